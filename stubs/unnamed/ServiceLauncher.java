package unnamed;

import android.content.Context;

import app.alriro.vpn.core.PwVpnService;

/** Stand-in for an R8-merged helper class: the VPN starters hand on to PwVpnService's. */
public class ServiceLauncher {

    public static void start(Context context, String nodeId) {
        PwVpnService.start(context, nodeId);
    }

    public static void stop(Context context) {
        PwVpnService.stop(context);
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return toHex(java.security.MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        return java.util.HexFormat.of().formatHex(bytes);
    }

    // The sheets over the screens (issue 12), drawn inline: add draws its body (SwitchingComposable kind 5) with the link it
    // remembers, subscriptions draws the plain sheet below; the others' bodies (SubscriptionContent, PingListContent) are not in the
    // build yet, or they have none: they draw nothing.
    public static void addDialog(ClickHandler onClose, ContinuationMarker onText, ClickHandler onScan, vs0 composer, int changed) {
        Object link = composer.L();
        if (link == ComposeMarkers.EMPTY) {
            link = g81.H("");
            composer.g0(link);
        }
        new SwitchingComposable((MutableStateHolder) link, onText, (Context) composer.j(d7.b), onScan).invoke(composer, 0);
    }
    public static void helpDialog(CacheState state, ClickHandler onClose, ClickHandler onFix, ClickHandler onSupport, ClickHandler onDone, ClickHandler onReport, vs0 composer, int changed) {}
    public static void locationsDialog(CacheState state, ClickHandler onClose, ContinuationMarker onSelect, ContinuationMarker onFavorite, ClickHandler onRefresh, vs0 composer, int changed) {}
    public static void ipDialog(CheckState info, ClickHandler onClose, ClickHandler onCheck, vs0 composer, int changed) {}
    public static void tvConfirmDialog(String code, ContinuationMarker onConfirm, vs0 composer, int changed) {}
    // The subscriptions sheet: a row per subscription (a tap makes it the active one), a field with its name and a button
    // that renames it to the field's text, then a close button.
    public static void subscriptionsDialog(java.util.List subscriptions, ClickHandler onClose, ContinuationMarker onSelect, sr0 onRename, vs0 composer, int changed) {
        for (Object each : subscriptions) {
            SubscriptionItem item = (SubscriptionItem) each;
            Widgets.text(composer, item.isActive ? item.name + " \u00b7 \u0430\u043a\u0442\u0438\u0432\u043d\u0430" : item.name,
                    Modifiers.clickable(sk1.a, true, (ClickHandler) () -> onSelect.invoke(item.url)));
            Object name = composer.L();
            if (name == ComposeMarkers.EMPTY) {
                name = g81.H(item.name);
                composer.g0(name);
            }
            MutableStateHolder text = (MutableStateHolder) name;
            Widgets.textField(composer, (String) text.getValue(), new StateUpdate(text, 0), true);
            Widgets.button(composer, "\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", true,
                    (ClickHandler) () -> onRename.h(item.url, text.getValue()));
        }
        Widgets.button(composer, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", true, onClose);
    }
    public static void addConfirmDialog(String link, ContinuationMarker onConfirm, vs0 composer, int changed) {}

    /** A sheet's heading: its title and the line under it. */
    public static void header(String title, String subtitle, vs composer, int changed, int defaults) {
        Widgets.text(composer, title, null);
        Widgets.text(composer, subtitle, null);
    }

    // A Material list of options (SwitchingComposable's default case), bare: no job runs through it.
    public static void list(java.util.List items, ClickHandler onClick, ContinuationMarker onChange, TwoArgFunction content, vs composer, int changed) {}
}
