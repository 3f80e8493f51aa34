package unnamed;

/** Bare stand-in for a suspend lambda class of the tap gesture that runs onPress. */
public class dh2 {
    public dh2(zv2 onPress, b22 pressScope, y02 down, Object completion) {}
}
