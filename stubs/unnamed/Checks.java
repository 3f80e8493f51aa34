package unnamed;

/** Stand-in: another name of Intrinsics.areEqual ({@link Equality}). */
public final class Checks extends Equality {
}
