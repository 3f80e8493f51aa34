package unnamed;

/** Bare stand-in for Compose's cursor handle. */
public class r7 {
    public static void a(xq1 offset, vk1 m, long size, vs composer, int changed) {}
}
