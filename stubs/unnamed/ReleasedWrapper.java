package unnamed;

/** Bare stand-in for Compose's PressInteraction.Release of a press. */
public final class ReleasedWrapper {
    public final LongWrapper press;

    public ReleasedWrapper(LongWrapper press) {
        this.press = press;
    }
}
