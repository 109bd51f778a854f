/*
 * Adds request, which passes its arguments unchanged to the inherited requestPermissions and takes
 * this package's callback type.
 */
package permission;

import android.content.Context;

/**
 * 权限申请：即 app.permission.PermissionRequester，request 为其 requestPermissions 的简称。
 */
public class PermissionRequester extends app.permission.PermissionRequester {

    public void request(Context context, String[] permissions, PermissionCallback callback) {
        requestPermissions(context, permissions, callback);
    }
}
