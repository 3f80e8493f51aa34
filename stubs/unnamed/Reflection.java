package unnamed;

/** Stand-in for kotlin's Reflection; getOrCreateKotlinClass hands on to it, typed as its caller needs. */
public class Reflection {
    public static Object factory;
    public static <T> T getOrCreateKotlinClass(Class jClass) { return (T) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass); }
}
