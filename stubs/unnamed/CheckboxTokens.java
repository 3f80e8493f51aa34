package unnamed;

/** Bare stand-in for Compose's checkbox tokens. */
public class CheckboxTokens {
    public static final ColorToken selectedIcon = new ColorToken(), selectedContainer = new ColorToken(), disabledContainer = new ColorToken(),
            unselectedOutline = new ColorToken(), disabledOutline = new ColorToken();
}
