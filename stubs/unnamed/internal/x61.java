package unnamed.internal;

/** Bare stand-in for kotlinx.coroutines' Job as MultiTaskHandler awaits it (z is invokeOnCompletion); the app's x61 is a field offset. */
public class x61 {
    public Object z(Object handler) { return null; }
}
