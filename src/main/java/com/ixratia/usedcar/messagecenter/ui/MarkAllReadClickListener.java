/*
 * Runs the message center view model's read-all command when the header action is clicked, reading
 * the view model at click time.
 */
package com.ixratia.usedcar.messagecenter.ui;

import android.view.View;

class MarkAllReadClickListener implements View.OnClickListener {
    final MessageCenterActivity activity;

    MarkAllReadClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().readAllCommand.execute();
    }
}
