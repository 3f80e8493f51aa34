package unnamed;

/** Bare stand-in for Compose's TextFieldValue. */
public class TextFieldValue {
    public StyledText annotatedString;
}
