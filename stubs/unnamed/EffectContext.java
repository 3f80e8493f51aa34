package unnamed;

/** Bare stand-in for the composer's apply coroutine context. */
public class EffectContext {
}
