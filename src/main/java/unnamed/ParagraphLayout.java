/*
 * Queries a laid-out paragraph: line bounds and tops, the line for an offset, a cursor rectangle
 * and the layout input.
 */
package unnamed;

/**
 * 段落接口
 */
public interface ParagraphLayout {
    int getLineStart(int lineIndex);

    int getLineEnd(int lineIndex);

    int getLineTop(int lineIndex);

    Object getLayoutInput();

    int getLineForOffset(int offset);

    LayoutRect getCursorRect(long offset);
}
