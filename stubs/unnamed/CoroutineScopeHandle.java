package unnamed;

/** Stand-in: another name of kotlinx.coroutines' CoroutineScope. */
public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
