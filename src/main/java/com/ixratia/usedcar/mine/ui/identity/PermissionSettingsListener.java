/*
 * Dialog listener whose confirm action opens this app's system settings page, so the user can
 * grant the camera permission.
 */
package com.ixratia.usedcar.mine.ui.identity;

import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.zpack.tips.dialog.BaseDialog;

class PermissionSettingsListener extends BaseDialog.DialogClickListener {
    final IdentityAuthUploadActivity activity;

    PermissionSettingsListener(IdentityAuthUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(BaseDialog dialog, BaseDialog.DialogButton result) {
        // The activity stays open underneath, so the user can return and tap an image again.
        AppUtils.openAppSettings(this.activity);
        return true;
    }
}
