package kb;

/**
 * 同 {@link toast.ToastUtil}。
 */
public class ToastUtils extends toast.ToastUtil {
}
