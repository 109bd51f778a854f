/*
 * Holds the monitor state as a synchronized static int; init sets it to 1 while starting and to 2
 * when done.
 */
package app.monitor2;

import app.log.Logger;

public class MonitorState {
    private static int state = 4;

    public static synchronized void setState(int newState) {
        Logger.info("Monitor set new State: " + newState);
        state = newState;
    }

    private MonitorState() {
    }
}
