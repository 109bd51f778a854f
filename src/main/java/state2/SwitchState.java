/*
 * Holds one process-wide on/off flag, false at start, through a singleton created on first use.
 * Only getInstance is synchronized, not the flag's accessors.
 */
package state2;

public class SwitchState {

    private static SwitchState instance;

    private boolean enabled;

    public static synchronized SwitchState getInstance() {
        if (instance == null) {
            instance = new SwitchState();
        }
        return instance;
    }

    private SwitchState() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
