/*
 * Adapts a MainViewModel to a two-argument callback whose invoke casts both arguments to String,
 * forwards them, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Bound two-argument reference to MainViewModel.renameSubscription(url, name).
public final class RenameReference extends BoundFunctionBase implements Function2<Object, Object, Object> {

    public RenameReference(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int kind) {
        // The base class takes flags before ownerClass and receiver after it, and kind is not
        // kept.
        super(arity, flags, ownerClass, receiver, name, sig);
    }

    @Override
    public final Object invoke(Object url, Object name) {
        ((MainViewModel) receiver).renameSubscription((String) url, (String) name);
        return Unit.INSTANCE;
    }
}
