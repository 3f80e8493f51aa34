package unnamed;

/** Bare stand-in for the alignment lambda of Compose's spacedBy arrangement. */
public class AlignmentAdjust {
    public AlignmentAdjust(int kind) {}
}
