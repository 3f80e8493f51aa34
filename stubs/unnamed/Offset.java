package unnamed;

/** Bare stand-in for ZXing's DataCharacter. */
public class Offset {}
