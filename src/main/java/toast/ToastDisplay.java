package toast;

/**
 * Common surface for the two toast implementations; type 1 is success, 2 error and 3 loading, as
 * used by the implementations.
 */
public interface ToastDisplay {
    void setType(int type);

    ToastDisplay setDisplayDuration(int duration);

    void setIconVisible(boolean show);

    /**
     * show the view for the specified duration
     */
    void show();
}
