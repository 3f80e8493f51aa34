/*
 * Hands out graphics-layer holders for a host view. acquire chooses a layer strategy by SDK level
 * under lock, and dispose releases a holder at most once under the same lock. An overlay child
 * view is created lazily for the legacy strategy. Component callbacks are registered on the
 * application context if the view is already attached at construction, and an AttachStateListener
 * is added for later attach events.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.alriro.vpn.R;
import unnamed.internal.Holder;

public final class OwnerViewHelper implements HolderProvider {
    public OverlayView overlay;
    public final HostView view;
    public final Object lock;
    public final ConfigChangeListener componentCallbacks;
    public boolean registered;
    /**
     * Static, so a single failure to build RenderNodeStrategy switches every instance to
     * LegacyStrategy for the rest of the process.
     */
    public static boolean useLegacyBridge = true;

    public OwnerViewHelper(HostView hostView) {
        this.view = hostView;
        this.lock = new Object();
        this.componentCallbacks = new ConfigChangeListener();
        if (hostView.isAttachedToWindow()) {
            Context context = hostView.getContext();
            // registered prevents registering the same callbacks twice.
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.registered = true;
            }
        }
        hostView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final void dispose(Holder holder) {
        synchronized (this.lock) {
            // The released flag makes repeated dispose calls no-ops.
            if (!holder.released) {
                holder.released = true;
                holder.release();
            }
        }
    }

    /**
     * The overlay is created once, with clipping off, and appended as the last child; acquire
     * calls this while holding lock.
     */
    public final LayerWrapper getOrCreateOverlay(HostView hostView) {
        OverlayView current = this.overlay;
        if (current != null) {
            return current;
        }
        Context context = hostView.getContext();
        OverlayView overlayView = new OverlayView(context);
        overlayView.setClipChildren(false);
        overlayView.setClipToPadding(false);
        overlayView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        hostView.addView(overlayView, -1);
        this.overlay = overlayView;
        return overlayView;
    }

    @Override
    public final Holder acquire() {
        Holder holder;
        synchronized (this.lock) {
            View hostView = this.view;
            if (Build.VERSION.SDK_INT >= 29) {
                hostView.getUniqueDrawingId();
            }
            LayerStrategy strategy;
            if (Build.VERSION.SDK_INT >= 29) {
                strategy = new NewStrategy();
            } else if (useLegacyBridge) {
                LayerStrategy renderNodeStrategy;
                try {
                    renderNodeStrategy = new RenderNodeStrategy(this.view, new Factory(), new LayerDrawScope());
                } catch (Throwable th) {
                    useLegacyBridge = false;
                    renderNodeStrategy = new LegacyStrategy(getOrCreateOverlay(this.view));
                }
                strategy = renderNodeStrategy;
            } else {
                strategy = new LegacyStrategy(getOrCreateOverlay(this.view));
            }
            holder = new Holder(strategy);
        }
        return holder;
    }
}
