/*
 * A uk1 node holding an nk; v0 ignores its argument and returns this node.
 */
package unnamed;

public final class sl extends uk1 implements bx1 {

    public nk i0;

    @Override
    public final Object v0(Object value) {
        return this;
    }
}
