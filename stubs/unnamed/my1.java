package unnamed;

/** Stand-in: Compose's current CompositionLocalMap, handed to a node's locals setter; the stand-in keeps locals in the composer. */
public final class my1 extends CompositionLocals implements LocalMap, CompositionLocalMap, Request {
    public static final my1 INSTANCE = new my1();
}
