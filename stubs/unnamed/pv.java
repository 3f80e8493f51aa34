package unnamed;

import java.util.concurrent.Executor;

/** Bare stand-in for CameraX's CameraX instance (repository, executor, scheduler handle, lazy rotation provider). */
public class pv {
    public zt a;
    public Executor d;
    public Handle n;
    public LazyValue o;

    public static class Handle {
        public void f() {}
    }

    public static class LazyValue {
        public boolean a() { return false; }

        public Object getValue() { return null; }
    }
}
