/*
 * Sets up the app's Compose UI and turns incoming share and view intents into updates of
 * MainViewModel's UI state. onCreate first styles the system bars edge-to-edge through a per-API
 * implementation cached in a static field. It then handles the launch intent, but only on a fresh
 * start. Last, it installs the Compose content, reusing a ComposeView already in the content frame
 * if there is one. Later intents reach the same handleIntent through onNewIntent, which writes to
 * the shared state flow with compare-and-set retry loops. openInBrowser hands https links to
 * another app and shows a toast when none can open them.
 */
package app.alriro.vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.alriro.vpn.data.sub.DeepLink;

import unnamed.ActivityLambda;
import unnamed.EdgeToEdgeSetup;
import unnamed.SystemBarStyle;
import kotlin.jvm.internal.Reflection;
import unnamed.SystemBarScrim;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.ComposableLambda;
import unnamed.ComposeLayouts;
import unnamed.ComposeView;
import unnamed.ComposeUpdater;
import unnamed.MapUtils;
import unnamed.LambdaDispatch;
import unnamed.StringReplacer;
import kotlin.Unit;
import unnamed.Failure;
import unnamed.Results;
import unnamed.CacheState;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Screen;
import unnamed.AppsViewModel;
import unnamed.MainViewModel;

public final class MainActivity extends ComponentActivity {

    /**
     * Nothing is created here: the MainViewModel is only resolved on the first getValue(). The
     * three ActivityLambda instances supply the ViewModelStore, the factory and the creation
     * extras, in ViewModelLazy's argument order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityLambda(this, 1), new ActivityLambda(this, 0), new ActivityLambda(this, 2));

    /**
     * Same lazy pattern as viewModel, here for AppsViewModel.
     */
    public final ViewModelLazy appsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppsViewModel.class), new ActivityLambda(this, 4), new ActivityLambda(this, 3), new ActivityLambda(this, 5));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both scrim colours are 0, which is fully transparent in ARGB, so the status bar shows
        // the content behind it.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new SystemBarScrim(18));
        // The navigation bar takes its light and dark scrim colours from EdgeToEdge.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.LIGHT_SCRIM, EdgeToEdge.DARK_SCRIM, new SystemBarScrim(18));
        View decorView = getWindow().getDecorView();
        // Pick the edge-to-edge implementation for this API level once and cache it
        EdgeToEdgeImpl impl = EdgeToEdge.impl;
        // The choice is made only on the first creation in the process, and later activities reuse
        // the static instance. Branches run from newest to oldest, so the highest level that
        // matches wins: API 33 fails the 35 check and gets EdgeToEdgeApi30.
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeApi35();
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeApi30();
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeApi29();
            } else if (sdkInt >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeApi28();
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                impl = new EdgeToEdgeApi26();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeSetup setup = new EdgeToEdgeSetup(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Attach a hidden marker view holding the setup, unless one tagged with an implementation is already there
        int index = 0;
        // Each pass either adds the marker after the last child or stops at a child already tagged
        // with an EdgeToEdgeImpl. This keeps a second onCreate on the same window from stacking
        // another marker. The tag set on the new marker is what that check finds.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                View marker = new EdgeToEdgeMarkerView(setup, decorGroup.getContext());
                marker.setTag(impl);
                // Gone, the marker takes no space and, with willNotDraw, never draws.
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                decorGroup.addView(marker);
                break;
            }
            int next = index + 1;
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // The setup runs before impl.applyToWindow, in that order.
        setup.run();
        impl.applyToWindow(getWindow());
        // A non-null bundle means the activity is being recreated, for example after a
        // configuration change. Skipping the intent then stops the same launch intent from being
        // handled twice and setting the same link or error again.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        View oldView = contentView.getChildAt(0);
        // A ComposeView already in the content frame only gets new content and returns early. The
        // owner tags and setContentView below are skipped because that view is already in the
        // hierarchy.
        ComposeView existingComposeView = oldView instanceof ComposeView ? (ComposeView) oldView : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(new ComposableLambda(1558532497, new LambdaDispatch(10, this), true));
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(new ComposableLambda(1558532497, new LambdaDispatch(10, this), true));
        View rootView = getWindow().getDecorView();
        // Compose looks up the lifecycle, ViewModelStore and SavedStateRegistry owners on the view
        // tree. The activity is set as each owner only when none is found, so an existing owner is
        // never overwritten. This has to happen before setContentView attaches the ComposeView.
        if (ComposeUpdater.findViewTreeLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (MapUtils.findViewTreeViewModelStoreOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ComposeLayouts.LAYOUT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * A null intent or a null action does nothing. Only ACTION_SEND and ACTION_VIEW are handled;
     * any other action leaves the state untouched.
     */
    public final void handleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_SEND: {
                    MainViewModel vm = (MainViewModel) this.viewModel.getValue();
                    // The shared text may be null. Whatever extractLink returns decides the
                    // outcome: null means an error message, and anything else is treated as a
                    // subscription link.
                    String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                    MutableStateFlow state = vm.uiState;
                    String uri = DeepLink.extractLink(text);
                    if (uri == null) {
                        Object current;
                        // Compare-and-set loop: read the current state, build a copy with the new
                        // message, and retry if another writer changed the value in between. All
                        // the work is in the condition, so the empty body is intended.
                        while (!state.compareAndSet(current = state.getValue(), CacheState.copy((CacheState) current, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, "\u0412 \u0442\u043e\u043c, \u0447\u0435\u043c \u043f\u043e\u0434\u0435\u043b\u0438\u043b\u0438\u0441\u044c, \u043d\u0435\u0442 \u0441\u0441\u044b\u043b\u043a\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 (https://\u2026)", null, null, null, null, false, false, false, null, null, null, false, null, 2147352575))) {
                        }
                    } else {
                        // Only the share path switches to the Home screen. It does so before
                        // storing the link.
                        vm.screen.setValue(Screen.Home);
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(), CacheState.copy((CacheState) current, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, uri, false, false, false, null, null, null, false, null, 2141192191))) {
                        }
                    }
                }
                break;
            case Intent.ACTION_VIEW: {
                    MainViewModel vm = (MainViewModel) this.viewModel.getValue();
                    String dataStr = intent.getDataString();
                    MutableStateFlow state = vm.uiState;
                    // View intents go through parseAddUrl on the raw data URI, not through
                    // extractLink as shares do.
                    String uri = DeepLink.parseAddUrl(dataStr);
                    if (uri == null) {
                        // Report only when a link was given but is not a subscription
                        if (dataStr != null) {
                            Object current;
                            while (!state.compareAndSet(current = state.getValue(), CacheState.copy((CacheState) current, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, "\u0421\u0441\u044b\u043b\u043a\u0430 \u043d\u0435 \u043f\u043e\u0445\u043e\u0436\u0430 \u043d\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443", null, null, null, null, false, false, false, null, null, null, false, null, 2147352575))) {
                            }
                        }
                    } else {
                        Object current;
                        // Same retry loop as the share path, here storing the parsed link; the
                        // screen is left as it is.
                        while (!state.compareAndSet(current = state.getValue(), CacheState.copy((CacheState) current, false, null, false, null, null, 0L, 0L, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, uri, false, false, false, null, null, null, false, null, 2145386495))) {
                        }
                    }
                }
                break;
        }
    }

    public final void openInBrowser(final String url) {
        if (StringReplacer.startsWith(url, "https://", true)) {
            // BROWSABLE limits the targets to activities that accept links from a browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any Throwable from startActivity is caught and turned into a Failure, for example
            // ActivityNotFoundException when no installed app accepts the link. Such a failure
            // leads to the toast below instead of a crash.
            Object result;
            try {
                startActivity(intent);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            if (Results.exceptionOrNull(result) != null) {
                Toast.makeText(this, "Открыть ссылку нечем", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
