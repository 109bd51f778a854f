/*
 * Opens app pages by route path. A fixed table maps each path to the fully qualified class name of
 * its activity, and that class is loaded by reflection only when a navigation is made. A single
 * lazily created router hands out Navigation objects, which collect extras and then start the page
 * in one of two ways: from the holder's context in a new task, or from an activity for a result.
 * Both ways go through intentFor, so an empty or unknown path, a missing context or a class that
 * cannot be loaded all end in a false return instead of an exception.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import base.ContextHolder;

/**
 * 按页面路径打开页面：路径即各页面 @Route 注解的 path，页面类按类名在运行时查找。
 * 用法：PageRouter.getInstance().withPath(path).with(bundle).navigation()。
 */
public class PageRouter {
    /**
     * The values are class names rather than Class objects, so no page class is loaded until its
     * route is used. A path not listed here can never be opened.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/usedcar/login", "com.ixratia.usedcar.user.ui.LoginActivity");
        ROUTES.put("/usedcar/player/av", "com.ixratia.usedcar.commodity.ui.VideoPlayerActivity");
        ROUTES.put("/usedcar/detail/car", "com.ixratia.usedcar.commodity.ui.GoodsDetailActivity");
        ROUTES.put("/usedcar/my/addBankAccount", "com.ixratia.usedcar.userProfile.company.ui.BankAccountEditOrAddActivity");
        ROUTES.put("/usedcar/company/info", "com.ixratia.usedcar.userProfile.company.ui.CompanyInfoActivity");
        ROUTES.put("/usedcar/personal/data", "com.ixratia.usedcar.userProfile.personal.ui.PersonalDataActivity");
        ROUTES.put("/usedcar/search/carlist", "com.ixratia.usedcar.search.ui.SearchActivity");
        ROUTES.put("/usedcar/my/bidder", "com.ixratia.usedcar.bidmine.ui.MyWinBidActivity");
        ROUTES.put("/usedcar/common/web", "com.ixratia.usedcar.common.CommonWebActivity");
        ROUTES.put("/usedcar/identity/auth", "com.ixratia.usedcar.mine.ui.identity.IdentityAuthUploadActivity");
        ROUTES.put("/usedcar/authenticate/review", "com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeAuditingActivity");
        ROUTES.put("/usedcar/authenticate/check", "com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeCertificationActivity");
        ROUTES.put("/usedcar/authenticate/roleresult", "com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeAuditDoneActivity");
        ROUTES.put("/usedcar/aptitude/certification", "com.ixratia.usedcar.mine.ui.identity.IdentityAuthDetailActivity");
        ROUTES.put("/usedcar/face/auth", "com.ixratia.usedcar.mine.ui.identity.FaceAuthActivity");
        ROUTES.put("/usedcar/settings", "com.ixratia.usedcar.mine.ui.SettingsActivity");
        ROUTES.put("/usedcar/author/vehicle/person", "com.ixratia.usedcar.mine.ui.AuthorVehiclePersonActivity");
        ROUTES.put("/usedcar/order/list", "com.ixratia.usedcar.mine.ui.order.OrderListActivity");
        ROUTES.put("/usedcar/auction/deposit", "com.ixratia.usedcar.mine.ui.AuctionDepositActivity");
        ROUTES.put("/usedcar/my/rebate", "com.ixratia.usedcar.mine.ui.rebate.RebateActivity");
        ROUTES.put("/usedcar/cart/list", "com.ixratia.usedcar.cart.ui.CartListActivity");
        ROUTES.put("/usedcar/common/selectCity", "com.ixratia.usedcar.home.ui.SelectCityActivity");
        ROUTES.put("/usedcar/page/home", "com.ixratia.usedcar.home.ui.MainActivity");
        ROUTES.put("/usedcar/message/center", "com.ixratia.usedcar.messagecenter.ui.MessageCenterActivity");
        ROUTES.put("/usedcar/my/tegether", "com.ixratia.usedcar.bid.ui.MyTogetherActivity");
        ROUTES.put("/usedcar/my/bid", "com.ixratia.usedcar.bid.ui.MyBidActivity");
    }

    private static volatile PageRouter instance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from creating two routers.
     */
    public static PageRouter getInstance() {
        if (instance == null) {
            synchronized (PageRouter.class) {
                if (instance == null) {
                    instance = new PageRouter();
                }
            }
        }
        return instance;
    }

    private PageRouter() {
    }

    /**
     * Each call returns a fresh Navigation, so extras from one navigation never carry over into
     * another.
     */
    public Navigation withPath(String path) {
        return new Navigation(path);
    }

    /**
     * 一次跳转：目标路径与参数。未知路径或找不到页面类时不跳转，返回 false。
     */
    public static class Navigation {
        private final String path;
        private final Bundle extras = new Bundle();

        Navigation(String path) {
            this.path = path;
        }

        public Navigation with(Bundle bundle) {
            if (bundle != null) {
                // Extras are copied into this navigation's own bundle, so several calls to with
                // merge their bundles, and a later key overwrites an earlier key of the same name.
                extras.putAll(bundle);
            }
            return this;
        }

        /** 以 Application 的 Context 打开页面（新任务栈）。 */
        public boolean navigation() {
            // A null context from the holder makes intentFor return null, so this method returns
            // false rather than calling startActivity.
            Context context = ContextHolder.getContext();
            Intent intent = intentFor(context);
            if (intent == null) {
                return false;
            }
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        /** 由 activity 以 requestCode 打开页面，结果回到 activity 的 onActivityResult。 */
        public boolean navigation(Activity activity, int requestCode) {
            Intent intent = intentFor(activity);
            if (intent == null) {
                return false;
            }
            // A negative requestCode, such as the -1 that UriRouter passes, starts the page
            // without expecting a result.
            activity.startActivityForResult(intent, requestCode);
            return true;
        }

        private Intent intentFor(Context context) {
            // TextUtils.isEmpty covers both null and empty paths. For example, "/usedcar/settings"
            // resolves to the settings activity's class name, while any unlisted path yields null.
            String className = TextUtils.isEmpty(path) ? null : ROUTES.get(path);
            if (context == null || className == null) {
                return null;
            }
            try {
                // Class.forName loads the page class at runtime. If the class is absent, the catch
                // below turns that into a null intent.
                Intent intent = new Intent(context, Class.forName(className));
                intent.putExtras(extras);
                return intent;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }
}
