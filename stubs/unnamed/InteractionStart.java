package unnamed;

/** Bare stand-in for Compose's Focus/Hover interaction start. */
public interface InteractionStart extends Interaction {}
