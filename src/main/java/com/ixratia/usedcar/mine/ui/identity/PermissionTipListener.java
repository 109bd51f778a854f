/*
 * Listens for clicks on the camera-permission tip dialog in FaceAuthActivity: any button click
 * opens the app's permission settings for that activity and returns true.
 */
package com.ixratia.usedcar.mine.ui.identity;

import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.zpack.tips.dialog.BaseDialog;

class PermissionTipListener extends BaseDialog.DialogClickListener {
    final FaceAuthActivity activity;

    PermissionTipListener(FaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onButtonClick(BaseDialog baseDialog, BaseDialog.DialogButton dialogButton) {
        AppUtils.openPermissionSettings(activity);
        return true;
    }
}
