package unnamed;

import kotlin.Unit;

/**
 * One lambda class renders three composable bodies, chosen by variant: 0 shows the install-update
 * dialog, 1 shows the version entry with an update or check action, and any other value shows the
 * three toggle rows.
 */
public final class UpdateScreenLambda implements TriFunction {
    public final int variant;
    public final ActionHandler updater;
    public final PageState updateInfo;

    public UpdateScreenLambda(PageState page, ActionHandler handler, int v) {
        this.variant = v;
        this.updateInfo = page;
        this.updater = handler;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int $dirty;
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                $dirty = (Integer) changed;
                // The call runs only when bit 0 of $dirty and the (dirty & 17) != 16 test allow
                // it. When it is skipped, skipToGroupEnd keeps the composer's group position in
                // step.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    PageState updateInfo = this.updateInfo;
                    String message = updateInfo.latestText;
                    // When no release text is given, the message is built from the latest
                    // version's name. In that case latest must be non-null.
                    if (message == null) {
                        message = "Вышла версия ".concat(updateInfo.latest.name);
                    }
                    ActionHandler updater = this.updater;
                    // The callback is rebuilt only when updater changes or no value is stored yet.
                    // Recompositions with the same handler reuse the stored callback.
                    boolean invalid$iv = $composer.changed(updater);
                    Object it = $composer.rememberedValue();
                    if (invalid$iv || it == UnitType.none) {
                        ReportAction onInstallUpdate$iv = new ReportAction(0, updater, ActionHandler.class, "onInstallUpdate", "onInstallUpdate()V", 0, 7);
                        $composer.updateRememberedValue(onInstallUpdate$iv);
                        it = onInstallUpdate$iv;
                    }
                    Dialogs.showDialog("Обновить приложение", message, null, (ValueProvider) (HandlerWrapper) it, $composer, 6, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                $dirty = (Integer) changed;
                if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    String currentVersion = this.updateInfo.version;
                    ReleaseInfo currentInfo = this.updateInfo.latest;
                    // The provider depends on no input, so it is created once and has no changed()
                    // check.
                    Object infoProvider$iv = $composer2.rememberedValue();
                    if (infoProvider$iv == UnitType.none) {
                        infoProvider$iv = new PendDivider(12);
                        $composer2.updateRememberedValue(infoProvider$iv);
                    }
                    Dialogs.showDialog("Версия", null, currentVersion, (ValueProvider) infoProvider$iv, $composer2, 3078, 2);
                    // Each branch opens its own replaceable group with a distinct key. The empty
                    // group in the else branch keeps start and end calls balanced when there is no
                    // update.
                    if (this.updateInfo.hasUpdate) {
                        $composer2.startReplaceableGroup(217533240);
                        Dialogs.spacer(0, $composer2);
                        ActionHandler updater2 = this.updater;
                        // With a known latest version the entry offers install. Otherwise it
                        // offers a manual check. Both show latestText as secondary text.
                        if (currentInfo != null) {
                            $composer2.startReplaceableGroup(217607144);
                            String title = "Обновить до ".concat(currentInfo.name);
                            String latestText = this.updateInfo.latestText;
                            boolean invalid$iv2 = $composer2.changed(updater2);
                            Object it$iv = $composer2.rememberedValue();
                            if (invalid$iv2 || it$iv == UnitType.none) {
                                ReportAction onInstallUpdate$iv2 = new ReportAction(0, updater2, ActionHandler.class, "onInstallUpdate", "onInstallUpdate()V", 0, 8);
                                $composer2.updateRememberedValue(onInstallUpdate$iv2);
                                it$iv = onInstallUpdate$iv2;
                            }
                            Dialogs.showDialog(title, latestText, null, (ValueProvider) (HandlerWrapper) it$iv, $composer2, 0, 4);
                            $composer2.endReplaceableGroup(false);
                        } else {
                            $composer2.startReplaceableGroup(217758393);
                            String protectedKey$iv = this.updateInfo.latestText;
                            boolean invalid$iv2 = $composer2.changed(updater2);
                            Object it$iv = $composer2.rememberedValue();
                            if (invalid$iv2 || it$iv == UnitType.none) {
                                ReportAction onCheckUpdate$iv = new ReportAction(0, updater2, ActionHandler.class, "onCheckUpdate", "onCheckUpdate()V", 0, 9);
                                $composer2.updateRememberedValue(onCheckUpdate$iv);
                                it$iv = onCheckUpdate$iv;
                            }
                            Dialogs.showDialog("Проверить обновления", protectedKey$iv, null, (ValueProvider) (HandlerWrapper) it$iv, $composer2, 6, 4);
                            $composer2.endReplaceableGroup(false);
                        }
                        $composer2.endReplaceableGroup(false);
                    } else {
                        $composer2.startReplaceableGroup(217905147);
                        $composer2.endReplaceableGroup(false);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) composer;
                $dirty = (Integer) changed;
                if ($composer3.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    // rememberedValue takes no key, so the three rows read their stored callbacks
                    // by position. The rows must stay in this fixed order with none skipped.
                    boolean bypassAuto = this.updateInfo.bypassAuto;
                    ActionHandler updater3 = this.updater;
                    boolean invalid$iv3 = $composer3.changed(updater3);
                    Object it$iv2 = $composer3.rememberedValue();
                    if (invalid$iv3 || it$iv2 == UnitType.none) {
                        // The descriptor takes a boolean argument, unlike the no-argument install
                        // and check callbacks, so checkbox rows get a ValueConsumer.
                        RawSort onBypassAuto$iv = new RawSort(1, updater3, ActionHandler.class, "onBypassAuto", "onBypassAuto(Z)V", 0, 20);
                        $composer3.updateRememberedValue(onBypassAuto$iv);
                        it$iv2 = onBypassAuto$iv;
                    }
                    String protectedKey$iv2 = "Обход ограничений сети";
                    Dialogs.showDialogWithCheck(protectedKey$iv2, "Если оператор включил белые списки, приложение само выберет вход, который работает", bypassAuto, (ValueConsumer) (HandlerWrapper) it$iv2, $composer3, 54);
                    Dialogs.spacer(0, $composer3);
                    boolean failover = this.updateInfo.failover;
                    boolean invalid$iv4 = $composer3.changed(updater3);
                    Object it$iv3 = $composer3.rememberedValue();
                    if (invalid$iv4 || it$iv3 == UnitType.none) {
                        RawSort onFailover$iv = new RawSort(1, updater3, ActionHandler.class, "onFailover", "onFailover(Z)V", 0, 21);
                        $composer3.updateRememberedValue(onFailover$iv);
                        it$iv3 = onFailover$iv;
                    }
                    Dialogs.showDialogWithCheck("Переключать при сбое", "Сервер перестал отвечать — приложение само уйдёт на соседний", failover, (ValueConsumer) (HandlerWrapper) it$iv3, $composer3, 54);
                    Dialogs.spacer(0, $composer3);
                    boolean smartRouting = this.updateInfo.smartRouting;
                    boolean invalid$iv5 = $composer3.changed(updater3);
                    Object it$iv4 = $composer3.rememberedValue();
                    if (invalid$iv5 || it$iv4 == UnitType.none) {
                        RawSort onSmartRouting$iv = new RawSort(1, updater3, ActionHandler.class, "onSmartRouting", "onSmartRouting(Z)V", 0, 22);
                        $composer3.updateRememberedValue(onSmartRouting$iv);
                        it$iv4 = onSmartRouting$iv;
                    }
                    Dialogs.showDialogWithCheck("Российские сайты напрямую", "Банки, Госуслуги и маркетплейсы открываются без VPN — быстрее и без капчи", smartRouting, (ValueConsumer) (HandlerWrapper) it$iv4, $composer3, 54);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
