/*
 * Handles a verified change of pick-up person. readIntent must run first: it stores the order,
 * pick person, vehicle and source ids from the launching intent, and turns on batch mode when a
 * non-empty picker list is passed. The user sends an SMS code to the stored phone, and each code
 * change re-checks its length to enable and restyle the submit button. Submit sends either a
 * single or a batch change request. Each request has a one-shot callback on the matching model
 * result that shows the server message and, on success, posts an event-bus event and closes the
 * screen.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.bean.BaseCommonResponse;
import com.ixratia.usedcar.mine.data.PickChangeResult;
import com.ixratia.usedcar.mine.models.PickCheckVerifyModel;
import com.ixratia.usedcar.mine.request.PickPersonChangeRequest;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import app.rxbus.EventBus;

/**
 * Screen ViewModel for changing the pick-up contact.
 */
public class PickCheckVerifyViewModel
        extends BaseViewModel<PickCheckVerifyModel> {
    /**
     * Starts as the value stored under user_phone; sendCode sends the SMS to it.
     */
    public MutableLiveData phone = new MutableLiveData();

    /**
     * Holds the entered code; the submit check and both change requests read it from here.
     */
    public MutableLiveData verifyCode = new MutableLiveData();

    /**
     * True only while verifyCode has at least six characters; posted, so it updates after the
     * button style.
     */
    public MutableLiveData submitEnabled = new MutableLiveData();

    /**
     * Set true in the constructor; the success paths signal loadingDismissed only when it is
     * false.
     */
    public MutableLiveData termsAccepted = new MutableLiveData();

    /**
     * Button background and text color; the constructor and updateSubmitState switch them between
     * the disabled and enabled looks.
     */
    public MutableLiveData backgroundRes = new MutableLiveData();
    public MutableLiveData textColor = new MutableLiveData();

    /**
     * The typed code is passed in but unused; the check reads verifyCode, so that field must
     * already hold the new text.
     */
    public BindingCommand <String> verifyCodeCommand = new BindingCommand<>(code -> onVerifyCodeChanged(code));


    public BindingCommand sendCodeCommand = new BindingCommand(
            PickCheckVerifyViewModel.this::sendCode);

    public BindingCommand submitCommand = new BindingCommand(
            PickCheckVerifyViewModel.this::submit);

    private int pickSource;
    private String pickPersonId;
    private String orderId;
    private long vehicleId;
    private boolean batchMode;
    /**
     * readIntent replaces this empty list with the intent's list, or with null when that extra is
     * absent.
     */
    private List batchPickers = new ArrayList();
    /**
     * Holds one-off UI events routed back to the view layer.
     */
    public static class PickCheckEvents {
        /**
         * code sent.
         */
        public SingleLiveEvent<Void> codeSent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> loadingDismissed = new SingleLiveEvent<>();
    }

    public PickCheckEvents events = new PickCheckEvents();

    public PickCheckVerifyViewModel(Application application,
                                    PickCheckVerifyModel model) {
        super(application, model);

        phone.setValue(UsedCarApplication.getInstance().safeStoredGet("user_phone"));
        termsAccepted.setValue(true);
        // Starts with the disabled look, the same one updateSubmitState uses for a short code.
        backgroundRes.setValue(R.drawable.base_rectangle_corners_12px_solid_e5e5e5_shape);
        textColor.setValue(getColor(R.color.color_66333333));
    }

    private void submitBatchChange() {
        model.batchChangeResult.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        BaseCommonResponse response =
                                (BaseCommonResponse) model.batchChangeResult.get();
                        // A null response returns before the removal below, so this callback stays
                        // registered and handles the next value.
                        if (response == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response.getResultMsg())) {
                            toast(response.getResultMsg());
                        }
                        // Only result codes 0 and 7 post the response on the event bus and close
                        // the screen; other codes leave it open after the message.
                        if (response.getResult() == 0
                            || response.getResult() == 7) {
                            if (!(Boolean) termsAccepted.getValue()) {
                                events.loadingDismissed.call();
                            }
                            EventBus.getDefault().post(response);
                            finish();
                        }
                        model.batchChangeResult.removeOnPropertyChangedCallback(
                                this);
                    }
                });

        model.batchChangePicker(pickSource, pickPersonId, (String) verifyCode.getValue(),
                batchPickers);
    }

    private void submitSingleChange() {
        model.pickChangeResult.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        PickChangeResult result = (PickChangeResult)
                                model.pickChangeResult.get();
                        // If result is null, neither branch runs and no message is shown.
                        if (result != null && result.isSuccess()) {
                            if (!(Boolean) termsAccepted.getValue()) {
                                events.loadingDismissed.call();
                            }
                            // The posted event carries only pickPersonId, and the result intent
                            // carries CHANGE_SUCCESS true.
                            PickPersonChangeRequest request = new PickPersonChangeRequest();
                            request.setPickPersonId(pickPersonId);
                            EventBus.getDefault().post(request);
                            Intent responseIntent = new Intent();
                            responseIntent.putExtra("CHANGE_SUCCESS", true);
                            finishWithIntent(responseIntent);
                        } else if (result != null && !TextUtils.isEmpty(result.getResultMsg())) {
                            toast(result.getResultMsg());
                        }

                        model.pickChangeResult.removeOnPropertyChangedCallback(
                                this);
                    }
                });

        model.changePickPerson(pickPersonId, orderId, (String) verifyCode.getValue(),
                vehicleId);
    }

    private void updateSubmitState() {
        // Example: 12345 keeps the button disabled, while 123456 or longer enables it; only length
        // is checked, not whether the characters are digits.
        if (!TextUtils.isEmpty((CharSequence) verifyCode.getValue()) &&
            ((String) verifyCode.getValue()).length() >= 6) {
            submitEnabled.postValue(true);
            backgroundRes.setValue(R.drawable.base_rectangle_corners_12px_solid_fffc75d_shape);
            textColor.setValue(getColor(R.color.color_333333));

        } else {
            submitEnabled.postValue(false);
            backgroundRes.setValue(R.drawable.base_rectangle_corners_12px_solid_e5e5e5_shape);
            textColor.setValue(getColor(R.color.color_66333333));
        }
    }

    private void sendCode() {
        // Each call adds a new CodeSentCallback, which fires codeSent on the next smsResult change
        // and then removes itself.
        model.smsResult.addOnPropertyChangedCallback(
                new CodeSentCallback(this));
        model.sendPickSms((String) phone.getValue());
    }

    private void submit() {
        // batchMode comes from readIntent, so calling submit before it sends a single change with
        // null ids.
        if (!batchMode) {
            submitSingleChange();
        } else {
            submitBatchChange();
        }
    }



    public void readIntent(Intent intent) {
        // A null intent closes the screen and stores nothing.
        if( intent == null ){
            finish();
            return;
        }
        // Absent extras give null for orderId and pickPersonId, 0 for vehicleId and 1 for
        // pickSource.
        this.orderId = intent.getStringExtra("ORDER_ID");
        this.pickPersonId = intent.getStringExtra("PICK_PERSON_ID");
        this.vehicleId = intent.getLongExtra("VEHICLE_ID",0L);
        this.pickSource = intent.getIntExtra("CHANGE_PICK_VEHICLE_SOURCE",1);
        this.batchPickers = (List) intent.getSerializableExtra("BATCH_CHANGE_PICKER_LIST");
        if (batchPickers != null
            && batchPickers.size() > 0) {
            // batchMode is only ever set to true, never reset.
            batchMode = true;
        }
    }

    private void onVerifyCodeChanged(String code) {
        updateSubmitState();
    }
}
