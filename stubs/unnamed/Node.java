package unnamed;

/** Bare stand-in for kotlinx.coroutines' AbstractSharedFlow that a slot belongs to. */
public interface Node {}
