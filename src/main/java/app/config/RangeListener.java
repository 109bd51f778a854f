package app.config;

/**
 * Receives both ends of a changed range; ordering of from and to is not checked.
 */
public interface RangeListener {
    void onRangeChanged(int from, int to);
}
