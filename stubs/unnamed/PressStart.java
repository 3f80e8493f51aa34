package unnamed;

/** Bare stand-in for Compose's PressInteraction.Press. */
public interface PressStart extends Interaction {}
