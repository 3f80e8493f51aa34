package unnamed;

/** Bare stand-in for Compose's LaunchedEffect implementation (context, block). */
public class ScopedEffect {
    public ScopedEffect(EffectContext context, BinaryFunction block) {}
}
