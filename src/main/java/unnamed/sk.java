/*
 * Element that carries a Function1 block into a tk node: d creates a fresh node with the block, f
 * pushes a new block into an existing node, and equality and hashing follow the block itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class sk extends zk1 {

    public final Function1<Object, Object> a;

    public sk(Function1<Object, Object> block) {
        this.a = block;
    }

    @Override
    public final uk1 d() {
        return new tk(a);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof sk)) {
            return false;
        }
        Function1<Object, Object> otherBlock = ((sk) other).a;
        // Blocks are compared by identity, so a new lambda instance counts as a different element
        // even if its code is the same.
        return this.a == otherBlock;
    }

    @Override
    public final void f(uk1 node) {
        tk target = (tk) node;
        Function1<Object, Object> block = target.i0 = a;
        // Only an attached node has a coordinator to push the new block to.
        if (target.U.h0) {
            ip1 coordinator = rh1.R(target, 2).j0;
            if (coordinator != null) {
                coordinator.y1(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
