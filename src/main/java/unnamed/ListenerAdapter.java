/*
 * Gives empty default bodies for five camera lifecycle callbacks, each keyed by an int id, so
 * subclasses override only the ones they need.
 */
package unnamed;

import unnamed.internal.ComposeToken;

public abstract class ListenerAdapter {
    public void onOpened(int cameraId) {
    }

    public void onConfigured(int cameraId, CaptureOutcome camera) {
    }

    public void onFailed(int cameraId, ComposeToken e) {
    }

    public void onProgress(int cameraId, int progress) {
    }

    public void onClosed(int cameraId) {
    }
}
