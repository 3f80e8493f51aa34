package unnamed;

/** Bare stand-in for Compose's stylus handwriting state. */
public class h02 extends e02 {
    public h02(c70 context, android.content.Context ctx, Object type, Object locales) {}
}
