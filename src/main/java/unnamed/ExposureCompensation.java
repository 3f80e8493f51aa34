/*
 * Reads the camera's auto-exposure compensation range and step once, at construction. A missing
 * range falls back to ExposureDefaults.ZERO_RANGE, and support requires both bounds to be nonzero.
 * The step is read from the camera only when supported; otherwise it is Rational.ZERO.
 * exposureControl and exposureStateSource are not set here.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

import java.util.Objects;

/**
 * 此类用于管理相机曝光补偿.
 *
 */
public final class ExposureCompensation {
    /** 相机信息实现 */
    public final CameraInfoState cameraInfoImpl;
    public final CameraControlState cameraControl;
    public ExposureControlHandle exposureControl;
    public ExposureStateSource exposureStateSource;
    /** 相机传感器曝光补偿支持的范围 */
    public final Range compensationRange;
    /**
     * 曝光补偿步骤大小.
     */
    public final Rational compensationStep;
    /** 是否支持曝光补偿 */
    public final boolean isSupported;

    public ExposureCompensation(CameraEntry cameraCharacteristics, CameraInfoState cameraInfoImpl, CameraControlState cameraControl) {
        // Each getClass call on a parameter or key throws NullPointerException when that value is
        // null.
        cameraCharacteristics.getClass();

        this.cameraInfoImpl = cameraInfoImpl;
        cameraInfoImpl.getClass();
        this.cameraControl = cameraControl;
        cameraControl.getClass();
        CameraProperties cameraInfoAdapter = cameraCharacteristics.properties;

        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        key.getClass();
        Object range = ExposureDefaults.ZERO_RANGE;
        CameraPropertiesImpl properties = (CameraPropertiesImpl) cameraInfoAdapter;
        properties.getClass();
        Object reported = properties.get(key);

        if (reported != null) {
            range = reported;
        }

        range.getClass();
        this.compensationRange = (Range) range;

        // Example: a range of -12 to 12 is supported, but 0 to 0 or -2 to 0 is not, because one
        // bound equals 0.
        boolean isRangeNonZero = !Objects.equals(compensationRange.getUpper(), 0) && !Objects.equals(compensationRange.getLower(), 0);
        this.isSupported = isRangeNonZero;

        Object step;
        if (!isRangeNonZero) {
            step = Rational.ZERO;
           step.getClass();
        } else {
            key = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            key.getClass();
            Object reportedStep = properties.get(key);
            // When the range is supported, the step key must also be reported; otherwise getClass
            // throws NullPointerException here.
            reportedStep.getClass();
            step = (Rational) reportedStep;
        }
        this.compensationStep = (Rational) step;

    }
}
