/*
 * Keeps the signed-in user's login result and profile in one lazily created, process-wide
 * instance, and copies the phone, name and member id into UsedCarApplication's safeStore.
 * saveLoginResult takes a login result. refreshLoginState and refreshUserInfo call the profile
 * endpoint through ApiHelper; a non-null result replaces the cached profile and the stored phone
 * and name. handle and refreshLoginState both read UsedCarApplication's login flag, so that flag
 * must be set before either is called.
 */
package user;

import android.app.Activity;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.mine.data.PersonalCenterResult;
import com.ixratia.usedcar.mine.request.PersonalCenterRequest;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import router.PageRouter;

/**
 * 当前用户：登录结果、个人信息，以及新人券弹框是否已展示
 */
public class UserManager {

    /**
     * Keys for UsedCarApplication.safeStore. Phone and name are written both on login and on every
     * successful profile refresh, so the later write wins.
     */
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_COUPON_SHOWN = "new_people_coupon_shown";

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private volatile static UserManager instance;

    /**
     * Held in memory only. Both start as null and stay null until saveLoginResult or a successful
     * refresh sets them.
     */
    private LoginResult loginResult;
    private PersonalCenterResult userInfo;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
    }

    /**
     * 保存登录结果（手机号、姓名、会员id）
     */
    public void saveLoginResult(LoginResult result) {
        // Assigned before the null check, so passing null clears the cached result but leaves the
        // stored values untouched.
        loginResult = result;
        if (result == null) {
            return;
        }
        UsedCarApplication app = UsedCarApplication.getInstance();
        app.safeStore(KEY_USER_PHONE, result.mobile);
        app.safeStore(KEY_USER_NAME, result.name);
        app.safeStore(KEY_MEMBER_ID, String.valueOf(result.memberId));
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * 新人券弹框已展示
     */
    public void markCouponShown() {
        UsedCarApplication.getInstance().safeStore(KEY_COUPON_SHOWN, "1");
    }

    /**
     * 需要登录的操作：未登录时打开登录页
     */
    public void handle(Activity activity) {
        // Does nothing when already logged in. The -1 is passed straight to the router's
        // navigation as the request code.
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            PageRouter.getInstance().withPath("/usedcar/login").navigation(activity, -1);
        }
    }

    /**
     * 已登录时向服务端确认登录状态：登录已失效时接口返回未登录，由 ApiHelper 转到登录页
     */
    public void refreshLoginState(Activity activity) {
        if (UsedCarApplication.getInstance().getIsLogin()) {
            // Skipped when the local flag says logged out, so no request is sent in that case.
            refreshUserInfo(activity);
        }
    }

    /**
     * 刷新个人信息（个人中心接口）
     */
    public void refreshUserInfo(Activity activity) {
        // Only success is overridden here; on failure, userInfo and the stored values keep
        // whatever they held before.
        ApiHelper.send(new PersonalCenterRequest(), new ResponseCallback<Response<PersonalCenterResult>>(null) {
            @Override
            public void success(Response<PersonalCenterResult> response) {
                PersonalCenterResult result = response.getContent();
                // An empty body keeps the previous profile rather than clearing it.
                if (result != null) {
                    userInfo = result;
                    UsedCarApplication.getInstance().safeStore(KEY_USER_PHONE, result.mobile);
                    UsedCarApplication.getInstance().safeStore(KEY_USER_NAME, result.name);
                }
            }
        });
    }

    public PersonalCenterResult getUserInfo() {
        return userInfo;
    }
}
