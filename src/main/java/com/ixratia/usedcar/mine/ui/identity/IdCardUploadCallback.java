/*
 * Handles the outcome of the ID card recognition started when the upload activity submits. On
 * success it dismisses the activity's loading indicator on the UI thread and, if the response has
 * content, opens IdentityCardInfoActivity with the recognized data, the activity's open type and
 * its entry source. On failure it switches to the UI thread to show a confirm dialog whose clicks
 * go to UploadErrorRetryListener.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.content.Intent;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.common.idcard.vo.HttpResponse;
import com.ixratia.zpack.tips.TipsDialogs;

import app.idcard2.IdCardCallback;

import java.io.Serializable;

class IdCardUploadCallback implements IdCardCallback {
    final IdentityAuthUploadActivity activity;

    private void hideLoading() {
        this.activity.dismissLoading();
    }

    private void showUploadError() {
        this.activity.dismissLoading();

        TipsDialogs.showConfirmWithButtons(this.activity, new UploadErrorRetryListener(this), "",
                this.activity.getString(R.string.identity_identity_upload_error_tips),
                this.activity.getString(R.string.identity_identity_upload_error_tips_btn_1),
                this.activity.getString(R.string.identity_identity_upload_error_tips_btn_2)
        );
    }

    public void handleUploadResponse(HttpResponse httpResponse) {
        this.activity.runOnUiThread(() -> hideLoading());
        // A null response or null content only dismisses the loading indicator; no page opens and
        // the user stays on the upload screen.
        if (null == httpResponse || null == httpResponse.getContent()) {
            return;
        }

        // The content is cast to Serializable so it can travel as an intent extra, so it must
        // implement that interface or the cast throws.
        Intent intent = new Intent(this.activity, IdentityCardInfoActivity.class);
        //这里存放的是身份证信息
        intent.putExtra("info_id_card", (Serializable) httpResponse.getContent());
        intent.putExtra("info_open_type", IdentityAuthUploadActivity.getOpenType(this.activity));
        // The entry source is forwarded only when it is positive, so for 0 the next page gets no
        // such key at all.
        if (IdentityAuthUploadActivity.getAuthFrom(this.activity) > 0) {
            intent.putExtra("IDENTITY_AUTH_FROM", IdentityAuthUploadActivity.getAuthFrom(this.activity));
        }
        this.activity.startActivity(intent);
    }

    IdCardUploadCallback(IdentityAuthUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        this.activity.runOnUiThread(() -> showUploadError());
    }

    @Override
    public void onSuccess(Object content) {
        handleUploadResponse((HttpResponse) content);
    }
}
