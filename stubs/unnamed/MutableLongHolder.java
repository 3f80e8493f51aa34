package unnamed;

/** Stand-in for Compose's MutableLongState (mutableLongStateOf): an {@link in1} holding a long. */
public class MutableLongHolder extends in1 {
    public MutableLongHolder(long value) {
        super(value);
    }

    public long getLong() { return (Long) getValue(); }

    public void setLong(long value) { setValue(value); }
}
