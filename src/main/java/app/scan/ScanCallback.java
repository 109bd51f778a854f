package app.scan;

/**
 * Description:扫码框显示的回调
 */
public interface ScanCallback {

    /**
     * 定位完毕，获得定位结果
     *
     * @param location the location found
     */
    void onMeasured(LocationInfo location);

    /**
     * Called when scanning begins; onStop marks its end.
     */
    void onStart();

    void onStop();
}
