package unnamed;

/** Bare stand-in for a Compose material state (a library composable's argument). */
public class ic1 {}
