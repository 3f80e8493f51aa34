package unnamed;

import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlin.ranges.RangesKt;

/** Stand-in for a helper class: the Kotlin range helpers it holds hand on to kotlin.ranges. */
public class SurfaceSetter {

    public static IntRange rangeOf(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static IntRange rangeUntil(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    // SupervisorJob()
    public static CompletableJob dispatcher() {
        return SupervisorKt.SupervisorJob(null);
    }
    public static void Spacer(vs composer, vk1 modifier) {}

    // A layout with no content (Spacer-like box), bare: GlowEffects only.
    public static void set(vs composer, vk1 modifier) {}
}
