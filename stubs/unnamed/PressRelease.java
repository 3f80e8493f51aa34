package unnamed;

/** Bare stand-in for Compose's PressInteraction.Release. */
public class PressRelease implements Interaction {
    public PressStart press;
}
