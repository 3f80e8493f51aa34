package unnamed;

/** Bare stand-in for kotlin's Reflection factory. */
public class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();
}
