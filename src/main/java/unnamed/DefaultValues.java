/*
 * Holds one shared zero value, built once in a static initializer.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ZeroValue ZERO;

    static {
        ZERO = Equality.valueOf(0);
    }
}
