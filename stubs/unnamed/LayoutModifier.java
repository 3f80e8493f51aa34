package unnamed;

/** Bare stand-in for a text-field selection state (GlowEffects' cursor handle); no job runs through it. */
public final class LayoutModifier {
}
