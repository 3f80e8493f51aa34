/*
 * Shared ValueProvider instances wrapping the PrimaryDefault and SecondaryDefault singletons.
 */
package unnamed;

import unnamed.internal.ValueProvider;

public abstract class DefaultProviders {
    public static final ValueProvider primaryDefault = new ValueProvider(PrimaryDefault.INSTANCE);
    public static final ValueProvider secondaryDefault = new ValueProvider(SecondaryDefault.INSTANCE);
}
