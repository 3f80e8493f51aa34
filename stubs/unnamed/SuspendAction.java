package unnamed;

/** Bare stand-in for kotlinx.coroutines' FlowCollector. */
public interface SuspendAction {
    Object invoke(Object value, kotlin.coroutines.Continuation continuation);
}
