package unnamed;

/** Stand-in for kotlin's KFunction, the type a function reference is kept under before its cast to a function type. */
public interface HandlerWrapper extends ds0 {
}
