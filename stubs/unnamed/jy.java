package unnamed;

/** Bare stand-in for kotlinx.coroutines' ChildHandle. */
public class jy {
    public k61 getParent() { return null; }
}
