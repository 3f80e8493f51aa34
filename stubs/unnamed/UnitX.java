package unnamed;

import kotlin.Unit;

/** Stand-in: another name of kotlin.Unit's instance. */
public final class UnitX {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
