package unnamed;

/** Stand-in for Compose's ColumnScope instance. */
public class p00 {
    public static final p00 a = new p00();
}
