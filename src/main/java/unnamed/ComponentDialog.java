/*
 * Dialog that acts as its own lifecycle, saved-state, back-press and navigation-event owner.
 * onCreate, onStart and onStop push lifecycle events into a LifecycleRegistry. Saved state is
 * restored in onCreate and written in onSaveInstanceState, both through the controller. Back
 * presses go to a handler held in a SynchronizedLazy. Navigation events come from the same lazily
 * held OnBackPressedDispatcher. Every setContentView and addContentView overload tags the window's
 * decor view before the content is added, so views inside can look up these owners.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import app.alriro.vpn.R;

public abstract class ComponentDialog extends Dialog
        implements LifecycleOwner, NavigationEventDispatcherOwner,
        SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    /**
     * Null after onStop until getLifecycleRegistry next runs; read it through that method, never
     * directly.
     */
    public LifecycleRegistry lifecycleRegistry;

    public final SavedStateRegistryController savedStateRegistryController;

    public final SynchronizedLazy backHandler;

    public final SynchronizedLazy onBackPressedDispatcher;

    /**
     * Passes theme resource 0 to Dialog, so the theme comes from the wrapped context.
     */
    public ComponentDialog(ContextThemeWrapper context) {
        super(context, 0);
        // The registry is bound to this dialog as owner; the attach action also receives this
        // dialog.
        SavedStateRegistryImpl registryImpl = new SavedStateRegistryImpl(this, new SavedStateAttachAction(1, this));
        this.savedStateRegistryController = new SavedStateRegistryController(registryImpl, 12);
        // The back handler and the dispatcher are each built by the same initializer type, told
        // apart by index 0 or 1, and obtained through getValue.
        ComponentDialogInitializer backHandlerInitializer = new ComponentDialogInitializer(this, 0);
        this.backHandler = new SynchronizedLazy(backHandlerInitializer);
        ComponentDialogInitializer dispatcherInitializer = new ComponentDialogInitializer(this, 1);
        this.onBackPressedDispatcher = new SynchronizedLazy(dispatcherInitializer);
    }

    /**
     * Static entry that runs Dialog's own back behavior, bypassing the override below that routes
     * to backHandler.
     */
    public static final void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final NavigationEventDispatcher getNavigationEventDispatcher() {
        return this.getOnBackPressedDispatcher().getEventDispatcher();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // Null check: getClass throws NullPointerException for a null view before any tagging or
        // adding happens.
        view.getClass();
        this.initializeViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) this.onBackPressedDispatcher.getValue();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // The controller exposes the registry as a field, which is cast here to the interface
        // type.
        return (SavedStateRegistry) this.savedStateRegistryController.registry;
    }

    // Created on demand because onStop drops the registry.
    public final LifecycleRegistry getLifecycleRegistry() {
        // A fresh registry replaces the one dropped by onStop, so a reopened dialog starts a new
        // lifecycle from its initial state.
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this, true);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Stores this dialog under four view-tag keys on the decor view, so view-tree lookups find it
     * in each owner role. The decor view is fetched again for each key and null-checked each time.
     */
    public final void initializeViewTreeOwners() {
        Window window = this.getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        Window window1 = this.getWindow();
        window1.getClass();
        View decorView1 = window1.getDecorView();
        decorView1.getClass();
        decorView1.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        Window window2 = this.getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);

        Window window3 = this.getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.getLifecycleRegistry();
    }

    /**
     * Back presses are delegated to the lazily obtained handler instead of Dialog's default
     * dismissal.
     */
    @Override
    public final void onBackPressed() {
        ((BackHandler) this.backHandler.getValue()).handleBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 33, the platform OnBackInvokedDispatcher is handed to the dispatcher so that
        // system back gestures reach it too.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
            OnBackInvokedDispatcher invokedDispatcher = this.getOnBackInvokedDispatcher();
            invokedDispatcher.getClass();
            dispatcher.setOnBackInvokedDispatcher(invokedDispatcher);
        }
        // State is restored before ON_CREATE is dispatched, so observers reacting to creation can
        // already read restored entries.
        this.savedStateRegistryController.performRestore(savedInstanceState);
        this.getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.getClass();
        this.savedStateRegistryController.performSave(state);
        return state;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart jumps straight to ON_RESUME; the registry supplies the intermediate states.
        this.getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // ON_DESTROY is sent before the registry is dropped, so observers see the teardown. The
        // next getLifecycleRegistry call then builds a new registry.
        this.getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();
        this.initializeViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int layoutResID) {
        this.initializeViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        this.initializeViewTreeOwners();
        super.setContentView(view, params);
    }

    /**
     * Private bridge that lets the static callSuperOnBackPressed reach the superclass method.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
