package unnamed;

/** Bare stand-in for kotlin's ReflectionFactory.renderLambdaToString. */
public class ToStringSupport {
    public static String renderObject(Object value) { return null; }
}
