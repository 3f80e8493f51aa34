/*
 * Callback that receives one Event result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Event event);
}
