/*
 * Forwards each state change to delegate, which must be set before the first callback arrives.
 */
package unnamed;

public final class DelegatingCallback extends ModifierNode implements StateCallback {
    public ContinuationMarker delegate;

    @Override
    public final void onStateChanged(CallbackResult interactionState) {
        delegate.handle(interactionState);
    }

}
