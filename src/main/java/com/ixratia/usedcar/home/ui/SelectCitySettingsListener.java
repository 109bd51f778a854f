/*
 * The right-button handler for the activity's permission dialog. It opens the app details page and
 * returns true to BaseDialog.
 */
package com.ixratia.usedcar.home.ui;

import com.ixratia.zpack.tips.dialog.BaseDialog;

class SelectCitySettingsListener extends BaseDialog.DialogListener {
    final SelectCityActivity activity;

    SelectCitySettingsListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
        this.activity.openAppDetailsSettings();
        return true;
    }
}
