package unnamed;

/** Bare stand-in for the lazy layout's items-provider reader (an {@link lb} over a state); no job runs through it. */
public class StateReader implements lb {
    public StateReader(MutableStateHolder state, int kind) {}

    public Object a() { return null; }
}
