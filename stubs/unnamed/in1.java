package unnamed;

/** Stand-in for Compose's MutableState (mutableStateOf): a new value recomposes the tree on the main looper. */
public class in1 implements MutableStateHolder {
    private Object value;

    public in1(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            vs0.invalidate();
        }
    }
}
