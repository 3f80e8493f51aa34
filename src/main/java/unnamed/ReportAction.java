/*
 * Bound no-argument action whose kind picks one branch of invoke. Kinds 0 to 6 cast the receiver
 * to MainViewModel; every other kind casts it to ActionHandler and reaches its mainViewModel,
 * appsViewModel or context. Most branches make one or two view-model calls. Kinds 1, 10 and 11
 * update a MutableStateFlow through a compareAndSet retry loop. Kind 6 builds a plain-text report
 * and shares it, and the default kind opens the system VPN settings. get() calls invoke(), so the
 * same object serves as both ValueProvider and ClickHandler.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import app.alriro.vpn.data.SubscriptionRepository;
import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.sub.Subscription;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportAction
        extends BoundFunctionBase
        implements ValueProvider, ClickHandler {

    /**
     * The binding data is passed on to BoundFunctionBase, where flags comes second in the super
     * call. The receiver must match the cast used by the chosen kind, or invoke throws
     * ClassCastException.
     */
    public ReportAction(
            int arity,
            Object receiver,
            Class ownerClass,
            String name,
            String signature,
            int flags,
            int kind) {
        super(
                arity,
                flags,
                ownerClass,
                receiver,
                name,
                signature);

        this.kind = kind;
    }

    /**
     * Kinds 0 to 6 need a MainViewModel receiver, and every other value needs an ActionHandler.
     */
    public final int kind;

    @Override
    public final Object invoke() {

        switch (kind) {

            case 0: {

                MainViewModel viewModel = (MainViewModel) receiver;

                viewModel.runConnectionCheck();

                return Unit.INSTANCE;
            }

            case 1: {

                MainViewModel owner = (MainViewModel) receiver;

                MutableStateFlow state = owner.uiState;

                // Optimistic update: read the state, build a copy, and swap it in only if the
                // state is still the value that was read. If another writer got in first,
                // compareAndSet fails and the loop retries with the new value, so neither update
                // is lost.
                while (true) {

                    Object prev = state.getValue();

                    CacheState current = (CacheState) prev;

                    if (state.compareAndSet(
                            prev,
                            CacheState.copy(
                                    current,
                                    false,
                                    null,
                                    false,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    0,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    2147483643
                            )
                    )) {

                        return Unit.INSTANCE;
                    }
                }
            }

            case 2: {

                ((MainViewModel) receiver).closeAddSubscription();

                return Unit.INSTANCE;
            }

            case 3: {

                ((MainViewModel) receiver).closeDiagnostics();

                return Unit.INSTANCE;
            }

            case 4: {

                ((MainViewModel) receiver).startLoading();

                return Unit.INSTANCE;
            }

            // Opens the support link, or the renew link when there is no support link. Nothing is
            // opened when both are null.
            case 5: {

                MainViewModel owner = (MainViewModel) receiver;

                NodeDetails details =
                        ((CacheState) owner.uiState.getValue())
                                .serverInfo;

                String link = details.supportUrl;

                if (link == null) {

                    link =
                            details.renewUrl;
                }

                if (link != null) {

                    owner.openLink(link);
                }

                return Unit.INSTANCE;
            }

            // Gathers every field first from the UI state, the network snapshot, the subscription
            // repository, preferences and Build. It then writes the lines in a fixed order, trims
            // trailing whitespace and passes the text to share.
            case 6: {

                MainViewModel owner = (MainViewModel) receiver;

                CacheState state =
                        (CacheState) owner.uiState.getValue();

                SubscriptionRepository repo = owner.subscriptions;

                // The active node is looked up by the nodeId of the shared network snapshot. When
                // the repository finds no node, the report falls back to state.selectedName.
                Object networkState =
                        ScopeCancellation.holder.mode.getValue();

                NodeProfile activeNode =
                        repo.findNode(((NetworkSnapshot) networkState).nodeId);

                String rawTag = StringUtils.normalize("27ba4d4").toString();

                String tagPart;

                // An empty tag or "local" gives the local label. Any other tag is appended after
                // the fixed version prefix.
                if (rawTag.isEmpty()
                        || rawTag.equals("local")) {

                    tagPart = "v1.0.33 · local";

                } else {

                    tagPart = "v1.0.33 · ".concat(rawTag);
                }

                // Manufacturer and model are joined with a single space into one device string.
                String manufacturerModel =
                        CollectionUtils.join(
                                VpnUiUtils.listOfValues(
                                        new String[] {
                                                Build.MANUFACTURER,
                                                Build.MODEL
                                        }
                                ),
                                " ",
                                null,
                                null,
                                null,
                                62
                        );

                String androidOs =
                        Build.VERSION.RELEASE;

                // A null release becomes an empty string, so the phone line never prints "null".
                if (androidOs == null) {

                    androidOs = "";
                }

                String netState =
                        state.network;

                String connectionStatus;

                // The four connection states map to Russian words for off, connecting, connected
                // and disconnecting. Any other ordinal reaches the no-match assertion.
                switch (state.connectionState.ordinal()) {

                    case 0:
                        connectionStatus = "выключено";
                        break;

                    case 1:
                        connectionStatus = "подключается";
                        break;

                    case 2:
                        connectionStatus = "подключено";
                        break;

                    case 3:
                        connectionStatus = "отключается";
                        break;

                    default:
                        Assertions.noWhenBranchMatched();
                        return null;
                }

                String nodeName;

                if (activeNode != null) {

                    // listOfNotNull drops whichever of flag and name is null. So a node without a
                    // flag shows only its name, and one with both shows "flag name".
                    CaptureParam flagAndName =
                            NodeProfileHelper.splitFlagAndName(activeNode);

                    nodeName =
                            CollectionUtils.join(
                                    kotlin.collections.CollectionsKt.listOfNotNull(
                                            new String[] {
                                                    (String) flagAndName.first,
                                                    (String) flagAndName.second
                                            }
                                    ),
                                    " ",
                                    null,
                                    null,
                                    null,
                                    62
                            );

                } else {

                    nodeName =
                            state.selectedName;
                }

                // When true, this adds the auto-mode note to the connection line.
                boolean isAutomatic =
                        owner.prefs.isAutoMode();

                Number ping =
                        state.pingMs;

                // Only each subscription's URL is kept. The hosts shown in the report are taken
                // from these URLs further down.
                Iterable subscriptionItems =
                        (Iterable)
                                repo.getSubscriptions()
                                        .getValue();

                ArrayList subscriptionUrls =
                        new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(subscriptionItems, 10)
                        );

                for (Object o : subscriptionItems) {

                    Subscription item = (Subscription) o;

                    subscriptionUrls.add(item.getUrl());
                }

                // daysLeft and pingMs are Numbers that may be null. Each becomes an optional
                // suffix only when it is present.
                Number daysValue =
                        state.serverInfo.daysLeft;

                LoadingPopup summary =
                        state.loadingPopup;

                List checks =
                        summary != null
                                ? summary.items
                                : null;

                // With no loading popup, or one with a null item list, checks is the empty list
                // and the check section is left out.
                if (checks == null) {

                    checks =
                            EmptyList.INSTANCE;
                }

                // Without a popup there is also no final message, so the result line is left out
                // too.
                String overallResult =
                        summary != null
                                ? summary.finalMsg
                                : null;

                String errorMessage =
                        state.error;

                String lastAction =
                        state.lastAction;

                StringBuilder sb =
                        new StringBuilder(

                                "Отчёт Brightline\n"

                        );

                sb.append("Приложение: ")
                        .append(tagPart)
                        .append('\n');

                // The device string and the OS release both pass through Sanitizer.sanitize before
                // they are written.
                sb.append("Телефон: ")
                        .append(Sanitizer.sanitize(manufacturerModel))
                        .append(", Android ")
                        .append(Sanitizer.sanitize(androidOs))
                        .append('\n');

                // A null network name prints the Russian text for "not determined".
                sb.append("Сеть: ")
                        .append(
                                netState != null
                                        ? netState
                                        : "не определилась"
                        )
                        .append('\n');

                // Node name and auto-mode note, whichever are present, are joined with ", ". For
                // example, name "X" with auto mode on gives "X, режим «Авто»", and if both are
                // absent the result is empty.
                String connectionDetails =
                        CollectionUtils.join(
                                kotlin.collections.CollectionsKt.listOfNotNull(
                                        new String[] {

                                                nodeName != null
                                                        ? Sanitizer.sanitize(nodeName)
                                                        : null,

                                                isAutomatic
                                                        ? "режим «Авто»"
                                                        : null
                                        }
                                ),
                                ", ",
                                null,
                                null,
                                null,
                                62
                        );

                // When connectionDetails is empty, the dash is left out as well. Ping goes through
                // longValue, so 42.7 prints as "пинг 42 мс".
                sb.append("Подключение: ")
                        .append(connectionStatus)
                        .append(
                                connectionDetails.length() > 0
                                        ? " — " + connectionDetails
                                        : ""
                        )
                        .append(
                                ping != null
                                        ? ", пинг " + ping.longValue() + " мс"
                                        : ""
                        );

                sb.append('\n');

                // Holds one entry per subscription URL, in the same order, so a bad URL still adds
                // a "?" instead of being dropped.
                ArrayList subHosts =
                        new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(subscriptionUrls, 10)
                        );

                for (Object url : subscriptionUrls) {

                    Object host;

                    try {

                        // new URI throws on malformed input. Any throwable is caught and wrapped
                        // in a Failure, which the next check turns into null.
                        host = new URI((String) url).getHost();

                    } catch (Throwable t) {

                        host = new Failure(t);
                    }

                    if (host instanceof Failure) {

                        host = null;
                    }

                    String hostName = (String) host;

                    // unparsable, missing or blank hosts show as "?"
                    if (hostName != null) {

                        if (StringUtils.isBlank(hostName)) {

                            hostName = null;
                        }

                        if (hostName == null) {

                            hostName = "?";
                        }

                    } else {

                        hostName = "?";
                    }

                    subHosts.add(hostName);
                }

                // The host list is reversed, then repeated hosts are dropped, before joining. With
                // no subscriptions the joined text is empty, and the line shows the Russian word
                // for "none".
                String hosts =
                        CollectionUtils.join(
                                CollectionUtils.distinct(
                                        CollectionUtils.reversed(subHosts)
                                ),
                                null,
                                null,
                                null,
                                null,
                                63
                        );

                String hostsDisplay =
                        hosts.length() == 0
                                ? "нет"
                                : hosts;

                // longValue drops any fraction, so 12.9 days prints as 12. A null value adds
                // nothing to the line.
                String daysDisplay =
                        daysValue != null
                                ? ", осталось дней: " + daysValue.longValue()
                                : "";

                sb.append("Подписка: ")
                        .append(hostsDisplay)
                        .append(daysDisplay)
                        .append('\n');

                // The check section, with its heading, is written only when there is at least one
                // item.
                if (!checks.isEmpty()) {

                    sb.append("Проверка:\n");

                    for (Object o : checks) {

                        LoadingItem item =
                                (LoadingItem) o;

                        String marker;

                        // Each status ordinal maps to a one-character marker. An ordinal outside 0
                        // to 4 reaches the no-match assertion.
                        switch (item.status.ordinal()) {

                            case 0:
                                marker = "·";
                                break;

                            case 1:
                                marker = "…";
                                break;

                            case 2:
                                marker = "✓";
                                break;

                            case 3:
                                marker = "!";
                                break;

                            case 4:
                                marker = "✗";
                                break;

                            default:
                                Assertions.noWhenBranchMatched();
                                return null;
                        }

                        // Each line is two spaces, the marker, a space, the label and an optional
                        // sanitized " — detail". For example, status 2 with label "DNS" and no
                        // detail gives "  ✓ DNS".
                        sb.append("  ")
                                .append(marker)
                                .append(' ')
                                .append(item.label)
                                .append(
                                        item.detail != null
                                                ? " — "
                                                + Sanitizer.sanitize(item.detail)
                                                : ""
                                );

                        sb.append('\n');
                    }
                }

                // The result, error and last-action lines each appear only when their value is
                // non-null, and each value is sanitized first.
                if (overallResult != null) {

                    sb.append("Итог: ")
                            .append(Sanitizer.sanitize(overallResult))
                            .append('\n');
                }

                if (errorMessage != null) {

                    sb.append("Ошибка: ")
                            .append(Sanitizer.sanitize(errorMessage))
                            .append('\n');
                }

                if (lastAction != null) {

                    sb.append("Последнее действие: ")
                            .append(Sanitizer.sanitize(lastAction))
                            .append('\n');
                }

                String output =
                        sb.toString();

                CharSequence trimmed = "";

                // Walks back from the last character to the last non-whitespace one and keeps the
                // prefix up to it. For "abc\n", end starts at 3, steps to 2 on 'c', then end++
                // gives 3 and subSequence(0, 3) gives "abc". Output that is empty or all
                // whitespace leaves trimmed as "".
                int end = output.length() - 1;

                // drop trailing whitespace
                if (end >= 0) {

                    while (true) {

                        int previous = end - 1;

                        if (!StringUtils.isWhitespace(output.charAt(end))) {

                            end++;

                            trimmed = output.subSequence(0, end);

                            break;
                        }

                        // Reaching index 0 without finding a non-whitespace character stops the
                        // loop with trimmed still empty.
                        if (previous < 0) {

                            break;
                        }

                        end = previous;
                    }
                }

                // The trimmed report is handed to the view model's share method as a String.
                owner.share(trimmed.toString());

                return Unit.INSTANCE;
            }

            case 7: {

                ((ActionHandler) receiver).handle();

                return Unit.INSTANCE;
            }

            case 8: {

                ((ActionHandler) receiver).handle();

                return Unit.INSTANCE;
            }

            case 9: {

                ((ActionHandler) receiver)
                        .appsViewModel.refresh();

                return Unit.INSTANCE;
            }

            case 10: {

                AppsViewModel appsViewModel =
                        ((ActionHandler) receiver)
                                .appsViewModel;

                MutableStateFlow state =
                        appsViewModel.state;

                // Same retry pattern as kind 1, applied here to the apps page state.
                while (true) {

                    Object prev =
                            state.getValue();

                    PageState pageState =
                            (PageState) prev;

                    if (state.compareAndSet(
                            prev,
                            PageState.copy(
                                    pageState,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    0,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    12287
                            )
                    )) {

                        return Unit.INSTANCE;
                    }
                }
            }

            case 11: {

                AppsViewModel viewModel =
                        ((ActionHandler) receiver)
                                .appsViewModel;

                MutableStateFlow state =
                        viewModel.state;

                // Nothing happens while the page state reports loading, so a repeated click during
                // a load starts no second loader.
                if (!((PageState)
                        state.getValue()).loading) {

                    while (true) {

                        Object prev =
                                state.getValue();

                        PageState current =
                                (PageState) prev;

                        if (state.compareAndSet(
                                prev,
                                PageState.copy(
                                        current,
                                        false,
                                        false,
                                        false,
                                        false,
                                        null,
                                        null,
                                        0,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        true,
                                        8191
                                )
                        )) {

                            // The loader is launched in the view model's scope only after the
                            // state swap succeeds. The break then leaves the retry loop, so one
                            // successful swap leads to exactly one launch.
                            Coroutines.launch(
                                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                                    null,
                                    null,
                                    new PageLoader(
                                            viewModel,
                                            null,
                                            10
                                    ),
                                    3
                            );

                            break;
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 12: {

                MainViewModel viewModel =
                        ((ActionHandler) receiver)
                                .mainViewModel;

                // The tab switch runs first, then the add-subscription screen is opened.
                viewModel.switchScreenTab();

                viewModel.openAddSubscription();

                return Unit.INSTANCE;
            }

            case 13: {

                ((ActionHandler) receiver)
                        .mainViewModel.navigateTo(Screen.Scan);

                return Unit.INSTANCE;
            }

            case 14: {

                MainViewModel viewModel =
                        ((ActionHandler) receiver)
                                .mainViewModel;

                // Same order as kind 12: the tab switch runs first, then diagnostics opens and
                // loading starts.
                viewModel.switchScreenTab();

                viewModel.openDiagnostics();

                viewModel.startLoading();

                return Unit.INSTANCE;
            }

            case 15: {

                ((ActionHandler) receiver)
                        .mainViewModel.navigateTo(Screen.Apps);

                return Unit.INSTANCE;
            }

            // Any kind not matched above lands here and opens the system VPN settings through the
            // receiver's context.
            default: {

                ActionHandler handler =
                        (ActionHandler) receiver;

                Context context =
                        handler.context;

                Object result;

                try {

                    // Any throwable from startActivity, such as the ActivityNotFoundException
                    // thrown when no activity handles the intent, is caught as a Failure instead
                    // of propagating.
                    context.startActivity(

                            new Intent(
                                    "android.settings.VPN_SETTINGS"
                            )

                    );

                    result =
                            Unit.INSTANCE;

                } catch (Throwable t) {

                    result =
                            new Failure(t);
                }

                // A non-null exception from the result means the settings screen did not open.
                if (Results.exceptionOrNull(result) != null) {

                    // A failure is reported to the user as a short toast.
                    Toast.makeText(
                            context,
                            "Настройки VPN на этом телефоне не открываются",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object get() {

        // Reading the value runs the action, so each get() call repeats its effects.
        return invoke();
    }
}
