package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: kotlin's Function0 under a readable name, another name of {@link Function0}. */
public interface Callback0 extends Function0 {
}
