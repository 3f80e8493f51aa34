/*
 * Runs one UI action, picked by an actionId fixed at construction, against the receiver held by
 * the bound-function base. Ids 0 to 3 work with views and focus nodes. Ids 4 to 18 reach a
 * MainViewModel through a ScreenViewModelHost, while ids 19 to 28 and any unlisted id cast the
 * receiver directly, to AppsViewModel for id 25 and to MainViewModel otherwise. Many branches
 * either call one view-model method or replace uiState with a modified CacheState in a
 * compareAndSet retry loop. Ids 0, 1 and 3 return a computed value, the ticker branch can return
 * null, and the rest return Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.alriro.vpn.data.Prefs;
import app.alriro.vpn.data.api.PwApi;
import app.alriro.vpn.data.model.NodeProfile;

// Bound function reference that runs the UI handler selected by actionId.
public final class UiActionDispatcher extends BoundFunctionBase implements ClickHandler {

    /**
     * Selects the branch in invoke and so fixes the type the receiver must have; each branch casts
     * the receiver, so a mismatched id and receiver fails with ClassCastException.
     */
    public final int actionId;

    /**
     * Passes the arguments on with flags moved ahead of the owner class and receiver, matching the
     * base constructor's order; the id is kept here and not given to the base.
     */
    public UiActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int id) {
        super(arity, flags, ownerClass, receiver, name, sig);
        this.actionId = id;
    }

    @Override
    public final Object invoke() {
        // Several ids share a behaviour: 8 and 9 open add-subscription, 10 and 17 open
        // diagnostics, 16 and 18 go to the profile screen, 19, 24 and 26 switch the screen tab,
        // and 5 and 28 refresh through different receiver types.
        switch (this.actionId) {
            case 0:
                View view = (View)this.receiver;
                // On API 30 and above the view is configured first; on API 29 and above its
                // content-capture session, if it has one, is wrapped and returned.
                if (Build.VERSION.SDK_INT >= 30)
                    ViewCompatHelper.configure(view);
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureHelper.sessionOf(view);
                    if (session != null)
                        return new ContentCaptureSessionWrapper(14, session, view, false);
                }
                // Reached below API 29 or when the view has no content-capture session.
                return null;
            case 3:
                // Returns the focus target found from the holder's node instead of Unit.
                return FocusTarget.findFocusTarget(((FocusNodeHolder)this.receiver).node);
            case 1:
                // Returns whatever the host's dispatch produces, so the caller gets that value
                // instead of Unit.
                return ((ActionHost)this.receiver).dispatch();
            case 2:
                // Delivers pending focus events: listeners on the focused node and its ancestors
                // are told first, every listener still pending is then told Inactive, and finally
                // both sets are emptied and the dirty flag cleared.
                NodeTraversalContext ctx = (NodeTraversalContext)this.receiver;

                NodeSetTracker visited = ctx.visited;
                NodeSetTracker pending = ctx.pending;
                NodeOwnerChain owner = ctx.owner;

                // With nothing focused every pending listener receives Inactive; with a focused
                // node that is not attached no listener is notified, but the sets are still
                // cleared below.
                FocusTarget focused = owner.currentNode();
                FocusStatus newState = FocusStatus.Inactive;

                if (focused == null) {
                    // Notify every pending listener that it is inactive.
                    Object[] slots = pending.slots;
                    long[] controls = pending.controls;
                    // Control words are read in groups of eight slots; lastGroup is the array
                    // length minus 2, so an array shorter than two words gives a negative value
                    // and no slot is visited.
                    int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = controls[group];
                            // A group whose control word meets this mask test is skipped whole,
                            // without looking at its slots.
                            if (((((~control << 7) & control) & -9187201950435737472L) != -9187201950435737472L)) {
                                // Every group before the last scans 8 slots and the last scans 7:
                                // with lastGroup 3, group 2 gives ~(-1) = 0, so 8 slots, while
                                // group 3 gives ~0 = -1, whose top bit shifted down is 1, so 7
                                // slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                int slot = 0;
                                while (slot < slotCount) {
                                    // Control bytes are tested from the low end, shifting by 8
                                    // after each slot; a byte below 128 means slot group*8 + slot
                                    // holds a listener to notify.
                                    if ((((control & 255L) < 128L)))
                                        ((FocusEventListener) slots[(group << 3) + slot]).onFocusChanged(newState);
                                    control >>= 8;
                                    ++slot;
                                }
                                // A short count only happens on the last group, so the scan ends
                                // once that group is done.
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            ++group;
                        }
                    }
                } else if (focused.attached) {
                    // A focused node already in visited has its focus state recomputed before it
                    // is read, so the listeners get the refreshed value.
                    if (visited.contains(focused)) {
                        focused.refreshFocusState();
                    }
                    // Read once before the walk; each listener reached below gets either this
                    // value or ActiveParent.
                    FocusStatus oldstate = focused.getFocusState();
                    if (!focused.modifierHead.attached)
                        CheckUtils.check("visitAncestors called on an unattached node");
                    int childrenCount = 0;
                    ModifierNode modifierNode = focused.modifierHead;
                    // The first level is scanned from the focused node's own modifierHead, and
                    // later levels from each parent's chain head.
                    LayoutNodeRef nodeRef = NodeUtils.nodeRef(focused);
                    // Walk the ancestors, dispatching focus events to pending listeners.
                    do {
                        if (nodeRef == null) {
                            modifierNode = null;
                            break;
                        }
                        NodeLink nodeLink = nodeRef.link;
                        // A level whose aggregate mask shares no bit with 5120 holds no modifier
                        // the inner loop would act on, so its chain is not walked.
                        if ((((ModifierNode) nodeLink.node).aggregateMask & 5120) != 0) {
                            while (modifierNode != null) {
                                int maskUpdate = modifierNode.kindMask;
                                if ((5120 & maskUpdate) != 0) {
                                    if ((maskUpdate & 1024) != 0) {
                                        // Counts the modifiers with bit 1024 met so far on the way
                                        // up, including the one being examined.
                                        ++childrenCount;
                                    }
                                    if (modifierNode instanceof FocusEventListener) {
                                        if (pending.contains(modifierNode)) {
                                            // While at most one bit-1024 modifier has been
                                            // counted, a listener receives the focused node's
                                            // state; once a second one, such as an ancestor's, has
                                            // been counted, it receives ActiveParent.
                                            if (childrenCount <= 1) {
                                                ((FocusEventListener) modifierNode).onFocusChanged(oldstate);
                                            } else {
                                                ((FocusEventListener) modifierNode).onFocusChanged(FocusStatus.ActiveParent);
                                            }
                                            // Once notified here, the listener is taken out of
                                            // pending, the set that the Inactive sweep below
                                            // walks.
                                            pending.remove(modifierNode);
                                        }
                                    }
                                }
                                modifierNode = modifierNode.next;
                            }
                        }
                        // Moves up to the parent and resumes from its chain head; the walk ends
                        // when getParent returns null.
                        nodeRef = nodeRef.getParent();
                        modifierNode = (nodeRef == null || (nodeLink = nodeRef.link) == null) ? null : (ModifierNode) nodeLink.chainHead;
                    } while (true);

                    // Notify the remaining pending listeners that they are inactive.
                    Object[] slots = pending.slots;
                    long[] controls = pending.controls;
                    int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = controls[group];
                            if (((((~control << 7) & control) & -9187201950435737472L) != -9187201950435737472L)) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                int slot = 0;
                                while (slot < slotCount) {
                                    if ((((control & 255L) < 128L)))
                                        ((FocusEventListener) slots[(group << 3) + slot]).onFocusChanged(newState);
                                    control >>= 8;
                                    ++slot;
                                }
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            ++group;
                        }
                    }
                }

                // Focus is cleared when no node is focused any more or when the root's state
                // equals Inactive.
                if (owner.currentNode() == null || owner.rootNode.getFocusState() == newState) {
                    owner.clearFocus();
                }
                // Both sets are emptied and dirty is reset on every path through this branch, the
                // unattached one included, so the next run starts from empty sets.
                visited.clear();
                pending.clear();
                ctx.dirty = false;
                return Unit.INSTANCE;
            case 6:
                MainViewModel vm6 = ((ScreenViewModelHost) this.receiver).viewModel;
                MutableStateFlow flow6 = vm6.uiState;
                Object prev6, next6;
                // Read-modify-write on uiState: the copy is rebuilt from a fresh read on each
                // attempt, and compareAndSet retries until no other writer changed the value in
                // between; later branches use the same loop.
                do {
                    prev6 = flow6.getValue();
                    CacheState cur6 = (CacheState) prev6;
                    next6 = CacheState.copy(cur6, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, true, null, null, null, false, null, 2130706431);
                } while (!flow6.compareAndSet(prev6, next6));
                return Unit.INSTANCE;
            case 7:
                ((ScreenViewModelHost) this.receiver).viewModel.navigateTo(Screen.Tv);
                return Unit.INSTANCE;
            case 8:
                ((ScreenViewModelHost) this.receiver).viewModel.openAddSubscription();
                return Unit.INSTANCE;
            case 9:
                ((ScreenViewModelHost) this.receiver).viewModel.openAddSubscription();
                return Unit.INSTANCE;
            case 10:
                ((ScreenViewModelHost) this.receiver).viewModel.openDiagnostics();
                return Unit.INSTANCE;
            case 13:
                MainViewModel vm13 = ((ScreenViewModelHost) this.receiver).viewModel;
                MutableStateFlow flow13 = vm13.uiState;
                Object prev13, next13;
                do {
                    prev13 = flow13.getValue();
                    CacheState cur13 = (CacheState) prev13;
                    // Same retry loop as id 6, but with true in the third argument and a different
                    // final int argument.
                    next13 = CacheState.copy(cur13, false, null, true, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, 2147483643);
                } while (!flow13.compareAndSet(prev13, next13));
                return Unit.INSTANCE;
            case 15:
                MainViewModel vm15 = ((ScreenViewModelHost) this.receiver).viewModel;
                MutableStateFlow flow15 = vm15.uiState;
                // Nothing happens, and no pref is written, when the current state has no ticker.
                Object ticker15 = ((CacheState) flow15.getValue()).ticker;
                if (ticker15 != null) {
                    Prefs prefs15 = vm15.prefs;
                    String key15 = ((TickerItem) ticker15).key;
                    // The hide deadline is the current time plus the ticker kind's ttl: at a clock
                    // of 1,000,000 and a ttl of 60,000, the ticker key is stored with 1,060,000.
                    long hideUntil15 = System.currentTimeMillis() + ((TickerItem) ticker15).kind.ttl;
                    prefs15.setTickerHide(hideUntil15, key15);
                    Object prev15, next15;
                    do {
                        prev15 = flow15.getValue();
                        CacheState cur15 = (CacheState) prev15;
                        next15 = CacheState.copy(cur15, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, 2147450879);
                    } while (!flow15.compareAndSet(prev15, next15));
                    // The ticker is rebuilt only after prefs and uiState are both updated, so the
                    // rebuild sees the new hide time.
                    vm15.buildTicker();
                }
                return Unit.INSTANCE;
            case 5:
                ((ScreenViewModelHost) this.receiver).viewModel.refresh();
                return Unit.INSTANCE;
            case 4:
                ((ScreenViewModelHost) this.receiver).viewModel.navigateTo(Screen.Settings);
                return Unit.INSTANCE;
            case 11:
                MainViewModel vm11 = ((ScreenViewModelHost) this.receiver).viewModel;
                MutableStateFlow flow11 = vm11.uiState;
                Object prev11, next11;
                do {
                    prev11 = flow11.getValue();
                    CacheState cur11 = (CacheState) prev11;
                    // The new CheckState is in uiState before runConnectionCheck is called.
                    next11 = CacheState.copy(cur11, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, new CheckState(7), null, null, false, null, 2113929215);
                } while (!flow11.compareAndSet(prev11, next11));
                vm11.runConnectionCheck();
                return Unit.INSTANCE;
            case 16:
                ((ScreenViewModelHost) this.receiver).viewModel.navigateTo(Screen.Profile);
                return Unit.INSTANCE;
            case 17:
                ((ScreenViewModelHost) this.receiver).viewModel.openDiagnostics();
                return Unit.INSTANCE;
            case 18:
                ((ScreenViewModelHost) this.receiver).viewModel.navigateTo(Screen.Profile);
                return Unit.INSTANCE;
            case 12:
                MainViewModel vm12 = ((ScreenViewModelHost) this.receiver).viewModel;
                // Clears the shared error, then applies two separate updates to uiState; each loop
                // is atomic by itself, so another reader can see the state between the two.
                ScopeCancellation.INSTANCE.setError(null);
                MutableStateFlow flow12 = vm12.uiState;
                Object prev12, next12;
                Object prev12b, next12b;

                do {
                    prev12 = flow12.getValue();
                    CacheState cur12 = (CacheState) prev12;
                    next12 = CacheState.copy(cur12, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, 2147418111);
                } while (!flow12.compareAndSet(prev12, next12));
                do {
                    prev12b = flow12.getValue();
                    CacheState cur12b = (CacheState) prev12b;
                    next12b = CacheState.copy(cur12b, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, 2147352575);
                } while (!flow12.compareAndSet(prev12b, next12b));
                return Unit.INSTANCE;
            case 14:
                MainViewModel vm14 = ((ScreenViewModelHost) this.receiver).viewModel;
                Prefs prefs14 = vm14.prefs;
                MutableStateFlow flow14 = vm14.uiState;
                Object ticker14 = ((CacheState) flow14.getValue()).ticker;
                if (ticker14 != null) {
                    // Branches on the ticker action's ordinal, so reordering that enum changes the
                    // behaviour.
                    switch (((TickerItem) ticker14).action.ordinal()) {
                        case 1:
                            vm14.openSelectedNode();
                            break;
                        case 0:
                            break;
                        case 2:
                            // Both settings are written before rebuildNodeList and
                            // findActiveProfile run, so those calls read the new values.
                            prefs14.setBypassAuto(true);
                            prefs14.setAutoMode(true);
                            vm14.rebuildNodeList();
                            NodeProfile profile14 = vm14.findActiveProfile();
                            if (profile14 != null) {
                                // With the VPN already active, the service is started again with
                                // the chosen profile's id; otherwise toggleConnection is called.
                                // With no active profile, nothing is started.
                                if (((CacheState) flow14.getValue()).isVpnActive()) {
                                    ServiceLauncher.start(vm14.getApplication(), profile14.getId());
                                } else {
                                    vm14.toggleConnection();
                                }
                            }
                            break;
                        case 3:
                        case 4:
                            vm14.navigateTo(Screen.Settings);
                            break;
                        default:
                            // An unknown ordinal is reported, and the method returns null instead
                            // of Unit.INSTANCE.
                            ErrorReporter.report();
                            return null;
                    }
                }
                return Unit.INSTANCE;
            case 22:
                ((MainViewModel) this.receiver).openSelectedNode();
                return Unit.INSTANCE;
            case 20:
                MainViewModel vm20 = (MainViewModel) this.receiver;
                // Cancels any earlier pairing job before a new attempt, so two pairing coroutines
                // are not left running.
                if (vm20.tvLoginJob != null) vm20.tvLoginJob.cancel(null);
                MutableStateFlow flow20 = vm20.uiState;
                Object prev20, next20;
                // Without HTTPS the pairing state carries only an error text in its fourth slot
                // and no job starts; with HTTPS it carries a waiting text in its third slot and a
                // coroutine is launched.
                if (!vm20.getApi().isHttps()) {
                    do {
                        prev20 = flow20.getValue();
                        CacheState cur20 = (CacheState) prev20;
                        next20 = CacheState.copy(cur20, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, new TvPairing(null, null, null, "Эта сборка без сервиса — добавь подписку ссылкой"), null, false, null, 2080374783);
                    } while (!flow20.compareAndSet(prev20, next20));
                } else {
                    do {
                        prev20 = flow20.getValue();
                        CacheState cur20 = (CacheState) prev20;
                        next20 = CacheState.copy(cur20, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, new TvPairing(null, null, "Получаем код…", null), null, false, null, 2080374783);
                    } while (!flow20.compareAndSet(prev20, next20));
                    // The job is kept so that a later call with id 20 can cancel it.
                    vm20.tvLoginJob = Coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm20), null, null, new TvLinkSetupCoroutine(vm20, null), 3);
                }
                return Unit.INSTANCE;
            case 21:
                ((MainViewModel) this.receiver).closeTvLogin();
                return Unit.INSTANCE;
            case 19:
                ((MainViewModel) this.receiver).switchScreenTab();
                return Unit.INSTANCE;
            case 26:
                ((MainViewModel) this.receiver).switchScreenTab();
                return Unit.INSTANCE;
            case 23:
                MainViewModel vm23 = (MainViewModel) this.receiver;
                MutableStateFlow flow23 = vm23.uiState;
                NodeDetails details23 = ((CacheState) flow23.getValue()).serverInfo;
                String link23 = details23.supportUrl;
                // Falls back to the renew link when there is no support link; nothing is opened if both are null.
                if (link23 == null) {
                    link23 = details23.renewUrl;
                }
                if (link23 != null) {
                    vm23.openLink(link23);
                }
                return Unit.INSTANCE;
            case 24:
                ((MainViewModel) this.receiver).switchScreenTab();
                return Unit.INSTANCE;
            case 25:
                AppsViewModel apps = (AppsViewModel) this.receiver;
                apps.getClass();
                // Launches the apps action in the view model's scope and returns at once, without
                // waiting for it.
                Coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(apps), null, null, new ViewModelAction(apps, null, 2), 3);
                return Unit.INSTANCE;
            case 27:
                ((MainViewModel) this.receiver).clearStatus();
                return Unit.INSTANCE;
            case 28:
                ((MainViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            default:
                // Any unlisted id lands here and treats the receiver as a MainViewModel; the
                // update passes the same final int as id 11, but null where id 11 passes a new
                // CheckState.
                MutableStateFlow flow = ((MainViewModel) this.receiver).uiState;
                Object prev, next;
                do {
                    prev = flow.getValue();
                    CacheState current = (CacheState) prev;
                    next = CacheState.copy(current, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, 2113929215);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
        }
    }
}
