/*
 * Backs the account deletion screen: it shows a masked phone number and passes the deletion result
 * to the view. requestDeleteAccount starts the model request and then listens on the model's
 * result field. The first non-null value is copied into cancellationResult for the view to
 * observe, and then the listener detaches.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.models.DeleteAccountModel;

public class DeleteAccountViewModel extends BaseViewModel<DeleteAccountModel> {

    public MutableLiveData maskedPhone = new MutableLiveData();
    public MutableLiveData hintText = new MutableLiveData();
    public MutableLiveData phoneVisibility = new MutableLiveData();
    public SettingViewModel.SettingEvents agreementItem = new SettingViewModel.SettingEvents();
    /**
     * Holds the deletion result as a CancellationAccountResult once the model reports one.
     */
    public MutableLiveData cancellationResult = new MutableLiveData();

    public DeleteAccountViewModel(Application application, DeleteAccountModel model) {
        super(application, model);
    }

    public void requestDeleteAccount() {
        model.deleteAccount();
        model.accountResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null value keeps the listener attached, so only a non-null result is
                // delivered, and it is delivered once.
                if (model.accountResult.get() == null) return;
                cancellationResult.setValue((CancellationAccountResult) model.accountResult.get());
                model.accountResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * postValue lets this run off the main thread, and observers get the values asynchronously. An
     * empty or null phone hides the row and leaves any earlier masked value in place.
     */
    public void updateMaskedPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            String masked = com.ixratia.usedcar.base.utils.TextFormatUtils.maskPhoneNumber(phone);
            maskedPhone.postValue(masked);
            phoneVisibility.postValue(View.VISIBLE);
        } else {
            phoneVisibility.postValue(View.GONE);
        }
    }
}
