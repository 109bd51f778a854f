package permissions;

import app.permission.PermissionGrantCallback;

/**
 * 申请权限（如定位）的结果回调：granted 为 true 表示已获准。
 * 与 app.permission.PermissionGrantCallback 同一角色，可直接交给 PermissionUtils。
 */
public interface DialogClickListener extends PermissionGrantCallback {
}
