/*
 * Builds one of three sections of an update settings screen as composable content, chosen by
 * variant. Variant 0 shows a single install prompt. Variant 1 shows the current version, then
 * either an install row or a check row. Any other value shows three on/off settings. Each branch
 * reads its text and flags from a PageState and binds ActionHandler methods into callback objects
 * kept through rememberedValue. A callback is rebuilt only when changed reports a different
 * handler or the slot still holds UnitType.none, so the same object is reused from one pass to the
 * next.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateScreenLambda implements TriFunction {
    public final int variant;
    public final ActionHandler updater;
    public final PageState updateInfo;

    /**
     * The constructor parameters come in a different order from the fields: updateInfo, then
     * updater, then variant.
     */
    public UpdateScreenLambda(PageState updateInfo, ActionHandler updater, int variant) {
        this.variant = variant;
        this.updateInfo = updateInfo;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // scope is never read. changed carries the dirty flag bits as an Integer, which are
        // unboxed here in each branch.
        int dirty;
        switch (this.variant) {
            case 0:
                Composer dialogComposer = (Composer) composer;
                dirty = (Integer) changed;
                // The call runs only when bit 0 of dirty and the (dirty & 17) != 16 test allow
                // it. When it is skipped, skipToGroupEnd keeps the composer's group position in
                // step.
                if (dialogComposer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    PageState updateInfo = this.updateInfo;
                    String message = updateInfo.latestText;
                    // With no latestText, the message falls back to a fixed prefix plus the latest
                    // release's name. This dereferences latest, so latest must then be non-null.
                    if (message == null) {
                        message = "Вышла версия ".concat(updateInfo.latest.name);
                    }
                    ActionHandler updater = this.updater;
                    boolean installChanged = dialogComposer.changed(updater);
                    Object onInstall = dialogComposer.rememberedValue();
                    // UnitType.none marks an empty slot, so the first pass always creates the
                    // action. Later passes rebuild it only when changed(updater) is true.
                    if (installChanged || onInstall == UnitType.none) {
                        // The action binds onInstallUpdate on updater. It is cast to
                        // HandlerWrapper and ValueProvider below, so a ReportAction has to be both
                        // or the cast throws.
                        ReportAction installAction = new ReportAction(0, updater, ActionHandler.class, "onInstallUpdate", "onInstallUpdate()V", 0, 7);
                        dialogComposer.updateRememberedValue(installAction);
                        onInstall = installAction;
                    }
                    Dialogs.showDialog("Обновить приложение", message, null, (ValueProvider) (HandlerWrapper) onInstall, dialogComposer, 6, 4);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer versionComposer = (Composer) composer;
                dirty = (Integer) changed;
                if (versionComposer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    String currentVersion = this.updateInfo.version;
                    ReleaseInfo currentInfo = this.updateInfo.latest;
                    Object infoProvider = versionComposer.rememberedValue();
                    // This provider depends on no field, so it is created on the first pass and
                    // never rebuilt.
                    if (infoProvider == UnitType.none) {
                        infoProvider = new PendDivider(12);
                        versionComposer.updateRememberedValue(infoProvider);
                    }
                    // Unlike the other dialogs, this call passes currentVersion as the third
                    // argument and null as the message.
                    Dialogs.showDialog("Версия", null, currentVersion, (ValueProvider) infoProvider, versionComposer, 3078, 2);
                    // Only a pending update adds a spacer and an action row. The else branch still
                    // opens and closes an empty group under its own key, so both outcomes produce
                    // a group.
                    if (this.updateInfo.hasUpdate) {
                        versionComposer.startReplaceableGroup(217533240);
                        Dialogs.spacer(0, versionComposer);
                        ActionHandler updater2 = this.updater;
                        // A known latest release gives an install row titled with that release's
                        // name. Without one, the row offers a check for updates. Each choice opens
                        // a group under its own key.
                        if (currentInfo != null) {
                            versionComposer.startReplaceableGroup(217607144);
                            String title = "Обновить до ".concat(currentInfo.name);
                            String latestText = this.updateInfo.latestText;
                            // As in the install prompt, changed is queried before rememberedValue
                            // on every pass, whatever the result.
                            boolean updaterChanged = versionComposer.changed(updater2);
                            Object onUpdate = versionComposer.rememberedValue();
                            if (updaterChanged || onUpdate == UnitType.none) {
                                ReportAction installAction = new ReportAction(0, updater2, ActionHandler.class, "onInstallUpdate", "onInstallUpdate()V", 0, 8);
                                versionComposer.updateRememberedValue(installAction);
                                onUpdate = installAction;
                            }
                            Dialogs.showDialog(title, latestText, null, (ValueProvider) (HandlerWrapper) onUpdate, versionComposer, 0, 4);
                            versionComposer.endReplaceableGroup(false);
                        } else {
                            versionComposer.startReplaceableGroup(217758393);
                            String latestText = this.updateInfo.latestText;
                            boolean updaterChanged = versionComposer.changed(updater2);
                            Object onUpdate = versionComposer.rememberedValue();
                            if (updaterChanged || onUpdate == UnitType.none) {
                                ReportAction checkAction = new ReportAction(0, updater2, ActionHandler.class, "onCheckUpdate", "onCheckUpdate()V", 0, 9);
                                versionComposer.updateRememberedValue(checkAction);
                                onUpdate = checkAction;
                            }
                            Dialogs.showDialog("Проверить обновления", latestText, null, (ValueProvider) (HandlerWrapper) onUpdate, versionComposer, 6, 4);
                            versionComposer.endReplaceableGroup(false);
                        }
                        // Closes the outer hasUpdate group, and only after the inner group has
                        // closed, so the nesting stays balanced.
                        versionComposer.endReplaceableGroup(false);
                    } else {
                        versionComposer.startReplaceableGroup(217905147);
                        versionComposer.endReplaceableGroup(false);
                    }
                } else {
                    versionComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer togglesComposer = (Composer) composer;
                dirty = (Integer) changed;
                if (togglesComposer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Each of the three toggles follows one pattern: read its flag from PageState,
                    // remember a RawSort bound to the matching one-argument boolean handler on
                    // updater3, and pass both to showDialogWithCheck. Spacers separate the
                    // toggles.
                    boolean bypassAuto = this.updateInfo.bypassAuto;
                    ActionHandler updater3 = this.updater;
                    // changed(updater3) is asked again before each of the three remembered values,
                    // so each callback is checked on its own.
                    boolean bypassChanged = togglesComposer.changed(updater3);
                    Object onBypass = togglesComposer.rememberedValue();
                    if (bypassChanged || onBypass == UnitType.none) {
                        // The RawSort is cast to HandlerWrapper and then ValueConsumer, which lets
                        // the check dialog report the new boolean to onBypassAuto.
                        RawSort bypassAction = new RawSort(1, updater3, ActionHandler.class, "onBypassAuto", "onBypassAuto(Z)V", 0, 20);
                        togglesComposer.updateRememberedValue(bypassAction);
                        onBypass = bypassAction;
                    }
                    String bypassTitle = "Обход ограничений сети";
                    Dialogs.showDialogWithCheck(bypassTitle, "Если оператор включил белые списки, приложение само выберет вход, который работает", bypassAuto, (ValueConsumer) (HandlerWrapper) onBypass, togglesComposer, 54);
                    Dialogs.spacer(0, togglesComposer);
                    boolean failover = this.updateInfo.failover;
                    boolean failoverChanged = togglesComposer.changed(updater3);
                    Object onFailover = togglesComposer.rememberedValue();
                    if (failoverChanged || onFailover == UnitType.none) {
                        // Same pattern as above, bound to onFailover. It is created on the first
                        // pass or when the handler changes.
                        RawSort failoverAction = new RawSort(1, updater3, ActionHandler.class, "onFailover", "onFailover(Z)V", 0, 21);
                        togglesComposer.updateRememberedValue(failoverAction);
                        onFailover = failoverAction;
                    }
                    Dialogs.showDialogWithCheck("Переключать при сбое", "Сервер перестал отвечать — приложение само уйдёт на соседний", failover, (ValueConsumer) (HandlerWrapper) onFailover, togglesComposer, 54);
                    Dialogs.spacer(0, togglesComposer);
                    boolean smartRouting = this.updateInfo.smartRouting;
                    boolean routingChanged = togglesComposer.changed(updater3);
                    Object onRouting = togglesComposer.rememberedValue();
                    if (routingChanged || onRouting == UnitType.none) {
                        // Same pattern again, bound to onSmartRouting, and it keeps its place
                        // after the other two remembered values.
                        RawSort routingAction = new RawSort(1, updater3, ActionHandler.class, "onSmartRouting", "onSmartRouting(Z)V", 0, 22);
                        togglesComposer.updateRememberedValue(routingAction);
                        onRouting = routingAction;
                    }
                    Dialogs.showDialogWithCheck("Российские сайты напрямую", "Банки, Госуслуги и маркетплейсы открываются без VPN — быстрее и без капчи", smartRouting, (ValueConsumer) (HandlerWrapper) onRouting, togglesComposer, 54);
                } else {
                    togglesComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
