package unnamed;

/** Bare stand-in for a suspend lambda class of the tap gesture (reset of the press scope). */
public class st2 {
    public st2(b22 pressScope, Object completion, int kind) {}
}
