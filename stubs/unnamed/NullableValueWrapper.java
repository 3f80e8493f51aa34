package unnamed;

/** Bare stand-in for Compose's PressInteraction.Cancel of a press. */
public final class NullableValueWrapper {
    public final Object press;

    public NullableValueWrapper(Object press) {
        this.press = press;
    }
}
