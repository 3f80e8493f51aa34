package unnamed;

/** Stand-in for Compose's Spacer: takes no view. */
public class LayoutHelpers {
    public static void spacer(vs composer, vk1 modifier) {}
    public static int clampInt(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
    public static float clampFloat(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
