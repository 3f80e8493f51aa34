package unnamed;

/** Stand-in for Compose helpers: z shadow (pass through), p the app logo and q the Warning icon. */
public class f81 {
    public static vk1 z(vk1 m, float elevation, Object shape, long ambient, long spot, int mask) { return m; }
    public static i11 p() { return new i11("Logo"); }
    public static i11 q() { return new i11("Filled.Warning"); }
}
