package unnamed;

/** Bare stand-in for Compose's PathBuilder (a the nodes). */
public class jw0 {
    public Object a;
    public jw0(int kind) {}
    /**
     * Commands add no nodes, unlike Compose's PathBuilder.
     */
    public void b() {}
    public void c(float... v) {}
    public void d(float... v) {}
    public void e(float v) {}
    public void f(float x, float y) {}
    public void g(float x, float y) {}
    public void h(float x, float y) {}
    public void i(float... v) {}
    public void j(float... v) {}
    public void l(float v) {}
}
