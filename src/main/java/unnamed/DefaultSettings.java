package unnamed;

// Holds a shared default StateRecord.
public abstract class DefaultSettings {

    /** Shared default state object. */
    public static final StateRecord defaultState;

    static {
        // Built once when the class loads, so every reader shares this single instance.
        StateSpec spec = new StateSpec(SpecDefaults.INSTANCE, 0, 0);
        defaultState = StateRecord.create(StateRecord.DEFAULT, 0L, 0L, null, null, 0L, 0L, spec, 0xE7FFFF);
    }
}
