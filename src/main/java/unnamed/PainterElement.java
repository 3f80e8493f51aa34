/*
 * Describes a painting modifier by a brush and an alpha. create builds a fresh PainterNode that
 * carries both, and update writes them onto an existing node. equals compares the brush by
 * reference and the alpha by value, while hashCode uses the brush's own hashCode.
 */
package unnamed;

import unnamed.internal.Brush;

final class PainterElement extends ModifierNodeElement {
    public final float alpha;
    public final Brush brush;

    public PainterElement(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final ModifierNode create() {
        PainterNode painterNode = new PainterNode();
        painterNode.brush = this.brush;
        painterNode.alpha = this.alpha;
        return painterNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PainterElement)) {
            return false;
        }
        if (this.brush != ((PainterElement) other).brush) {
            return false;
        }
        if (this.alpha == ((PainterElement) other).alpha) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast throws unless the node is a PainterNode, such as one built by create.
        PainterNode painterNode = (PainterNode) node;
        painterNode.brush = this.brush;
        painterNode.alpha = this.alpha;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }
}
