package unnamed;

/** Bare stand-in for AndroidX lifecycle's LifecycleObserver. */
public interface rd1 {
}
