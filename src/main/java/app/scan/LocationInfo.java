package app.scan;

/**
 * Description: 定位结果：经纬度
 */
public interface LocationInfo {
    /**
     * 纬度
     */
    double getLatitude();

    /**
     * 经度
     */
    double getLongitude();
}
