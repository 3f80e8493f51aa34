package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in: kotlin's Lambda as the code extends it under this name. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) { super(arity); }
}
