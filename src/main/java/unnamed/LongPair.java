/*
 * Pair of two longs with value equality: first is compared through p41.a and second with ==, and
 * hashCode is first's hash times 31 plus second's hash.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LongPair) {
                LongPair longPair = (LongPair) other;
                return p41.a(this.first, longPair.first) && this.second == longPair.second;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
