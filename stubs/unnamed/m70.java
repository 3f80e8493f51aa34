package unnamed;

/** Bare stand-in for kotlin's CoroutineSingletons. */
public class m70 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
