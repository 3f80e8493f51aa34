/*
 * Draws the content of one onboarding step as a Function3 taking a scope, a composer and an int of
 * change flags. It reads the current step from currentStep, maps its ordinal through
 * StepSwitchMap.cases, and emits a different set of boxed sections for each case, wiring them to
 * the shared model, palette and callbacks. The grid case lays ScaffoldState entries out in rows of
 * three and marks the one whose key matches selectedKey. After any handled case, a tappable status
 * message is added when model.message is set; when the composer's O check fails, R is called and
 * nothing is emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingStepContent implements Function3<Object, Object, Object, Object> {

    public final PageState model;

    public final Palette palette;

    public final in1 currentStep;

    public final ActionHandler callbacks;

    public final in1 flowState;

    public final in1 testState;

    public final String selectedKey;

    public final boolean showHints;

    public OnboardingStepContent(PageState model, Palette palette, in1 currentStep, ActionHandler callbacks, in1 flowState, in1 testState, String selectedKey, boolean showHints) {
        this.model = model;
        this.palette = palette;
        this.currentStep = currentStep;
        this.callbacks = callbacks;
        this.flowState = flowState;
        this.testState = testState;
        this.selectedKey = selectedKey;
        this.showHints = showHints;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        p00 scope = (p00) scopeObj;
        vs composer = (vs) composerObj;
        int flags = (Integer) changedObj;
        scope.getClass();
        // Content is built only when O, given the lowest flag bit and whether the bits in 0x11
        // differ from 16, returns true; otherwise the else branch calls R.
        if (composer.O(flags & 1, (flags & 0x11) != 16)) {
            in1 stepState = this.currentStep;
            Step step = (Step) stepState.getValue();
            int stepCase;
            // A null step maps to -1, which draws the default page instead of indexing the switch
            // map.
            if (step == null) {
                stepCase = -1;
            } else {
                stepCase = StepSwitchMap.cases[step.ordinal()];
            }
            sk1 companion = sk1.a;
            PageState model = this.model;
            Palette palette = this.palette;
            ActionHandler callbacks = this.callbacks;
            h93 empty = m30.a;
            // Each branch opens a group with W and closes it with p(false), nested conditional
            // groups included; keep these calls paired when changing a section.
            if (stepCase == -1) {
                composer.W(-960148965);
                // The update box and its 10-unit spacer appear only when an update is flagged and
                // its info is present; the else branch opens and closes an empty group of its own.
                if (model.hasUpdate && model.updateInfo != null) {
                    composer.W(-960048680);
                    Components.box(pl2.c(companion, 1.0F), i33.I(-1036783235, new UpdateScreenLambda(model, callbacks, 0), composer), composer, 390);
                    n61.f(composer, pl2.d(companion, 10.0F));
                    composer.p(false);
                } else {
                    composer.W(-959772873);
                    composer.p(false);
                }
                Components.box(pl2.c(companion, 1.0F), i33.I(1529053666, new ConnectLambda(model, stepState), composer), composer, 390);
                n61.f(composer, pl2.d(companion, 10.0F));
                Components.box(pl2.c(companion, 1.0F), i33.I(-1526460327, new ConnectLambda(stepState, model), composer), composer, 390);
                composer.p(false);
            } else if (stepCase == 1) {
                composer.W(-958838161);
                Components.box(pl2.c(companion, 1.0F), i33.I(1699347595, new SubscriptionLambda(model, callbacks, palette, this.flowState, 3), composer), composer, 390);
                // The hint text under the subscription box is shown only when the model lists more
                // than one step.
                if (model.steps.size() > 1) {
                    composer.W(-956945425);
                    n61.f(composer, pl2.d(companion, 8.0F));
                    long color = palette.subtype;
                    long fontSize = g81.w(13);
                    gx2.b("\u041d\u0430\u0436\u043c\u0438 \u043d\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443, \u0447\u0442\u043e\u0431\u044b \u0435\u0451 \u043b\u043e\u043a\u0430\u0446\u0438\u0438 \u0431\u044b\u043b\u0438 \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435",
                            u2.J(companion, 6.0F, 0.0F, 2), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0,
                            262120);
                    composer.p(false);
                } else {
                    composer.W(-956599465);
                    composer.p(false);
                }
                n61.f(composer, pl2.d(companion, 10.0F));
                Components.box(pl2.c(companion, 1.0F), i33.I(-1186936510, new StepLambda(callbacks, 0), composer), composer, 390);
                composer.p(false);
            } else if (stepCase == 2) {
                composer.W(-956295262);
                Components.box(pl2.c(companion, 1.0F), i33.I(1942884458, new StepLambda(callbacks, 1), composer), composer, 390);
                Components.sectionTitle("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c", null, composer, 6);
                Components.box(pl2.c(companion, 1.0F), i33.I(-943399647, new StepLambda(callbacks, 2), composer), composer, 390);
                composer.p(false);
            } else if (stepCase == 3) {
                composer.W(-955649935);
                Components.box(pl2.c(companion, 1.0F), i33.I(-2108545975, new UpdateScreenLambda(model, callbacks, 2), composer), composer, 390);
                Components.sectionTitle("\u0414\u043b\u044f \u043e\u043f\u044b\u0442\u043d\u044b\u0445", null, composer, 6);
                Components.box(pl2.c(companion, 1.0F), i33.I(-699862784, new ContentLambda3(model, callbacks, this.testState, 4), composer), composer, 390);
                composer.p(false);
            } else if (stepCase == 4) {
                composer.W(-953445804);
                composer.W(-1831870522);
                // Case 4 builds a grid of ScaffoldState entries, three per row, inside an extra
                // W/p group that wraps all the rows.
                List entries = ScaffoldState.getEntries();
                int size = entries.size();
                // Sizes the row list: for 7 entries, 7 / 3 = 2 full rows plus 1 partial row gives
                // room for 3 rows.
                int fullRows = size / 3;
                int partialRow = size % 3 == 0 ? 0 : 1;
                // Lays the options out in rows of three.
                ArrayList rows = new ArrayList<>(fullRows + partialRow);
                int startingIndex = 0;
                // Each pass copies up to three entries from startingIndex; with 7 entries the rows
                // hold indexes 0-2, 3-5 and 6, and the loop ends when startingIndex reaches 9.
                while (startingIndex >= 0 && startingIndex < size) {
                    int rowSize = size - startingIndex;
                    if (3 <= rowSize) {
                        rowSize = 3;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int k = 0; k < rowSize; k++) {
                        row.add(entries.get(k + startingIndex));
                    }
                    rows.add(row);
                    startingIndex += 3;
                }
                // Rows are walked by index; each becomes one row node whose children are the
                // option cells.
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowObj = rows.get(rowIndex);
                    rowIndex++;
                    List options = (List) rowObj;
                    // The arrangement uses a 10-unit gap between cells.
                    hf arrangement = new hf(10.0F, true, new c(1));
                    vk1 padded = u2.L(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7);
                    ub2 measurePolicy = tb2.a(arrangement, q2.f0, composer, 6);
                    int hashValue = Long.hashCode(composer.T);
                    my1 localMap = composer.l();
                    vk1 materialized = t80.G(composer, padded);
                    g30.i.getClass();
                    z30 nodeFactory = f30.b;
                    // Z starts the row node; when S is set a new node is made from nodeFactory,
                    // otherwise j0 is called, and the jj2 calls that follow store the measure
                    // policy, local map, hash and modifier on it. The row is closed by p(true).
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    jj2.I(f30.f, composer, measurePolicy);
                    jj2.I(f30.e, composer, localMap);
                    jj2.I(f30.g, composer, hashValue);
                    jj2.G(composer, f30.h);
                    jj2.I(f30.d, composer, materialized);
                    composer.W(-400885505);
                    for (ScaffoldState option : (List<ScaffoldState>) options) {
                        // A cell is active when its key matches selectedKey through j51.l.
                        boolean isActive = j51.l(option.key, this.selectedKey);
                        vk1 cellModifier = vb2.a();
                        // The stored click handler is reused unless callbacks or the option's
                        // ordinal changed or the slot holds the m30.a marker; the
                        // non-short-circuit | makes both checks run on every pass.
                        boolean changed = composer.h(callbacks) | composer.d(option.ordinal());
                        Object clickHandler = composer.L();
                        if (changed || clickHandler == empty) {
                            clickHandler = new ToggleLambda(27, callbacks, option);
                            composer.g0(clickHandler);
                        }
                        PageContent.item(option, isActive, cellModifier, (Function0) clickHandler, composer, 0);
                    }
                    composer.p(false);
                    composer.W(-400881770);
                    // Pads a short last row with empty cells.
                    int remaining = 3 - options.size();
                    for (int k = 0; k < remaining; k++) {
                        n61.f(composer, vb2.a());
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                Components.box(pl2.c(companion, 1.0F), i33.I(-1865009112, new HintsLambda(this.showHints, callbacks), composer), composer, 390);
                composer.p(false);
            } else if (stepCase == 5) {
                composer.W(-952812815);
                Components.box(pl2.c(companion, 1.0F), i33.I(-1621472249, new UpdateScreenLambda(model, callbacks, 1), composer), composer, 390);
                composer.p(false);
            } else {
                // An unmapped case closes its group, calls ah0.c and returns null without drawing
                // the status message.
                composer.W(-1832082155);
                composer.p(false);
                ah0.c();
                return null;
            }
            // After every handled step case, a non-null model.message is drawn under a 12-unit
            // spacer.
            String statusMessage = model.message;
            if (statusMessage == null) {
                composer.W(-952217244);
                composer.p(false);
            } else {
                composer.W(-952217243);
                n61.f(composer, pl2.d(companion, 12.0F));
                long textColor = palette.subtype;
                long fontSize = g81.w(14);
                // The dismiss handler is cached in the composer slot and rebuilt only when
                // callbacks changed or the slot holds the m30.a marker; it refers to
                // ActionHandler.onDismissMessage and is attached to the text's modifier through
                // oi1.n.
                boolean callbackChanged = composer.h(callbacks);
                Object dismissHandler = composer.L();
                if (callbackChanged || dismissHandler == empty) {
                    ReportAction reference = new ReportAction(0, callbacks, ActionHandler.class, "onDismissMessage", "onDismissMessage()V", 0, 10);
                    composer.g0(reference);
                    dismissHandler = reference;
                }
                gx2.b(statusMessage, oi1.n(companion, false, null, null, (Function0) dismissHandler, 15), textColor, fontSize, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262120);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
