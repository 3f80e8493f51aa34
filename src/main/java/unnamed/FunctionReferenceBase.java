/*
 * Base for callable references that hold a receiver, an owner class, a name and a signature, and
 * that build their reflected KCallable on first use. getReflected keeps that result in a transient
 * field, so a deserialized copy builds it again.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionReferenceBase implements KCallable, Serializable {
    /**
     * Shared marker for a reference that has no bound receiver.
     */
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;
    private transient KCallable reflected;
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;

    public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public KCallable getReflected() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = createReflection();
            this.reflected = reflected;
        }
        return reflected;
    }

    public abstract KCallable createReflection();

    public final String getName() {
        return this.name;
    }

    public final KClass getOwner() {
        Class cls = this.owner;
        // A null owner class gives a null owner.
        if (cls == null) {
            return null;
        }
        // A top-level reference gets a new PackageReference on each call. Any other reference goes
        // through Reflection.getOrCreateKotlinClass. The factory access throws
        // NullPointerException if Reflection.factory is null.
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new PackageReference(cls);
        }
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public final String getSignature() {
        return this.signature;
    }
}
