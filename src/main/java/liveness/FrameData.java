/*
 * Mutable holder for one detection frame's byte arrays and its DetectionFrame; reset clears every
 * field so the object can be reused.
 */
package liveness;

import com.megvii.livenessdetection.DetectionFrame;

public class FrameData {


    public byte[] frameBytes;

    public byte[] imageBytes;
    private float score;
    public DetectionFrame detectionFrame;
    private byte[] data;

    public void reset() {
        frameBytes = null;
        imageBytes = null;
        score = 0;
        detectionFrame = null;
        data = null;
    }

    // 仅在尚未赋值或传入null时更新
    public void setData(byte[] data) {
        // The first non-null array stays until reset or a null is passed.
        if (this.data == null || data == null) {
            this.data = data;
        }
    }
}
