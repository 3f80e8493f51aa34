package unnamed;

/** Bare stand-in for a Compose measure policy (a library composable's argument). */
public class e8 {}
