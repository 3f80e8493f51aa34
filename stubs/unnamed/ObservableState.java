package unnamed;

/** Bare stand-in for kotlinx's StateFlowImpl (updateState(expected, value)). */
public class ObservableState implements MutableObservable {
    public boolean updateState(Object expected, Object value) { return false; }
}
