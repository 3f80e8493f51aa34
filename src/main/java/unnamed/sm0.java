package unnamed;

public interface sm0 {
    /**
     * Takes one value together with a continuation argument.
     */
    Object k(Object value, b60 continuation);
}
