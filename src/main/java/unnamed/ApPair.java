/*
 * Holds two mutable PairElement slots, first and second, with no checks of its own.
 */
package unnamed;

public final class ApPair {

    public PairElement first;

    public PairElement second;

}
