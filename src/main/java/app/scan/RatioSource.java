package app.scan;

/**
 * Description: 宽高比数据提供者
 */
public interface RatioSource {
    /**
     * 左右比例
     */
    double getScaleX();

    /**
     * 上下比例
     */
    double getScaleY();
}
