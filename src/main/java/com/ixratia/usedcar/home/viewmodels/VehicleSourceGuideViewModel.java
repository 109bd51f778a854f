/*
 * Runs a four-step guide screen. The constructor shows step one. Each next-step command hides the
 * current step and shows the following one, so steps only move forward. confirmCommand may record
 * the guide state through GuideModel before closing the screen.
 */
package com.ixratia.usedcar.home.viewmodels;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.models.GuideModel;

import observables.BindingAction;
import observables.BindingCommand;

/**
 * 车源引导 ViewModel
 * 控制四步引导页的步骤切换与引导完成状态
 */
public class VehicleSourceGuideViewModel extends BaseViewModel<GuideModel> {

    /**
     * Field initializers run before this body, so the four step LiveData objects and the commands
     * already exist when their values are set here.
     */
    public VehicleSourceGuideViewModel(Application application, GuideModel model) {
        super(application, model);

        // 初始只显示第一步
        step1Visibility.setValue(View.VISIBLE);
        // Steps two to four start hidden so that only step one is visible at first.
        step2Visibility.setValue(View.GONE);
        step3Visibility.setValue(View.GONE);
        step4Visibility.setValue(View.GONE);
    }

    // 四个步骤的可见性：同一时刻只有一个步骤可见
    public MutableLiveData step1Visibility = new MutableLiveData<>();
    public MutableLiveData step2Visibility = new MutableLiveData<>();
    public MutableLiveData step3Visibility = new MutableLiveData<>();
    public MutableLiveData step4Visibility = new MutableLiveData<>();

    // 为 true 时关闭页面前更新引导状态
    public MutableLiveData agreedToTerms = new MutableLiveData<>();

    // 切换到第二步（步骤一点击下一步）
    public BindingCommand nextStep1Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each command changes only its own two steps, so exactly one step stays visible only
            // if the commands fire in the order 1, 2, 3.
            step1Visibility.setValue(View.GONE);
            step2Visibility.setValue(View.VISIBLE);
        }
    });

    // 切换到第三步（步骤二点击下一步）
    public BindingCommand nextStep2Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            step2Visibility.setValue(View.GONE);
            step3Visibility.setValue(View.VISIBLE);
        }
    });

    // 切换到第四步（步骤三点击下一步）
    public BindingCommand nextStep3Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            step3Visibility.setValue(View.GONE);
            step4Visibility.setValue(View.VISIBLE);
        }
    });

    // 确认引导（步骤四点击按钮）：若 agreedToTerms 为 true 则更新引导状态，然后关闭页面
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value, as when nothing has set agreedToTerms, counts as false.
            if (agreedToTerms.getValue() != null && (Boolean) agreedToTerms.getValue()) {
                model.updateGuideState(2);
            }
            // The screen closes whether or not the state was updated.
            finish();
        }
    });
}
