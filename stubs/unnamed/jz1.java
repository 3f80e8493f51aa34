package unnamed;

/** Bare stand-in for Compose's Placeable.PlacementScope (j place). */
public class jz1 {
    public static void j(jz1 scope, kz1 placeable, long offset) {}
}
