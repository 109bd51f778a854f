package fastclick;

/**
 * 同 {@link util.ClickUtils#isFastClick()}，共用一个点击时间。
 */
public class FastClickUtil extends util.ClickUtils {
}
