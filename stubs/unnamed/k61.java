package unnamed;

/** Bare stand-in for kotlinx.coroutines' Job. */
public class k61 extends a70 {}
