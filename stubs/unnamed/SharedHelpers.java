package unnamed;

/** Bare stand-in for Compose's animation-spec helpers (spring with its default mask). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static Object springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return null;
    }
}
