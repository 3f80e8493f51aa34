/*
 * Runs one of five bodies, picked by variant, behind a three-argument callback. Four bodies emit
 * UI through a composer: a filterable app list with checkboxes, a connect button sized from layout
 * constraints, a status block, and a settings list. The fifth reports an undelivered channel
 * element. The UI bodies follow one pattern: they test the change bits, then either emit or skip
 * to the group end. Click handlers are cached in remembered slots and rebuilt only when their
 * inputs change or the slot holds the empty marker. Layout nodes are created or reused, configured
 * through node setters in a fixed order, and closed with end(true).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

/**
 * One class holds several bodies, and variant selects which one invoke runs. The three
 * captured fields and the three invoke arguments mean something different in each branch.
 */
public final class ContentLambda3 implements TriFunction {
    /**
     * Final, so a given instance always runs the same branch of invoke.
     */
    public final int variant;
    /**
     * Read by invoke as captured0. In case 1 it is the element compared against the no-element
     * sentinel; in the other branches it is a state object.
     */
    public final Object first;
    /**
     * Read as captured1: the toggle callback in case 0, the channel in case 1, an action holder in
     * case 2 and the default branch, and the view model in case 3.
     */
    public final Object second;
    /**
     * Read as captured2: the palette in cases 0 and 3, the select instance in case 1, the view
     * model in case 2, and the dns dialog holder in the default branch.
     */
    public final Object third;

    /**
     * Variant 3 stores palette in third and viewModel in second, which is the reverse of the
     * parameter order. Case 3 relies on this when it casts second to ScreenViewModelHost and third to
     * AppColors.
     */
    public ContentLambda3(CacheState state, AppColors palette, ScreenViewModelHost viewModel) {
        // Fixed to 3, so instances built by this constructor always run the status block.
        variant = 3;
        first = state;
        third = palette;
        second = viewModel;
    }

    /**
     * Runs the branch chosen by variant. arg0 is a layout or animation scope in the UI branches
     * and the failure cause in case 1. arg1 is the composer, and arg2 is a boxed int of change
     * bits; its Integer cast throws on a wrong type and unboxing throws on null. UI branches
     * return Unit whether they emit or skip.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Marker held by remembered slots that were never written. Each branch compares against it
        // by identity to spot a slot that still needs its first value.
        EmptyMarker empty = RememberSlots.empty;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, so every branch casts the same three values. The
        // casts throw ClassCastException if the constructor arguments do not match the types the
        // branch expects.
        Object captured2 = third;
        Object captured1 = second;
        Object captured0 = first;
        switch (variant) {
            case 0:
                {
                    // App list with search filter and a checkbox per entry
                    AppPickerState picker = (AppPickerState) captured0;
                    Callback1 onToggle = (Callback1) captured1;
                    AppColors palette = (AppColors) captured2;
                    ColumnBlockScope scope = (ColumnBlockScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // getClass on the scope throws NullPointerException when the scope is null, so
                    // a null scope fails before anything is emitted.
                    scope.getClass();
                    // Bit 1 of changed is passed as a force flag, and the masked test says whether
                    // bits 0x11 differ from 16. When shouldExecute returns false, the whole list
                    // is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String query = picker.query;
                        // A blank query leaves entries as the full app list; otherwise entries is
                        // replaced by a new filtered list.
                        boolean blank = StringUtils.isBlank(query);
                        Iterable entries = picker.apps;
                        if (!blank) {
                            ArrayList list = new ArrayList<>();
                            for (Object item : entries) {
                                AppEntry entry = (AppEntry) item;
                                // Keeps an entry when its label or its package name contains the
                                // query; the true argument makes the match ignore case. Example:
                                // query "mai" keeps an entry labelled "Mail" and one with package
                                // "com.example.mail", but drops "Maps".
                                if (!StringUtils.contains(entry.label, query, true)
                                        && !StringUtils.contains(entry.packageName, query, true)) {
                                    continue;
                                }
                                list.add(item);
                            }
                            entries = list;
                        }
                        // index counts rows and decides where dividers go. next is computed up
                        // front, and index takes it only at the end of the loop body.
                        int index = 0;
                        for (Object item : entries) {
                            int next = index + 1;
                            // index becomes negative only after wrapping past Integer.MAX_VALUE;
                            // that case is routed to throwIndexOverflow.
                            if (index < 0) {
                                VpnUiUtils.throwIndexOverflow();
                                throw null;
                            }
                            AppEntry entry = (AppEntry) item;
                            // A divider goes before every row except the first, so three entries
                            // give two dividers. Both branches open a replace group with its own
                            // key, and the end(false) after them closes it, so the group count is
                            // the same whichever branch runs.
                            if (index > 0) {
                                composer.startReplaceGroup(-964774738);
                                SettingsComponents.Divider(0, composer);
                            } else {
                                composer.startReplaceGroup(156762845);
                            }
                            composer.end(false);
                            vk1 base = sk1.a;
                            vk1 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                            SemanticRole role = new SemanticRole(1);
                            // The click lambda is rebuilt only when onToggle or this entry
                            // changed, or when the slot is still empty; otherwise the cached
                            // ActionLambda is reused. The single | evaluates both change checks
                            // instead of stopping at the first true one.
                            boolean invalid = composer.changed(onToggle) | composer.changedInstance(entry);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ActionLambda(3, onToggle, entry);
                                composer.updateRememberedValue(onClick);
                            }
                            // The row fills the width and is clickable with the semantic role and
                            // the cached onClick. The padding of 14 by 6 is applied on top of the
                            // clickable modifier.
                            vk1 rowModifier = UiKit.padding(
                                    Clickables.clickable(fillWidth, false, null, role, (Callback0) onClick, 11), 14.0F, 6.0F);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            // Row children are laid out from the start and centered vertically.
                            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentCompositionLocalMap();
                            vk1 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            LayoutNodeFactory.instance.getClass();
                            NodeConstructor constructor = NodeSetters.constructor;
                            // Opens the row node. A new node is created while the composer is
                            // inserting; otherwise the existing one is reused. Measure policy,
                            // local map, key hash and modifier are then set in that order. The
                            // node stays open until the second end(true) below, so the checkbox
                            // and the text column become its children.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setLocalMap = NodeSetters.setLocalMap;
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                            NodeUpdater.set(setKeyHash, composer, hashCode);
                            HashApplier applyKeyHash = NodeSetters.applyCompositeKeyHash;
                            NodeUpdater.applyHash(composer, applyKeyHash);
                            NodeSetter setModifier = NodeSetters.setModifier;
                            NodeUpdater.set(setModifier, composer, materialized);
                            boolean selected = entry.selected;
                            long accent = palette.primary;
                            long unspecified = ColorValue.UNSPECIFIED;
                            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localScheme);
                            // Default checkbox colors are built once per color scheme and cached
                            // on it, so later rows and later runs reuse the same object. The
                            // disabled variants take their token colors at 0.38 alpha.
                            CheckboxColors defaults = scheme.checkboxColorsCache;
                            if (defaults == null) {
                                long clearColor;
                                ColorToken container;
                                ColorToken disabled;
                                defaults = new CheckboxColors(ColorSchemes.fromToken(scheme, CheckboxTokens.selectedIcon),
                                        clearColor = ColorValue.TRANSPARENT,
                                        ColorSchemes.fromToken(scheme, container = CheckboxTokens.selectedContainer),
                                        clearColor,
                                        ColorValue.copyWithAlpha(0.38F,
                                                ColorSchemes.fromToken(scheme, disabled = CheckboxTokens.disabledContainer)),
                                        clearColor, ColorValue.copyWithAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)),
                                        ColorSchemes.fromToken(scheme, container),
                                        ColorSchemes.fromToken(scheme, CheckboxTokens.unselectedOutline),
                                        ColorValue.copyWithAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)),
                                        ColorValue.copyWithAlpha(0.38F, ColorSchemes.fromToken(scheme, CheckboxTokens.disabledOutline)),
                                        ColorValue.copyWithAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)));
                                scheme.checkboxColorsCache = defaults;
                            }
                            // 16L is the packed value of an unspecified color; such colors fall back to the defaults
                            long transparent = ColorValue.TRANSPARENT;
                            // Each slot takes the local value when it differs from 16, and the
                            // cached default otherwise. Apart from the accent used for checkedBox
                            // and checkedBorder, the inputs are only the unspecified constant or
                            // transparent.
                            long checkedCheckmark = unspecified != 16L ? unspecified : defaults.checkedCheckmark;
                            long uncheckedCheckmark;
                            if (transparent != 16L) {
                                uncheckedCheckmark = transparent;
                            } else {
                                uncheckedCheckmark = defaults.uncheckedCheckmark;
                            }
                            // Three-way signed comparison of accent with 16. A nonzero result
                            // means the accent is a specified color, and it replaces the default
                            // checked box and checked border.
                            int accentCompare = accent < 16L ? -1 : accent == 16L ? 0 : 1;
                            long checkedBox;
                            if (accentCompare != 0) {
                                checkedBox = accent;
                            } else {
                                checkedBox = defaults.checkedBox;
                            }
                            long uncheckedBox = transparent != 16L ? transparent : defaults.uncheckedBox;
                            long disabledCheckedBox = unspecified != 16L ? unspecified : defaults.disabledCheckedBox;
                            long disabledUncheckedBox = transparent != 16L ? transparent : defaults.disabledUncheckedBox;
                            long disabledIndeterminateBox = unspecified != 16L ? unspecified : defaults.disabledIndeterminateBox;
                            long checkedBorder = accentCompare != 0 ? accent : defaults.checkedBorder;
                            long uncheckedBorder = unspecified != 16L ? unspecified : defaults.uncheckedBorder;
                            long disabledBorder = unspecified != 16L ? unspecified : defaults.disabledBorder;
                            long disabledUncheckedBorder = unspecified != 16L ? unspecified : defaults.disabledUncheckedBorder;
                            long disabledIndeterminateBorder = unspecified != 16L ? unspecified : defaults.disabledIndeterminateBorder;
                            // The checked state comes from entry.selected. The checkbox is emitted
                            // inside the row before the text column.
                            UiKit.Checkbox(selected, null, false,
                                    new CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                                            disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                                            uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder),
                                    composer, 48);
                            // The text column gets 8 of start padding from the checkbox. It
                            // computes its own measure policy, key hash and local map, but uses
                            // the same node constructor and setters as the row.
                            vk1 textModifier = UiKit.paddingDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                            vk1 columnModifier = ModifierMaterializer.materialize(composer, textModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                            // The column's key hash goes through
                            // ComposeHelpers.setCompositeKeyHash, using the same setter and
                            // applier the row used.
                            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(setModifier, composer, columnModifier);
                            // The label sits above the package name. The label is larger, medium
                            // weight and in onSurface; the package name is in secondaryText.
                            TextKit.Text(entry.label, null, palette.onSurface, TextUnits.sp(15), FontWeights.medium, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            TextKit.Text(entry.packageName, null, palette.secondaryText, TextUnits.sp(12), null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262122);
                            // The first end(true) closes the text column node, and the second
                            // closes the row node opened above.
                            composer.end(true);
                            composer.end(true);
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Hands an element that was not delivered back to the channel's callback
                    ChannelImpl channel = (ChannelImpl) captured1;
                    SelectInstance select = (SelectInstance) captured2;
                    Throwable cause = (Throwable) arg0;
                    CoroutineContext context = (CoroutineContext) arg2;
                    // Only a real element is reported; when captured0 is the noElement sentinel,
                    // nothing is handed to onUndelivered. The context passed is the select
                    // instance's own context.
                    if (captured0 != ChannelSymbols.noElement) {
                        ElementCallbacks.callUndelivered(channel.onUndelivered, captured0, select.context);
                    }
                    return unit;
                }
            case 2:
                {
                    // Connect button sized from the available space
                    CacheState state = (CacheState) captured0;
                    fw0 actions = (fw0) captured1;
                    ScreenViewModelHost viewModel = (ScreenViewModelHost) captured2;
                    ConstraintsScope scope = (ConstraintsScope) arg0;
                    vs0 composer = (vs0) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // When bits 6 carry no information about the scope, they are filled in here: 4
                    // if the composer sees the scope as changed, 2 if not. After this, the 0x13
                    // test below equals 18 only when bit 16 is set, the scope is marked unchanged
                    // and bit 1 is clear.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ScreenDensity density = scope.density;
                        long constraints = scope.constraints;
                        // An unbounded height becomes positive infinity, which leaves byHeight
                        // infinite, so the button is then sized by width alone.
                        float maxHeight = ConstraintBits.hasBoundedHeight(constraints)
                                ? density.toDp(ConstraintBits.maxHeight(constraints))
                                : Float.POSITIVE_INFINITY;
                        // Together with the steps below, buttonSize works out to max(150,
                        // min(maxHeight − 120, 0.92 × maxWidth, 360)) in dp.
                        DpValue byHeight = new DpValue(maxHeight - 120.0F);
                        float widthShare = scope.maxWidth() * 0.92F;
                        DpValue byWidth = new DpValue(widthShare);
                        DpValue maxSize = new DpValue(360.0F);
                        if (byWidth.compareTo(maxSize) > 0) {
                            byWidth = maxSize;
                        }
                        if (byHeight.compareTo(byWidth) > 0) {
                            byHeight = byWidth;
                        }
                        DpValue minSize = new DpValue(150.0F);
                        // Example: height 700 and width 400 give byHeight 580 and byWidth 368,
                        // which is capped to 360. Since 580 exceeds 360, byHeight becomes 360,
                        // which is above the 150 floor, so the button is 360.
                        float buttonSize = (byHeight.compareTo(minSize) < 0 ? minSize : byHeight).value;
                        // The inner size is 37 percent of the button, held to the range 92 to 140.
                        // With a 360 button it is 133.2 and kept. With height 240, byHeight is
                        // 120, the button floors at 150, and the resulting 55.5 rises to 92.
                        DpValue innerSize = new DpValue(0.37F * buttonSize);
                        DpValue innerMin = new DpValue(92.0F);
                        DpValue innerMax = new DpValue(140.0F);
                        // The guard throws only when the minimum exceeds the maximum; with 92 and
                        // 140 the range holds and the clamp below runs.
                        if (innerMin.compareTo(innerMax) > 0) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + innerMax
                                    + " is less than minimum " + innerMin + ".");
                        }
                        if (innerSize.compareTo(innerMin) < 0) {
                            innerSize = innerMin;
                        } else if (innerSize.compareTo(innerMax) > 0) {
                            innerSize = innerMax;
                        }
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        // The column centers its children horizontally. The connect button is
                        // emitted first and the status header below it, both inside this node
                        // until end(true).
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        vk1 materialized = ModifierMaterializer.materialize(composer, sk1.a);
                        LayoutNodeFactory.instance.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                        NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashCode);
                        NodeUpdater.applyHash(composer, NodeSetters.applyCompositeKeyHash);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        ConnectionState status = state.connectionState;
                        // The click handler is rebuilt when actions or viewModel changed, or on
                        // the first run when the slot is empty.
                        boolean invalid = composer.changedInstance(actions) | composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionLambda(15, actions, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback0 onClick = (Callback0) remembered;
                        // buttonSize and the clamped inner size are passed as raw floats taken
                        // from the DpValue results.
                        VpnUiUtils.ConnectButton(status, buttonSize, innerSize.value, onClick, composer, 0);
                        VpnUiUtils.StatusHeader(state, viewModel, composer, 8);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Status lines: error, session timer with ping, chosen server or hint
                    CacheState state = (CacheState) captured0;
                    AppColors palette = (AppColors) captured2;
                    long accent = palette.primary;
                    ScreenViewModelHost viewModel = (ScreenViewModelHost) captured1;
                    AnimatedScope scope = (AnimatedScope) arg0;
                    vs0 composer = (vs0) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String error = state.error;
                        ConnectionState status = state.connectionState;
                        Long connectedSince = state.connectedSince;
                        ConnectionState connected = ConnectionState.Connected;
                        // Exactly one status line is chosen. An error takes priority over every
                        // connection state; then Connected shows the session timer, Connecting
                        // shows the selected name or a fixed fallback, and any other state shows a
                        // fixed hint. Each case opens a replace group with its own key.
                        if (error != null) {
                            composer.startReplaceGroup(-130027376);
                            SettingsComponents.StatusLine(state.error, 0L, new xz(accent), null, composer, 0, 10);
                            composer.end(false);
                        } else if (status == connected) {
                            composer.startReplaceGroup(264213626);
                            Object remembered = composer.rememberedValue();
                            // The clock holder is seeded with the current time only when its slot
                            // is empty. Later runs read the same holder, which is also handed to
                            // the ticker block.
                            if (remembered == empty) {
                                long currentTimeMillis = System.currentTimeMillis();
                                MutableLongHolder clock = new MutableLongHolder(currentTimeMillis);
                                composer.updateRememberedValue(clock);
                                remembered = clock;
                            }
                            MutableLongHolder now = (MutableLongHolder) remembered;
                            Object ticker = composer.rememberedValue();
                            // The ticker block is created once over the same holder and passed to
                            // Effects.launched with connectedSince as the key.
                            if (ticker == empty) {
                                ticker = new CoroutineBlock(now, null, 10);
                                composer.updateRememberedValue(ticker);
                            }
                            Effects.launched((Callback2) ticker, composer, connectedSince);
                            // A null connectedSince makes start equal now, so the timer reads
                            // 00:00:00. A start later than now gives a negative difference, which
                            // is clamped to zero.
                            long start = connectedSince != null ? connectedSince.longValue() : now.getLong();
                            long elapsed = now.getLong() - start;
                            if (elapsed < 0L) {
                                elapsed = 0L;
                            }
                            Object[] parts = new Object[3];
                            // Example: elapsed 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and
                            // 3725 % 60 = 5 seconds, formatted as 01:02:05. Hours are not wrapped,
                            // so 100 hours print as 100, since %02d sets only a minimum width.
                            long hours = elapsed / 3600000L;
                            long minutes = elapsed / 60000L % 60L;
                            long seconds = elapsed / 1000L % 60L;
                            Locale locale = Locale.US;
                            parts[0] = hours;
                            parts[1] = minutes;
                            parts[2] = seconds;
                            // Locale.US fixes the digit characters and format rules regardless of
                            // the device locale.
                            String timer = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(parts, 3));
                            long timerColor = palette.onSurface;
                            SettingsComponents.StatusLine(timer, 0L, new xz(timerColor), null, composer, 0, 10);
                            Number ping = state.pingMs;
                            // Both ping branches open a group with adjacent keys, so the structure
                            // is the same whether or not a ping exists. The ping line is the ping
                            // value followed by a fixed suffix. The first end(false) closes the
                            // ping group and the second closes the Connected group.
                            if (ping == null) {
                                composer.startReplaceGroup(264659095);
                            } else {
                                composer.startReplaceGroup(264659096);
                                SettingsComponents.StatusLine(ping.longValue() + " \u043c\u0441", 0L, null, null, composer, 0, 14);
                            }
                            composer.end(false);
                            composer.end(false);
                        } else if (status == ConnectionState.Connecting) {
                            composer.startReplaceGroup(-130007040);
                            String serverName = state.selectedName;
                            // A null selectedName falls back to a fixed string.
                            SettingsComponents.StatusLine(serverName == null ? "\u0410\u0432\u0442\u043e" : serverName, 0L,
                                    new xz(accent), null, composer, 0, 10);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-130004964);
                            long hintColor = palette.secondaryText;
                            SettingsComponents.StatusLine(
                                    "\u041d\u0430\u0436\u043c\u0438 \u043d\u0430 \u043a\u043d\u043e\u043f\u043a\u0443",
                                    0L, new xz(hintColor), null, composer, 6, 10);
                            composer.end(false);
                        }
                        // The IP chip is shown only while connected. Its handler is a reference to
                        // onOpenIp on the view model, cached and rebuilt only when the view model
                        // changes. Both branches open a group that the following end(false)
                        // closes.
                        if (status == connected) {
                            composer.startReplaceGroup(-130002553);
                            boolean invalid = composer.changedInstance(viewModel);
                            Object onOpenIp = composer.rememberedValue();
                            if (invalid || onOpenIp == empty) {
                                UiActionDispatcher ref = new UiActionDispatcher(0, viewModel, ScreenViewModelHost.class, "onOpenIp", "onOpenIp()V", 0, 11);
                                composer.updateRememberedValue(ref);
                                onOpenIp = ref;
                            }
                            VpnUiUtils.IpHiddenChip((Function0) onOpenIp, composer, 0);
                        } else {
                            composer.startReplaceGroup(264906414);
                        }
                        composer.end(false);
                        String networkType = state.network;
                        // The network chip appears only when state.network is non-null. The second
                        // flag is true only for the exact string "Wi-Fi", compared
                        // case-sensitively, and the third is true when the whitelist state is On.
                        if (networkType == null) {
                            composer.startReplaceGroup(264935677);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(264935678);
                            boolean on = state.whitelistState == WhitelistState.On;
                            VpnUiUtils.NetworkChip(networkType, networkType.equals("Wi-Fi"), on, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Settings rows: apps through VPN, always-on VPN, DNS, statistics sharing
                    PageState settings = (PageState) captured0;
                    ActionHandler actions = (ActionHandler) captured1;
                    in1 dnsDialog = (in1) captured2;
                    ColumnBlockScope scope = (ColumnBlockScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ProfileSpec mode = settings.appsMode;
                        int count = settings.appsCount;
                        // The apps summary depends on the mode's ordinal. 0 uses a fixed label; 1
                        // and 2 each pass their own prefix and appsCount to appendInt; any other
                        // ordinal calls NoBranch.fail and returns null instead of Unit.
                        int ordinal = mode.ordinal();
                        String summary;
                        if (ordinal != 0) {
                            String prefix;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    NoBranch.fail();
                                    return null;
                                }
                                prefix = "\u041a\u0440\u043e\u043c\u0435 ";
                            } else {
                                prefix = "\u0422\u043e\u043b\u044c\u043a\u043e ";
                            }
                            summary = ComposeHelpers.appendInt(count, prefix);
                        } else {
                            summary = "\u0412\u0441\u0435";
                        }
                        // Each row handler is a reference to a method on actions, rebuilt when
                        // actions changes or when its slot is empty.
                        boolean invalidApps = composer.changedInstance(actions);
                        Object onApps = composer.rememberedValue();
                        if (invalidApps || onApps == empty) {
                            ReportAction ref = new ReportAction(0, actions, ActionHandler.class, "onApps", "onApps()V", 0, 15);
                            composer.updateRememberedValue(ref);
                            onApps = ref;
                        }
                        SettingsComponents.SettingsRow("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0447\u0435\u0440\u0435\u0437 VPN",
                                null, summary, (Function0) onApps, composer, 6, 2);
                        // Dividers separate the four rows, three in total.
                        SettingsComponents.Divider(0, composer);
                        boolean invalidSystemVpn = composer.changedInstance(actions);
                        Object onSystemVpn = composer.rememberedValue();
                        if (invalidSystemVpn || onSystemVpn == empty) {
                            ReportAction ref = new ReportAction(0, actions, ActionHandler.class, "onSystemVpn", "onSystemVpn()V", 0, 16);
                            composer.updateRememberedValue(ref);
                            onSystemVpn = ref;
                        }
                        SettingsComponents.SettingsRow("\u0412\u0441\u0435\u0433\u0434\u0430 \u0432\u043a\u043b\u044e\u0447\u0451\u043d",
                                "VPN \u0441\u0430\u043c \u043f\u043e\u0434\u043d\u0438\u043c\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u2014 \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0432 Android",
                                null, (Function0) onSystemVpn, composer, 54, 4);
                        SettingsComponents.Divider(0, composer);
                        String dns = settings.dns;
                        // The DNS handler is created only when its slot is empty, and there is no
                        // change check on dnsDialog, so later runs reuse the first OpenLambda.
                        Object onDns = composer.rememberedValue();
                        if (onDns == empty) {
                            onDns = new OpenLambda(dnsDialog, 12);
                            composer.updateRememberedValue(onDns);
                        }
                        SettingsComponents.SettingsRow("DNS", null, dns, (Callback0) onDns, composer, 3078, 2);
                        SettingsComponents.Divider(0, composer);
                        // The switch shows shareStats and calls onShareStats with the new boolean,
                        // matching the (Z)V descriptor of the referenced method.
                        boolean shareStats = settings.shareStats;
                        boolean invalidShare = composer.changedInstance(actions);
                        Object onShareStats = composer.rememberedValue();
                        if (invalidShare || onShareStats == empty) {
                            SuspendReference ref = new SuspendReference(1, actions, ActionHandler.class, "onShareStats", "onShareStats(Z)V", 0, 23);
                            composer.updateRememberedValue(ref);
                            onShareStats = ref;
                        }
                        SettingsComponents.SwitchRow("\u041f\u043e\u043c\u043e\u0433\u0430\u0442\u044c \u00ab\u0410\u0432\u0442\u043e\u00bb",
                                "\u0410\u043d\u043e\u043d\u0438\u043c\u043d\u043e: \u0442\u043e\u043b\u044c\u043a\u043e \u00ab\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u043e\u0441\u044c \u0438\u043b\u0438 \u043d\u0435\u0442\u00bb \u0438 \u043a\u043e\u0434 \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0430. \u0422\u0430\u043a \u00ab\u0410\u0432\u0442\u043e\u00bb \u0437\u043d\u0430\u0435\u0442, \u0433\u0434\u0435 \u0443 \u0442\u0432\u043e\u0435\u0433\u043e \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0430 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442",
                                shareStats, (Function1<Object, Object>) onShareStats, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * variant picks the branch of invoke, and any value other than 0 to 3 runs the default
     * branch. Each branch casts first, second and third to fixed types, so the captured values
     * must be passed in the order that branch expects.
     */
    public ContentLambda3(Object captured0, Object captured1, Object captured2, int variant) {
        // The fields are stored in parameter order, whereas the typed constructor swaps second and
        // third.
        this.variant = variant;
        first = captured0;
        second = captured1;
        third = captured2;
    }
}
