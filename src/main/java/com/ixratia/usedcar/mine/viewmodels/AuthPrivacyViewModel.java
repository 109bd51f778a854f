/*
 * Turns the agree, refuse and exit buttons of the privacy prompt into events the view observes.
 * Each bound command only fires its matching SingleLiveEvent, and the actual handling is left to
 * whoever observes it.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import app.viewmodel2.BaseModel;

public class AuthPrivacyViewModel extends BaseViewModel<BaseModel> {
    public PrivacyEvents events = new PrivacyEvents();

    public BindingCommand agreeCommand;

    public BindingCommand refuseCommand;

    public BindingCommand exitCommand;

    public AuthPrivacyViewModel(Application application, BaseModel mineModel) {
        super(application, mineModel);
        this.agreeCommand = new BindingCommand<>(() -> {
            events.agree.call();
        });
        this.refuseCommand = new BindingCommand<>(() -> {
            refuse();
        });
        this.exitCommand = new BindingCommand<>(() -> {
            exit();
        });
    }

    private void refuse() {
        events.refuse.call();
    }

    private void exit() {
        events.exit.call();
    }

    /**
     * The events are typed Void and carry no data; an observer learns only which button was
     * pressed.
     */
    public static class PrivacyEvents {
        public SingleLiveEvent<Void> agree = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refuse = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> exit = new SingleLiveEvent<>();
    }
}
