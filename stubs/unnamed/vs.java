package unnamed;

/**
 * Stand-in: Compose's Composer as one vocabulary of the code names it; {@link vs0} does the work.
 * S (inserting) is always true: each pass builds its views afresh; T (compound key hash) is only hashed.
 */
public abstract class vs {
    public boolean S = true;
    public long T;

    public abstract void X(int key);
    public abstract n62 r();
    public abstract boolean O(int changed, boolean execute);
    public abstract void R();
    public abstract void W(int key);
    public abstract void p(boolean node);
    public abstract Object L();
    public abstract void g0(Object value);
    public abstract boolean f(Object value);
    public abstract boolean h(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean d(int value);
    public abstract boolean c(float value);
    public abstract boolean e(long value);
    public abstract Object j(Object local);
    public abstract my1 l();
    public abstract void Z();
    public abstract void k(Object factory);
    public abstract void j0();
    public abstract void T();
    public abstract void q();
    public abstract boolean y();
    public abstract n62 x();
}
