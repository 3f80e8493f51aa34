/*
 * Runs one of twenty-nine unrelated two-argument operations, chosen in invoke by the kind field,
 * with captured as the object each operation works on. Many branches take a vs0 as the first
 * argument and pass it on together with captured. Others react to a set of changed objects by
 * walking open-addressed hash tables under the owner's lock, fold over flow context elements,
 * compute sheet anchors, or push download progress into a state flow. The largest branch builds
 * the main screen: it picks a theme, wires permission launchers and effects through values cached
 * on the vs0, and renders the content. Both fields are final, so an instance keeps no state
 * between calls; anything it changes lives in captured or in the arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import app.alriro.vpn.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Единый класс для двухаргументных лямбд: метод h выбирает операцию по полю kind.
 */
public final class LambdaDispatch implements Function2<Object, Object, Object> {

    /**
     * Selects the branch of invoke. Values 0 through 27 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the chosen kind expects; a
     * mismatch throws ClassCastException on the first call, not at construction.
     */
    public final Object captured;

    public LambdaDispatch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public LambdaDispatch(int group, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Arguments a branch does not need are ignored. Most branches return Unit.INSTANCE, while
     * others return a string, a count, a Pair, a list, a Boolean, an i41 or null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Converts both rectangles with a81.D, then combines them one way when strategy.a is 3
            // and the other way for every other value of strategy.a.
            case 0: {
                np2 strategy = (np2) captured;
                RectF rectA = (RectF) first;
                RectF rectB = (RectF) second;
                a72 boxA = a81.D(rectA);
                a72 boxB = a81.D(rectB);
                switch (strategy.a) {
                    case 3:
                        return boxA.g(boxB);
                    default:
                        return boxB.a(boxA.b());
                }
            }
            // Like kinds 3, 6, 7, 11 and 20, this passes captured and the vs0 to a single call
            // along with n71.G(1), and ignores second.
            case 1: {
                vk1 modifier = (vk1) captured;
                vs0 composer = (vs0) first;
                tl.a(modifier, composer, n71.G(1));
                return Unit.INSTANCE;
            }
            // Only second is examined. A value can match more than one of the three instanceof
            // tests below, and each matching action then runs in the order shown.
            case 2: {
                i80 flow = (i80) captured;
                Object value = second;
                if (value instanceof u20) {
                    u20 marking = (u20) value;
                    dn1 set = (dn1) flow.h;
                    // flow.h is created lazily on the first u20 and stored back, so later calls
                    // add to the same dn1; the u20 is also passed to flow.f.b on every such call.
                    if (set == null) {
                        set = new dn1();
                        flow.h = set;
                    }
                    set.k(marking);
                    nn1 group = (nn1) flow.f;
                    group.b(marking);
                }
                if (value instanceof zs0) {
                    flow.e((zs0) value);
                }
                if (value instanceof n62) {
                    ((n62) value).c();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                lw2 icon = (lw2) captured;
                vs0 composer = (vs0) first;
                kl.r(icon, composer, n71.G(1));
                return Unit.INSTANCE;
            }
            // The string is read between composer.W with a fixed key and composer.p(false), the
            // same bracket that kinds 24 and 25 use around their reads.
            case 4: {
                vu2 fn = (vu2) captured;
                vs0 composer = (vs0) first;
                String text;
                composer.W(666084174);
                text = fn.b;
                composer.p(false);
                return text;
            }
            // Only the low two bits of the int in second are used. Bit 0 becomes O's first
            // argument, and O's second argument is true unless those bits equal 2; for example,
            // mask 6 gives bits 2, so the second argument is false.
            case 5: {
                vs0 composer = (vs0) first;
                int mask = (Integer) second;
                if (composer.O(mask & 1, (mask & 3) != 2)) {
                    throw null;
                }
                composer.R();
                return Unit.INSTANCE;
            }
            case 6: {
                Long value = (Long) captured;
                vs0 composer = (vs0) first;
                kl.l(value, composer, n71.G(1));
                return Unit.INSTANCE;
            }
            case 7: {
                w21 fn = (w21) captured;
                vs0 composer = (vs0) first;
                fn.a(n71.G(1), composer);
                return Unit.INSTANCE;
            }
            // Calls fn to get the list of values to save, then checks every non-null entry with
            // scope.V.d when scope.V is set. It throws IllegalArgumentException naming the index
            // of the first entry that fails. Null entries, and a null scope.V, skip the check.
            case 8: {
                Function2<Object, Object, Object> fn = (Function2<Object, Object, Object>) captured;
                ed2 scope = (ed2) first;
                List savedState = (List) fn.invoke(scope, second);
                int len = savedState.size();
                for (int i = 0; i < len; i++) {
                    Object item = savedState.get(i);
                    if (item != null) {
                        id2 source = scope.V;
                        if (source != null && !source.d(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list yields null instead of an empty copy. A non-empty list is copied
                // into a new ArrayList, so later changes to fn's list do not reach the result.
                return savedState.isEmpty() ? null : new ArrayList(savedState);
            }
            // Ignores first and passes the a field of the sq1 in second to info.e.
            case 9: {
                hv2 info = (hv2) captured;
                sq1 changedEvent = (sq1) second;
                info.e(changedEvent.a);
                return Unit.INSTANCE;
            }
            // Builds the whole main screen when O returns true. Otherwise the branch only calls R
            // and returns Unit.
            case 10: {
                MainActivity activity = (MainActivity) captured;
                vs0 composer = (vs0) first;
                int changed = (Integer) second;
                Unit unit = Unit.INSTANCE;
                h93 emptyMarker = m30.a;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    MainViewModel viewModel = (MainViewModel) activity.viewModel.getValue();
                    AppsViewModel appsViewModel = (AppsViewModel) activity.appsViewModel.getValue();
                    // Each of the five state sources is read through i33.j with the composer. The
                    // resulting in1 holders are read with getValue further down and handed to the
                    // content.
                    in1 uiState = i33.j(viewModel.uiState, composer);
                    in1 screenState = i33.j(viewModel.screen, composer);
                    in1 themeState = i33.j(viewModel.themeMode, composer);
                    in1 appsState = i33.j(appsViewModel.state, composer);
                    in1 appsStatus = i33.j(appsViewModel.status, composer);
                    Context context = (Context) composer.j(d7.b);
                    // Bits 0x30 of uiMode are Android's night-mode mask, and 32 (0x20) is its
                    // night-yes value, so systemDark is true only when the configuration reports
                    // night mode.
                    boolean systemDark = (((Configuration) composer.j(d7.a)).uiMode & 0x30) == 32;
                    String themeId = (String) ((kotlin.Pair) themeState.getValue()).getFirst();
                    boolean byTime = (Boolean) ((kotlin.Pair) themeState.getValue()).getSecond();
                    // The hour is read with Calendar in the default time zone once per pass, so
                    // the chosen theme follows the clock only when this branch runs again.
                    int calendarHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    // Finds the first ScaffoldState in ALL whose id matches the stored theme id
                    // under j51.l. If none matches, match stays null.
                    Iterator iterator = ScaffoldState.ALL.iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (j51.l(((ScaffoldState) candidate).id, themeId)) {
                            match = candidate;
                            break;
                        }
                    }
                    ScaffoldState theme = (ScaffoldState) match;
                    // Without time-based switching, a found theme is kept as it is, and only a
                    // missing one falls back to the default that matches systemDark. For example,
                    // an unknown id with systemDark true gives DEFAULT_DARK.
                    if (!byTime) {
                        if (theme == null) {
                            if (systemDark) {
                                theme = ScaffoldState.DEFAULT_DARK;
                            } else {
                                theme = ScaffoldState.DEFAULT_LIGHT;
                            }
                        }
                    } else {
                        // ночь — с 21:00 до 7:00
                        boolean night = calendarHours < 7 || calendarHours >= 21;
                        // With time-based switching, a found theme survives only if its isDark
                        // agrees with night. For example, at hour 22 night is true, so a theme
                        // with isDark false is replaced by DEFAULT_DARK, while a dark theme is
                        // kept. At hour 12, a dark theme gives way to DEFAULT_LIGHT.
                        if (theme == null || theme.isDark != night) {
                            if (night) {
                                theme = ScaffoldState.DEFAULT_DARK;
                            } else {
                                theme = ScaffoldState.DEFAULT_LIGHT;
                            }
                        }
                    }
                    // From here on, each callback or effect is read from composer.L. It is rebuilt
                    // and stored with g0 only when one of its inputs reports a change through h or
                    // f, or when the slot still holds the m30.a marker; otherwise the object from
                    // an earlier pass is reused.
                    u2 vpnPermission = new u2(2);
                    boolean changedModel = composer.h(viewModel);
                    Object onVpnPermissionResult = composer.L();
                    if (changedModel || onVpnPermissionResult == emptyMarker) {
                        onVpnPermissionResult = new ToggleReference(viewModel, 0);
                        composer.g0(onVpnPermissionResult);
                    }
                    uh1 vpnPermissionLauncher = i33.J(vpnPermission, (Function1<Object, Object>) onVpnPermissionResult, composer, 0);
                    u2 notificationPermission = new u2(1);
                    Object onNotificationResult = composer.L();
                    // The notification callback depends on no input, so it is built only while the
                    // slot holds the marker and is never rebuilt after that.
                    if (onNotificationResult == emptyMarker) {
                        onNotificationResult = new CallbackLambda(3);
                        composer.g0(onNotificationResult);
                    }
                    uh1 notificationLauncher = i33.J(notificationPermission, (Function1<Object, Object>) onNotificationResult, composer, 48);
                    // The single | makes every h call run on each pass, whatever the earlier calls
                    // return; with ||, the remaining calls would be skipped after the first true.
                    boolean changedLauncher = composer.h(context) | composer.h(notificationLauncher);
                    Object notificationEffect = composer.L();
                    if (changedLauncher || notificationEffect == emptyMarker) {
                        notificationEffect = new BackgroundTask(context, notificationLauncher, null, 7);
                        composer.g0(notificationEffect);
                    }
                    // Each effect goes to j51.g with a key. The first four effects use unit, and
                    // the screen effect further down uses the current Screen value.
                    j51.g((Function2<Object, Object, Object>) notificationEffect, composer, unit);
                    boolean changedRequester = composer.h(viewModel) | composer.h(context) | composer.h(vpnPermissionLauncher);
                    Object requestEffect = composer.L();
                    if (changedRequester || requestEffect == emptyMarker) {
                        requestEffect = new ActivityEffect(viewModel, context, vpnPermissionLauncher, null, 22);
                        composer.g0(requestEffect);
                    }
                    j51.g((Function2<Object, Object, Object>) requestEffect, composer, unit);
                    boolean changedActivity = composer.h(viewModel) | composer.h(activity);
                    Object firstEffect = composer.L();
                    if (changedActivity || firstEffect == emptyMarker) {
                        firstEffect = new ActivityEffect(viewModel, activity, null, 0);
                        composer.g0(firstEffect);
                    }
                    j51.g((Function2<Object, Object, Object>) firstEffect, composer, unit);
                    boolean changedActivity2 = composer.h(viewModel) | composer.h(activity);
                    Object secondEffect = composer.L();
                    if (changedActivity2 || secondEffect == emptyMarker) {
                        secondEffect = new ActivityEffect(viewModel, activity, null, 1);
                        composer.g0(secondEffect);
                    }
                    j51.g((Function2<Object, Object, Object>) secondEffect, composer, unit);
                    Screen screen = (Screen) screenState.getValue();
                    boolean changedScreen = composer.f(screenState) | composer.h(appsViewModel);
                    Object screenEffect = composer.L();
                    if (changedScreen || screenEffect == emptyMarker) {
                        screenEffect = new BackgroundTask(appsViewModel, screenState, null, 8);
                        composer.g0(screenEffect);
                    }
                    j51.g((Function2<Object, Object, Object>) screenEffect, composer, screen);
                    boolean changedViewModel = composer.f(viewModel);
                    Object mainActions = composer.L();
                    if (changedViewModel || mainActions == emptyMarker) {
                        mainActions = new ScreenViewModelHost(viewModel);
                        composer.g0(mainActions);
                    }
                    // The ScreenViewModelHost and the ActionHandler are rebuilt when f, rather
                    // than h, reports a change to the view models they wrap.
                    ScreenViewModelHost actions = (ScreenViewModelHost) mainActions;
                    boolean changedBoth = composer.f(viewModel) | composer.f(appsViewModel);
                    Object updateActions = composer.L();
                    if (changedBoth || updateActions == emptyMarker) {
                        updateActions = new ActionHandler(viewModel, appsViewModel, activity);
                        composer.g0(updateActions);
                    }
                    ActionHandler updates = (ActionHandler) updateActions;
                    // notHome is false only on Screen.Home. It goes to co1.a together with onBack,
                    // which is rebuilt when screenState or viewModel changes.
                    boolean notHome = screenState.getValue() != Screen.Home;
                    boolean changedBack = composer.f(screenState) | composer.h(viewModel);
                    Object onBack = composer.L();
                    if (changedBack || onBack == emptyMarker) {
                        onBack = new ActionLambda(21, viewModel, screenState);
                        composer.g0(onBack);
                    }
                    co1.a(0, (Function0) onBack, composer, notHome);
                    // The colour comes from theme.background through t80.c and is wrapped in xz.
                    // The content object receives every state holder, both action objects and the
                    // chosen theme, and is passed to i33.I with a fixed int.
                    boolean dark = theme.isDark;
                    long color = t80.c(theme.background);
                    AppTheme.render(dark, new xz(color),
                            i33.I(1580008230, new VpnScreenContent(viewModel, theme, actions, updates, appsViewModel, uiState, screenState, appsState, themeState, appsStatus), composer), composer,
                            384);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 11: {
                wj1 fn = (wj1) captured;
                vs0 composer = (vs0) first;
                fn.a(n71.G(1), composer);
                return Unit.INSTANCE;
            }
            // Builds sheet anchor positions from the available height in second and the content
            // height in the low 32 bits of contentSize.a. It then picks a target anchor from the
            // ordinal of the current xk2 held in parent.d.j.
            case 12: {
                xk2 partial = xk2.PartiallyExpanded;
                xk2 expanded = xk2.Expanded;
                wk2 parent = (wk2) captured;
                p41 contentSize = (p41) first;
                long bounds = ((c50) second).a;
                float height = c50.g(bounds);
                Map anchors = new LinkedHashMap();
                xk2 hidden = xk2.Hidden;
                // Hidden always sits at the full height, so the map is never empty. LinkedHashMap
                // keeps the entries in insertion order: Hidden, PartiallyExpanded, Expanded.
                anchors.put(hidden, height);
                float contentHeight = (int) (contentSize.a & 0xFFFFFFFFL);
                float half = height / 2.0F;
                // For example, height 1000 and content 700 with parent.a false give Hidden 1000,
                // PartiallyExpanded 500 and Expanded 300. Content of 400 skips PartiallyExpanded
                // because 400 is not above 500, and parent.a true always skips it.
                if (contentHeight > half && !parent.a) {
                    anchors.put(partial, half);
                }
                int contentHeightPx = (int) (contentSize.a & 0xFFFFFFFFL);
                // A content height of zero leaves out Expanded. Content taller than the height is
                // clamped to 0, so content 1200 in height 1000 gives 0 rather than -200.
                if (contentHeightPx != 0) {
                    anchors.put(expanded, Math.max(0.0F, height - contentHeightPx));
                }
                ci1 visibility = new ci1(anchors);
                int ordinal = ((xk2) ((cc0) parent.d.j).getValue()).ordinal();
                // Ordinal 0 always yields Hidden. Ordinal 1 yields Expanded when present, else
                // Hidden. Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden. Any
                // other ordinal calls ah0.c, after which null is returned.
                switch (ordinal) {
                    case 0:
                        return new kotlin.Pair(visibility, hidden);
                    case 1:
                        return new kotlin.Pair(visibility, anchors.containsKey(expanded) ? expanded : hidden);
                    case 2: {
                        xk2 target;
                        if (anchors.containsKey(partial)) {
                            target = partial;
                        } else if (anchors.containsKey(expanded)) {
                            target = expanded;
                        } else {
                            target = hidden;
                        }
                        return new kotlin.Pair(visibility, target);
                    }
                    default:
                        ah0.c();
                        return null;
                }
            }
            // Under the lock flow.a, the branch first passes sel, built from changed and flow, to
            // i33.f, then hands sel each key of flow.b. Next it sends Unit to every ci2 in flow.d
            // and calls flow.d.b. All of these steps finish before the lock is released.
            case 13: {
                dm1 flow = (dm1) captured;
                Set changed = (Set) first;
                synchronized (flow.a) {
                    cn1 pending = flow.b;
                    LambdaWrapper sel = new LambdaWrapper(24, changed, flow);
                    i33.f(1, sel);
                    Object[] keys = pending.b;
                    long[] meta = pending.a;
                    // Slot indexes are group * 8 + slot, so each long in meta covers eight slots.
                    // size, the meta length minus 2, is the index of the last group visited; a
                    // meta array of length 1 gives -1, and then no walk happens.
                    int size = meta.length - 2;
                    // обход занятых слотов хеш-таблицы по байтам метаданных
                    if (size >= 0) {
                        int group = 0;
                        while (true) {
                            long md = meta[group];
                            // A group is skipped only when each of its eight bytes has bit 7 set
                            // and bit 0 clear, because only then does every byte of the masked
                            // value keep its high bit. Any other byte pattern sends the group
                            // through the slot loop.
                            if ((~md << 7 & md & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // With size 2: group=0 and group=1 give 8, and group=2 gives 7, because ~0 >>>
                                // 31 is 1.
                                int count = 8 - (~(group - size) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // Bytes below 128, with bit 7 clear, mark occupied slots. Each
                                    // pass shifts md right by eight so the low byte always belongs
                                    // to the current slot; for example, group 2, slot 3 reads
                                    // keys[19].
                                    if ((md & 0xFFL) < 128L) {
                                        sel.invoke(keys[(group << 3) + slot]);
                                    }
                                    md >>= 8;
                                }
                                // A short final group ends the walk here. When the last group is
                                // skipped by the mask test instead, the check at group == size
                                // ends the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == size) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The second walk uses the same layout over flow.d. It signals each stored ci2
                    // with Unit before flow.d.b is called on the table.
                    dn1 subscriptions = flow.d;
                    Object[] vals = subscriptions.b;
                    long[] subMeta = subscriptions.a;
                    size = subMeta.length - 2;
                    if (size >= 0) {
                        int group = 0;
                        while (true) {
                            long md = subMeta[group];
                            if ((~md << 7 & md & 0x8080808080808080L) != 0x8080808080808080L) {
                                int count = 8 - (~(group - size) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((md & 0xFFL) < 128L) {
                                        ((ci2) vals[(group << 3) + slot]).b(Unit.INSTANCE);
                                    }
                                    md >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == size) {
                                break;
                            }
                            group++;
                        }
                    }
                    flow.d.b();
                }
                return Unit.INSTANCE;
            }
            // Works only while flow.u holds a value at or past r62.Idle, and only under the lock
            // flow.c_2. It adds the changed objects to flow.h and asks flow.y for work, but acts
            // on that result only after the lock is released.
            case 14: {
                u62 flow = (u62) captured;
                Set changed = (Set) first;
                Object pendingWork = null;
                synchronized (flow.c_2) {
                    if (((r62) flow.u.getValue()).compareTo(r62.Idle) >= 0) {
                        dn1 workers = flow.h;
                        // A ke2 is walked through its own dn1 table U, using the same group scan
                        // as kind 13. Any other Set is walked with its iterator, and both paths
                        // apply the same filter.
                        if (changed instanceof ke2) {
                            dn1 members = ((ke2) changed).U;
                            Object[] keys = members.b;
                            long[] meta = members.a;
                            int size = meta.length - 2;
                            if (size >= 0) {
                                int group = 0;
                                while (true) {
                                    long md = meta[group];
                                    if ((~md << 7 & md & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int count = 8 - (~(group - size) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((md & 0xFFL) < 128L) {
                                                Object processed = keys[(group << 3) + slot];
                                                // A to2 is added only when e(1) returns true. An
                                                // object of any other type is added unconditionally.
                                                if (!(processed instanceof to2) || ((to2) processed).e(1)) {
                                                    workers.a(processed);
                                                }
                                            }
                                            md >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == size) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object touched : changed) {
                                if (touched instanceof to2 && !((to2) touched).e(1)) {
                                    continue;
                                }
                                workers.a(touched);
                            }
                        }
                        pendingWork = flow.y();
                    }
                }
                // pendingWork is null when the state check failed or when y returned null.
                // Otherwise its g runs outside the synchronized block, so c_2 is no longer held.
                if (pendingWork != null) {
                    ((yv) pendingWork).g(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Folds over context elements: first is the running count and second is the next
            // element. Each element is compared with the element under the same key in
            // collector.V.
            case 15: {
                tc2 collector = (tc2) captured;
                int count = (Integer) first;
                a70 element = (a70) second;
                b70 elementKey = element.getKey();
                a70 collectorElement = collector.V.t(elementKey);
                // For the s21.W key, the element must be the collector's own element or descend
                // from it. The walk climbs from element through parent handles, read with a
                // volatile field read, until it meets the expected job, reaches a job that is not
                // a le2, or runs out of parents.
                if (elementKey == s21.W) {
                    k61 expectedChild = (k61) collectorElement;
                    k61 job = (k61) element;
                    Object actualChild = null;
                    while (job != null) {
                        if (job == expectedChild || !(job instanceof le2)) {
                            actualChild = job;
                            break;
                        }
                        le2 node = (le2) job;
                        jy parentHandle = (jy) wf.a.getObjectVolatile(node, x61.U);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // A walk that ends anywhere but at expectedChild throws. A chain that runs out
                    // of parents gives null, which passes only when expectedChild is also null,
                    // and in that case the count is not increased.
                    if (actualChild != expectedChild) {
                        throw new IllegalStateException("Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" + "\t\tChild of " + actualChild + ", expected child of " + expectedChild + ".\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    if (expectedChild != null) {
                        count++;
                    }
                } else if (element != collectorElement) {
                    // A differing element under any other key sets the count to Integer.MIN_VALUE.
                    // Later increments start from there, so the total stays negative; for example,
                    // equal, differing, equal gives MIN_VALUE + 1.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            // Starts work through co1.E with a kf2 that carries both floats. It returns true at
            // once, without waiting for that work.
            case 16: {
                lf2 adapter = (lf2) captured;
                float total = (Float) first;
                float remaining = (Float) second;
                co1.E(adapter.H0(), null, null, new kf2(adapter, total, remaining, null), 3);
                return Boolean.TRUE;
            }
            // Calls coroutineScope.a before storing the a field of the sq1 in info.U.
            case 17: {
                h72 info = (h72) captured;
                y02 coroutineScope = (y02) first;
                sq1 changedEvent = (sq1) second;
                coroutineScope.a();
                info.U = changedEvent.a;
                return Unit.INSTANCE;
            }
            // Shows one text built from the entry title, an em dash, the size formatted by
            // ByteFormatter and a fixed sentence. When O returns false, R is called instead.
            case 18: {
                EntryInfo entry = (EntryInfo) captured;
                vs0 composer = (vs0) first;
                int mask = (Integer) second;
                if (composer.O(mask & 1, (mask & 3) != 2)) {
                    String title = entry.title;
                    String formatted = ByteFormatter.format(entry.size);
                    gx2.b(new StringBuilder(title).append(" \u2014 ").append(formatted)
                            .append(". \u0412\u0435\u0440\u043d\u0443\u0442\u044c \u043c\u043e\u0436\u043d\u043e \u0442\u043e\u0439 \u0436\u0435 \u0441\u0441\u044b\u043b\u043a\u043e\u0439 \u0438\u0437 \u0431\u043e\u0442\u0430.")
                            .toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Totals of 0 or below cause no update, which also keeps the division off zero. The
            // percentage multiplies by 100 before the integer division; for example, 512 of 2048
            // gives 51200 / 2048 = 25. The product overflows a long only when downloaded passes
            // about 9.2 * 10^16.
            case 19: {
                AppsViewModel appsViewModel = (AppsViewModel) captured;
                long downloaded = (Long) first;
                long total = (Long) second;
                if (total > 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = appsViewModel.mutableState;
                    Object snapshot;
                    // Reads the current value and builds a copy from it. This repeats with a
                    // freshly read value while stateFlow.compareAndSet returns false.
                    while (!stateFlow.compareAndSet(snapshot = stateFlow.getValue(),
                            PageState.copy((PageState) snapshot, false, false, false, false, null, null, 0, null, false, null,
                                    "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u0435\u043c\u2026 "
                                    + 100L * downloaded / total + "%", null, false, 14335))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                yo2 flushError = (yo2) captured;
                vs0 composer = (vs0) first;
                h81.n(flushError, composer, n71.G(1));
                return Unit.INSTANCE;
            }
            // Decides, under the lock flow.a, whether the changed set touches anything this flow
            // observes. It then signals flow.f at most once, after the lock is released.
            case 21: {
                kl2 flow = (kl2) captured;
                Set changed = (Set) first;
                ci2 signal = null;
                synchronized (flow.a) {
                    dn1 observed = flow.d;
                    // With no dn1 of observed objects, qz.s0 applied to changed and flow.b
                    // decides. Otherwise the table is scanned in the same way as in kind 13.
                    if (observed == null) {
                        if (qz.s0((Iterable) changed, flow.b)) {
                            signal = flow.f;
                        }
                    } else {
                        Object[] buffer = observed.b;
                        long[] meta = observed.a;
                        int size = meta.length - 2;
                        if (size >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long md = meta[group];
                                if ((~md << 7 & md & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int count = 8 - (~(group - size) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // The first occupied key found in changed ends both loops
                                        // through the scan label, so the rest of the table is not
                                        // visited.
                                        if ((md & 0xFFL) < 128L && changed.contains(buffer[(group << 3) + slot])) {
                                            signal = flow.f;
                                            break scan;
                                        }
                                        md >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == size) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (signal != null) {
                    signal.b(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Merges changed into the pending value in observer.b without a lock. Null becomes
            // changed itself, and a Set becomes kl.X of both sets. A List is combined with
            // kl.W(changed) through qz.F0. Any other value calls o30.b and c.a and makes the call
            // return null.
            case 22: {
                bn2 observer = (bn2) captured;
                Set changed = (Set) first;
                AtomicReference pending = observer.b;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changed;
                    } else if (current instanceof Set) {
                        updated = kl.X(new Set[]{(Set) current, changed});
                    } else {
                        if (!(current instanceof List)) {
                            o30.b("Unexpected notification");
                            c.a();
                            return null;
                        }
                        updated = qz.F0((Collection) current, kl.W(changed));
                    }
                    // The compareAndSet is retried while pending still holds current. Once another
                    // thread has stored something else, updated is stale, and the whole merge
                    // restarts from a fresh read.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // After the merged value is stored, observer.a receives a NotifyTask only when
                    // observer.b() returns true.
                    if (observer.b()) {
                        NotifyTask tick = new NotifyTask(7, observer);
                        observer.a.invoke(tick);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Searches text from startIndex for any of the delimiters with zp2.V and reports a hit
            // as the pair (index, 1). A negative index yields null.
            case 23: {
                char[] delimiters = (char[]) captured;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                int index = zp2.V(text, delimiters, startIndex, false);
                return index >= 0 ? new kotlin.Pair(Integer.valueOf(index), Integer.valueOf(1)) : null;
            }
            case 24: {
                TextClassification classification = (TextClassification) captured;
                vs0 composer = (vs0) first;
                // Uses the same W and p(false) bracket as kind 4. String.valueOf turns a null
                // label into the text "null" instead of throwing.
                composer.W(950061013);
                String label = String.valueOf(classification.getLabel());
                composer.p(false);
                return label;
            }
            case 25: {
                RemoteAction action = (RemoteAction) captured;
                vs0 composer = (vs0) first;
                composer.W(-1376593684);
                String title = action.getTitle().toString();
                composer.p(false);
                return title;
            }
            // Forwards first to the callback, then drops second and the callback's result.
            case 26: {
                Function1<Object, Object> callback = (Function1<Object, Object>) captured;
                callback.invoke(first);
                return Unit.INSTANCE;
            }
            // Only the low 32 bits of contentSize.a go to rule.a. The result is masked to 32 bits
            // again before it is wrapped in i41, so a negative int from rule.a becomes a
            // non-negative long.
            case 27: {
                mk rule = (mk) captured;
                p41 contentSize = (p41) first;
                return new i41(rule.a(0, (int) (contentSize.a & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            }
            // Every kind not listed above lands here. Such a call fails only with a
            // ClassCastException when captured is not an nk.
            default: {
                nk arrow = (nk) captured;
                p41 contentSize = (p41) first;
                a91 layoutDirection = (a91) second;
                return new i41(arrow.a(0L, contentSize.a, layoutDirection));
            }
        }
    }
}
