package unnamed;

/** Bare stand-in for Compose's VisualTransformation; static a is a range-error helper. */
public class np2 {
    public static void a(int a, int b, String c, String d) {}

    public int a;
}
