/*
 * Graph error that carries a numeric camera error code and whether a retry will be attempted. Its
 * toString renders the code through CameraErrorMapper.describe.
 */
package unnamed;

public final class CameraErrorState extends GraphError {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraErrorState(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        return this.name + "(cameraError=" + CameraErrorMapper.describe(this.cameraError) + ", willAttemptRetry=" + this.willAttemptRetry + ')';
    }
}
