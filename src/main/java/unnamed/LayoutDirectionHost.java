package unnamed;

// Components with a resolvable layout direction.
public interface LayoutDirectionHost extends ScopeOwner {

    LayoutDirectionValue getLayoutDirection();

    /**
     * Lets callers check attachment alongside the layout direction.
     */
    boolean isAttached();
}
