package com.ixratia.usedcar.home.ui;

import com.ixratia.zpack.tips.dialog.BaseDialog;

/**
 * Positive button of the permission-denied prompt in MultiConditionDialog.
 */
class MultiConditionSettingsListener extends BaseDialog.DialogListener {
    final MultiConditionDialog owner;

    MultiConditionSettingsListener(MultiConditionDialog owner) {
        this.owner = owner;
    }

    /**
     * The positive (right) button opens the settings page and closes the dialog; returning true is
     * passed back to BaseDialog.
     */
    @Override
    public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
        this.owner.openAppDetailsSettings();
        this.owner.viewModel.close();
        return true;
    }
}
