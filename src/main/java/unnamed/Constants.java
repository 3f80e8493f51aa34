/*
 * Exposes ha0.X as a shared static default named DEFAULT_CONFIG.
 */
package unnamed;

public abstract class Constants {
    public static final ha0 DEFAULT_CONFIG = ha0.X;
}
