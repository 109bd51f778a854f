/*
 * A single shared instance whose only operation writes the given session string under the
 * APP_KEY_UID key through the host application's safeStore method.
 */
package session;

import com.ixratia.usedcar.base.app.HostApplication;

/**
 * 登录会话：服务端返回的 uid，请求成功时由 BaseRequest.saveUid 存入 APP_KEY_UID；
 * 注销账号时置空。
 */
public class SessionStore {

    private static final String KEY_UID = "APP_KEY_UID";

    private static final SessionStore instance = new SessionStore();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return instance;
    }

    public void setSession(String session) {
        HostApplication.getInstance().safeStore(KEY_UID, session);
    }
}
