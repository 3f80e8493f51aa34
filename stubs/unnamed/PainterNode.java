package unnamed;

import unnamed.internal.Brush;

/** Bare stand-in for Compose's background brush node. */
public class PainterNode extends ModifierNode {
    public Brush brush;
    public float alpha;
}
