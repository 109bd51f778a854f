/*
 * Exposes the agree and refuse buttons of the privacy tips view as bindable commands. Each command
 * fires a payload-free event for the view to observe, and there is no exit command.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import app.viewmodel2.BaseModel;

public class AuthPrivacyViewTipsModel extends BaseViewModel<BaseModel> {
    public TipsEvents events = new TipsEvents();

    public BindingCommand agreeCommand;

    public BindingCommand refuseCommand;

    public AuthPrivacyViewTipsModel(Application application, BaseModel mineModel) {
        super(application, mineModel);
        this.agreeCommand = new BindingCommand<>(() -> {
            events.agree.call();
        });
        this.refuseCommand = new BindingCommand<>(() -> {
            refuse();
        });
    }

    private void refuse() {
        events.refuse.call();
    }


    /**
     * Both events are created along with the view model, so the view can observe them as soon as
     * it has the instance.
     */
    public static class TipsEvents {
        public SingleLiveEvent<Void> agree = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refuse = new SingleLiveEvent<>();
    }
}
