/*
 * Builds a compact text log of liveness-detector actions and failures, read back through toString.
 * The first entry of a session writes the wall-clock time in seconds on its own line. Each entry
 * then adds "<ms since start>:<code>\n", with upper-case codes for actions and lower-case codes
 * for failures. The public methods are synchronized on the instance and share one builder; reset
 * starts a new session.
 */
package liveness.log;

import com.megvii.livenessdetection.Detector;

public final class LivenessActionLog {
    /**
     * -1 marks that no entry has been written since creation or the last reset.
     */
    private long startTimeMillis = -1;
    private StringBuilder log = new StringBuilder();

    /**
     * Called only from the synchronized methods, which guard its read and update of the start
     * time.
     */
    private void appendTimestamp() {
        if (startTimeMillis == -1) {
            startTimeMillis = System.currentTimeMillis();
            log.append(System.currentTimeMillis() / 1000);
            log.append("\n");
        }

        // The first entry gets an offset of about 0; an entry 250 ms later writes "250:".
        long offset = System.currentTimeMillis() - startTimeMillis;
        log.append(offset);
        log.append(":");
    }

    /**
     * Clearing the builder and the start time makes the next entry write a fresh seconds header.
     */
    public final synchronized void reset() {
        log = new StringBuilder();
        startTimeMillis = -1;
    }

    public final synchronized void appendFailure(Detector.DetectionFailedType failure) {
        // A null argument is ignored before the timestamp, so it neither starts a session nor adds
        // a line.
        if (failure == null) {
            return;
        }
        appendTimestamp();

        // A failure type not listed here still writes its timestamp and newline, leaving an empty
        // code such as "120:".
        switch (failure) {
            case NOTVIDEO:
                log.append("n");
                break;
            case ACTIONBLEND:
                log.append("b");
                break;
            case TIMEOUT:
                log.append("t");
                break;
            case MASK:
                log.append("m");
                break;
            case TOOMANYFACELOST:
                log.append("o");
                break;
            case FACELOSTNOTCONTINUOUS:
                log.append("l");
                break;
            case FACENOTCONTINUOUS:
                log.append("c");
                break;
        }
        log.append("\n");
    }

    public final synchronized void appendAction(Detector.DetectionType action) {
        if (action == null) {
            return;
        }

        appendTimestamp();

        // A BLINK at the start and then a DONE 800 ms later give "<seconds>\n0:E\n800:O\n".
        switch (action) {
            case NONE:
                log.append("N");
                break;
            case DONE:
                log.append("O");
                break;
            case BLINK:
                log.append("E");
                break;
            case MOUTH:
                log.append("M");
                break;
            case POS_YAW:
                log.append("Y");
                break;
            case POS_YAW_LEFT:
                log.append("L");
                break;
            case POS_YAW_RIGHT:
                log.append("R");
                break;
            case POS_PITCH:
                log.append("P");
                break;
            case POS_PITCH_UP:
                log.append("U");
                break;
            case POS_PITCH_DOWN:
                log.append("D");
                break;
            case AIMLESS:
                log.append("A");
                break;
        }
        log.append("\n");
    }

    public final synchronized String toString() {
        return log.toString();
    }
}
