package unnamed;

/** Bare stand-in for a Material section's colours. */
public class ContentColors {
}
