/*
 * Immutable value holding a crop rectangle, two rotation ints, a camera transform flag, a
 * sensor-to-buffer matrix and a mirroring flag. The constructor rejects a null matrix. equals,
 * hashCode and toString each cover all six fields, so equal objects hash alike.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * 转换信息
 *
 */
public final class TransformationInfo {

    /**
     * 裁剪矩形
     */
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    /**
     * 是否有相机转换
     */
    public final boolean hasCameraTransform;
    public final Matrix sensorToBufferTransform;
    /**
     * 是否镜像
     */
    public final boolean mirroring;

    /**
     * 构造函数
     *
     * @param cropRect                 裁剪矩形
     * @param rotationDegrees          旋转角度
     * @param targetRotation           目标旋转
     * @param hasCameraTransform       是否有相机转换
     * @param sensorToBufferTransform  传感器到缓冲区的变换
     * @param mirroring                是否镜像
     */
    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean mirroring) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        // Only the matrix is null-checked. If Assertions.throwNull returns, throw null raises
        // NullPointerException, so no instance ends up with a null matrix.
        if (sensorToBufferTransform == null) {
            Assertions.throwNull("Null getSensorToBufferTransform");
            throw null;
        } else {
            this.sensorToBufferTransform = sensorToBufferTransform;
            this.mirroring = mirroring;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransformationInfo)) {
            return false;
        }
        TransformationInfo that = (TransformationInfo) o;
        // cropRect is dereferenced without a check, so equals and hashCode need a non-null crop
        // rectangle.
        return this.cropRect.equals(that.cropRect) && this.rotationDegrees == that.rotationDegrees && this.targetRotation == that.targetRotation && this.hasCameraTransform == that.hasCameraTransform && this.sensorToBufferTransform.equals(that.sensorToBufferTransform) && this.mirroring == that.mirroring;
    }

    @Override
    public final int hashCode() {
        int cropHashCode = this.cropRect.hashCode();
        int anotherHashCode = this.rotationDegrees;
        // Each step multiplies by 1000003 and XORs in the next field. Booleans count as 1231 for
        // true and 1237 for false, the values Boolean.hashCode uses.
        return (((((cropHashCode ^ 1000003) * 1000003 ^ anotherHashCode) * 1000003 ^ this.targetRotation) * 1000003 ^ (this.hasCameraTransform ? 1231 : 1237)) * 1000003 ^ this.sensorToBufferTransform.hashCode()) * 1000003 ^ (this.mirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The labels use getter-style names, such as getCropRect, rather than the field names.
        String sb = "TransformationInfo{getCropRect=" +
                this.cropRect +
                ", getRotationDegrees=" +
                this.rotationDegrees +
                ", getTargetRotation=" +
                this.targetRotation +
                ", hasCameraTransform=" +
                this.hasCameraTransform +
                ", getSensorToBufferTransform=" +
                this.sensorToBufferTransform +
                ", isMirroring=" +
                this.mirroring +
                "}";
        return sb;
    }
}
