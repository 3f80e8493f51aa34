package unnamed;

/** Bare stand-in for a tap gesture's onPress (a suspend function of the press scope and the offset). */
public class zv2 {}
