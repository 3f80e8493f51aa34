package unnamed;

/** Bare stand-in for CameraX's immediate future of null. */
public class q11 {
    public static df1 W;
}
