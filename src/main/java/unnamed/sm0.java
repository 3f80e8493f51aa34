/*
 * Declares k, which takes a value plus a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface sm0 {
    Object k(Object value, Continuation continuation);
}
