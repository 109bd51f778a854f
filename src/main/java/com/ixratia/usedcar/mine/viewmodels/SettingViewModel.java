/*
 * Backs the settings screen. It publishes the app version text, runs logout and account-deletion
 * flows through the model, and turns most menu commands into single events that the view observes.
 * Logout and deletion each attach a listener to a model observable; the listener acts on the first
 * change and then detaches itself.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.DeleteNotifyMsgResult;
import com.ixratia.usedcar.mine.models.SettingModel;
import com.ixratia.usedcar.mine.ui.AboutActivity;
import com.ixratia.usedcar.mine.ui.DeleteAccountActivity;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import login.LoginHelper;
import observables.BindingAction;
import observables.BindingCommand;

public class SettingViewModel extends BaseViewModel<SettingModel> {

    public MutableLiveData<String> appVersion = new MutableLiveData<>();

    public SettingViewModel(Application application, SettingModel model) {
        super(application, model);
        // Posted from the constructor, so observers see the version text as soon as they
        // subscribe.
        appVersion.postValue(getAppVersion());
    }

    /**
     * Returns the version label followed by versionName, or an empty string if the app's own
     * package cannot be found.
     */
    private String getAppVersion() {
        PackageManager pm = UsedCarApplication.getInstance().getPackageManager();
        try {
            PackageInfo pkinfo = pm.getPackageInfo(UsedCarApplication.getInstance().getPackageName(), 0);
            return "版本号：" + pkinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The listener is attached before model.logout() runs, so even an immediate result is seen.
     * Any change to logoutResult, whatever its value, finishes this screen, clears stored login
     * info and opens MainActivity on tab 0.
     */
    public void logout() {
        model.logoutResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                finish();
                LoginHelper.getInstance().clearLoginInfo();
                Bundle bundle = new Bundle();
                bundle.putInt("tab_index", 0);
                startActivity(MainActivity.class, bundle);
                model.logoutResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.logout();
    }

    /**
     * Opens AboutActivity directly. The lettered commands below instead only fire events, and the
     * letters do not follow order: eventH fires checkUpdate and eventG fires logout.
     */
    public BindingCommand aboutCommand = new BindingCommand(() -> startActivity(AboutActivity.class));
    public BindingCommand eventACommand = new BindingCommand(this::triggerAuctionRulesEvent);
    public BindingCommand eventBCommand = new BindingCommand(this::triggerDepositLicenseEvent);
    public BindingCommand eventCCommand = new BindingCommand(this::triggerBusinessLicenseEvent);
    public BindingCommand eventDCommand = new BindingCommand(this::triggerPrivacyEvent);
    public BindingCommand eventECommand = new BindingCommand(this::triggerPersonalInfoListEvent);
    public BindingCommand eventFCommand = new BindingCommand(this::triggerThirdPartyShareEvent);
    public BindingCommand eventHCommand = new BindingCommand(this::triggerCheckUpdateEvent);
    public BindingCommand eventGCommand = new BindingCommand(this::triggerLogoutEvent);
    /**
     * The delete request is sent first, and then a one-shot listener is attached. A non-null
     * result opens DeleteAccountActivity with the result under key_delete_notification. A null
     * result opens nothing, and the listener still detaches.
     */
    public BindingCommand deleteAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            model.deleteNotifyMessages();
            model.deleteMsgResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    DeleteNotifyMsgResult notifyMsgResult = (DeleteNotifyMsgResult) model.deleteMsgResult.get();
                    if (notifyMsgResult != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key_delete_notification", notifyMsgResult);
                        startActivity(DeleteAccountActivity.class, bundle);
                    }
                    model.deleteMsgResult.removeOnPropertyChangedCallback(this);
                }
            });
        }
    });

    /**
     * The view observes these fields; every trigger method below only calls its matching event.
     */
    public SettingViewModel.SettingEvents events = new SettingViewModel.SettingEvents();

    public static class SettingEvents {
        public SingleLiveEvent<Void> auctionRulesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> depositLicenseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> businessLicenseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> privacyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> personalInfoListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> thirdPartyShareEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> checkUpdateEvent = new SingleLiveEvent<>();
    }

    private void triggerAuctionRulesEvent() {
        events.auctionRulesEvent.call();
    }

    private void triggerDepositLicenseEvent() {
        events.depositLicenseEvent.call();
    }

    private void triggerBusinessLicenseEvent() {
        events.businessLicenseEvent.call();
    }

    private void triggerPrivacyEvent() {
        events.privacyEvent.call();
    }

    private void triggerPersonalInfoListEvent() {
        events.personalInfoListEvent.call();
    }

    private void triggerThirdPartyShareEvent() {
        events.thirdPartyShareEvent.call();
    }

    private void triggerCheckUpdateEvent() {
        events.checkUpdateEvent.call();
    }

    private void triggerLogoutEvent() {
        events.logoutEvent.call();
    }
}
