package unnamed;

/** Bare stand-in for kotlinx.coroutines' Delay. */
public interface gb0 {}
