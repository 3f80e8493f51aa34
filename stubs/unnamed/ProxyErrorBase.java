package unnamed;

/** Bare stand-in for an error with a code and a description. */
public class ProxyErrorBase {
    public ProxyErrorBase(String code, String description) {}
}
