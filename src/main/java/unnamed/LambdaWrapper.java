package unnamed;

/**
 * Kind 20 (the app list's mode: all apps, only the chosen ones, or all but them) sets the mode and reconnects, so that the
 * running tunnel takes it. The other kinds (23, 24) do nothing.
 */
public class LambdaWrapper implements ContentBuilder {
    private final int kind;
    private final Object first;
    private final Object second;

    public LambdaWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object create(Object value) {
        if (kind != 20) {
            return null;
        }
        ((AppsViewModel) first).setMode((ProfileSpec) value);
        ((MainViewModel) second).reconnectToCurrent();
        return kotlin.Unit.INSTANCE;
    }
}
