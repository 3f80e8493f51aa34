package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Bare stand-in for kotlinx.coroutines' default dispatcher. */
public abstract class ha0 extends CoroutineDispatcher {
    public static ha0 X;
}
