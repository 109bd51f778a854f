/*
 * Confirms the -2 exit dialog by finishing the card-info screen and removing the upload screen
 * from the activity manager, which leaves the identity flow entirely.
 */
package com.ixratia.usedcar.mine.ui.identity;

import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.dialog.BaseDialog;

class ExitDialogListener extends BaseDialog.DialogClickListener  {

    final CertificationCallback callback;

    ExitDialogListener(CertificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onConfirm(BaseDialog dialog, BaseDialog.DialogButton result) {
        callback.activity.finish();
        ActivityManagerUtils
                .getManager()
                .removeActivity(IdentityAuthUploadActivity
                        .class
                        .getName()
                );
        return true;
    }

}
