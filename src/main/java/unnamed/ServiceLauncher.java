package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.alriro.vpn.core.PwVpnService;

/** The app's own helper class: the VPN starters (handing on to PwVpnService's), S3 signing's hashes, and the sheets over the screens. */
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

    // The sheets over the screens, drawn inline: add draws its body (SwitchingComposable kind 5) with the link it
    // remembers, help SubscriptionContent, locations PingListContent with the search and the chip it remembers; IP, the found
    // link and the subscriptions draw their plain sheets, the found link and the TV request as a question (confirm).
    public static void addDialog(ClickHandler onClose, ContinuationMarker onText, ClickHandler onScan, vs0 composer, int changed) {
        close(onClose, composer);
        new SwitchingComposable(composer.state(""), onText, (Context) composer.j(d7.b), onScan).invoke(composer, 0);
    }
    public static void helpDialog(CacheState state, ClickHandler onClose, ClickHandler onFix, ClickHandler onSupport, ClickHandler onAdd, ClickHandler onReport, vs0 composer, int changed) {
        close(onClose, composer);
        new SubscriptionContent(state, onAdd::invoke, onFix::invoke, onSupport::invoke, (AppColors) composer.j(AppTheme.LocalColors), onClose::invoke, onReport::invoke)
                .invoke(composer, 0);
    }
    public static void locationsDialog(CacheState state, ClickHandler onClose, ContinuationMarker onSelect, ContinuationMarker onFavorite, ClickHandler onRefresh, vs0 composer, int changed) {
        in1 search = composer.state("");
        in1 filter = composer.state(LocationFilter.entries.get(0));
        java.util.ArrayList items = new java.util.ArrayList();
        for (NodeItem node : state.nodes) {
            if (!node.isAuto()) {
                items.add(node);
            }
        }
        close(onClose, composer);
        new PingListContent(items, search, state, builder(onSelect), builder(onFavorite), filter,
                (AppColors) composer.j(AppTheme.LocalColors), onRefresh).invoke(composer, 0);
    }
    /** The IP check: what the service saw (address, country, city, network), or the check's state; check again, close. */
    public static void ipDialog(CheckState info, ClickHandler onClose, ClickHandler onCheck, vs0 composer, int changed) {
        close(onClose, composer);
        Widgets.text(composer, "IP-адрес", null);
        if (info.kind == 7) {
            Widgets.progress(composer);
        } else if (info.kind == 2) {
            Widgets.text(composer, "Подключись к VPN, чтобы проверить IP", null);
        } else if (info.info == null) {
            Widgets.text(composer, info.error != null ? info.error : "Сервис проверки не ответил", null);
        } else {
            for (String field : new String[] {info.info.address, info.info.country, info.info.city, info.info.org}) {
                if (field != null) {
                    Widgets.text(composer, field, null);
                }
            }
        }
        Widgets.button(composer, "Проверить ещё раз", info.kind != 7, onCheck);
    }
    /** A TV's request (its code): «Отправить» answers true, «Отмена» false. */
    public static void tvConfirmDialog(String code, ContinuationMarker onConfirm, vs0 composer, int changed) {
        confirm("\u0412\u0445\u043e\u0434 \u043d\u0430 \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0435", code,
                "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", onConfirm, composer);
    }
    // The subscriptions sheet: a row per subscription (a tap makes it the active one), a field with its name and a button
    // that renames it to the field's text, then a close button.
    public static void subscriptionsDialog(java.util.List subscriptions, ClickHandler onClose, ContinuationMarker onSelect, Function2<Object, Object, Object> onRename, vs0 composer, int changed) {
        for (Object each : subscriptions) {
            SubscriptionItem item = (SubscriptionItem) each;
            Widgets.text(composer, item.isActive ? item.name + " \u00b7 \u0430\u043a\u0442\u0438\u0432\u043d\u0430" : item.name,
                    Modifiers.clickable(sk1.a, true, (ClickHandler) () -> onSelect.invoke(item.url)));
            in1 text = composer.state(item.name);
            Widgets.textField(composer, (String) text.getValue(), new StateUpdate(text, 0), true);
            Widgets.button(composer, "\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", true,
                    (ClickHandler) () -> onRename.invoke(item.url, text.getValue()));
        }
        Widgets.button(composer, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", true, onClose);
    }
    /** A subscription link found in a shared text or a link: add it, or not. */
    public static void addConfirmDialog(String link, ContinuationMarker onConfirm, vs0 composer, int changed) {
        confirm("Добавить подписку?", link, "Добавить", onConfirm, composer);
    }

    /** A sheet asking yes or no: its title, what it asks about, the button that answers true, and «Отмена» that answers false. */
    static void confirm(String title, String subject, String yes, ContinuationMarker onConfirm, vs0 composer) {
        composer.column(() -> {
            Widgets.text(composer, title, null);
            Widgets.text(composer, subject, null);
            Widgets.button(composer, yes, true, (ClickHandler) () -> onConfirm.invoke(true));
            Widgets.button(composer, "Отмена", true, (ClickHandler) () -> onConfirm.invoke(false));
        });
    }

    /** A sheet's heading: its title and the line under it. */
    public static void header(String title, String subtitle, vs composer, int changed, int defaults) {
        show(title, subtitle, composer, changed, defaults);
    }

    // A Material list of options (SwitchingComposable's default case), bare: no job runs through it.
    public static void list(java.util.List items, ClickHandler onClick, ContinuationMarker onChange, TwoArgFunction content, vs composer, int changed) {}

    /** A sheet's heading (SubscriptionContent): its title and, when set, the line under it. */
    public static void show(String title, String subtitle, vs composer, int changed, int defaults) {
        Widgets.text(composer, title, null);
        if (subtitle != null) {
            Widgets.text(composer, subtitle, null);
        }
    }

    /** A step's mark in the fix wizard's list: a spinner while it runs, else its status icon. */
    public static void description(ItemStatus status, vs composer, int changed) {
        if (status == ItemStatus.Running) {
            Widgets.progress(composer);
        } else {
            Widgets.icon(composer, null, null);
        }
    }

    /** The sheet's dismiss (ModalBottomSheet's onDismissRequest), drawn as its close icon. */
    static void close(ClickHandler onClose, vs0 composer) {
        Widgets.clickableBox(composer, true, onClose, () -> Widgets.icon(composer, "Закрыть", null));
    }

    static ContentBuilder builder(ContinuationMarker handler) {
        return new ContentBuilder() {
            public Object create(Object value) {
                return handler.invoke(value);
            }
        };
    }
}
