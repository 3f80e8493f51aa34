package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/** Stand-in for the lambda of Regex.findAll: the first match of the regex in the text. */
public final class MatchFinder implements Function0<RegexMatchResult> {
    private final Regex regex;
    private final CharSequence input;

    public MatchFinder(int kind, Regex regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public RegexMatchResult invoke() {
        return Frames.find(regex.toPattern().matcher(input), 0, input);
    }
}
