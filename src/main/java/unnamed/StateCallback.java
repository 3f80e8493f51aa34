/*
 * Callback interface that adds one state-change notification taking a CallbackResult.
 */
package unnamed;

public interface StateCallback extends Callback3 {
    void onStateChanged(CallbackResult callbackResult);
}
