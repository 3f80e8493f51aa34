package unnamed;

import java.util.regex.Pattern;

/** Stand-in for kotlin.text.Regex(pattern) with its flags: the compiled pattern and replace. */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(int flags, String pattern) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
