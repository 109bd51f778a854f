package login;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.user.ui.LoginActivity;

import collect.CollectManager;

/**
 * 登录状态检查与清除
 */
public class LoginHelper {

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
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    public boolean checkLogin(Activity activity) {
        if (UsedCarApplication.getInstance().getIsLogin()) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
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
        clearLogin();
        UsedCarApplication.getInstance().setLoggedOut(true);
        UsedCarApplication.getInstance().safeStore("user_phone", "");
        UsedCarApplication.getInstance().safeStore("member_id", "");
    }
}
