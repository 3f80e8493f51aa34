package unnamed;

import kotlin.Lazy;

/** Stand-in for kotlin.Lazy under the name the decompiled Java gives it. */
public interface LazyValue<T> extends Lazy<T> {
}
