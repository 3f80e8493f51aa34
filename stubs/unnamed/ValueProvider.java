package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: a no-argument value provider (kotlin's Function0), another name of {@link Function0}. */
public interface ValueProvider extends Function0 {
    Object get();

    default Object invoke() { return get(); }
}
