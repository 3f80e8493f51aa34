package unnamed;

/** Bare stand-in for the frame of Flow.first(). */
public class fn0 implements c60 {
    public i72 U;
    public c9 V;
    public Object W;
    public int X;
    public fn0(c60 completion) {}
    public c60 f() { return this; }
}
