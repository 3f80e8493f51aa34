package unnamed;

/** Bare stand-in for AndroidX lifecycle's OnLifecycleEvent annotation. */
public @interface pr1 {
}
