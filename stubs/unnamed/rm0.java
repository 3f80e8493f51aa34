package unnamed;

/** Bare stand-in for kotlinx.coroutines' Flow. */
public interface rm0 {
    Object c(Object collector, c60 continuation);
}
