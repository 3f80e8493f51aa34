package unnamed;

/** Bare stand-in for kotlinx.coroutines' ScopeCoroutine. */
public class le2 extends k61 {}
