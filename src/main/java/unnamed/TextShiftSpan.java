/*
 * Text span with two effects chosen by mode. Mode 0 shifts the baseline by a fraction of the font
 * ascent, and any other mode adds factor to the horizontal skew. Drawing and measuring apply the
 * same change, so text is painted where it was laid out.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {

    public final int mode;

    public final float factor;

    public TextShiftSpan(float factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        int mode = this.mode;

        float factor = this.factor;
        switch (mode) {
            case 0:
                // ascent() is negative, so a positive factor gives a negative shift. For example,
                // ascent -20 with factor 0.5 gives ceil(-10.0) = -10. Math.ceil rounds a negative
                // product toward zero, so -10.4 becomes -10.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * factor);
                break;
            default:
                // The factor is added to any skew already on the paint, so nested spans add up.
                paint.setTextSkewX(paint.getTextSkewX() + factor);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        int mode = this.mode;

        float factor = this.factor;
        switch (mode) {
            case 0:
                // Must match updateDrawState, or measured and painted positions would differ.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * factor);
                break;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + factor);
                break;
        }
    }
}
