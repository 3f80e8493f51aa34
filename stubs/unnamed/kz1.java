package unnamed;

/** Bare stand-in for Compose's Placeable (U, V its position). */
public class kz1 {
    public int U;
    public int V;
}
