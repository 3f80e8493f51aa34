package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Composable switch
 */
public final class SwitchingComposable implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * kind selects the branch in invoke. The typed constructors fix it to 0, 1, 2, 5 and 4. Only
     * the last constructor can set 3 or another value, which reaches the default branch.
     */
    public final int kind;

    public SwitchingComposable(vk1 first, MutableStateHolder second, ComposableContent third, ToggleContent fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public SwitchingComposable(ClickHandler second, vk1 first, ItemState third, ItemStyle fourth, int kind) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Arguments are stored by slot, not by position. The colors go in fourth and the content in
     * third, as case 2 reads them.
     */
    public SwitchingComposable(ContentData first, ContentStyle second, ContentColors fourth, ComposableContent third, int kind) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public SwitchingComposable(MutableStateHolder second, ContinuationMarker first, Context third, ClickHandler fourth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The ChangeHandler goes in third and the state in second, matching the casts in case 4.
     */
    public SwitchingComposable(ActionHandler first, ChangeHandler third, MutableStateHolder second, ProtocolList fourth) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    public SwitchingComposable(Object first, ClickHandler second, FunctionMarker third, FunctionMarker fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeToken composeToken = ComposeMarkers.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object thirdObj = this.third;
        Object fourthObj = this.fourth;
        Object secondObj = this.second;
        Object firstObj = this.first;
        switch (this.kind) {
            case 0: {
                vk1 baseModifier = (vk1) firstObj;
                MutableStateHolder state = (MutableStateHolder) secondObj;
                ComposableContent content = (ComposableContent) thirdObj;
                ToggleContent toggle = (ToggleContent) fourthObj;
                UiComposer composer = (UiComposer) p1;
                int flag = ((Integer) p2).intValue();
                // flag2 is false only when the low two bits equal 2. shouldExecute uses it and bit
                // 0 to decide between running the body and skipping to the group end.
                boolean flag2 = (flag & 3) != 2;
                if (composer.shouldExecute(flag & 1, flag2)) {
                    Object remembered = composer.rememberedValue();
                    // The empty token marks a slot with nothing stored yet. The callback is built
                    // once and then reused from the composer.
                    if (remembered == composeToken) {
                        remembered = new StateUpdate(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    vk1 modifier = LayoutModifiers.withCallback(baseModifier, (ContinuationMarker) remembered);
                    MeasurePolicy materialBrush = BrushFactory.create(ThemeTokens.boxAlignment, true);
                    Integer kClass = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals density = composer.currentLocals();
                    vk1 composed = LayoutModifiers.materialize(composer, modifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory function0 = ComposeKeys.NODE_FACTORY;
                    // The node is set up in a fixed order: start it, create it when inserting or
                    // reuse the existing one, then set measure policy, locals, key and modifier.
                    // end(true) closes it after the children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(ComposeKeys.SET_MEASURE_POLICY, composer, materialBrush);
                    NodeUpdates.set(ComposeKeys.SET_LOCALS, composer, density);
                    NodeUpdates.set(ComposeKeys.SET_COMPOSITE_KEY, composer, kClass);
                    NodeUpdates.apply(composer, ComposeKeys.APPLY_KEY_HASH);
                    NodeUpdates.set(ComposeKeys.SET_MODIFIER, composer, composed);
                    // The content and the toggle are children of this node, so both render before
                    // end.
                    content.render(composer, 0);

                    remembered = composer.rememberedValue();
                    if (remembered == composeToken) {
                        remembered = new StateAction(state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The toggle gets its own remembered action, read from the slot after the
                    // first callback.
                    toggle.render((ClickHandler) remembered, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ClickHandler onClick = (ClickHandler) secondObj;
                vk1 itemModifier = (vk1) firstObj;
                ItemState itemState = (ItemState) thirdObj;
                ItemStyle itemStyle = (ItemStyle) fourthObj;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // p2 is only checked to be an Integer. The item gets fixed change flags rather
                // than the caller's.
                ResultKt.item(onClick, itemModifier, itemState, itemStyle, composer, ResultKt.changedFlags(1));
                return unit;
            }
            case 2: {
                ContentData contentData = (ContentData) firstObj;
                ContentStyle contentStyle = (ContentStyle) secondObj;
                ContentColors contentColors = (ContentColors) fourthObj;
                ComposableContent content = (ComposableContent) thirdObj;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                SectionContent.render(contentData, contentStyle, contentColors, content, composer, ResultKt.changedFlags(3073));
                return unit;
            }
            case 3: {
                NodeDetails monitorInfo = (NodeDetails) firstObj;
                ClickHandler moveToPreviousContent = (ClickHandler) secondObj;
                ClickHandler moveToNextContent = (ClickHandler) thirdObj;
                ClickHandler returnToHost = (ClickHandler) fourthObj;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                NodeUpdates.panel(monitorInfo, moveToPreviousContent, moveToNextContent, returnToHost, composer, ResultKt.changedFlags(1));
                return unit;
            }
            case 4: {
                ActionHandler onProtocolClick = (ActionHandler) firstObj;
                ChangeHandler onProtocolChange = (ChangeHandler) thirdObj;
                MutableStateHolder selectedProtocol = (MutableStateHolder) secondObj;
                ProtocolList protocolIds = (ProtocolList) fourthObj;
                UiComposer composer = (UiComposer) p1;
                int flag = ((Integer) p2).intValue();
                boolean bool = (flag & 3) != 2;
                if (composer.shouldExecute(flag & 1, bool)) {
                    // The combined action is rebuilt when either handler instance changes or
                    // nothing is stored yet. The selected state is captured as a holder.
                    boolean flag2 = composer.changedInstance(onProtocolClick) | composer.changedInstance(onProtocolChange);
                    Object composerObj = composer.rememberedValue();
                    if (flag2 || composerObj == composeToken) {
                        composerObj = new CombinedAction(onProtocolClick, onProtocolChange, selectedProtocol, 11);
                        composer.updateRememberedValue(composerObj);
                    }
                    // The button content is a lambda under a fixed key that renders the protocol
                    // ids.
                    AppListContent.button((ClickHandler) composerObj, null, false, null, null, null, ComposableLambdas.create(126416687, new ListContent(protocolIds, 1), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Context context = (Context) thirdObj;
                ClickHandler swipeToDeleteKey = (ClickHandler) fourthObj;
                ContinuationMarker onStartSubscriptionClick = (ContinuationMarker) firstObj;
                MutableStateHolder subscriptionLink = (MutableStateHolder) secondObj;
                UiComposer s = (UiComposer) p1;
                int i2 = ((Integer) p2).intValue();
                if (s.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    ServiceLauncher.header("Добавить подписку", "Ссылку даёт бот после оплаты. Она начинается с https://", s, 54, 0);
                    String subscriptionUrl = (String) subscriptionLink.getValue();
                    KeyboardSettings keyboardSettings = new KeyboardSettings(113);
                    vk1 Modifier = ModifierRoot.INSTANCE;
                    vk1 fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier, 1.0f);
                    // The text-change callback is rebuilt only when the link state object changes.
                    boolean i3 = s.changed(subscriptionLink);
                    Object focusedLineHeight1 = s.rememberedValue();
                    if (i3 || focusedLineHeight1 == composeToken) {
                        focusedLineHeight1 = new StateUpdate(subscriptionLink, 6);
                        s.updateRememberedValue(focusedLineHeight1);
                    }
                    UpdateDownloader.textField(subscriptionUrl, (ContinuationMarker) focusedLineHeight1, fillMaxWidth, false, null, VpnUiUtils.backgroundColor, null, null, keyboardSettings, null, true, 0, 0, null, null, s, 12583296, 8224632);
                    LayoutHelpers.spacer(s, SizeModifiers.height(Modifier, 12.0f));
                    float f = 10.0f;
                    // The row for the paste and QR buttons uses 10 spacing. It is a node of its
                    // own, closed by end before the following spacer.
                    RowLayoutPolicy transition2 = RowPolicies.create(new hf(f, true, new AlignmentAdjust(1)), ThemeTokens.rowAlignment, s, 6);
                    Integer id = Long.hashCode(s.compoundKeyHash);
                    CompositionLocals locals = s.currentLocals();
                    vk1 composed = LayoutModifiers.materialize(s, Modifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory focusedLineHeight = ComposeKeys.NODE_FACTORY;
                    s.startReusableNode();
                    if (s.inserting) {
                        s.createNode(focusedLineHeight);
                    } else {
                        s.useNode();
                    }
                    NodeUpdates.set(ComposeKeys.SET_MEASURE_POLICY, s, transition2);
                    NodeUpdates.set(ComposeKeys.SET_LOCALS, s, locals);
                    NodeUpdates.set(ComposeKeys.SET_COMPOSITE_KEY, s, id);
                    NodeUpdates.apply(s, ComposeKeys.APPLY_KEY_HASH);
                    NodeUpdates.set(ComposeKeys.SET_MODIFIER, s, composed);
                    vk1 modifier = RowModifiers.weight();
                    // The paste action reads the context and the link state, so a change to either
                    // rebuilds it.
                    boolean flag2 = s.changedInstance(context) | s.changed(subscriptionLink);
                    Object composer = s.rememberedValue();
                    if (flag2 || composer == composeToken) {
                        composer = new SwitchingThunk(4, context, subscriptionLink);
                        s.updateRememberedValue(composer);
                    }
                    Buttons.secondary("Вставить", modifier, (ClickHandler) composer, s, 6, 0);
                    vk1 focusable = RowModifiers.weight();
                    Buttons.secondary("QR-код", focusable, swipeToDeleteKey, s, 6, 0);
                    s.end(true);
                    LayoutHelpers.spacer(s, SizeModifiers.height(Modifier, 16.0f));
                    // This is true when the link holds non-blank text. The add button stays
                    // disabled until then.
                    boolean isBlank = !StringUtils.isBlank((String) subscriptionLink.getValue());
                    // The add action captures the callback and the link state and is rebuilt when
                    // either changes.
                    boolean i4 = s.changed(onStartSubscriptionClick) | s.changed(subscriptionLink);
                    Object composable7 = s.rememberedValue();
                    if (i4 || composable7 == composeToken) {
                        composable7 = new SwitchingThunk(5, onStartSubscriptionClick, subscriptionLink);
                        s.updateRememberedValue(composable7);
                    }
                    Buttons.primary("Добавить", null, isBlank, false, (ClickHandler) composable7, s, 6, 10);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            // This branch handles kind 3 and every value outside 0 to 5, all of which come only
            // from the last constructor.
            default: {
                List useCaseRequest = (List) firstObj;
                ClickHandler onSystemSupportsChanged = (ClickHandler) secondObj;
                ContinuationMarker onUseCasesChanged = (ContinuationMarker) thirdObj;
                TwoArgFunction onFailure = (TwoArgFunction) fourthObj;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ServiceLauncher.list(useCaseRequest, onSystemSupportsChanged, onUseCasesChanged, onFailure, composer, ResultKt.changedFlags(1));
                return unit;
            }
        }
    }
}
