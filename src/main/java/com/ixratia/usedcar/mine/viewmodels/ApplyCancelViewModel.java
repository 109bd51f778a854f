/*
 * Runs the account-cancellation screen: it requests an SMS code, submits the cancellation and
 * performs logout, each through the matching call on the model. Every request is paired with a
 * listener on the model's observable result. That listener relays the value into LiveData or a
 * single-shot event for the view and then removes itself. awaitingAccountResult is shared between
 * loadAccountInfo and its listener, so repeated submits keep at most one listener waiting.
 */
package com.ixratia.usedcar.mine.viewmodels;

import session.SessionStore;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.data.CancellationSmsResult;
import com.ixratia.usedcar.mine.models.ApplyCancelModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

public class ApplyCancelViewModel extends BaseViewModel<ApplyCancelModel> {

    public MutableLiveData validateCode = new MutableLiveData<>();
    /**
     * hintText and hintVisibility are single-shot events, and only updateSmsHint sets them.
     */
    public SingleLiveEvent hintText = new SingleLiveEvent<>();
    public SingleLiveEvent hintVisibility = new SingleLiveEvent<>();
    public MutableLiveData accountResult = new MutableLiveData<>();
    public SettingViewModel.SettingEvents countdownTimer = new SettingViewModel.SettingEvents();
    private boolean awaitingAccountResult;

    public ApplyCancelViewModel(Application application, ApplyCancelModel model) {
        super(application, model);
    }

    public void cancelAccount() {
        // Any change to logoutResponse, null or not, clears the stored session and the login flag
        // and then detaches this listener.
        model.logoutResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SessionStore.getInstance().setSession("");
                UsedCarApplication.getInstance().setLogin(false);
                model.logoutResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.logout();
    }

    public void sendSmsCode(final String mobile) {
        model.sendDeleteSms(mobile);
        model.smsResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null value keeps the listener attached so it can wait for a later change.
                if (model.smsResult.get() == null) {
                    return;
                }
                updateSmsHint(mobile);
                // Fill in the code returned by the server when the config allows it
                if (RenbetoConfig.isDebug()) {
                    String code = ((CancellationSmsResult) model.smsResult.get()).validateCode;
                    // An empty code leaves validateCode untouched, so any code the user typed
                    // stays.
                    if (!TextUtils.isEmpty(code)) {
                        validateCode.setValue(code);
                    }
                }
                model.smsResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    public void loadAccountInfo(String accountNo) {
        // Like the SMS request, this one starts before its listener is attached, and null values
        // keep the listener waiting. A failed submit (a wrong code) leaves it waiting, so a retry
        // adds no second one: the result would otherwise be passed on once per submit.
        model.cancelAccount(accountNo);
        // Only the request is sent again here; the listener already attached will receive its
        // result.
        if (awaitingAccountResult) {
            return;
        }
        awaitingAccountResult = true;
        model.accountResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.accountResult.get() == null) {
                    return;
                }
                // The model's value is cast and handed to the view's observers before the listener
                // detaches.
                accountResult.setValue((CancellationAccountResult) model.accountResult.get());
                model.accountResult.removeOnPropertyChangedCallback(this);
                // Clearing the flag after the listener is removed lets the next call attach a
                // fresh one.
                awaitingAccountResult = false;
            }
        });
    }

    public void updateSmsHint(String mobile) {
        // A null or empty mobile hides the hint; otherwise the hint text is built around the
        // number and then shown.
        if (TextUtils.isEmpty(mobile)) {
            hintVisibility.setValue(View.GONE);
        } else {
            hintText.setValue("\u5411" + mobile + "\u53d1\u9001\u9a8c\u8bc1\u7801");
            hintVisibility.setValue(View.VISIBLE);
        }
    }
}
