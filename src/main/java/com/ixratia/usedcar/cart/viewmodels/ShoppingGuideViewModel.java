/*
 * Drives a four-step guide overlay in which each stepNVisible holds a View visibility constant
 * that the layout binds, starting with only step 1 shown. The toStep commands each hide one step
 * and show the next, so they must fire in order 1, 2, 3, 4. finishCommand records the guide state
 * only when confirmed holds true, then always calls finish().
 */
package com.ixratia.usedcar.cart.viewmodels;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.models.GuideModel;

import observables.BindingAction;
import observables.BindingCommand;

public class ShoppingGuideViewModel extends BaseViewModel<GuideModel> {

    //逐步显示guide
    public MutableLiveData step1Visible = new MutableLiveData();
    public MutableLiveData step2Visible = new MutableLiveData();
    public MutableLiveData step3Visible = new MutableLiveData();
    public MutableLiveData step4Visible = new MutableLiveData();

    /**
     * Holds a Boolean written from the view and read only by finishCommand.
     */
    public MutableLiveData confirmed = new MutableLiveData();

    public ShoppingGuideViewModel(Application application, GuideModel model) {
        super(application, model);
        step1Visible.setValue(View.VISIBLE);
        step2Visible.setValue(View.GONE);
        step3Visible.setValue(View.GONE);
        step4Visible.setValue(View.GONE);
    }

    /**
     * Hides only step 1 before showing step 2; each command touches just its own pair, so firing
     * one out of order leaves two steps visible.
     */
    public BindingCommand toStep2Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            step1Visible.setValue(View.GONE);
            step2Visible.setValue(View.VISIBLE);
        }
    });

    public BindingCommand toStep3Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            step2Visible.setValue(View.GONE);
            step3Visible.setValue(View.VISIBLE);
        }
    });


    public BindingCommand toStep4Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            step3Visible.setValue(View.GONE);
            step4Visible.setValue(View.VISIBLE);
        }
    });

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // confirmed starts null, so until the view sets it the guide state is left alone; a
            // true value calls updateGuideState(1) before finish().
            if(confirmed.getValue()!=null && (Boolean)confirmed.getValue()){
                model.updateGuideState(1);
            }
            finish();
        }
    });
}
