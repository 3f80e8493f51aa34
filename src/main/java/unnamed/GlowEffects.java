package unnamed;

public abstract class GlowEffects {

    /**
     * 25 * 2 / 2.4142137 works out to about 20.71, used as the background width.
     */
    public static final float radius = 25.0f * 2 / 2.4142137f;

    public static final void drawGlow(LayoutModifier layoutModifier, Modifier modifier, long color, Composer composer, int i) {
        composer.startRestartGroup(1776202187);
        // Each parameter gets a bit pair: layoutModifier is 4 if changed or 2 if not, and modifier
        // is 32 or 16. Bit 128 is always set.
        int i2 = (composer.changed(layoutModifier) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16) | 128;
        // The body is skipped only when bit 0 is clear and the masked bits equal 146 (128 + 16 +
        // 2), meaning nothing changed.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                // -897 clears bits 7 to 9 (mask 896) in both branches.
                i2 &= -897;
                color = 9205357640488583168L;
            } else {
                composer.skipToGroupEnd();
                i2 &= -897;
            }
            composer.endDefaults();
            // The remembered lambda is rebuilt only when layoutModifier changed or nothing was
            // remembered yet.
            boolean z = (i2 & 14) == 4;
            Object value = composer.rememberedValue();
            if (z || value == ComposeMarkers.Empty) {
                value = new CapturedLambda(3, layoutModifier);
                composer.updateRememberedValue(value);
            }
            LayoutModifiers.surface(layoutModifier, ByteFormatter.Default, ComposableLambdas.composableLambda(-1653527038, new GlowContent(color, WindowUtils.withClickable(modifier, false, (ContinuationMarker) value)), composer), composer, (i2 & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this method with the same arguments.
            scope.block = new ScopeUpdateLambda(layoutModifier, modifier, color, i);
        }
    }

    public static final void drawBackground(Modifier modifier, Composer composer, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(694251107);
        int i3;
        // When bit 0 of i2 is set, modifier was not supplied and is replaced by
        // ModifierCompanion.Companion below.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.changed(modifier2) ? 4 : 2) | i;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            if ((i2 & 1) != 0) {
                modifier2 = ModifierCompanion.Companion;
            }
            // The box is about 20.71 wide and 25 high.
            SurfaceSetter.set(composer, Modifiers.drawBehind(ModifierSizes.size(modifier2, GlowEffects.radius, 25.0f), new ColorAlphaFunction(0, ((ColorHolder) composer.consume(LocalColorProvider.LocalColor)).value)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlock(modifier2, i, i2);
        }
    }

}
