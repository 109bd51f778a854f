/*
 * Guards login-only actions and resets session state. checkLogin reads the application's login
 * flag and, when it is unset, routes to the login page. clearLogin drops the login and enterprise
 * flags and releases CollectManager. clearLoginInfo does all of that, marks a user-initiated
 * logout and blanks the stored phone and member id.
 */
package login;

import android.app.Activity;

import com.ixratia.usedcar.UsedCarApplication;

import collect.CollectManager;
import router.PageRouter;

/**
 * 登录状态检查与清除
 */
public class LoginHelper {

    /** 登录页的路由（LoginActivity 的 @Route） */
    private static final String LOGIN_PATH = "/usedcar/login";

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private volatile static LoginHelper instance;

    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    private LoginHelper() {
    }

    /**
     * 已登录返回 true；未登录时按路由打开登录页并返回 false
     */
    public boolean checkLogin(Activity activity) {
        if (UsedCarApplication.getInstance().getIsLogin()) {
            return true;
        }
        // The caller must stop its own action when this returns false; this call only opens the
        // login page.
        PageRouter.getInstance().withPath(LOGIN_PATH).navigation(activity, -1);
        return false;
    }

    /**
     * 登录失效（接口返回未登录）：清除登录状态、用户角色和本地收藏状态
     */
    public void clearLogin() {
        UsedCarApplication.getInstance().setLogin(false);
        UsedCarApplication.getInstance().setEnterprise(false);
        CollectManager.getInstance().release();
    }

    /**
     * 退出登录：清除登录状态及保存的用户信息，并记下用户已主动退出
     */
    public void clearLoginInfo() {
        // Runs clearLogin first, so flags and collect state are reset the same way as for an
        // expired login.
        clearLogin();
        UsedCarApplication.getInstance().setLoggedOut(true);
        // Stored values are overwritten with empty strings rather than removed.
        UsedCarApplication.getInstance().safeStore("user_phone", "");
        UsedCarApplication.getInstance().safeStore("member_id", "");
    }
}
