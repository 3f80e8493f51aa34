package unnamed;

/** Bare stand-in for Compose's SaverScope (V the registry). */
public class ed2 {
    public id2 V;
}
