/*
 * Pixel-copy completion listener that logs the outcome and then releases a semaphore, so a thread
 * blocked waiting for the copy can continue.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class SemaphoreCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public SemaphoreCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // Result 0 is PixelCopy.SUCCESS; any other code is logged as a bitmap failure.
        if (copyResult == 0) {
            ComposeUpdater.debug("SurfaceViewImpl");
        } else {
            ComposeUpdater.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
        this.semaphore.release();
    }
}
