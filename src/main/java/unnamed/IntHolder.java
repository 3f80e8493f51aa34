/*
 * Mutable holder for one nullable Integer value.
 */
package unnamed;

public final class IntHolder {
    public Integer value;
}
