package com.ixratia.usedcar.messagecenter.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;

/**
 * Holds the activity for its whole life and reaches its view model directly, so it must only be
 * attached while that activity is alive.
 */
class MarkAllReadClickListener implements View.OnClickListener {
    final MessageCenterActivity activity;

    MarkAllReadClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 页面的 ViewModel 由 ViewModelProvider 建在页面上，这里取到的是同一个
        new ViewModelProvider(activity).get(MessageCenterViewModel.class).readAllCommand.execute();
    }
}
