package unnamed;

/** Bare stand-in for the list-style providers of ContentLambda2, a second name beside the app's ContentLambda. */
public final class HostLambda implements ValueProvider {
    public HostLambda(MutableStateHolder host, int kind) {
    }

    @Override
    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
