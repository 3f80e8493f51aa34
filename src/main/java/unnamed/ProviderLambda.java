/*
 * Supplies a value on demand by reading the channel's current value and passing it through
 * Logger.unwrap. Both switch branches do the same thing, so variant does not change the result.
 */
package unnamed;

import unnamed.internal.Channel;
import unnamed.internal.Logger;

public final class ProviderLambda implements ValueProvider {
    public final int variant;
    public final Channel source;

    public ProviderLambda(Channel $this$currentState, int v) {
        this.variant = v;
        this.source = $this$currentState;
    }

    @Override
    public final Object get() {
        Object result$iv;
        Channel channel = this.source;
        switch (this.variant) {
            case 0:
                result$iv = Logger.unwrap(channel.value());
                break;
            default:
                result$iv = Logger.unwrap(channel.value());
                break;
        }
        return result$iv;
    }
}
