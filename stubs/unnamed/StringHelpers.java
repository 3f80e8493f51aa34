package unnamed;

/** Stand-in: another name of the Kotlin string helpers in {@link StringUtils}. */
public final class StringHelpers extends StringUtils {
}
