package app.scan;

/**
 * Description:扫码框显示的回调
 */
public interface ScanCallback {

    /**
     * 测量完毕，获得宽高比数据提供者
     *
     * @param ratioSource ratio data provider
     */
    void onMeasured(RatioSource ratioSource);

    /**
     * Called when scanning begins; onStop marks its end.
     */
    void onStart();

    void onStop();
}
