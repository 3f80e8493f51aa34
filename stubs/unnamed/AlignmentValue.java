package unnamed;

/** Bare stand-in for Compose's Alignment.Vertical (alignments do nothing here). */
public class AlignmentValue {
}
