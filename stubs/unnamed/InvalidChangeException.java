package unnamed;

/** Bare stand-in for kotlin's NoWhenBranchMatchedException. */
public class InvalidChangeException extends RuntimeException {}
