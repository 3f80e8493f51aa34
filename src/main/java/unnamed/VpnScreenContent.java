/*
 * Composes one content screen plus a set of overlay dialogs from state held in shared holders. The
 * header connection bar comes first, then the ordinal of the current Screen value picks one of six
 * content branches. After that, fields of the current CacheState decide which dialogs are added:
 * three boolean flags and four nullable fields. Every callback handed to a screen or dialog is
 * built around the view models and reused between calls when the composer allows it. Each branch
 * brackets its content with a W call carrying a distinct number and a matching p call, so all
 * paths make the same sequence of paired calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Used as a two-argument function: the caller passes a composer object and an Integer of flags.
 * The constructed instance keeps its holders and reads them again on each invocation.
 */
public final class VpnScreenContent implements Function2<Object, Object, Object> {
   public final MainViewModel viewModel;
   public final ScaffoldState headerState;
   public final ScreenViewModelHost screenHost;
   public final ActionHandler actionHandler;
   public final AppsViewModel appsViewModel;
   /**
    * Declared as a read-only StateHolder although the constructor receives a mutable one; only
    * getValue is used here.
    */
   public final StateHolder uiState;
   /**
    * Holds a Screen value; its ordinal, not its identity, selects the content branch.
    */
   public final MutableStateHolder screen;
   public final StateHolder pageState;
   /**
    * Holds a kotlin.Pair whose first element is cast to String and second to Boolean when page
    * content is rendered.
    */
   public final MutableStateHolder pageInput;
   public final StateHolder listState;

   /**
    * Stores references to the given view models and holders, nothing more; because values are read
    * through getValue during invoke, later changes to the holders show up on the next invocation.
    */
   public VpnScreenContent(
         MainViewModel viewModel,
         ScaffoldState headerState,
         ScreenViewModelHost screenHost,
         ActionHandler actionHandler,
         AppsViewModel appsViewModel,
         MutableStateHolder uiState,
         MutableStateHolder screen,
         MutableStateHolder pageState,
         MutableStateHolder pageInput,
         MutableStateHolder listState
   ) {
      this.viewModel = viewModel;
      this.headerState = headerState;
      this.screenHost = screenHost;
      this.actionHandler = actionHandler;
      this.appsViewModel = appsViewModel;
      this.uiState = uiState;
      this.screen = screen;
      this.pageState = pageState;
      this.pageInput = pageInput;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      vs0 composer = (vs0) composerArg;
      int flags = (Integer) flagsArg;
      // The second argument is true unless the low two bits of flags equal 2: flags 2 gives false,
      // flags 0, 1 or 3 give true. When O returns false, the R branch at the end runs instead.
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         vk1 modifier = ModifierSizes.fill(sk1.a, 1.0F);
         wi1 policy = BrushFactory.create(q2.W, false);
         // Long.hashCode folds the 64-bit T value into an int by XOR of its upper and lower
         // halves.
         int keyHash = Long.hashCode(composer.T);
         my1 locals = composer.l();
         vk1 materialized = LayoutModifiers.resolve(composer, modifier);
         ComposeConstants.instance.getClass();
         ComposeFactory factory = ComposeKeys.nodeFactory;
         // One of k(factory) or j0() is called depending on S; the setters below run in either
         // case.
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         // The values computed above are applied in this order, with the initializer between the
         // key hash and the modifier; reordering changes the sequence the composer sees.
         ComposeUpdater.set(ComposeKeys.policySetter, composer, policy);
         ComposeUpdater.set(ComposeKeys.localsSetter, composer, locals);
         ComposeUpdater.set(ComposeKeys.keyHashSetter, composer, keyHash);
         ComposeUpdater.init(composer, ComposeKeys.nodeInitializer);
         ComposeUpdater.set(ComposeKeys.modifierSetter, composer, materialized);
         // The holder is kept rather than its value, so each later check calls getValue again and
         // sees the state at that point.
         StateHolder state = this.uiState;
         // Only the Connected constant gives true; every other state, and a null one since == is
         // used, gives false.
         boolean connected = ((CacheState) state.getValue()).connectionState == ConnectionState.Connected;
         ConnectionBar.show(this.headerState, null, connected, composer, 0, 2);
         // The mapping is by enum position: reordering Screen constants would show different
         // content, and a null Screen throws NullPointerException here.
         int ordinal = ((Screen) this.screen.getValue()).ordinal();
         MainViewModel viewModel = this.viewModel;
         // Compared by identity with what L returns, to tell an empty slot from a stored callback.
         ComposeToken empty = ComposeMarkers.empty;
         switch (ordinal) {
            case 0:
               composer.W(-894823238);
               VpnUiUtils.MainScreen((CacheState) state.getValue(), this.screenHost, composer, 8);
               composer.p(false);
               break;
            case 1: {
               composer.W(-894821026);
               NodeDetails details = ((CacheState) state.getValue()).serverInfo;
               // Every callback in this method follows this pattern: the object from L is reused
               // only when h reports false for the view model and the object is not the empty
               // marker; otherwise a new dispatcher bound to the named no-argument method is
               // built, passed to g0 and used. On a first pass L yields the marker, so the
               // dispatcher is created.
               boolean changed = composer.h(viewModel);
               Object cached = composer.L();
               if (changed || cached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "back", "back()V", 0, 19);
                  composer.g0(action);
                  cached = action;
               }

               ClickHandler onBack = (ClickHandler) cached;
               boolean renewChanged = composer.h(viewModel);
               Object renewCached = composer.L();
               if (renewChanged || renewCached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "renew", "renew()V", 0, 22);
                  composer.g0(action);
                  renewCached = action;
               }

               ClickHandler onRenew = (ClickHandler) renewCached;
               boolean supportChanged = composer.h(viewModel);
               Object supportCached = composer.L();
               if (supportChanged || supportCached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "openSupport", "openSupport()V", 0, 23);
                  composer.g0(action);
                  supportCached = action;
               }

               // The three callbacks are built in the order back, renew, support, and each L read
               // must pair with the same h call on every pass, so inserting or reordering a block
               // shifts which cached object each one gets.
               ComposeUpdater.RenewScreen(details, onBack, onRenew, (ClickHandler) supportCached, composer, 0);
               composer.p(false);
               break;
            }
            case 2: {
               composer.W(-894817654);
               PageState page = (PageState) this.pageState.getValue();
               StateHolder input = this.pageInput;
               // getValue is called twice, once per element; both reads assume the holder still
               // contains a Pair of String and Boolean.
               PageContent.render(page, (String) ((kotlin.Pair) input.getValue()).getFirst(), (Boolean) ((kotlin.Pair) input.getValue()).getSecond(), this.actionHandler, composer, 0);
               composer.p(false);
               break;
            }
            case 3: {
               composer.W(-894813632);
               AppPickerState list = (AppPickerState) this.listState.getValue();
               boolean changed = composer.h(viewModel);
               Object cached = composer.L();
               if (changed || cached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "back", "back()V", 0, 24);
                  composer.g0(action);
                  cached = action;
               }

               ClickHandler onBack = (ClickHandler) cached;
               AppsViewModel apps = this.appsViewModel;
               boolean loadChanged = composer.h(apps);
               Object loadCached = composer.L();
               if (loadChanged || loadCached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, apps, AppsViewModel.class, "loadApps", "loadApps()V", 0, 25);
                  composer.g0(action);
                  loadCached = action;
               }

               ClickHandler onLoad = (ClickHandler) loadCached;
               // Bitwise | is used so both h calls always run; with || the second call would be
               // skipped whenever the first returned true, changing the number of calls made.
               boolean lambdaChanged = composer.h(apps) | composer.h(viewModel);
               Object lambdaCached = composer.L();
               if (lambdaChanged || lambdaCached == empty) {
                  // Unlike the method references, this wrapper captures both view models, which is
                  // why the change check covers both.
                  lambdaCached = new LambdaWrapper(20, apps, viewModel);
                  composer.g0(lambdaCached);
               }

               ContinuationMarker onAppAction = (ContinuationMarker) lambdaCached;
               boolean queryChanged = composer.h(apps);
               Object queryCached = composer.L();
               if (queryChanged || queryCached == empty) {
                  // Arity 1 matches setQuery taking a single String, as the signature string
                  // shows.
                  SuspendReference reference = new SuspendReference(1, apps, AppsViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 9);
                  composer.g0(reference);
                  queryCached = reference;
               }

               ContinuationMarker onQuery = (ContinuationMarker) queryCached;
               boolean toggleChanged = composer.h(apps);
               Object toggleCached = composer.L();
               if (toggleChanged || toggleCached == empty) {
                  SuspendReference reference = new SuspendReference(1, apps, AppsViewModel.class, "toggleApp", "toggleApp(Ljava/lang/String;)V", 0, 10);
                  composer.g0(reference);
                  toggleCached = reference;
               }

               // Callbacks are passed in the order they were built: back, load, app action, query,
               // toggle.
               AppListContent.render(list, onBack, onLoad, onAppAction, onQuery, (ContinuationMarker) toggleCached, composer, 8);
               composer.p(false);
               break;
            }
            case 4: {
               composer.W(-894797442);
               boolean changed = composer.h(viewModel);
               Object cached = composer.L();
               if (changed || cached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "back", "back()V", 0, 26);
                  composer.g0(action);
                  cached = action;
               }

               ClickHandler onBack = (ClickHandler) cached;
               boolean textChanged = composer.h(viewModel);
               Object textCached = composer.L();
               if (textChanged || textCached == empty) {
                  // Same target method as the link dialog below uses, but with its own final
                  // number, so the two sites build separate reference objects.
                  SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "onSubscriptionText",
                        "onSubscriptionText(Ljava/lang/String;)V", 0, 8);
                  composer.g0(reference);
                  textCached = reference;
               }

               // Receives only the back handler and the subscription-text reference; no CacheState
               // value is passed on this branch.
               n71.e(onBack, (ContinuationMarker) textCached, composer, 0);
               composer.p(false);
               break;
            }
            case 5: {
               composer.W(-894794260);
               // Read before the callbacks are built and passed to the pairing section together
               // with the start and stop handlers.
               TvPairing pairing = ((CacheState) state.getValue()).tvLoginStatus;
               boolean changed = composer.h(viewModel);
               Object cached = composer.L();
               if (changed || cached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "startTvPairing", "startTvPairing()V", 0, 20);
                  composer.g0(action);
                  cached = action;
               }

               ClickHandler onStart = (ClickHandler) cached;
               boolean stopChanged = composer.h(viewModel);
               Object stopCached = composer.L();
               if (stopChanged || stopCached == empty) {
                  UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "stopTvPairing", "stopTvPairing()V", 0, 21);
                  composer.g0(action);
                  stopCached = action;
               }

               ScreenSections.showTvPairing(pairing, onStart, (ClickHandler) stopCached, composer, 0);
               composer.p(false);
               break;
            }
            default:
               composer.W(-894823905);
               composer.p(false);
               // This is reached only for a Screen ordinal with no case. The method then returns
               // null instead of Unit.INSTANCE, and none of the dialogs below are drawn.
               Assertions.unreachable();
               return null;
         }

         // Each case closed its own group with p(false) before reaching here; this call with true
         // follows the switch for every case that breaks.
         composer.p(true);
         // Each dialog block re-reads the state, and its else branch still calls W with a
         // different number followed by p(false), keeping the call pairs balanced when the dialog
         // is hidden.
         if (((CacheState) state.getValue()).showLinkDialog) {
            composer.W(1479811412);
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               // ReportAction is built the same way as UiActionDispatcher for a no-argument
               // method; which class is used varies by call site.
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "closeAdd", "closeAdd()V", 0, 2);
               composer.g0(action);
               cached = action;
            }

            ClickHandler onClose = (ClickHandler) cached;
            boolean textChanged = composer.h(viewModel);
            Object textCached = composer.L();
            if (textChanged || textCached == empty) {
               SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "onSubscriptionText", "onSubscriptionText(Ljava/lang/String;)V", 0,
                     15);
               composer.g0(reference);
               textCached = reference;
            }

            ContinuationMarker onText = (ContinuationMarker) textCached;
            boolean scanChanged = composer.h(viewModel);
            Object scanCached = composer.L();
            if (scanChanged || scanCached == empty) {
               // Constructed directly with selector 0 and stored through g0, without a method name
               // or signature.
               scanCached = new CloseReference(viewModel, 0);
               composer.g0(scanCached);
            }

            ServiceLauncher.addDialog(onClose, onText, (ClickHandler) scanCached, composer, 0);
            composer.p(false);
         } else {
            composer.W(1480126620);
            composer.p(false);
         }

         if (((CacheState) state.getValue()).showDiagnostics) {
            composer.W(1480173182);
            // A single snapshot is taken so the help dialog receives one consistent CacheState
            // rather than values read at different times.
            CacheState current = (CacheState) state.getValue();
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "closeHelp", "closeHelp()V", 0, 3);
               composer.g0(action);
               cached = action;
            }

            ClickHandler onClose = (ClickHandler) cached;
            boolean fixChanged = composer.h(viewModel);
            Object fixCached = composer.L();
            if (fixChanged || fixCached == empty) {
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "startFix", "startFix()V", 0, 4);
               composer.g0(action);
               fixCached = action;
            }

            ClickHandler onFix = (ClickHandler) fixCached;
            boolean supportChanged = composer.h(viewModel);
            Object supportCached = composer.L();
            if (supportChanged || supportCached == empty) {
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "openSupport", "openSupport()V", 0, 5);
               composer.g0(action);
               supportCached = action;
            }

            ClickHandler onSupport = (ClickHandler) supportCached;
            boolean addChanged = composer.h(viewModel);
            Object addCached = composer.L();
            if (addChanged || addCached == empty) {
               // Same class as the link dialog's third callback but with selector 1.
               addCached = new CloseReference(viewModel, 1);
               composer.g0(addCached);
            }

            ClickHandler onAdd = (ClickHandler) addCached;
            boolean shareChanged = composer.h(viewModel);
            Object shareCached = composer.L();
            if (shareChanged || shareCached == empty) {
               shareCached = new ReportAction(0, viewModel, MainViewModel.class, "shareReport", "shareReport()V", 0, 6);
               composer.g0(shareCached);
            }

            // Five callbacks follow the state in the order close, fix, support, add, share.
            ServiceLauncher.helpDialog(current, onClose, onFix, onSupport, onAdd, (ClickHandler) shareCached, composer, 8);
            composer.p(false);
         } else {
            composer.W(1480601788);
            composer.p(false);
         }

         if (((CacheState) state.getValue()).locationsVisible) {
            composer.W(1480652907);
            CacheState current = (CacheState) state.getValue();
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "closeLocations", "closeLocations()V", 0, 27);
               composer.g0(action);
               cached = action;
            }

            ClickHandler onClose = (ClickHandler) cached;
            boolean selectChanged = composer.h(viewModel);
            Object selectCached = composer.L();
            if (selectChanged || selectCached == empty) {
               // Built directly with selector 1, like the CloseReference instances above.
               selectCached = new ToggleReference(viewModel, 1);
               composer.g0(selectCached);
            }

            ContinuationMarker onSelect = (ContinuationMarker) selectCached;
            boolean favoriteChanged = composer.h(viewModel);
            Object favoriteCached = composer.L();
            if (favoriteChanged || favoriteCached == empty) {
               // Arity 1 matches toggleFavorite taking one String.
               SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "toggleFavorite", "toggleFavorite(Ljava/lang/String;)V", 0, 11);
               composer.g0(reference);
               favoriteCached = reference;
            }

            ContinuationMarker onFavorite = (ContinuationMarker) favoriteCached;
            boolean pingsChanged = composer.h(viewModel);
            Object pingsCached = composer.L();
            if (pingsChanged || pingsCached == empty) {
               UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "refreshPings", "refreshPings()V", 0, 28);
               composer.g0(action);
               pingsCached = action;
            }

            ServiceLauncher.locationsDialog(current, onClose, onSelect, onFavorite, (ClickHandler) pingsCached, composer, 8);
            composer.p(false);
         } else {
            composer.W(1481069020);
            composer.p(false);
         }

         // A non-null check state shows the IP dialog; the two W numbers differ by one between the
         // null and non-null paths.
         CheckState ipInfo = ((CacheState) state.getValue()).checkState;
         if (ipInfo == null) {
            composer.W(1481094098);
         } else {
            composer.W(1481094099);
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               UiActionDispatcher action = new UiActionDispatcher(0, viewModel, MainViewModel.class, "closeIp", "closeIp()V", 0, 29);
               composer.g0(action);
               cached = action;
            }

            ClickHandler onClose = (ClickHandler) cached;
            boolean checkChanged = composer.h(viewModel);
            Object checkCached = composer.L();
            if (checkChanged || checkCached == empty) {
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "checkIp", "checkIp()V", 0, 0);
               composer.g0(action);
               checkCached = action;
            }

            ServiceLauncher.ipDialog(ipInfo, onClose, (ClickHandler) checkCached, composer, 0);
         }

         // Unlike the flag-driven blocks, this p(false) sits after the if/else and so closes the
         // group for both the null and non-null paths.
         composer.p(false);
         TvLoginRequest tvRequest = ((CacheState) state.getValue()).tvLoginRequest;
         if (tvRequest == null) {
            composer.W(1481195809);
         } else {
            composer.W(1481195810);
            // The code field is read only once a request is known to be non-null.
            String requestText = tvRequest.code;
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               // The signature string shows confirmTv takes a boolean, so the dialog reports the
               // user's choice as a single value.
               SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "confirmTv", "confirmTv(Z)V", 0, 12);
               composer.g0(reference);
               cached = reference;
            }

            ServiceLauncher.tvConfirmDialog(requestText, (ContinuationMarker) cached, composer, 0);
         }

         composer.p(false);
         if (((CacheState) state.getValue()).showSubscriptions) {
            composer.W(-2030426502);
            // A raw List is passed unchanged to the dialog; its element type is not checked here.
            List subscriptions = ((CacheState) state.getValue()).subscriptions;
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               ReportAction action = new ReportAction(0, viewModel, MainViewModel.class, "closeSubs", "closeSubs()V", 0, 1);
               composer.g0(action);
               cached = action;
            }

            ClickHandler onClose = (ClickHandler) cached;
            boolean selectChanged = composer.h(viewModel);
            Object selectCached = composer.L();
            if (selectChanged || selectCached == empty) {
               SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "onSelectSubscription", "onSelectSubscription(Ljava/lang/String;)V",
                     0, 13);
               composer.g0(reference);
               selectCached = reference;
            }

            ContinuationMarker onSelect = (ContinuationMarker) selectCached;
            boolean renameChanged = composer.h(viewModel);
            Object renameCached = composer.L();
            if (renameChanged || renameCached == empty) {
               // Arity 2 matches renameSubscription taking two Strings, which is why the cached
               // object is later cast to Function2 rather than to a single-argument type.
               RenameReference reference = new RenameReference(2, viewModel, MainViewModel.class, "renameSubscription",
                     "renameSubscription(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
               composer.g0(reference);
               renameCached = reference;
            }

            ServiceLauncher.subscriptionsDialog(subscriptions, onClose, onSelect, (Function2<Object, Object, Object>) renameCached, composer, 0);
         } else {
            composer.W(1481399356);
         }

         composer.p(false);
         // A non-null detected link is shown in a confirmation dialog whose answer goes to
         // confirmAdd as a boolean.
         String pendingSubscription = ((CacheState) state.getValue()).detectedLink;
         if (pendingSubscription == null) {
            composer.W(1481431688);
         } else {
            composer.W(1481431689);
            boolean changed = composer.h(viewModel);
            Object cached = composer.L();
            if (changed || cached == empty) {
               SuspendReference reference = new SuspendReference(1, viewModel, MainViewModel.class, "confirmAdd", "confirmAdd(Z)V", 0, 14);
               composer.g0(reference);
               cached = reference;
            }

            ServiceLauncher.addConfirmDialog(pendingSubscription, (ContinuationMarker) cached, composer, 0);
         }

         composer.p(false);
      } else {
         // Nothing is composed on this path, and the method still returns Unit.INSTANCE.
         composer.R();
      }

      // Reached both after full composition and after the R branch; only the default switch case
      // returns null instead.
      return Unit.INSTANCE;
   }
}
