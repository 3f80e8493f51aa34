package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's Snapshot (b id, a invalid set, c disposed). */
public abstract class im2 {
    public long b;
    public nm2 a;
    public boolean c;
    /**
     * Ignores id and invalid set, so b and a stay default.
     */
    public im2(long id, nm2 invalid) {}
    public void a() {}
    public void c() {}
    public Function1<Object, Object> e() { return null; }
    public boolean f() { return false; }
    public Function1<Object, Object> i() { return null; }
    public void k() {}
    public void l() {}
    public void m() {}
    public void n(so2 state) {}
    public void o() {}
    public im2 u(Function1<Object, Object> readObserver) { return null; }
}
