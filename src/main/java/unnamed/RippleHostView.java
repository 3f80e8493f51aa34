/*
 * A View that measures as zero and hosts one HostRippleDrawable as its background, driving it
 * through drawable states. addRipple builds or reuses the drawable, sizes and colors it, places
 * its hotspot and presses it. removeRipple releases it, and disposeRipple finishes any pending
 * release and hides the drawable. Press and release share exitRunnable and lastRippleTime, so a
 * release less than 5 ms after the previous event is posted 50 ms later. Drawable invalidations go
 * to the RedrawRequester set by addRipple.
 */
package unnamed;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class RippleHostView extends View {
    public static final int[] PRESSED_ENABLED_STATE = {16842919, 16842910};
    public static final int[] EMPTY_STATE;
    public Boolean lastBounded;
    public SwitchRunnable exitRunnable;
    public Long lastRippleTime;
    public RedrawRequester rippleListener;
    public HostRippleDrawable rippleDrawable;

    static {
        EMPTY_STATE = new int[0];
    }

    public RippleHostView(Context context) {
        super(context);
    }

    public static void resetState(RippleHostView rippleHostView) {
        clearRippleState(rippleHostView);
    }

    /**
     * Returns the drawable, if any, to the empty state and forgets the pending exit runnable.
     */
    private static final void clearRippleState(RippleHostView rippleHostView) {
        Drawable drawable = rippleHostView.rippleDrawable;
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
        rippleHostView.exitRunnable = null;
    }

    private void setRippleState(boolean pressed) {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        SwitchRunnable pendingExit = this.exitRunnable;
        // A pending delayed release is cancelled and run at once, so it cannot land after the new
        // state.
        if (pendingExit != null) {
            removeCallbacks(pendingExit);
            pendingExit.run();
        }
        Long l = this.lastRippleTime;
        // With no earlier event, lastRippleTime counts as 0, so the gap is large and the state
        // applies at once. Example: a press at 1000 ms and a release at 1003 ms give a gap of 3,
        // which is under 5, so the release waits 50 ms. A release at 1010 ms applies immediately.
        long longValue = currentAnimationTimeMillis - (l != null ? l.longValue() : 0L);
        if (pressed || longValue >= 5) {
            int[] iArr = pressed ? PRESSED_ENABLED_STATE : EMPTY_STATE;
            Drawable drawable = this.rippleDrawable;
            if (drawable != null) {
                drawable.setState(iArr);
            }
        } else {
            // A release right after a press is delayed so that the press is still drawn
            SwitchRunnable delayedExit = new SwitchRunnable(22, this);
            postDelayed(delayedExit, 50L);
            this.exitRunnable = delayedExit;
        }
        this.lastRippleTime = Long.valueOf(currentAnimationTimeMillis);
    }

    public final void addRipple(LongWrapper longWrapper, boolean z, long j, int i, long j2, RedrawRequester requester) {
        long j3 = longWrapper.value;
        // A new drawable is made when none exists or when the bounded flag changed, since that
        // flag is only handed to the constructor. The new drawable also becomes the view
        // background.
        if (this.rippleDrawable == null || !Boolean.valueOf(z).equals(this.lastBounded)) {
            HostRippleDrawable newRipple = new HostRippleDrawable(z);
            setBackground(newRipple);
            this.rippleDrawable = newRipple;
            this.lastBounded = Boolean.valueOf(z);
        }
        HostRippleDrawable ripple = this.rippleDrawable;
        ripple.getClass();
        this.rippleListener = requester;
        // Bounds are set before the hotspot because the unbounded branch reads their center.
        updateRippleBounds(i, j, j2);
        if (z) {
            // The position packs x in the high 32 bits and y in the low 32 bits as float bits.
            ripple.setHotspot(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
        } else {
            ripple.setHotspot(ripple.getBounds().centerX(), ripple.getBounds().centerY());
        }
        setRippleState(true);
    }

    public final void disposeRipple() {
        this.rippleListener = null;
        SwitchRunnable pendingExit = this.exitRunnable;
        if (pendingExit != null) {
            removeCallbacks(pendingExit);
            SwitchRunnable exit = this.exitRunnable;
            exit.getClass();
            exit.run();
        } else {
            HostRippleDrawable ripple = this.rippleDrawable;
            if (ripple != null) {
                ripple.setState(EMPTY_STATE);
            }
        }
        HostRippleDrawable ripple2 = this.rippleDrawable;
        if (ripple2 == null) {
            return;
        }
        // Hidden without restarting its animation, and unscheduled from this view.
        ripple2.setVisible(false, false);
        unscheduleDrawable(ripple2);
    }

    public final void removeRipple() {
        setRippleState(false);
    }

    public final void draw(Canvas canvas) {
        // A draw after detaching disposes the ripple instead of drawing.
        if (isAttachedToWindow()) {
            super.draw(canvas);
        } else {
            disposeRipple();
        }
    }

    /**
     * Invalidations from the drawable go to the registered requester instead of redrawing this
     * view; with no requester they are dropped.
     */
    public final void invalidateDrawable(Drawable drawable) {
        RedrawRequester requester = this.rippleListener;
        if (requester != null) {
            requester.request();
        }
    }

    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    /**
     * The view always measures 0 by 0, and its real size comes from updateRippleBounds setting
     * left, top, right and bottom directly. The empty onLayout and refreshDrawableState leave
     * drawable state to setRippleState alone.
     */
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    public final void refreshDrawableState() {
    }

    public final void updateRippleBounds(int i, long j, long j2) {
        float f;
        HostRippleDrawable ripple = this.rippleDrawable;
        if (ripple != null) {
            // Radius and color are set on the drawable only when they change.
            if (ripple.getRadius() != i) {
                ripple.setRadius(i);
            }
            int i2 = Build.VERSION.SDK_INT;
            // The alpha passed with color j2 to PackedColor.copyWithAlpha is 0.1 on API 28 and
            // later, and 0.2 before.
            if (i2 >= 28) {
                f = 0.1f;
            } else {
                f = 0.2f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            long b = PackedColor.copyWithAlpha(f, j2);
            PackedColor currentColor = ripple.cachedColor;
            // A new ColorStateList is set only when the packed color differs from the cached one,
            // or when nothing is cached yet.
            if (currentColor == null ? true : !LongEquality.equal(currentColor.value, b)) {
                ripple.cachedColor = new PackedColor(b);
                ripple.setColor(ColorStateList.valueOf(LayoutModifiers.toArgbInt(b)));
            }
            // The size packs width in the high 32 bits and height in the low 32 bits as float
            // bits, each rounded to whole pixels. For example, 100.4 by 49.6 gives a 100 by 50
            // rect at the origin.
            Rect rect = new Rect(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (j >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (j & 4294967295L))));
            setLeft(rect.left);
            setTop(rect.top);
            setRight(rect.right);
            setBottom(rect.bottom);
            ripple.setBounds(rect);
        }
    }
}
