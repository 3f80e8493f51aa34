package unnamed;

/** Bare stand-in for a Compose hover-interaction handler (a library composable's argument). */
public class jf {}
