/*
 * Shared base for the filter-condition screens. It creates the loading, network-error, data and
 * result LiveData that subclasses post to, and binds the reset, cancel and close commands to the
 * abstract methods each subclass implements.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

import app.viewmodel2.BaseModel;

public abstract class BaseConditionViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public BindingCommand cancelCommand;
    public BindingCommand closeCommand;
    public MutableLiveData<Boolean> hasData;
    public MutableLiveData<Boolean> hasNetworkError;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Void> resultEvent;
    public BindingCommand resetCommand;

    private void onCancelClicked() {
        cancel();
    }

    public abstract void cancel();

    public abstract void close();

    public BaseConditionViewModel(Application application, M baseModel) {
        super(application, baseModel);
        this.isLoading = new MutableLiveData();
        this.hasNetworkError = new MutableLiveData();
        this.hasData = new MutableLiveData();
        this.resultEvent = new MutableLiveData();
        // The reset and cancel commands call into the subclass's reset() and cancel(), and
        // closeCommand calls close(), which each screen here routes to finish().
        this.resetCommand = new BindingCommand(() -> reset());
        this.cancelCommand = new BindingCommand(() -> onCancelClicked());
        this.closeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                BaseConditionViewModel.this.close();
            }
        });
        // postValue hands these defaults to the main thread later, so getValue() called right
        // after construction may still return null.
        this.isLoading.postValue(Boolean.valueOf(false));
        this.hasNetworkError.postValue(Boolean.valueOf(false));
    }

    public abstract void reset();
}
