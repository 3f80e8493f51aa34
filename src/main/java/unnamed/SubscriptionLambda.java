/*
 * Stores up to four captured values and a kind number, and when invoked as a TernaryFunction it
 * casts those values and its three arguments to the types that kind expects, then runs one of five
 * bodies. Kind 0 sets up cached state, optional prefetch scheduling and an action, then renders
 * through SurfaceHelper. Kind 1 shows a labelled section, kind 2 one subscription's details, and
 * kind 3 a subscription list with its actions. Any other kind returns a modifier. Each body
 * remembers objects by reading the next composer slot, so the slot reads must happen in the same
 * order on every pass.
 */
package unnamed;

import android.view.View;

import app.alriro.vpn.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The fields are read only inside invoke, and kind decides which type each must hold. A value of
 * the wrong type fails with ClassCastException at its cast.
 */
public final class SubscriptionLambda implements TernaryFunction {
    /**
     * Kinds 0 to 3 pick a case, and every other value falls into the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller must pass values whose types match the casts of the chosen
     * kind.
     */
    public SubscriptionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 1, whose branch casts the four values in this same order: text, presenter,
     * content and style.
     */
    public SubscriptionLambda(BinaryFunction binaryFunction, LabelPresenter labelPresenter, TernaryFunction ternaryFunction, ValueProvider valueProvider) {
        this.kind = 1;
        this.first = binaryFunction;
        this.second = labelPresenter;
        this.third = ternaryFunction;
        this.fourth = valueProvider;
    }

    /**
     * Kinds 0 to 3 return UnitX.INSTANCE and the default returns the modifier it builds. Kind 0
     * and the default branch never read flagsArg.
     */
    @Override // unnamed.TernaryFunction
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                // prefetchState may be null. It decides whether the prefetch groups run and
                // whether the modifier gains the prefetch element.
                final PrefetchState prefetchState = (PrefetchState) this.first;
                vk1 modifier = (vk1) this.second;
                final ActionFactory actionFactory = (ActionFactory) this.third;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.fourth;
                final ScopeHolder scopeHolder = (ScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                // The ValueCache is built only when its slot is EMPTY, so it keeps the scopeHolder
                // and mutableStateHolder of the first call. Later receivers do not rebuild it.
                Object cacheSlot = composer.nextSlot();
                if (cacheSlot == EmptyMarker.EMPTY) {
                    cacheSlot = new ValueCache(scopeHolder, new StateReader(mutableStateHolder, 4));
                    composer.updateValue(cacheSlot);
                }
                final ValueCache valueCache = (ValueCache) cacheSlot;
                Object stateSlot = composer.nextSlot();
                if (stateSlot == EmptyMarker.EMPTY) {
                    // The CachedState reads from that same cache and is likewise made only once.
                    stateSlot = new CachedState(new CacheReader(valueCache));
                    composer.updateValue(stateSlot);
                }
                final CachedState cachedState = (CachedState) stateSlot;
                if (prefetchState != null) {
                    // Three groups open here, the last chosen by the scheduler branch. The two
                    // endGroup calls after the branch close two of them, and the call after the
                    // dispose step closes the outer one.
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    // A non-null SchedulerProvider.DEFAULT is used as it is, and the View lookup
                    // is skipped.
                    PrefetchScheduler prefetchScheduler = SchedulerProvider.DEFAULT;
                    if (prefetchScheduler != null) {
                        composer.startReplaceableGroup(1345554384);
                    } else {
                        composer.startReplaceableGroup(1345603457);
                        View view = (View) composer.consume(CompositionLocals.LocalView);
                        // The scheduler is looked up again whenever the View from
                        // CompositionLocals.LocalView changes. Otherwise the stored scheduler is
                        // reused.
                        boolean changed = composer.changed(view);
                        Object schedulerSlot = composer.nextSlot();
                        if (changed || schedulerSlot == EmptyMarker.EMPTY) {
                            // The scheduler lives as a tag on the View, so every caller on that
                            // View shares one instance. If no PrefetchScheduler tag is found, a
                            // ViewPrefetchScheduler is created and stored. A tag of any other type
                            // counts as none and is overwritten.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            Object viewScheduler = tag instanceof PrefetchScheduler ? (PrefetchScheduler) tag : null;
                            if (viewScheduler == null) {
                                viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            }
                            composer.updateValue(viewScheduler);
                            schedulerSlot = viewScheduler;
                        }
                        prefetchScheduler = (PrefetchScheduler) schedulerSlot;
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                    final PrefetchScheduler scheduler = prefetchScheduler;
                    // keys holds the same four inputs the effect was built from and drives the
                    // dispose step below.
                    Object[] keys = {prefetchState, valueCache, cachedState, scheduler};
                    // The non-short-circuit | makes all four checks run on every pass instead of
                    // stopping at the first true one.
                    boolean inputsChanged = composer.changed(prefetchState) | composer.changedInstance(valueCache) | composer.changedInstance(cachedState) | composer.changedInstance(scheduler);
                    Object effectSlot = composer.nextSlot();
                    if (inputsChanged || effectSlot == EmptyMarker.EMPTY) {
                        // A new PrefetchEffect of kind 2 replaces the stored one when any of the
                        // four inputs changed.
                        effectSlot = new PrefetchEffect(prefetchState, valueCache, cachedState, scheduler, 2);
                        composer.updateValue(effectSlot);
                    }
                    ContentBuilder contentBuilder = (ContentBuilder) effectSlot;
                    boolean keysChanged = false;
                    int length = keys.length;
                    // Calls changed once more on each of the four keys. One changed key is enough
                    // to store a new DisposeEffect.
                    for (int i = 0; i < length; i++) {
                        keysChanged |= composer.changed(keys[i]);
                    }
                    Object disposeSlot = composer.nextSlot();
                    // The DisposeEffect wraps the content builder taken from the previous slot.
                    if (keysChanged || disposeSlot == EmptyMarker.EMPTY) {
                        composer.updateValue(new DisposeEffect(contentBuilder));
                    }
                    composer.endGroup(false);
                } else {
                    // Without a prefetchState, an empty group under another key is used, so each
                    // outcome keeps its own group.
                    composer.startReplaceableGroup(1744076749);
                    composer.endGroup(false);
                }
                if (prefetchState != null) {
                    // If Modifiers.then returns null, the modifier passed in is kept.
                    vk1 withPrefetch = Modifiers.then(modifier, new TraversablePrefetchStateElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // A new DeferredAction of kind 10 replaces the stored one when valueCache or
                // actionFactory changes.
                boolean actionChanged = composer.changed(valueCache) | composer.changed(actionFactory);
                Object actionSlot = composer.nextSlot();
                if (actionChanged || actionSlot == EmptyMarker.EMPTY) {
                    actionSlot = new DeferredAction(10, valueCache, actionFactory);
                    composer.updateValue(actionSlot);
                }
                BinaryFunction binaryFunction = (BinaryFunction) actionSlot;
                // Renders using cachedState, the modifier with or without the prefetch element,
                // and the remembered action, with 8 as flags.
                SurfaceHelper.render(cachedState, modifier, binaryFunction, composer, 8);
                return UnitX.INSTANCE;
            }
            case 1: {
                // Kind 1 reads the label function, presenter, content and style, with a
                // ColumnScope as receiver.
                BinaryFunction text = (BinaryFunction) this.first;
                LabelPresenter presenter = (LabelPresenter) this.second;
                TernaryFunction content = (TernaryFunction) this.third;
                ValueProvider style = (ValueProvider) this.fourth;
                ColumnScope section = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When bits 1 and 2 are both zero, the caller has not said whether section
                // changed. This step records 4 if it changed or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(section) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, that is, bits 2 and
                // 16 set and bit 1 clear. For example, flags 18 gives 18 & 19 = 18, so false;
                // flags 4 gives 4, so true.
                if (composer.shouldUpdate(flags & 1, (flags & 19) != 18)) {
                    // text is called with the composer and 0 to produce the label. A blank label
                    // only logs a warning and is still shown.
                    String label = (String) text.invoke(composer, 0);
                    if (StringUtils.isBlank(label)) {
                        Logger.warn("Label must not be blank");
                    }
                    // getClass throws NullPointerException on null, so a null presenter stops here
                    // before anything is shown. The 7168 mask then keeps only bits 1024 to 4096 of
                    // the shifted flags, so for example 16 << 9 = 8192 is dropped.
                    presenter.getClass();
                    // Moves the section change bits into the callee's flag position. For example,
                    // 4 << 9 = 2048, and 2048 & 7168 = 2048.
                    Components.labelComponent.show(label, Boolean.TRUE, section, content, style, composer, (flags << 9) & 7168);
                } else {
                    // Taken when shouldUpdate returns false, so the label body does not run on
                    // this pass.
                    composer.skipToGroupEnd();
                }
                return UnitX.INSTANCE;
            }
            case 2: {
                // The subscription supplies the title, updatedAt, expire and both URLs, onRenew
                // and onSupport are the click handlers, and palette supplies the colours.
                NodeDetails subscription = (NodeDetails) this.first;
                long updatedAt = subscription.updatedAt;
                String title = subscription.title;
                ValueProvider onRenew = (ValueProvider) this.second;
                ValueProvider onSupport = (ValueProvider) this.third;
                AppColors palette = (AppColors) this.fourth;
                ScreenScope screenScope = (ScreenScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // getClass throws NullPointerException when screenScope is null; otherwise
                // screenScope is not used.
                screenScope.getClass();
                // (flags & 17) != 16 is false only with bit 16 set and bit 1 clear. For example,
                // flags 16 gives 16, so false, and flags 17 gives 17, so true.
                if (composer.shouldUpdate(flags & 1, (flags & 17) != 16)) {
                    VerticalAlignment centerVertically = ThemeTokens.centerVertically;
                    // The outer row node holds the avatar, a spacer and the title column, and it
                    // is closed by the second of the two endGroup(true) calls after the date text.
                    RowPolicy rowPolicy = Alignments.rememberBox(Components.horizontalStart, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositionId);
                    Request request = composer.currentRequest();
                    vk1 rowLayout = SurfaceHelper.applyLayout(composer, ModifierCompanion.INSTANCE);
                    ComposeNodes.COMPANION.getClass();
                    ComposeFactory nodeFactory = ComposeKeys.nodeFactory;
                    // Each node starts the same way. A new node comes from nodeFactory while the
                    // composer is inserting, otherwise the existing one is reused. Then its
                    // policy, request, key hash and modifier are set.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setRequest = ComposeKeys.setRequest;
                    ComposeUpdater.set(setRequest, composer, request);
                    NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    ComposeUpdater.set(setKeyHash, composer, keyHash);
                    NodeCallback keyHashCallback = ComposeKeys.keyHashCallback;
                    ComposeUpdater.update(composer, keyHashCallback);
                    NodeSetter setModifier = ComposeKeys.setModifier;
                    ComposeUpdater.set(setModifier, composer, rowLayout);
                    // The avatar is 72 wide and has a two-stop gradient: the primary colour, then
                    // the primary colour at alpha 0.55.
                    vk1 avatarShape = Coroutines.background(ModifierSizes.width(ModifierCompanion.INSTANCE, 72.0F), ColorGradients.DEFAULT);
                    ComposeColor[] colors = new ComposeColor[2];
                    long accent = palette.primary;
                    colors[0] = new ComposeColor(accent);
                    long fadedAccent = ComposeColor.withAlpha(0.55F, palette.primary);
                    colors[1] = new ComposeColor(fadedAccent);
                    List colorList = VpnUiUtils.listOfValues(colors);
                    vk1 avatarModifier = AppListContent.withBrush(avatarShape, new GradientBrush(colorList, null, 0L, 9187343241974906880L));
                    Brush brush = BrushFactory.solid(ThemeTokens.accentBrush, false);
                    int avatarKeyHash = Long.hashCode(composer.compositionId);
                    Request avatarRequest = composer.currentRequest();
                    vk1 avatarLayout = SurfaceHelper.applyLayout(composer, avatarModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(setMeasurePolicy, composer, brush);
                    ComposeUpdater.set(setRequest, composer, avatarRequest);
                    // NodeHelper.applyKeyHash takes the place of the separate key-hash set and
                    // callback update that the outer row uses.
                    NodeHelper.applyKeyHash(avatarKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    ComposeUpdater.set(setModifier, composer, avatarLayout);
                    String supportLink = subscription.supportUrl;
                    // First letter of the title, 'P' when it has none
                    char initial = 'P';
                    // For example, the title "2 max" skips '2' and the space and picks 'm'.
                    if (title != null) {
                        for (int index = 0; index < title.length(); index++) {
                            char ch = title.charAt(index);
                            if (Character.isLetter(ch)) {
                                initial = ch;
                                break;
                            }
                        }
                    }
                    // Locale.ROOT makes upper-casing ignore the device locale, so a leading 'i'
                    // always becomes "I", even under Turkish rules.
                    String initialText = String.valueOf(initial).toUpperCase(Locale.ROOT);
                    long onAccent = palette.onPrimary;
                    long letterSize = TextUnits.sp(30);
                    fq0 bold = FontWeights.BOLD;
                    TextComposables.Text(initialText, null, onAccent, letterSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the avatar node, so the spacer that follows sits between the avatar
                    // and the title column inside the outer row.
                    composer.endGroup(true);
                    Spacers.spacer(composer, ModifierSizes.padding(ModifierCompanion.INSTANCE, 16.0F));
                    ColumnPolicy columnPolicy = AbstractDivider.rememberColumn(Components.verticalTop, ThemeTokens.iconStyle, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositionId);
                    Request columnRequest = composer.currentRequest();
                    vk1 columnLayout = SurfaceHelper.applyLayout(composer, ModifierCompanion.INSTANCE);
                    ComposeNodes.COMPANION.getClass();
                    // These re-reads of ComposeKeys fetch the same static values that the outer
                    // row used.
                    nodeFactory = ComposeKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    setRequest = ComposeKeys.setRequest;
                    ComposeUpdater.set(setRequest, composer, columnRequest);
                    setKeyHash = ComposeKeys.setKeyHash;
                    ComposeUpdater.set(setKeyHash, composer, columnKeyHash);
                    keyHashCallback = ComposeKeys.keyHashCallback;
                    ComposeUpdater.update(composer, keyHashCallback);
                    setModifier = ComposeKeys.setModifier;
                    ComposeUpdater.set(setModifier, composer, columnLayout);
                    // A null title falls back to the fixed text literal. An empty but non-null
                    // title is shown as it is.
                    String displayTitle = title == null ? "\u041c\u043e\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430"
                            : title;
                    TextComposables.Text(displayTitle, null, palette.onSurface, TextUnits.sp(24), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The second line shows subscription.expire formatted by
                    // ThemeTokens.formatDate in the secondary text colour at 15 sp.
                    TextComposables.Text(ThemeTokens.formatDate(subscription.expire), null, palette.secondaryText, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    // The first endGroup(true) closes the title column and the second closes the
                    // outer row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 18.0F));
                    // A full-size card whose content is PrefetchBlock kind 0 over the subscription
                    // and palette.
                    Labels.card(ModifierSizes.size(ModifierCompanion.INSTANCE, 1.0F), ComposableLambdas.lambda(1019730101, new PrefetchBlock(subscription, palette, 0), composer), composer, 390);
                    Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 12.0F));
                    // The buttons row has a spacing of 12, and both of its cards use fillWeight,
                    // so they share its width. The endGroup(true) after the second card closes it.
                    RowPolicy buttonsPolicy = Alignments.rememberBox(new hf(12.0F, true, new AlignmentAdjust(1)), ThemeTokens.rowArrangement, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.compositionId);
                    Request buttonsRequest = composer.currentRequest();
                    vk1 buttonsLayout = SurfaceHelper.applyLayout(composer, ModifierCompanion.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
                    ComposeUpdater.set(setRequest, composer, buttonsRequest);
                    NodeHelper.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    ComposeUpdater.set(setModifier, composer, buttonsLayout);
                    Labels.card(RowItems.fillWeight(), ComposableLambdas.lambda(695550394, new PrefetchBlock(subscription, palette, 1), composer), composer, 384);
                    Labels.card(RowItems.fillWeight(), ComposableLambdas.lambda(-1250909085, new DetailsBlock(palette, 0), composer), composer, 384);
                    composer.endGroup(true);
                    // The updated caption appears only for a positive updatedAt. Zero or a
                    // negative value takes the empty group.
                    if (updatedAt > 0L) {
                        composer.startReplaceableGroup(-746967868);
                        Labels.caption("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u043e ".concat(ThemeTokens.relativeTime(updatedAt)), null, composer,
                                0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-746896754);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 16.0F));
                    // The renew button is hidden only when renewUrl and supportUrl are both null.
                    // With only a support URL set, it is still shown and calls onRenew.
                    if (subscription.renewUrl == null && supportLink == null) {
                        composer.startReplaceableGroup(-746725138);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-746799135);
                        Labels.button("\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                                null, false, false, onRenew, composer, 6, 14);
                        composer.endGroup(false);
                    }
                    // The support link and the 10-high spacer before it appear only when
                    // supportUrl is non-null. The link calls onSupport.
                    if (supportLink != null) {
                        composer.startReplaceableGroup(-746686822);
                        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 10.0F));
                        Labels.link("\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430", null, onSupport, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-746575346);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitX.INSTANCE;
            }
            case 3: {
                // Kind 3 reads the page state, the action handler, the palette and the state
                // holder passed to each item's menu action.
                PageState state = (PageState) this.first;
                ActionHandler viewModel = (ActionHandler) this.second;
                AppColors palette = (AppColors) this.third;
                MutableStateHolder stateHolder = (MutableStateHolder) this.fourth;
                ScreenScope screenScope = (ScreenScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                screenScope.getClass();
                if (composer.shouldUpdate(flags & 1, (flags & 17) != 16)) {
                    // This group wraps the whole loop, so the slots and groups of every item stay
                    // inside it. It is closed right after the loop.
                    composer.startReplaceableGroup(985468779);
                    List subscriptions = state.subscriptions;
                    Iterator iterator = subscriptions.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only after wrapping past Integer.MAX_VALUE.
                        // throwIndexOverflow is then called, and if it returns, throw null raises
                        // a NullPointerException.
                        if (index < 0) {
                            VpnUiUtils.throwIndexOverflow();
                            throw null;
                        }
                        SubscriptionItem item = (SubscriptionItem) next;
                        // Every item except the first is preceded by a divider. The first item
                        // takes an empty group under another key.
                        if (index > 0) {
                            composer.startReplaceableGroup(1082911863);
                            Labels.divider(0, composer);
                        } else {
                            composer.startReplaceableGroup(-789461964);
                        }
                        composer.endGroup(false);
                        vk1 itemModifier = ModifierSizes.size(ModifierCompanion.INSTANCE, 1.0F);
                        // For example, any one-item list, or an item that is already active, gives
                        // false and so cannot be tapped.
                        boolean selectable = subscriptions.size() > 1 && !item.isActive;
                        // A new IndexedAction of kind 28 over viewModel and item is stored when
                        // either instance changes.
                        boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(item);
                        Object onSelect = composer.nextSlot();
                        if (selectChanged || onSelect == EmptyMarker.EMPTY) {
                            onSelect = new IndexedAction(28, viewModel, item);
                            composer.updateValue(onSelect);
                        }
                        // The row is made clickable with selectable as its enabled argument, then
                        // given symmetric padding of 18 and 14.
                        vk1 rowModifier = Paddings.symmetric(Clickables.clickable(itemModifier, selectable,
                                "\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0439",
                                null, (ValueProvider) onSelect, 12), 18.0F, 14.0F);
                        VerticalAlignment centerVertically = ThemeTokens.centerVertically;
                        RowPolicy rowPolicy = Alignments.rememberBox(Components.horizontalStart, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compositionId);
                        Request request = composer.currentRequest();
                        vk1 rowLayout = SurfaceHelper.applyLayout(composer, rowModifier);
                        ComposeNodes.COMPANION.getClass();
                        ComposeFactory nodeFactory = ComposeKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setRequest = ComposeKeys.setRequest;
                        ComposeUpdater.set(setRequest, composer, request);
                        NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                        ComposeUpdater.set(setKeyHash, composer, keyHash);
                        NodeCallback keyHashCallback = ComposeKeys.keyHashCallback;
                        ComposeUpdater.update(composer, keyHashCallback);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        ComposeUpdater.set(setModifier, composer, rowLayout);
                        ga1 weight = new ga1(1.0F, true);
                        ColumnPolicy columnPolicy = AbstractDivider.rememberColumn(Components.verticalTop, ThemeTokens.iconStyle, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositionId);
                        Request columnRequest = composer.currentRequest();
                        vk1 columnLayout = SurfaceHelper.applyLayout(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeUpdater.set(setRequest, composer, columnRequest);
                        NodeHelper.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashCallback);
                        ComposeUpdater.set(setModifier, composer, columnLayout);
                        // The active suffix and the primary colour apply only when the list has
                        // more than one item and this one is active. With one subscription, the
                        // name always uses onSurface and has no suffix.
                        String name = item.name;
                        boolean active = item.isActive;
                        int size = subscriptions.size();
                        String updatedSuffix = "";
                        TextComposables.Text(name.concat(size > 1 && active ? " \u00b7 \u0430\u043a\u0442\u0438\u0432\u043d\u0430" : ""),
                                null, active && subscriptions.size() > 1 ? palette.primary : palette.onSurface, TextUnits.sp(16), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1597440, 0, 262058);
                        // The second line is the formatted expiry date. For a positive updatedAt,
                        // a suffix built from ThemeTokens.relativeTime is added; otherwise
                        // updatedSuffix stays empty.
                        String expiry = ThemeTokens.formatDate(item.expiresAt);
                        long itemUpdatedAt = item.updatedAt;
                        if (itemUpdatedAt > 0L) {
                            updatedSuffix = " \u00b7 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0430 ".concat(ThemeTokens.relativeTime(itemUpdatedAt));
                        }
                        TextComposables.Text(expiry.concat(updatedSuffix), null, palette.secondaryText, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        composer.endGroup(true);
                        // A new IndexedAction of kind 29 is stored only when the item changes. A
                        // new stateHolder instance alone keeps the stored action.
                        boolean itemChanged = composer.changedInstance(item);
                        Object onMenu = composer.nextSlot();
                        if (itemChanged || onMenu == EmptyMarker.EMPTY) {
                            onMenu = new IndexedAction(29, item, stateHolder);
                            composer.updateValue(onMenu);
                        }
                        AppListContent.iconButton((ValueProvider) onMenu, null, false, null, null, null, ComposableLambdas.lambda(-1027643123, new DetailsBlock(palette, 2), composer), composer,
                                805306368);
                        // Closes the item row, after the earlier endGroup(true) closed its text
                        // column.
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    // A closing divider follows the list only when it has at least one item.
                    if (!subscriptions.isEmpty()) {
                        composer.startReplaceableGroup(985517876);
                        Labels.divider(0, composer);
                    } else {
                        composer.startReplaceableGroup(486291735);
                    }
                    composer.endGroup(false);
                    // The refresh label depends on state.loading. Its handler is a ReportAction
                    // naming ActionHandler.onRefresh, rebuilt only when the viewModel instance
                    // changes.
                    String refreshLabel = state.loading ? "\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c\u2026"
                            : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
                    boolean refreshChanged = composer.changedInstance(viewModel);
                    Object onRefresh = composer.nextSlot();
                    if (refreshChanged || onRefresh == EmptyMarker.EMPTY) {
                        onRefresh = new ReportAction(0, viewModel, ActionHandler.class, "onRefresh", "onRefresh()V", 0, 11);
                        composer.updateValue(onRefresh);
                    }
                    Labels.actionRow(refreshLabel, "\u0421\u0430\u043c\u043e \u2014 \u0440\u0430\u0437 \u0432 \u0447\u0430\u0441", null,
                            (ValueProvider) onRefresh, composer, 48, 4);
                    Labels.divider(0, composer);
                    // The add handler is a ReportAction naming ActionHandler.onAdd, rebuilt only
                    // when the viewModel instance changes.
                    boolean addChanged = composer.changedInstance(viewModel);
                    Object onAdd = composer.nextSlot();
                    if (addChanged || onAdd == EmptyMarker.EMPTY) {
                        onAdd = new ReportAction(0, viewModel, ActionHandler.class, "onAdd", "onAdd()V", 0, 12);
                        composer.updateValue(onAdd);
                    }
                    Labels.actionRow("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                            "\u0421\u0441\u044b\u043b\u043a\u0430 \u0438\u0437 \u0431\u043e\u0442\u0430 \u0438\u043b\u0438 QR-\u043a\u043e\u0434",
                            null, (ValueProvider) onAdd, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitX.INSTANCE;
            }
            default: {
                // The default branch builds and returns a modifier. The receiver is the modifier
                // to wrap, and flagsArg is never read.
                ColorSpec colorSpec = (ColorSpec) this.first;
                final CanvasBrush canvasBrush = (CanvasBrush) this.second;
                final BoxSpec boxSpec = (BoxSpec) this.third;
                final long boxSize = boxSpec.size;
                final ContentProvider contentProvider = (ContentProvider) this.fourth;
                vk1 expensiveEffect = (vk1) receiver;
                Composer composer = (Composer) composerArg;
                vk1 modifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(-84507373);
                // The Holder is remembered against LocalValues.booleanFlag, so a change in that
                // flag value stores a new Holder.
                boolean effectTrigger = (Boolean) composer.consume(LocalValues.booleanFlag);
                boolean flagChanged = composer.changedFlag(effectTrigger);
                Object holderSlot = composer.nextSlot();
                if (flagChanged || holderSlot == EmptyMarker.EMPTY) {
                    holderSlot = new Holder(effectTrigger);
                    composer.updateValue(holderSlot);
                }
                Holder holder = (Holder) holderSlot;
                // hasColor is 0 only when colorValue equals 16, and 1 for every other value.
                int hasColor = colorSpec.colorValue == 16L ? 0 : 1;
                // The effect is applied only when all four hold: the state wrapper's value is
                // true, canvasBrush is enabled, boxSize is specified and hasColor is 1. If any
                // fails, the plain ModifierCompanion.INSTANCE is returned and the receiver is not
                // part of it.
                if ((Boolean) ((ValueWrapper) composer.consume(LocalValues.stateWrapper)).state.getValue() && canvasBrush.isEnabled() && SizeSpec.isSpecified(boxSize) && hasColor != 0) {
                    composer.startReplaceableGroup(-707487962);
                    AnimatedValue anim = boxSpec.shape;
                    SizeSpec size = new SizeSpec(boxSize);
                    boolean holderChanged = composer.changedInstance(holder);
                    Object stateEffectSlot = composer.nextSlot();
                    if (holderChanged || stateEffectSlot == EmptyMarker.EMPTY) {
                        // A new StateEffect of kind 25 over the holder is stored when the holder
                        // instance changes.
                        stateEffectSlot = new StateEffect(holder, null, 25);
                        composer.updateValue(stateEffectSlot);
                    }
                    BinaryFunction stateEffect = (BinaryFunction) stateEffectSlot;
                    EffectContext effectContext = composer.coroutineContext;
                    // The ScopedEffect is rebuilt only when the shape or size changes. A new
                    // stateEffect from a replaced holder does not replace it on its own.
                    boolean shapeOrSizeChanged = composer.changed(anim) | composer.changed(size);
                    Object scopedEffectSlot = composer.nextSlot();
                    if (shapeOrSizeChanged || scopedEffectSlot == EmptyMarker.EMPTY) {
                        scopedEffectSlot = new ScopedEffect(effectContext, stateEffect);
                        composer.updateValue(scopedEffectSlot);
                    }
                    final ScopedEffect scopedEffect = (ScopedEffect) scopedEffectSlot;
                    // The builder depends on all five inputs, and a change in any of them stores a
                    // new FayeMessage of kind 4.
                    boolean builderInputsChanged = composer.changedInstance(holder) | composer.changedInstance(contentProvider) | composer.changed(boxSpec) | composer.changedInstance(canvasBrush) | composer.changed(colorSpec);
                    Object builderSlot = composer.nextSlot();
                    if (builderInputsChanged || builderSlot == EmptyMarker.EMPTY) {
                        FayeMessage effectBuilder = new FayeMessage(holder, contentProvider, boxSpec, canvasBrush, colorSpec, 4);
                        composer.updateValue(effectBuilder);
                        builderSlot = effectBuilder;
                    }
                    // The receiver is wrapped by Modifiers.composed with the remembered builder,
                    // and that becomes the returned modifier.
                    modifier = Modifiers.composed(expensiveEffect, (ContentBuilder) builderSlot);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the outer group opened before the holder slot, on both paths.
                composer.endGroup(false);
                return modifier;
            }
        }
    }
}
