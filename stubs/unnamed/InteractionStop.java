package unnamed;

/** Bare stand-in for Compose's Focus/Hover interaction end. */
public class InteractionStop implements Interaction {
    public InteractionStart start;
}
