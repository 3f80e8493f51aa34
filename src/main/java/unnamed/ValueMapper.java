/*
 * Single-method interface that maps a Density to a value.
 */
package unnamed;

public interface ValueMapper
{
    Object map(Density density);
}
