package unnamed;

/** Bare stand-in for a Compose input handler (a library composable's argument). */
public class lk {}
