package unnamed;

/** Stand-in for Material's MenuItemColors and the menu container colour (no effect on the stand-in's views). */
public class PanelStyle {
    public final long containerColor, textColor, iconColor, disabledTextColor, disabledIconColor;

    public PanelStyle(long containerColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
