package unnamed;

/** Bare stand-in for the frame of Flow.first(predicate). */
public class gn0 implements c60 {
    public i72 U;
    public qo V;
    public Object W;
    public int X;
    public gn0(c60 completion) {}
    public c60 f() { return this; }
}
