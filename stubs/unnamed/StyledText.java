package unnamed;

/** Bare stand-in for Compose's AnnotatedString. */
public class StyledText {
    public String text;
}
