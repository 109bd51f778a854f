/*
 * One implementation is passed to LocationClient.setCallback. The client then reports each outcome
 * through one of these methods rather than through a return value.
 */
package app.scan;

/**
 * Description:定位结果的回调
 */
public interface LocationListener {

    /**
     * 定位完毕，获得定位结果
     *
     * @param location the location found
     */
    void onLocationResult(LocationInfo location);

    /**
     * Called when the location permissions are missing or denied; onStop reports a failed
     * location.
     */
    void onStart();

    void onStop();
}
