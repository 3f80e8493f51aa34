package unnamed;

/** Bare stand-in for a flow collector. */
public class qo {
    public qo(int kind, sr0 predicate, i72 holder) {}
}
