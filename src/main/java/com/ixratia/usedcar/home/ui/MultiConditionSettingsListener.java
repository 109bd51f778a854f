package com.ixratia.usedcar.home.ui;

import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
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
     * Every button result leads here, so the settings page opens and the dialog closes whichever
     * button is pressed; returning true is passed back to BaseDialog.
     */
    @Override
    public boolean onButtonClick(BaseDialog dialog, BaseDialog.DialogResult result) {
        this.owner.openAppDetailsSettings();
        ((MultiConditionViewModel) this.owner.viewModel).close();
        return true;
    }
}
