/*
 * A one-argument function whose invoke does one of three things picked by kind, using payload as
 * its captured input and enabled as a flag. Kind 0 sets a group's enabled state and wraps it with
 * the argument. Kind 1 scales a graphics layer to 1.07 and offsets it along a sine and a cosine of
 * time, but only while enabled. Every other kind writes a semantics description.
 */
package unnamed;

import kotlin.Unit;

/**
 * function switch
 */
public final class DispatchingFunction implements ContinuationMarker {
    public final Object payload;
    public final boolean enabled;
    public final int kind;

    /**
     * This constructor fixes kind to 1, the graphics layer branch.
     */
    public DispatchingFunction(ClickHandler action, boolean active) {
        kind = 1;
        enabled = active;
        payload = action;
    }

    public DispatchingFunction(int kind, Object payload, boolean active) {
        this.kind = kind;
        this.payload = payload;
        enabled = active;
    }

    @Override
    public Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        int mode = this.kind;
        boolean active = enabled;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                ActiveGroup activeGroup = (ActiveGroup) payload;
                ScopeOwner scopeOwner = (ScopeOwner) obj;
                activeGroup.setEnabled(active);
                return new Wrapper(scopeOwner, activeGroup);
            case 1:
                ClickHandler action = (ClickHandler) payload;
                LayerScope graphicsLayerScope = (LayerScope) obj;
                // This getClass call, like the one below, only forces a NullPointerException when
                // the argument is null.
                graphicsLayerScope.getClass();
                if (active) {
                    // The handler's number is divided by 1000. With 10000, time is 10, phase is
                    // 20π, xPhase is π/2 and the sine is 1, so a width of 1000 shifts X by 22.
                    double time = ((Number) action.invoke()).doubleValue() / 1000.0D;
                    graphicsLayerScope.setScaleX(1.07F);
                    graphicsLayerScope.setScaleY(1.07F);
                    double phase = 2.0D * time * Math.PI;
                    double xPhase = phase / 40.0D;
                    double yPhase = phase / 52.0D;
                    // size packs width in the high and height in the low 32 bits
                    long size = graphicsLayerScope.size;
                    float width = Float.intBitsToFloat((int) (size >> 0x20));
                    double sine = Math.sin(xPhase);
                    graphicsLayerScope.setTranslationX((float) (sine * width * 0.022D));
                    // With time 10, yPhase is 20π/52, about 1.21, whose cosine is about 0.35, so a
                    // height of 1000 shifts Y by about 5.
                    graphicsLayerScope.setTranslationY((float) (Math.cos(yPhase) * Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) * 0.014D));
                }
                return unit;
        }
        // Every kind other than 0 and 1 lands here, so payload must then be a NodeItem and the
        // argument a SemanticsReceiver.
        NodeItem label = (NodeItem) payload;
        SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) obj;
        semanticsPropertyReceiver.getClass();
        // The auto item uses a fixed label in place of its name, and the selected suffix is
        // appended only when enabled is true.
        String description = label.isAuto() ? "Авто" : label.name;
        if (active) {
            description = description + ", выбрано";
        }
        SemanticsPropertySetter.setDescription(semanticsPropertyReceiver, description);
        return unit;
    }
}
