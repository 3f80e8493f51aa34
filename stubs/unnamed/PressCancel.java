package unnamed;

/** Bare stand-in for Compose's PressInteraction.Cancel. */
public class PressCancel implements Interaction {
    public PressStart press;
}
