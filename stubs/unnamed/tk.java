package unnamed;

/** Bare stand-in for Compose's graphics-layer block node. */
public class tk extends uk1 {
    public er0 i0;
    public tk(er0 block) {}
}
