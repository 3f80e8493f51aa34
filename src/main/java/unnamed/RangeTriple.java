/*
 * Value object holding a start offset, an end offset and a colour-stop level. Equality compares
 * all three fields, and the text form looks like "[ start , end : id ]".
 */
package unnamed;

import java.util.Objects;

public final class RangeTriple {

    public final Offset start;

    public final Offset end;

    public final ColorStops level;

    public RangeTriple(Offset start, Offset end, ColorStops level) {
        this.start = start;
        this.end = end;
        this.level = level;
    }

    @Override
    public final boolean equals(Object o2) {
        if (o2 instanceof RangeTriple) {
            RangeTriple other = (RangeTriple) o2;
            // Objects.equals lets any of the three fields be null on either side.
            return Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end) && Objects.equals(this.level, other.level);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with XOR, so equal triples always hash alike.
        // Swapping start and end gives the same hash, but equals still tells those triples apart.
        int hashCode = Objects.hashCode(this.end) ^ Objects.hashCode(this.start);
        return hashCode ^ Objects.hashCode(this.level);
    }

    @Override
    public final String toString() {
        String valueOf;
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.start);
        sb.append(" , ");
        sb.append(this.end);
        sb.append(" : ");
        // Only the level's id is printed, with "null" for a missing level. For example, a level
        // whose id is 3 prints as "[ s , e : 3 ]".
        ColorStops level = this.level;
        if (level == null) {
            valueOf = "null";
        } else {
            valueOf = String.valueOf(level.id);
        }

        return sb.append(valueOf).append(" ]").toString();
    }
}
