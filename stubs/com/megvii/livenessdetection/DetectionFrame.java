// Stand-in for Megvii's com.megvii.livenessdetection.DetectionFrame (liveness SDK, not served by any
// registry): one camera frame after detection. c() (its name in the shipped SDK) gives the face's box in
// the frame as fractions 0..1, or null when no face was found.
package com.megvii.livenessdetection;

import android.graphics.RectF;

public class DetectionFrame {
    private final RectF facePos;

    public DetectionFrame(RectF facePos) {
        this.facePos = facePos;
    }

    public RectF c() {
        return facePos;
    }
}
