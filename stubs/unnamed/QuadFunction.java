package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in: kotlin's Function4 under the name the code uses. */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {}
