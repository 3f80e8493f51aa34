package unnamed;

/** The settings rows under other names; hands on to {@link SettingsComponents} (showDialog draws a row). */
public class Dialogs {
    public static void showDialog(String title, String subtitle, String value, ValueProvider onClick, vs composer, int changed, int defaults) {
        SettingsComponents.SettingsRow(title, subtitle, value, onClick, composer, changed, defaults);
    }

    public static void showDialogWithCheck(String title, String subtitle, boolean checked, ValueConsumer onCheckedChange, vs composer, int changed) {
        SettingsComponents.SwitchRow(title, subtitle, checked, onCheckedChange, composer, changed);
    }

    public static void spacer(int changed, vs composer) {
        SettingsComponents.Divider(changed, composer);
    }
}
