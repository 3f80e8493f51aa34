package unnamed;

/** Bare stand-in for emoji2's package-manager helper (below API 28); Compose's Empty marker ({@link EmptyMarker}) has this type too. */
public class h93 {
    public h93(int sdk) {}
}
