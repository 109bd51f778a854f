/*
 * The default onPermissionResult forwards both arguments unchanged to onResult, so implementers
 * only write onResult.
 */
package permission;

/**
 * 权限申请结果回调：resultCode 为 0 表示已获准（或无需申请），extras 为说明文字。
 * 与 app.permission.PermissionCallback 同一角色，PermissionRequester 回调时转到 onResult。
 */
public interface PermissionCallback extends app.permission.PermissionCallback {

    void onResult(int resultCode, String extras);

    @Override
    default void onPermissionResult(int resultCode, String message) {
        onResult(resultCode, message);
    }
}
