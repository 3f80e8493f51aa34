package unnamed;

/** Bare stand-in for core's FontRequest. */
public class qp0 {
    public qp0(String authority, String pkg, String query, java.util.List certificates, Object a, Object b) {}
}
