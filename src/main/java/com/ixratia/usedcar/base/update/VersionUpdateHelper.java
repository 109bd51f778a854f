/*
 * Asks the server for an update, then decides whether to show the version label, an up-to-date
 * toast or an UpdateDialog. checkUpdate sends an UpdateRequest, guarded by a static updating flag
 * that every callback clears. On success, the answer passes through dispatchUpdateResponse and
 * handleUpdateResponse to handleResponse, which applies the skip rule and opens the dialog. The
 * skip rule relies on a stored version that the dialog listener writes when the user postpones
 * outside settings and clears on install or cancel. UpdateOperaListener gets onResult from every
 * completed check, with true only when the dialog is about to show.
 */
package com.ixratia.usedcar.base.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.widget.TextView;

import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.update.http.UpdateRequest;
import com.ixratia.usedcar.base.update.http.UpdateResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.TipsDialogs;

import prefs.PreferenceStore;

/**
 * 版本更新助手
 *
 */
public class VersionUpdateHelper {
    /**
     * True from sending the request until any callback runs; while it is set, further checkUpdate
     * calls return at once without notifying anyone.
     */
    private static boolean updating = false;

    private VersionUpdateHelper() {
    }

    /**
     * 版本更新
     *
     * @param activity         app activity
     * @param isNeedInterval   是否跳过已处理过的版本(非强制更新时)
     * @param textView         显示版本信息的控件
     * @param showToastOrAlert first: 是否显示loading及最新版本toast, second: 是否显示更新弹窗
     * @param isSetting        是否在设置中检查更新
     * @param operaListener    用于处理更新途中的一些其他操作(..)
     */
    public static void checkUpdate(final BaseActivity activity, final boolean isNeedInterval,
                                   final TextView textView, final Pair<Boolean, Boolean> showToastOrAlert,
                                   final boolean isSetting, String cityName, String districtName, final UpdateOperaListener operaListener) {
        if (updating) return;

        //只需要页面loading显示隐藏
        boolean isShowToast = showToastOrAlert.first;

        final UpdateRequest request = new UpdateRequest();
        // Set before sending, so a second call made before the answer arrives returns at the guard
        // above.
        setUpdating(true);
        request.setCityName(cityName);
        request.setDistrictName(districtName);
        // Error tips are off, so a failed check is reported only through the listener and the
        // loading state.
        ApiHelper.send(request, new ResponseCallback<Response<UpdateResponse>>(null) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void success(Response<UpdateResponse> response) {
                setUpdating(false);

                UpdateResponse upDateResponse = response.getContent();
                // An answer with no content counts as no update.
                if (upDateResponse == null) {
                    if (operaListener != null) {
                        operaListener.onResult(false);
                    }
                    if (isShowToast) {
                        activity.dismissLoading();
                    }
                    return;
                }
                //显示结果
                dispatchUpdateResponse(activity, textView, isNeedInterval, showToastOrAlert, isSetting, upDateResponse, operaListener);

                if (isShowToast) {
                    activity.dismissLoading();
                }

            }

            @Override
            protected void error(Throwable e) {
                setUpdating(false);
                if (operaListener != null) {
                    operaListener.onResult(false);
                }
                if (isShowToast) {
                    activity.dismissLoading();
                }
            }

            @Override
            protected void failure(Response<UpdateResponse> response) {
                setUpdating(false);
                if (operaListener != null) {
                    operaListener.onResult(false);
                }
                if (isShowToast) {
                    activity.dismissLoading();
                }
            }
        });

        // showLoading is called after send; each callback's dismissLoading depends on the same
        // first flag.
        if (isShowToast) {
            activity.showLoading();
        }
    }

    public static void checkUpdateSilently(BaseActivity activity, final boolean checkTip,
                                           final TextView tv_setting_version_code, final boolean onlyToast,
                                           final boolean isShowToast, final boolean isSetting, String cityName, String districtName) {
        // In the pair, first controls the loading indicator here and the up-to-date toast later;
        // second controls whether the update dialog may show.
        checkUpdate(activity, checkTip, tv_setting_version_code, Pair.create(onlyToast, isShowToast),
                isSetting, cityName, districtName, null);
    }

    public static void checkUpdateWithListener(BaseActivity activity, final boolean checkTip,
                                               final TextView tv_setting_version_code, final boolean onlyToast,
                                               final boolean isShowToast, final boolean isSetting
            , String cityName, String districtName, UpdateOperaListener listener) {
        checkUpdate(activity, checkTip, tv_setting_version_code, Pair.create(onlyToast, isShowToast),
                isSetting, cityName, districtName, listener);
    }

    /**
     * 获取当前应用版本号
     *
     * @param context 上下文对象
     * @return 软件版本号
     */
    public static String getCurrentVersionName(Context context) {
        // Fallback label used when the package lookup fails; otherwise the label is the prefix
        // plus versionName.
        String appInfo = "当前V1.0.0";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appInfo = "当前V" + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    /**
     * 显示更新页面
     *
     * @param activity      app activity
     * @param response      更新数据
     * @param isSetting     是否在设置中检查更新
     * @param updateListens 更新操作监听
     */
    private static void showUpdateDialog(final BaseActivity activity, UpdateResponse response, final boolean isSetting, final UpdateOperaListener updateListens) {

        if (response == null) {
            return;
        }

        UpdateDialogListener listener = new UpdateDialogListener() {
            @Override
            public void onInstall() {//安装()
                // Installing clears the postponed version so a later check is not skipped; outside
                // settings, every activity is then finished.
                PreferenceStore.remove(KEY_UPDATE_CACHE_KEY);
                PreferenceStore.remove(KEY_UPDATE_CACHE_VERSION);
                if (!isSetting) {
                    ActivityManagerUtils.getManager().finishAllActivity();
                }
            }

            @Override
            public void onCancel() {//取消()
                // A failed download also clears the stored version and time.
                PreferenceStore.remove(KEY_UPDATE_CACHE_KEY);
                PreferenceStore.remove(KEY_UPDATE_CACHE_VERSION);

                if (updateListens != null) {
                    updateListens.cancel();
                }
            }

            @Override
            public void onLater(String tag) {//稍后()
                // Only a postpone outside settings records the time and version, so a manual check
                // from settings never leads to a skip.
                if (!isSetting) {
                    PreferenceStore.putLong(KEY_UPDATE_CACHE_KEY, System.currentTimeMillis());
                    PreferenceStore.putString(KEY_UPDATE_CACHE_VERSION, tag);
                }

                if (updateListens != null) {
                    updateListens.cancel();
                }
            }
        };

        // No dialog is shown for a missing or finishing activity, although handleResponse has
        // already sent onResult(true).
        if (activity != null && !activity.isFinishing()) {
            UpdateDialog dialog = new UpdateDialog(activity, response, listener, updateListens);
            // The dialog is not cancelable, so the user must press a button; with a forced update
            // only the update button is visible.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    static void setUpdating(boolean b) {
        updating = b;
    }

    private static final String KEY_UPDATE_CACHE_KEY = "cmt_update_cache_key";
    private static final String DEFAULT_UPDATE_CACHE_VERSION = "";
    private static final String KEY_UPDATE_CACHE_VERSION = "cmt_update_cache_version";

    static void dispatchUpdateResponse(BaseActivity activity, TextView tv_setting_version_code, boolean checkTip, Pair<Boolean, Boolean> onlyToastOrLoading, boolean isSetting, UpdateResponse response, UpdateOperaListener listener) {
        handleUpdateResponse(activity, tv_setting_version_code, checkTip, onlyToastOrLoading, isSetting, response, listener);
    }

    /**
     * 判断版本号是否需要更新
     *
     * @param tag 版本号
     * @return 是否需要更新
     */
    private static boolean isVersionChanged(String tag) {
        // True unless tag equals the version stored by onLater; for example, stored 3.2.0 with tag
        // 3.2.0 gives false.
        return !PreferenceStore.getString(KEY_UPDATE_CACHE_VERSION, DEFAULT_UPDATE_CACHE_VERSION).equals(tag);
    }

    private static void handleResponse(BaseActivity activity, boolean checkTip, boolean isShowToast
            , boolean isSetting, UpdateResponse upDateResponse, UpdateOperaListener listener) {

        boolean hasCheckThisVersion = !isVersionChanged(upDateResponse.newVersion);//是否已经处理过此版本的更新

        //不需要强制更新的情况下，已经处理过此版本更新的情况
        boolean needSkip = checkTip && hasCheckThisVersion;

        // Worked case: checkTip true, no forced update and a stored version equal to newVersion
        // give needSkip true, so only onResult(false) is sent; a forced update ignores the stored
        // version.
        if (upDateResponse.needForceUpdate || !needSkip) {//需要强制升级||(进行更新检查&&尚未处理过此版本)

            // The dialog also needs the pair's second flag; when it is false, the update is found
            // but reported as false.
            if (isShowToast) {
                if (listener != null) {
                    listener.onResult(true);
                }
                showUpdateDialog(activity, upDateResponse, isSetting, listener);
            } else {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        } else if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * 处理查询结果
     *
     * @param activity                app activity
     * @param tv_setting_version_code 显示版本信息的控件
     * @param checkTip                是否跳过已处理过的版本(非强制更新时)
     * @param onlyToastOrLoading      是否显示更新结果
     * @param isSetting               是否在设置中检查更新
     * @param upDateResponse          更新数据
     * @param listener                更新监听(..)
     */
    private static void handleUpdateResponse(BaseActivity activity, TextView tv_setting_version_code, boolean checkTip, Pair<Boolean, Boolean> onlyToastOrLoading, boolean isSetting, UpdateResponse upDateResponse, UpdateOperaListener listener) {
        boolean checkShowToast = onlyToastOrLoading.first;//显示是否更新的toast
        boolean isShowToast = onlyToastOrLoading.second;//是否显示更新弹窗

        // 需要更新
        if (upDateResponse.needUpdate) {
            if (tv_setting_version_code != null) {
                // The label shows a new-version text when an update is needed, and otherwise the
                // current version name.
                tv_setting_version_code.setText("发现新版本");
            }
            handleResponse(activity, checkTip, isShowToast, isSetting, upDateResponse, listener);
        } else if (!upDateResponse.needUpdate) {
            if (tv_setting_version_code != null) {
                tv_setting_version_code.setText(getCurrentVersionName(activity.getApplicationContext()));
            }
            // The pair's first flag matters only here, as a toast saying the app is up to date.
            if (checkShowToast) {
                TipsDialogs.showToast(activity, "当前已是最新版本");
            }
            // 无需更新
            if (listener != null) {
                listener.onResult(false);
            }
        }
    }
}
