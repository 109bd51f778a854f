/*
 * Bridge action "savePicture" that downloads the image at the page's fileUrl and saves it to the
 * gallery. The flow is: validate the JSON, request write-storage permission on the current
 * activity, then either load and save the image or show a dialog that leads to app settings. The
 * callback gets false for empty or unparsable data, a missing fileUrl, no network or a failed
 * load. It gets true after the bitmap is saved.
 */
package jsbridge;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.BitmapUtils;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import bridge.JsAction;
import bridge.JsCallback;
import bridge.JsResult;
import imageloader.ImageLoadCallback;
import imageloader.ImageLoader;
import network.NetworkUtils;

public class SavePictureAction implements JsAction {

    /**
     * The only permission requested before saving.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public void handle(final Context context, String dataJson, final JsCallback callback) {
        // Each of these early returns answers the page with a failure result and never asks for
        // permission.
        if (TextUtils.isEmpty(dataJson)) {
            callback.onResult(JsResult.create(false, null));
            return;
        }
        JSONObject jsonObject = JSON.parseObject(dataJson);
        if (jsonObject == null) {
            callback.onResult(JsResult.create(false, null));
            return;
        }

        final String fileUrl = jsonObject.getString("fileUrl");
        if (TextUtils.isEmpty(fileUrl)) {
            callback.onResult(JsResult.create(false, null));
            return;
        }

        //存储权限
        PermissionUtils.requestPermissions(ActivityManagerUtils.getManager().currentActivity(), STORAGE_PERMISSIONS, isGranted -> {
            savePictureAfterPermission(context, fileUrl, callback, isGranted);
        });
    }

    private void savePictureAfterPermission(final Context context, String fileUrl, final JsCallback callback, boolean isGranted) {
        if (isGranted) {
            savePicture(context, fileUrl, callback);
        } else {
            // On denial, context must be an AppCompatActivity or this cast throws. The right
            // button opens this app's settings page and returns true.
            TipsDialogs.showCancelableConfirm((AppCompatActivity) context, new BaseDialog.DialogListener() {
                @Override
                public boolean onRightClick(BaseDialog baseDialog, BaseDialog.DialogResult dialogResult) {
                    AppUtils.openAppSettings(context);
                    return true;
                }
            }, "", "请在设置中打开存储权限后再保存图片", true, "取消", "确定");
        }
    }

    /**
     * 保存图片
     */
    private void savePicture(final Context context, String picUrl, final JsCallback callback) {
        // The connectivity check uses the application context. When offline it shows the network
        // error string and fails without starting a load.
        if (!NetworkUtils.isConnected(HostApplication.getInstance())) {
            TipsDialogs.showToast(context, context.getString(R.string.network_response_error));
            callback.onResult(JsResult.create(false, null));
            return;
        }

        // Fetches the image as a Bitmap through the shared image loader. Success or failure is
        // reported from the load callback, not from this method.
        ImageLoader.load(picUrl).size(Integer.MIN_VALUE, Integer.MIN_VALUE).fetch(context, new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The save happens before the success toast and before the true result is sent to
                // the page.
                BitmapUtils.saveToGallery(context, bitmap);
                TipsDialogs.showToast(context, "图片保存成功");
                callback.onResult(JsResult.create(true, null));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure() {
                TipsDialogs.showToast(context, "图片保存失败");
                callback.onResult(JsResult.create(false, null));
            }
        });
    }

    @Override
    public String getName() {
        return "savePicture";
    }
}
