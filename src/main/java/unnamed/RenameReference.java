package unnamed;

import kotlin.Unit;

// Bound two-argument reference to MainViewModel.renameSubscription(url, name).
public final class RenameReference extends BoundFunctionBase implements sr0 {

    public RenameReference(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int kind) {
        super(arity, flags, ownerClass, receiver, name, sig);
    }

    @Override
    public final Object h(Object url, Object name) {
        ((MainViewModel) receiver).renameSubscription((String) url, (String) name);
        return Unit.INSTANCE;
    }
}
