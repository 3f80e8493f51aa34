package unnamed;

/** Bare stand-in for a Compose style spec. */
public class StateSpec {
    public StateSpec(SpecDefaults defaults, int a, int b) {}
}
