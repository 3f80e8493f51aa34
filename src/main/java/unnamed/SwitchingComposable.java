/*
 * A two-argument composable callback whose invoke(composer, flags) renders one of several UI
 * pieces chosen by kind. Each constructor stores its inputs in the four Object slots, and the
 * matching branch casts them back, so the slot a constructor writes must match what its branch
 * reads. Branches 0, 4 and 5 check the flags themselves and either emit their content or skip to
 * the group end; the others forward to another composable with fixed change flags. Values kept
 * across recompositions go through rememberedValue and are rebuilt when their slot is unfilled or
 * a watched input changed.
 */
package unnamed;

import kotlin.Unit;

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
     * the last constructor can set 3 or another value; one outside 0 to 5 reaches the default branch.
     */
    public final int kind;

    /**
     * Kind 0 renders a node holding content over baseModifier, followed by a toggle, both tied to
     * the given state.
     */
    public SwitchingComposable(vk1 first, MutableStateHolder second, ComposableContent third, ToggleContent fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The handler goes to second and the modifier to first, the order in which branch 1 casts
     * them.
     */
    public SwitchingComposable(ClickHandler second, vk1 first, ItemState third, ItemStyle fourth, int kind) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public SwitchingComposable(ContentData first, ContentStyle second, ContentColors fourth, ComposableContent third, int kind) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Kind 5: first holds the add callback, second the link state, third the Context and fourth
     * the scan handler.
     */
    public SwitchingComposable(MutableStateHolder second, ContinuationMarker first, Context third, ClickHandler fourth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 4: third gets the ChangeHandler and second the state, matching the casts in branch 4.
     */
    public SwitchingComposable(ActionHandler first, ChangeHandler third, MutableStateHolder second, ProtocolList fourth) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Used for kind 3 and the default branch. Branch 3 reads first as NodeDetails, while the
     * default branch reads it as a List and reads third and fourth as a ContinuationMarker and a
     * TwoArgFunction.
     */
    public SwitchingComposable(Object first, ClickHandler second, FunctionMarker third, FunctionMarker fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // Each remember step below treats a rememberedValue identical to empty as an unfilled slot
        // and stores a new value there.
        ComposeToken empty = ComposeMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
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
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // changed is false only when the low two bits equal 2. shouldExecute uses it and bit
                // 0 to decide between running the body and skipping to the group end.
                boolean changed = (flags & 3) != 2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // The StateUpdate is created only when the slot is unfilled, so later passes
                    // reuse the first one stored at this position.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdate(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is attached to the modifier before that modifier is
                    // materialized for the node.
                    vk1 modifier = LayoutModifiers.withCallback(baseModifier, (ContinuationMarker) remembered);
                    MeasurePolicy measurePolicy = BrushFactory.create(ThemeTokens.boxAlignment, true);
                    // The composite key hash, the current locals and the materialized modifier are
                    // captured before the node starts. The node is then created when inserting and
                    // reused otherwise.
                    Integer keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    vk1 composed = LayoutModifiers.materialize(composer, modifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory factory = ComposeKeys.NODE_FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key and modifier are written to the node in this
                    // order before its children render.
                    NodeUpdates.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    NodeUpdates.set(ComposeKeys.SET_COMPOSITE_KEY, composer, keyHash);
                    NodeUpdates.apply(composer, ComposeKeys.APPLY_KEY_HASH);
                    NodeUpdates.set(ComposeKeys.SET_MODIFIER, composer, composed);
                    // content renders inside the node before the toggle below, so it comes first
                    // among the children.
                    content.render(composer, 0);

                    // This is a second remembered slot, for the toggle's StateAction.
                    // rememberedValue reads slots by position, so the two lookups must keep this
                    // order and both must run on every executing pass.
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateAction(state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    toggle.render((ClickHandler) remembered, composer, 6);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    // When shouldExecute returns false, nothing is emitted and the group's
                    // previous content is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ClickHandler onClick = (ClickHandler) secondObj;
                vk1 itemModifier = (vk1) firstObj;
                ItemState itemState = (ItemState) thirdObj;
                ItemStyle itemStyle = (ItemStyle) fourthObj;
                UiComposer composer = (UiComposer) composerArg;
                // The item gets fixed change flags rather than the caller's.
                ResultKt.item(onClick, itemModifier, itemState, itemStyle, composer, ResultKt.changedFlags(1));
                return unit;
            }
            case 2: {
                ContentData contentData = (ContentData) firstObj;
                ContentStyle contentStyle = (ContentStyle) secondObj;
                ContentColors contentColors = (ContentColors) fourthObj;
                ComposableContent content = (ComposableContent) thirdObj;
                UiComposer composer = (UiComposer) composerArg;
                // As in branch 1, the callee gets fixed change flags rather than the caller's.
                SectionContent.render(contentData, contentStyle, contentColors, content, composer, ResultKt.changedFlags(3073));
                return unit;
            }
            case 3: {
                NodeDetails details = (NodeDetails) firstObj;
                ClickHandler onPrevious = (ClickHandler) secondObj;
                ClickHandler onNext = (ClickHandler) thirdObj;
                ClickHandler onBack = (ClickHandler) fourthObj;
                UiComposer composer = (UiComposer) composerArg;
                NodeUpdates.panel(details, onPrevious, onNext, onBack, composer, ResultKt.changedFlags(1));
                return unit;
            }
            case 4: {
                ActionHandler onClick = (ActionHandler) firstObj;
                ChangeHandler onChange = (ChangeHandler) thirdObj;
                MutableStateHolder state = (MutableStateHolder) secondObj;
                ProtocolList protocolIds = (ProtocolList) fourthObj;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                boolean changed = (flags & 3) != 2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // so each records its comparison even when the first one already reports a
                    // change.
                    boolean handlersChanged = composer.changedInstance(onClick) | composer.changedInstance(onChange);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt when either handler instance changed; a change of
                    // state alone keeps the old action.
                    if (handlersChanged || action == empty) {
                        action = new CombinedAction(onClick, onChange, state, 11);
                        composer.updateRememberedValue(action);
                    }
                    // The button's content is a composable lambda over ListContent for
                    // protocolIds, created through ComposableLambdas with a fixed key.
                    AppListContent.button((ClickHandler) action, null, false, null, null, null, ComposableLambdas.create(126416687, new ListContent(protocolIds, 1), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Context context = (Context) thirdObj;
                ClickHandler onScan = (ClickHandler) fourthObj;
                ContinuationMarker onAdd = (ContinuationMarker) firstObj;
                MutableStateHolder link = (MutableStateHolder) secondObj;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Branch 5 lays out, top to bottom: a header, a full-width text field bound to
                    // link, a 12-unit spacer, a row with the paste and QR buttons, a 16-unit
                    // spacer and the add button.
                    ServiceLauncher.header("Добавить подписку", "Ссылку даёт бот после оплаты. Она начинается с https://", composer, 54, 0);
                    String linkText = (String) link.getValue();
                    KeyboardSettings keyboardSettings = new KeyboardSettings(113);
                    vk1 modifier = ModifierRoot.INSTANCE;
                    vk1 fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // onTextChange is rebuilt when link changes or the slot is unfilled, so the
                    // text field writes to the current link holder.
                    boolean linkChanged = composer.changed(link);
                    Object onTextChange = composer.rememberedValue();
                    if (linkChanged || onTextChange == empty) {
                        onTextChange = new StateUpdate(link, 6);
                        composer.updateRememberedValue(onTextChange);
                    }
                    UpdateDownloader.textField(linkText, (ContinuationMarker) onTextChange, fillMaxWidth, false, null, VpnUiUtils.backgroundColor, null, null, keyboardSettings, null, true, 0, 0, null, null, composer, 12583296, 8224632);
                    LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    // The row node is emitted with the same create-or-reuse steps as branch 0, but
                    // with a row measure policy.
                    RowLayoutPolicy rowPolicy = RowPolicies.create(new hf(10.0f, true, new AlignmentAdjust(1)), ThemeTokens.rowAlignment, composer, 6);
                    Integer keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    vk1 composed = LayoutModifiers.materialize(composer, modifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory factory = ComposeKeys.NODE_FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    NodeUpdates.set(ComposeKeys.SET_COMPOSITE_KEY, composer, keyHash);
                    NodeUpdates.apply(composer, ComposeKeys.APPLY_KEY_HASH);
                    NodeUpdates.set(ComposeKeys.SET_MODIFIER, composer, composed);
                    vk1 pasteModifier = RowModifiers.weight();
                    // The paste action is SwitchingThunk kind 4, which reads the clipboard into
                    // link. It is rebuilt when the context instance or link changes.
                    boolean pasteChanged = composer.changedInstance(context) | composer.changed(link);
                    Object pasteAction = composer.rememberedValue();
                    if (pasteChanged || pasteAction == empty) {
                        pasteAction = new SwitchingThunk(4, context, link);
                        composer.updateRememberedValue(pasteAction);
                    }
                    Buttons.secondary("Вставить", pasteModifier, (ClickHandler) pasteAction, composer, 6, 0);
                    vk1 scanModifier = RowModifiers.weight();
                    Buttons.secondary("QR-код", scanModifier, onScan, composer, 6, 0);
                    // Closes the row node here, so the following spacer and the add button sit
                    // outside the row.
                    composer.end(true);
                    LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                    // The add button is enabled only when link is not blank; a link of three
                    // spaces, for example, leaves it disabled.
                    boolean hasLink = !StringUtils.isBlank((String) link.getValue());
                    boolean addChanged = composer.changed(onAdd) | composer.changed(link);
                    Object addAction = composer.rememberedValue();
                    if (addChanged || addAction == empty) {
                        // SwitchingThunk kind 5 passes the current link text to onAdd when
                        // clicked.
                        addAction = new SwitchingThunk(5, onAdd, link);
                        composer.updateRememberedValue(addAction);
                    }
                    Buttons.primary("Добавить", null, hasLink, false, (ClickHandler) addAction, composer, 6, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch handles every value outside 0 to 5, all of which come only
            // from the last constructor.
            default: {
                // Reads first as the item list and forwards all four inputs to
                // ServiceLauncher.list with fixed change flags.
                List items = (List) firstObj;
                ClickHandler onClick = (ClickHandler) secondObj;
                ContinuationMarker onChange = (ContinuationMarker) thirdObj;
                TwoArgFunction content = (TwoArgFunction) fourthObj;
                UiComposer composer = (UiComposer) composerArg;
                ServiceLauncher.list(items, onClick, onChange, content, composer, ResultKt.changedFlags(1));
                return unit;
            }
        }
    }
}
