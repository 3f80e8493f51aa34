/*
 * Placement callback that moves a placeable so it lands at targetX, targetY. It subtracts the
 * placeable's current U and V from the targets and packs the difference into a p41. The owner's j0
 * function then maps that offset with the layout direction. The placeable is placed through jz1.j
 * with the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlacementBlock implements ContentBuilder {
    public final bc3 owner;
    public final int targetX;
    public final kz1 origin;
    public final int targetY;
    public final yi1 density;

    public PlacementBlock(bc3 layoutBox, int targetX, kz1 nodeWrapper, int targetY, yi1 density) {
        this.owner = layoutBox;
        this.targetX = targetX;
        this.origin = nodeWrapper;
        this.targetY = targetY;
        this.density = density;
    }

    @Override
    public final Object place(Object scope) {
        jz1 placementScope = (jz1) scope;
        Function2<Object, Object, Object> offsetFunction = this.owner.j0;
        kz1 placeable = this.origin;
        // Example: targetX 100 with U 40 gives dx 60.
        int dx = this.targetX - placeable.U;
        // When packed, dy is masked to its low 32 bits so that a negative value does not fill the
        // high half with sign bits.
        int dy = this.targetY - placeable.V;
        // x in the high 32 bits, y in the low 32 bits
        long packedOffset = ((long) dx << 32) | (dy & 4294967295L);
        jz1.j(placementScope, placeable, ((i41) offsetFunction.invoke(new p41(packedOffset), this.density.getLayoutDirection())).a);
        return Unit.INSTANCE;
    }
}
