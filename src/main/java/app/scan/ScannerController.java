package app.scan;

import android.content.Context;

/**
 * Description: 二维码扫描控制器
 */
public interface ScannerController {

    /**
     * 初始化二维码组件
     *
     * @param context 上下文参数
     */
    void init(Context context);

    /**
     * The callback receives measurement, start and stop events for the scan frame.
     */
    void setCallback(LocationListener callback);

    /**
     * 释放二维码组件
     */
    void release();

    /**
     * 开启二维码组件
     */
    void start();

    /**
     * 停止二维码组件
     */
    void stop();

    /**
     * 设置闪光灯
     *
     * @param enable true使用闪光灯
     */
    void setFlashEnabled(boolean enable);
}
