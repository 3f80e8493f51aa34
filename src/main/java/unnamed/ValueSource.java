/*
 * Declares lookups over named values: find, membership, map view and get.
 */
package unnamed;

import java.util.Map;

public interface ValueSource {
    Lookup find(String str, ValueProvider valueProvider);

    boolean contains(Object obj);

    Map asMap();

    Object get(String str);
}
