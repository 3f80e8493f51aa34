package unnamed;

/** Stand-in for Compose's arrangements under readable names (no effect on the stand-in's views). */
public class Arrangements {
    public static final Object top = tc3.b, start = tc3.a_2;
    public static final Object headerArrangement = tc3.a_2, columnArrangement = tc3.b;
}
