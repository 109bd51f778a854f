package app.scan;

import android.content.Context;

/**
 * Description: 定位客户端
 */
public interface LocationClient {

    /**
     * 初始化定位组件
     *
     * @param context 上下文参数
     */
    void init(Context context);

    /**
     * The callback receives the location result, or onStart or onStop when there is none.
     */
    void setCallback(LocationListener callback);

    /**
     * 释放定位组件
     */
    void release();

    /**
     * 开始定位
     */
    void start();

    /**
     * 停止定位
     */
    void stop();

    /**
     * 设置是否只定位一次
     *
     * @param once true只定位一次
     */
    void setOnceLocation(boolean once);
}
