/*
 * Value object pairing an integer status with optional frame metadata, compared and hashed on both
 * fields.
 */
package unnamed;

public final class StatusResult {
    public final int status;
    public final CaptureResultHolder frameMetadata;

    public StatusResult(int status, CaptureResultHolder captureResultHolder) {
        this.status = status;
        this.frameMetadata = captureResultHolder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = false;
            if (obj instanceof StatusResult) {
                StatusResult statusResult = (StatusResult) obj;
                if (this.status == statusResult.status && Equality.equal(this.frameMetadata, statusResult.frameMetadata)) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * status plus the metadata hash, or plus 0 when metadata is null; for
        // example, status 2 with no metadata gives 62.
        int hashCode = Integer.hashCode(this.status) * 31;
        CaptureResultHolder captureResultHolder = this.frameMetadata;
        return hashCode + (captureResultHolder == null ? 0 : captureResultHolder.hashCode());
    }

    public final String toString() {
        // Wraps the status as Status(value=...), so status 2 with no metadata prints
        // Result3A(status=Status(value=2), frameMetadata=null).
        return "Result3A(status=" + String.valueOf("Status(value=" + this.status + ")") + ", " + "frameMetadata=" + this.frameMetadata + ')';
    }
}
