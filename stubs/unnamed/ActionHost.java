package unnamed;

/** Bare stand-in for a Compose dispatch target. */
public class ActionHost {
    public Object dispatch() { return null; }
}
