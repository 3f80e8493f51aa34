package unnamed;

/** Bare stand-in for Compose's text-field selection manager. */
public class SelectionController {
    public MutableStateHolder draggingHandle;
    public LayoutState layoutState;
    public OffsetMapping offsetMapping;

    public PackedOffset getDragPosition() { return null; }
    public StyledText getText() { return null; }
    public TextValue currentValue() { return null; }

    public static class OffsetMapping {
        /**
         * Returns the offset unchanged, as Compose's OffsetMapping.Identity does.
         */
        public int originalToTransformed(int offset) { return offset; }
    }

    public static class TextValue {
        public long selection;
    }
}
