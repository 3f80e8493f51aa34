package unnamed;

/** Bare stand-in for a suspend lambda class of the tap gesture (release or cancel of the press scope). */
public class rt2 {
    public rt2(b22 pressScope, Object completion, int kind) {}
}
