/*
 * Immutable holder of one long value, exposed as a PressStart.
 */
package unnamed;

public final class LongWrapper implements PressStart {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
