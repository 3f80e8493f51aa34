package unnamed;

/** Bare stand-in for Compose's Snapshot (b id, a invalid set, c disposed). */
public abstract class im2 {
    public long b;
    public nm2 a;
    public boolean c;
    public im2(long id, nm2 invalid) {}
    public void a() {}
    public void c() {}
    public er0 e() { return null; }
    public boolean f() { return false; }
    public er0 i() { return null; }
    public void k() {}
    public void l() {}
    public void m() {}
    public void n(so2 state) {}
    public void o() {}
    public im2 u(er0 readObserver) { return null; }
}
