package unnamed.internal;

/** Bare stand-in for a Void-returning function (i is apply) as MultiTaskHandler holds it; the app's tc is a lambda class of several kinds. */
public class tc {
    public Object i(Object value) { return null; }
}
