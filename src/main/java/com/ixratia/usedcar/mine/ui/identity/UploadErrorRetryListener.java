/*
 * Handles the upload error dialog shown by IdCardUploadCallback. Its cancel action opens the
 * identity info page without card data, for manual entry. It passes along the upload activity's
 * open type and, only when positive, its entry source.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.content.Intent;

import com.ixratia.zpack.tips.dialog.BaseDialog;

class UploadErrorRetryListener extends BaseDialog.DialogClickListener {
    final IdCardUploadCallback callback;

    @Override
    public boolean onCancel(BaseDialog dialog, BaseDialog.DialogButton result) {
        // The activity is reached through the callback, which holds the upload activity that
        // started recognition.
        Intent intent = new Intent(callback.activity, IdentityCardInfoActivity.class);
        intent.putExtra("info_open_type", IdentityAuthUploadActivity.getOpenType(callback.activity));
        if (IdentityAuthUploadActivity.getAuthFrom(callback.activity) > 0) {
            intent.putExtra("IDENTITY_AUTH_FROM", IdentityAuthUploadActivity.getAuthFrom(callback.activity));
        }

        callback.activity.startActivity(intent);
        return true;
    }

    UploadErrorRetryListener(IdCardUploadCallback callback) {
        this.callback = callback;
    }
}
