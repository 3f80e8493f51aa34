package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's TextFieldSelectionManager. */
public class lw2 {
    public vq1 b;
    public Function1<Object, Object> c_2;
    public wc1 d;
    public in1 e, l, m;
    public qx2 v;
    public bz g;
    public Object h, y, z;
    public e02 i;
    public fw0 j;
    public ro0 k;
    public vw2 t;
    /**
     * Ignores the undo manager Compose's version stores.
     */
    public lw2(i43 undo) {}
    public vw2 l() { return null; }
    public AnnotatedText k() { return null; }
    public void m() {}
    public void s() {}
}
