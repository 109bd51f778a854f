/*
 * Requests Android permissions through PermissionRequester while showing a popup that explains why
 * they are needed, then turns the request's result code into a boolean for the caller and
 * dismisses the popup. buildPopup fills the shared static descList through addDesc, joins it with
 * joinDescs, and shows the text at the top of a live Activity, or as a Toast for an Application
 * context. The description texts are static, so setter calls change the wording for later
 * requests.
 */
package com.sz.ucar.commonsdk.permission;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionRequester;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 权限申请工具类
 */
public class PermissionUtils {

    /**
     * Shared between all requests: buildPopup clears it first, so it holds only the texts of the
     * request currently being built.
     */
    private static ArrayList descList = new ArrayList();
    /*
     *
     * 位置/相机/文件读取/手机状态
     * */
    private static String locationDesc = "位置权限：为您推荐您所在城市的门店信息";
    private static String cameraDesc = "相机权限：完成人脸识别、实名认证、认证上传和银行卡识别等";
    private static String storageDesc = "读取存储权限：允许读取图片、文件等内容，用于提供信息发布等功能";
    private static String phoneDesc = "电话权限：完成安全风控、进行统计和服务推送";

    /**
     * A null context returns at once and the callback is never called. When the permission is
     * already granted, buildPopup returns null and the popup steps are skipped.
     */
    public static void requestPermission(Context context, String permission, PermissionGrantCallback callback) {
        if (context == null) return;

        PopupWindow popupWindow = buildPopup(context, permission, null);

        PermissionRequester requester = new PermissionRequester();
        requester.requestPermission(context, permission, (code, msg) -> handleResult(callback, popupWindow, context, code, msg));

    }

    /**
     * Works like requestPermission, but the popup lists a text for each distinct described
     * permission in the array.
     */
    public static void requestPermissions(Context context, String[] permissions, PermissionGrantCallback callback) {
        if (context == null) return;

        PopupWindow popupWindow = buildPopup(context, null, permissions);

        PermissionRequester requester = new PermissionRequester();
        requester.requestPermissions(context, permissions, (code, msg) -> handleMultiResult(callback, popupWindow, context, code, msg));
    }


    /**
     * Appends the text matching the permission to descList and returns that same list. Unknown
     * permissions add nothing, and both location permissions add the same location text.
     */
    private static ArrayList addDesc(String permission) {

        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            descList.add(locationDesc);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            descList.add(cameraDesc);
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            descList.add(storageDesc);
        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            descList.add(phoneDesc);
        }

        return descList;
    }

    /**
     * An empty list gives an empty string, and a single entry comes back unchanged without a
     * trailing newline. Longer lists pass through a HashSet, which removes repeats and gives no
     * fixed order, and each non-empty text is followed by a newline. Example: the two location
     * permissions give [locationDesc, locationDesc], which becomes locationDesc plus one newline.
     */
    private static String joinDescs(ArrayList<String> descList) {
        if (descList.isEmpty())
            return "";
        if (descList.size() == 1)
            return descList.get(0);

        String desc = "";
        Set set = new HashSet();
        set.addAll(descList);

        Iterator it = set.iterator();
        while (it.hasNext()) {
            String des = (String) it.next();
            if (TextUtils.isEmpty(des)) continue;
            desc += des + "\n";
        }

        return desc;
    }

    /**
     * Code 0 reports true, and codes 1 and 2 report false; any other code neither calls the
     * callback nor dismisses the popup.
     */
    private static void handleResult(PermissionGrantCallback callback, PopupWindow popupWindow, Context context, int code, String msg) {
        if (code == 0) {
            if (callback != null) {
                callback.onResult(true);
            }
            dismissPopup(popupWindow);
            return;
        }

        if (code == 1) {
            if (callback != null) {
                callback.onResult(false);
            }

            dismissPopup(popupWindow);
            return;
        }

        if (code == 2) {
            if (callback != null) {
                callback.onResult(false);
            }
            dismissPopup(popupWindow);
            return;
        }
    }

    private static void handleMultiResult(PermissionGrantCallback callback, PopupWindow popupWindow, Context context, int code, String msg) {
        if (code == 0) {
            if (callback != null) {
                callback.onResult(true);
            }
            dismissPopup(popupWindow);
            return;
        }

        if (code == 1) {
            if (callback != null) {
                callback.onResult(false);
            }
            dismissPopup(popupWindow);
            return;
        }

        if (code == 2) {
            if (callback != null) {
                callback.onResult(false);
            }
            dismissPopup(popupWindow);
            return;
        }

    }

    /**
     * When the single permission, or any entry of the array, is already granted, it returns null
     * and shows nothing. Otherwise it always builds a popup but shows it only for a non-empty
     * text: posted to the decor view of a running Activity, 120 pixels below the top, or as a
     * Toast for an Application context, where the returned popup stays hidden.
     */
    private static PopupWindow buildPopup(Context context, String permission, String[] permissions) {

        if (descList != null) {
            descList.clear();
        }
        String desc = "";
        if (!TextUtils.isEmpty(permission)) {
            if (PermissionRequester.isPermissionGranted(context, permission)) {
                return null;
            } else {
                desc = joinDescs(addDesc(permission));
            }
        } else if (permissions != null) {
            for (String permission0 : permissions) {
                if (PermissionRequester.isPermissionGranted(context, permission0)) {
                    return null;
                }
            }

            for (String permission0 : permissions) {
                addDesc(permission0);
            }
            desc = joinDescs(descList);

        }

        View root = LayoutInflater.from(context).inflate(R.layout.sdk_permission_desc_layout, null);
        TextView descView = root.findViewById(R.id.permission_desc);
        PopupWindow popupWindow = new PopupWindow(root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;

                if (isActivityAlive(activity)) {
                    // Posting delays the popup until the decor view's queued work runs, rather
                    // than showing it during the current call.
                    activity.getWindow().getDecorView().post(new Runnable() {
                        @Override
                        public void run() {

                            if (activity != null && activity.getWindow().getDecorView() != null) {
                                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 120);
                            }
                        }
                    });
                    return popupWindow;
                }
            }
            if (context instanceof Application) {
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
            }

        }

        return popupWindow;
    }

    private static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    private static boolean isActivityAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void setCameraDesc(String desc) {
        cameraDesc = desc;
    }

    public static void setLocationDesc(String desc) {
        locationDesc = desc;
    }


    public static void setPhoneDesc(String phoneDesc) {
        PermissionUtils.phoneDesc = phoneDesc;
    }
}
