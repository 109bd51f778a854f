/*
 * Routes JSON-encoded navigation requests to native pages, a web page or the main screen, checking
 * login first. Where the requested page belongs to the other role (enterprise versus personal), it
 * asks the user to switch before opening it. Each public method parses its id string with
 * fastjson, reads the current role from UsedCarApplication, and then either launches a path
 * through RouteMethodCaller or defers the launch to a confirm dialog whose cancel action returns
 * home at tab 4 via LoginHelper. Exceptions from parsing, unboxing or context casts are caught and
 * printed, so a malformed request opens nothing.
 */
package app.usedcar.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.flutterfacade.route.RouteMethodCaller;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class UsedCarRouter {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile UsedCarRouter instance;

    public static UsedCarRouter getInstance() {
        if (instance == null) {
            synchronized (UsedCarRouter.class) {
                if (instance == null) {
                    instance = new UsedCarRouter();
                }
            }
        }
        return instance;
    }

    /**
     * 弹窗提示切换身份，确定后跳转对应页面
     *
     * @param isEnterprise true=当前是企业切到个人端，false=当前是个人切到企业端
     */
    private void showRoleSwitchDialog(Context context, boolean isEnterprise, Map<String, Object> params) {
        String msg;
        if (isEnterprise) {
            msg = "当前身份为企业，是否需要切换到个人身份？";
        } else {
            msg = "当前身份为个人，是否需要切换到企业身份？";
        }
        // The context must be an AppCompatActivity for this cast; the right-click handler performs
        // the switch and the left-click handler cancels.
        TipsDialogs.showConfirmWithButtons(
                (AppCompatActivity) context,
                new BaseDialog.DialogListener() {
                    @Override
                    public boolean onRightClick(BaseDialog baseDialog, BaseDialog.DialogResult dialogResult) {
                        // The flag describes the current role, so true (enterprise) leads to the
                        // personal page and false leads to the company page, with params passed
                        // through exactly as the caller prepared them.
                        if (isEnterprise) {
                            // 当前是企业：跳转要打开的个人资料页
                            RouteMethodCaller.getInstance().launchPageByPath(
                                    (Activity) context, "/usedcar/personal/data", params);
                        } else {
                            // 当前是个人：跳转要打开的企业信息页
                            RouteMethodCaller.getInstance().launchPageByPath(
                                    (Activity) context, "/usedcar/company/info", params);
                        }
                        return true;
                    }

                    @Override
                    public boolean onLeftClick(BaseDialog baseDialog, BaseDialog.DialogResult dialogResult) {
                        // 取消，跳回首页 tab 4
                        LoginHelper.getInstance().openHome(context, 4);
                        return true;
                    }
                },
                msg, "", "取消", "确定"
        );
    }

    /**
     * 弹窗提示并跳转 H5 页面
     * 当用户点击取消时：跳回首页 tab 4
     */
    private void showWebRoleSwitchDialog(Context context, boolean isEnterprise, Map<String, Object> params) {
        // The message logic matches showRoleSwitchDialog, but here the flag only changes the text;
        // confirming always opens the same web route.
        String msg = isEnterprise
                ? "当前身份为企业，是否需要切换到个人身份？"
                : "当前身份为个人，是否需要切换到企业身份？";
        TipsDialogs.showConfirmWithButtons(
                (AppCompatActivity) context,
                new BaseDialog.DialogListener() {
                    @Override
                    public boolean onRightClick(BaseDialog baseDialog, BaseDialog.DialogResult dialogResult) {
                        // Params hold the url that routeWebPage read from the request.
                        RouteMethodCaller.getInstance().launchPageByPath(
                                (Activity) context, "/usedcar/common/web", params);
                        return true;
                    }

                    @Override
                    public boolean onLeftClick(BaseDialog baseDialog, BaseDialog.DialogResult dialogResult) {
                        LoginHelper.getInstance().openHome(context, 4);
                        return true;
                    }
                },
                msg, "", "取消", "确定"
        );
    }

    /**
     * 按 pageType 跳转原生页面，pageType=1 企业，其他为个人
     */
    public void routeByPageType(Context context, String id) {
        // A null context returns before the login check, so not even the login screen opens.
        if (context == null) {
            return;
        }
        try {
            // When logged out, requireLogin has already started LoginActivity, and returning here
            // keeps any other page from opening on top of it.
            if (!LoginHelper.getInstance().requireLogin(context)) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(id);
            // getInteger yields null for a missing key, and unboxing it into int throws, which the
            // catch below absorbs, so both pageType and index are required.
            int pageType = jsonObject.getInteger("pageType");
            int index = jsonObject.getInteger("index");
            Map<String, Object> params = new HashMap<>();
            params.put("index", index);

            // The role is read once here; the dialogs receive it as a flag rather than reading it
            // again.
            boolean isEnterprise = UsedCarApplication.getInstance().isEnterprise();

            // For example, pageType 1 from an enterprise user opens company info directly, while
            // the same request from a personal user shows the dialog with the flag set to false.
            if (pageType == 1) {
                // 企业相关
                params.put("index", index);
                if (isEnterprise) {
                    // 已经是企业，直接跳转
                    RouteMethodCaller.getInstance().launchPageByPath(
                            (Activity) context, "/usedcar/company/info", params);
                } else {
                    // 个人 → 弹窗
                    showRoleSwitchDialog(context, false, params);
                }
            } else {
                // 个人相关
                if (index > 1) {
                    params.put("index", 0);
                } else {
                    params.put("index", index);
                }
                // An enterprise user asking for a personal page gets the dialog with the flag set
                // to true, and confirming opens personal data with the clamped index.
                if (isEnterprise) {
                    // 企业 → 弹窗
                    showRoleSwitchDialog(context, true, params);
                } else {
                    // 已经是个人，直接跳转
                    RouteMethodCaller.getInstance().launchPageByPath(
                            (Activity) context, "/usedcar/personal/data", params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5 跳转，带 URL 参数，pageType=1 企业，其他为个人
     * pageType=1：如果是企业，直接打开 H5；如果是个人，弹窗提示后打开 H5
     * 其他：如果是个人，直接打开 H5；如果是企业，弹窗提示后打开 H5
     */
    public void routeWebPage(Context context, String id) {
        if (context == null) {
            return;
        }
        try {
            if (!LoginHelper.getInstance().requireLogin(context)) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(id);
            int pageType = jsonObject.getInteger("pageType");
            // getString returns null when url is absent, and that null is still stored in params
            // and passed to the web route.
            String url = jsonObject.getString("url");
            Map<String, Object> params = new HashMap<>();
            params.put("url", url);

            boolean isEnterprise = UsedCarApplication.getInstance().isEnterprise();

            // Any pageType other than 1, such as 0 or 2, is treated as personal.
            if (pageType == 1) {
                // 企业相关
                if (isEnterprise) {
                    // 已经是企业，直接跳转
                    RouteMethodCaller.getInstance().launchPageByPath(
                            (Activity) context, "/usedcar/common/web", params);
                } else {
                    // 个人 → 弹窗
                    showWebRoleSwitchDialog(context, false, params);
                }
            } else {
                // 个人相关
                if (isEnterprise) {
                    // 企业 → 弹窗
                    showWebRoleSwitchDialog(context, true, params);
                } else {
                    // 已经是个人，直接跳转
                    RouteMethodCaller.getInstance().launchPageByPath(
                            (Activity) context, "/usedcar/common/web", params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据 p 字段路由页面
     * 特殊值：homePage -> 跳转首页（tab 0）
     *        personalCenter -> 跳转首页（tab 4）
     * pa.needLogin == 1 时先检查登录状态，未登录跳登录页
     */
    public void routeDeepLink(Context context, String id) {
        if (context == null) {
            return;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(id);
            // Field p is either a special keyword or a route path; without it nothing happens.
            String p = jsonObject.getString("p");
            if (TextUtils.isEmpty(p)) {
                return;
            }
            // Field pa is optional and, when present, is passed unchanged as the route params,
            // since a fastjson JSONObject is a Map.
            JSONObject pa = jsonObject.getJSONObject("pa");

            // The login check runs only when pa exists and needLogin equals 1; otherwise the
            // target opens even for a logged-out user.
            if (pa != null && pa.containsKey("needLogin") && pa.getInteger("needLogin") == 1) {
                if (!LoginHelper.getInstance().requireLogin(context)) {
                    return;
                }
                // A logged-in user whose deep link targets the login page is left where they are.
                if ("/usedcar/login".equals(p)) {
                    return;
                }
            }

            // The two keywords open MainActivity at a tab instead of a route path;
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and finishes the
            // activities above it.
            if (TextUtils.equals(p, "homePage")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("tab_index", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (TextUtils.equals(p, "personalCenter")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("tab_index", 4);
                // Only the personalCenter case sets ROLE_CHANGE, alongside tab 4.
                intent.putExtra("ROLE_CHANGE", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                // Any other value of p is taken as a route path, and pa may be null here.
                RouteMethodCaller.getInstance().launchPageByPath(
                        (Activity) context, p, pa);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A private constructor keeps getInstance as the only way to obtain the router.
     */
    private UsedCarRouter() {}
}
