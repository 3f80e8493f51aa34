/*
 * Holds DEFAULT_INDEX, set to zero, and constructs one IndexHolder during class initialization.
 */
package unnamed;

public abstract class Constants2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new IndexHolder(0);
    }
}
