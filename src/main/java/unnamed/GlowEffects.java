/*
 * Two composable functions that follow the restart-group protocol: each opens a group, builds a
 * dirty bitmask from which arguments changed, runs or skips its body, and registers a block that
 * re-invokes it with the same arguments. drawGlow remembers a CapturedLambda tied to
 * layoutModifier and hands a GlowContent lambda to a surface. drawBackground draws behind a box
 * sized radius by 25, using the color read from LocalColorProvider.
 */
package unnamed;

public abstract class GlowEffects {

    /**
     * 25 * 2 / 2.4142137 is about 20.71, which drawBackground uses as the width.
     */
    public static final float radius = 25.0f * 2 / 2.4142137f;

    public static final void drawGlow(LayoutModifier layoutModifier, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // layoutModifier reports 4 if changed and 2 if not, modifier reports 32 or 16, and 128
        // fills color's slot without a change check.
        int dirty = (composer.changed(layoutModifier) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        // The masked value equals 146 only when both arguments report unchanged (2 and 16)
        // alongside 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                dirty &= -897;
                color = 9205357640488583168L;
            } else {
                composer.skipToGroupEnd();
                dirty &= -897;
            }
            composer.endDefaults();
            boolean layoutChanged = (dirty & 14) == 4;
            Object value = composer.rememberedValue();
            // The lambda is rebuilt only when layoutModifier changed or nothing was remembered
            // yet, so it is reused across recompositions.
            if (layoutChanged || value == ComposeMarkers.Empty) {
                value = new CapturedLambda(3, layoutModifier);
                composer.updateRememberedValue(value);
            }
            LayoutModifiers.surface(layoutModifier, ByteFormatter.Default, ComposableLambdas.composableLambda(-1653527038, new GlowContent(color, WindowUtils.withClickable(modifier, false, (ContinuationMarker) value)), composer), composer, (dirty & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's changed value, not dirty.
            scope.block = new ScopeUpdateLambda(layoutModifier, modifier, color, changed);
        }
    }

    public static final void drawBackground(Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(694251107);
        int dirty;
        // When bit 0 of defaults is set, modifier was not supplied and is replaced by
        // ModifierCompanion.Companion below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        }
        // When the defaults bit is set, dirty includes 6, and 6 & 3 equals 2, so the second
        // argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if ((defaults & 1) != 0) {
                modifier2 = ModifierCompanion.Companion;
            }
            SurfaceSetter.set(composer, Modifiers.drawBehind(ModifierSizes.size(modifier2, GlowEffects.radius, 25.0f), new ColorAlphaFunction(0, ((ColorHolder) composer.consume(LocalColorProvider.LocalColor)).value)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2 may already have been replaced by Companion, so a restart keeps the
            // substituted default.
            scope.block = new ContentBlock(modifier2, changed, defaults);
        }
    }

}
