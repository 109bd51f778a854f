/*
 * Single-method callback for a permission request result. The default method forwards to onResult,
 * so implementers only write onResult.
 */
package app.permission;

/**
 * 权限申请结果：granted 为 true 表示全部获准。
 */
public interface PermissionGrantCallback {
    void onResult(boolean granted);

    /**
     * PermissionRequester 收到申请结果时的回调，同 onResult。
     */
    default void onPermissionStateChanged(boolean granted) {
        onResult(granted);
    }
}
