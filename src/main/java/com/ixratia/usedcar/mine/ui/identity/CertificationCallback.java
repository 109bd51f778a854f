/*
 * Handles the reply to the identity-certification request sent from IdentityCardInfoActivity and
 * decides the next screen from the server's verdict. Transport errors and failed replies hide the
 * loading state and show a toast. A successful reply branches on busiStatus: 0 moves on to face
 * authentication, -1 offers to edit the entered data, and -2 offers an exit through
 * ExitDialogListener. Other statuses only hide the loading state. The callback reads the
 * activity's package-visible fields, so the activity must have set idCardInfo before the request
 * was sent.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.eventbus.event.CertificationResultEvent;
import com.ixratia.usedcar.mine.data.CertificationResult;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.TipsDialogs;

import network.NetworkUtils;
import app.rxbus.EventBus;

class CertificationCallback extends ResponseCallback<Response<CertificationResult>> {

    /**
     * Kept package-visible so ExitDialogListener can finish this screen from the -2 dialog.
     */
    final IdentityCardInfoActivity activity;

    CertificationCallback(IdentityCardInfoActivity activity, IModel model) {
        super(model);
        this.activity = activity;
    }

    @Override
    public void error(Throwable throwable) {
        super.error(throwable);
        activity.dismissLoading();
        // The toast is posted to the UI thread because error may be delivered elsewhere. It tells
        // the user to retry later when the device is online, and to check the connection when it
        // is offline.
        activity.runOnUiThread(() -> {
            if (NetworkUtils.isConnected(HostApplication.getInstance())) {
                TipsDialogs.showToast(activity, "服务器访问失败，请稍后再试");
            } else {
                TipsDialogs.showToast(activity, "加载失败，请检查网络连接");
            }
        });
    }

    @Override
    public void failure(Response<CertificationResult> data) {
        activity.dismissLoading();
        if (data == null) {
            return;
        }
        // A failed reply with an empty message hides the loading state and shows nothing.
        if (!TextUtils.isEmpty(data.getMsg())) {
            TipsDialogs.showToast(activity, data.getMsg());
        }
    }

    @Override
    public void success(Response<CertificationResult> data) {
        activity.dismissLoading();
        if (data == null) {
            return;
        }
        CertificationResult result = data.getContent();
        if (result == null) {
            return;
        }
        if (result.busiStatus == 0) {
            // At this point idCardInfo holds the name and number typed at submit time, not the
            // scanned values. The event reports them with status 2.
            CertificationResultEvent event = new CertificationResultEvent(activity.idCardInfo.getName(), activity.idCardInfo.getIdCardNumber(), 2);
            event.setFromType(IdentityCardInfoActivity.getAuthFrom(activity));
            EventBus.getDefault().post(event);
            // The upload screen is dropped from the activity stack as well, so backing out of face
            // authentication skips both identity screens.
            ActivityManagerUtils.getManager().removeActivity(IdentityAuthUploadActivity.class.getName());
            Intent intent = new Intent(activity, FaceAuthActivity.class);
            intent.putExtra("info_id_card", activity.idCardInfo);
            // The auth source is forwarded only when it is positive. A missing or zero value is
            // left out of the intent.
            if (IdentityCardInfoActivity.getAuthFrom(activity) > 0) {
                intent.putExtra("IDENTITY_AUTH_FROM", IdentityCardInfoActivity.getAuthFrom(activity));
            }
            activity.startActivity(intent);
            activity.finish();
        } else if (result.busiStatus == -1) {//编辑身份证信息
            final String message = result.busiMsg;
            if (!TextUtils.isEmpty(message)) {
                // The dialog has cancel and edit buttons but no listener, so either button only
                // closes it and leaves the form open for edits.
                TipsDialogs.showCancelableConfirm(activity, null, "", message, true,
                        activity.getString(R.string.identity_identity_permission_tip_cancel), activity.getString(R.string.identity_identity_idcard_info_dialog_edit));
            }
        } else if (result.busiStatus == -2) {//退出实名认证身份证信息
            String message = result.busiMsg;
            if (!TextUtils.isEmpty(message)) {
                TipsDialogs.showHintWithButton(activity, "", message, "确定", new ExitDialogListener(this));
            }
        }
    }

}
