package unnamed;

/** The settings switches' references as the update screen's body builds them (also named MethodRef1). */
public final class RawSort extends SuspendReference {
    public RawSort(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int id) {
        super(arity, receiver, ownerClass, name, sig, flags, id);
    }
}
