package unnamed;

/** Stand-in for Compose's Dp (value in dp). */
public class DpValue implements Comparable<DpValue> {
    public final float value;
    public DpValue(float value) { this.value = value; }
    public int compareTo(DpValue other) { return Float.compare(value, other.value); }
}
