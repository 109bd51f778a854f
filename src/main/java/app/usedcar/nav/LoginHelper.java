/*
 * A process-wide singleton that gates screens behind the login flag in UsedCarApplication, clears
 * account, role and cart state on logout, and opens the home page at a chosen bottom tab through
 * RouteMethodCaller. requireLogin reads the flag on every call, so once logout has run, later
 * checks send the user to the login screen.
 */
package app.usedcar.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixratia.flutterfacade.route.RouteMethodCaller;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.user.ui.LoginActivity;

import account.AccountStore;
import cart.ShoppingCartManager;

import java.util.HashMap;
import java.util.Map;

public class LoginHelper {

    /**
     * Volatile so that a thread reading a non-null instance in getInstance sees a fully built
     * object.
     */
    private volatile static LoginHelper instance;

    public static LoginHelper getInstance() {
        // The unlocked check skips synchronization after the first creation, and the locked
        // re-check stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 未登录时跳转登录页，已登录返回 true
     */
    public boolean requireLogin(Context context) {
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            // The login screen is only started, not awaited, so a false return means callers must
            // stop their own navigation.
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /** 退出登录，清除缓存数据 */
    public void logout() {
        // Empties the stored user data before the login and enterprise flags are reset, so any
        // code that checks the flags afterwards finds no leftover account.
        AccountStore.getInstance().setUserData("");
        UsedCarApplication.getInstance().setLogin(false);
        UsedCarApplication.getInstance().setEnterprise(false);
        ShoppingCartManager.getInstance().clear();
    }

    /** 跳转首页并指定底部 tab */
    public void openHome(Context context, int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("index", index);
        // The cast requires an Activity context; an application context throws ClassCastException
        // here.
        RouteMethodCaller.getInstance().launchPageByPath(
                (Activity) context, "/usedcar/page/home", params);
    }

    private LoginHelper() {}
}
