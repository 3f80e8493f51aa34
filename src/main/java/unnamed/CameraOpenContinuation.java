/*
 * Suspend step that runs after an open-camera wait. It clears the camera reference, and if the
 * timeout reference still holds a value, it logs a timeout, cancels, and returns a failed camera
 * result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;

public final class CameraOpenContinuation extends SuspendTask implements ContentBuilder {
    public final MutableFloatState cameraRef;
    public final MutableFloatState timeoutRef;
    public final CancelAction cancelAction;

    public CameraOpenContinuation(MutableFloatState cameraRef, MutableFloatState timeoutRef, CancelAction cancelAction, ResumableCallback callback) {
        super(1, callback);
        this.cameraRef = cameraRef;
        this.timeoutRef = timeoutRef;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object create(Object callbackArg) {
        ResumableCallback callback = (ResumableCallback) callbackArg;
        return new CameraOpenContinuation(this.cameraRef, this.timeoutRef, this.cancelAction, callback).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the incoming result before any state is touched.
        ResultKt.throwOnFailure(result);
        this.cameraRef.value = null;
        if (this.timeoutRef.value != null) {
            Log.e("CXCP", "tryOpenCamera: openCamera() timed out");
            this.cancelAction.cancel();
            return new CameraResult(null, new CameraErrorMapper(13), 1);
        }
        return null;
    }
}
