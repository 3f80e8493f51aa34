package unnamed;

/** Bare stand-in for Compose's BringIntoViewSpec. */
public interface IntDecayAnimation {
    float decayOffset(float offset, float size, float containerSize);
}
