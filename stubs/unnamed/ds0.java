package unnamed;

/** Stand-in for kotlin's KFunction under its short name; {@link HandlerWrapper} is the readable one. */
public interface ds0 {
}
