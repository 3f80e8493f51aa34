package unnamed;

import java.util.AbstractList;

/** Stand-in for the group values of a match, as kotlin.text's MatchResult.groupValues gives them. */
public final class MatchGroupList extends AbstractList<String> {
    private final RegexMatchResult result;

    public MatchGroupList(RegexMatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String group = result.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return result.matcher.groupCount() + 1;
    }
}
