/*
 * Pairs a packed long color and an int blend mode with a platform ColorFilter that the constructor
 * builds from them once. Equality, hashing and the string form use only color and blendMode. Two
 * instances with equal inputs therefore compare equal even though each holds its own filter
 * object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;
        // API 29 and later build the filter from a blend mode, while older releases map the same
        // int to a PorterDuff mode instead.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.prepare();
            filter = ColorFilterApi29.create(LayoutModifiers.toArgb(color), VpnUiUtils.toBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(LayoutModifiers.toArgb(color), VpnUiUtils.toPorterDuffMode(blendMode));
        }
        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter) obj;
        if (!ColorValues.equal(this.color, other.color)) {
            return false;
        }
        return this.blendMode == other.blendMode;
    }

    public final int hashCode() {
        // Example: blendMode 3 and a color whose Long.hashCode is 10 give 10 * 31 + 3 = 313.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ColorFormatting.appendColor(this.color, sb, ", blendMode=");
        sb.append(Equality.blendModeName(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
