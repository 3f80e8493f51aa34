package unnamed;

/** Bare stand-in for Compose's ColumnScope; another name of {@link ScreenScope}. */
public class ColumnBlockScope extends ScreenScope {}
