// Stand-in for Megvii's com.megvii.livenessdetection.Detector (liveness SDK, not served by any registry):
// the actions a liveness check asks for and the ways it fails. Without a licence no detection runs.
package com.megvii.livenessdetection;

public class Detector {

    public enum DetectionType {
        NONE, DONE, BLINK, MOUTH, POS_YAW, POS_YAW_LEFT, POS_YAW_RIGHT, POS_PITCH, POS_PITCH_UP, POS_PITCH_DOWN, AIMLESS
    }

    public enum DetectionFailedType {
        ACTIONBLEND, NOTVIDEO, TIMEOUT, MASK, FACENOTCONTINUOUS, TOOMANYFACELOST, FACELOSTNOTCONTINUOUS
    }
}
