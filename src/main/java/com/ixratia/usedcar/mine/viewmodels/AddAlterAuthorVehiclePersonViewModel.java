/*
 * Drives a form that adds or edits a person record made of a name, a credential number and a
 * mobile number. readArguments fills the fields and the title from the launching Bundle, and
 * switches to edit mode when an existing item is passed. Each text change re-runs
 * refreshSubmitState, which enables the submit button only when all three fields are non-empty.
 * submit sends the fields and the stored id to the model. A one-shot listener then maps the
 * returned code to closing the screen, showing a form or page error, or showing a toast.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonOperateResult;
import com.ixratia.usedcar.mine.models.AddAlterAuthorVehiclePersonModel;
import com.ixratia.usedcar.mine.ui.dialog.IntroduceAuthorVehiclePersonDialog;

import observables.BindingCommand;

public class AddAlterAuthorVehiclePersonViewModel extends BaseViewModel<AddAlterAuthorVehiclePersonModel> {

    /**
     * The button's background, enabled flag, text colour and text are written together by
     * refreshSubmitState, and no other code here sets them.
     */
    public MutableLiveData buttonBackground = new MutableLiveData<>();
    public MutableLiveData submitEnabled = new MutableLiveData<>();
    public MutableLiveData buttonTextColor = new MutableLiveData<>();
    public MutableLiveData buttonText = new MutableLiveData<>();
    public MutableLiveData personName = new MutableLiveData<>();
    public MutableLiveData credentialsNo = new MutableLiveData<>();
    /**
     * formErrorMsg takes the server message for result codes 1 and 2, and pageErrorMsg takes it
     * for code 4; both are reset to empty before any non-null result is applied.
     */
    public MutableLiveData formErrorMsg = new MutableLiveData<>();
    public MutableLiveData mobile = new MutableLiveData<>();
    public MutableLiveData pageErrorMsg = new MutableLiveData<>();

    public String title = "";
    /**
     * Each field callback ignores the text it is given and re-evaluates the button from the three
     * LiveData values.
     */
    public BindingCommand nameCallback = new BindingCommand(value -> onNameChanged((String) value));
    public BindingCommand credentialsCallback = new BindingCommand(value -> onCredentialsChanged((String) value));
    public BindingCommand mobileCallback = new BindingCommand(value -> onMobileChanged((String) value));
    public BindingCommand submitCallback = new BindingCommand(this::onSubmitRequested);

    /**
     * Read from the arguments and only forwarded to the introduction dialog; when it is absent,
     * showIntroduceDialog does nothing.
     */
    private AuthorVehiclePersonListResult listResult;
    /**
     * Stays null in add mode, so the save call then passes a null id; in edit mode it holds the
     * existing item's id.
     */
    private String personId;

    public AddAlterAuthorVehiclePersonViewModel(Application application, AddAlterAuthorVehiclePersonModel model) {
        super(application, model);
        // All three fields are still null at this point, so the button starts grey and disabled.
        refreshSubmitState();
    }

    private void refreshSubmitState() {
        // TextUtils.isEmpty treats null and "" alike, so name "A", credentials "" and mobile "x"
        // still give the disabled grey style.
        if (TextUtils.isEmpty((CharSequence) personName.getValue())
                || TextUtils.isEmpty((CharSequence) credentialsNo.getValue())
                || TextUtils.isEmpty((CharSequence) mobile.getValue())) {
            this.buttonText.setValue(getString(R.string.author_vehicle_person_submit_button_text));
            this.buttonBackground.setValue(getDrawable(R.drawable.button_rectangle_corners_8px_solid_e5e5e5_shape));
            this.buttonTextColor.setValue(getColor(R.color.color_9D9D9D));
            this.submitEnabled.setValue(false);
        } else {
            this.buttonText.setValue(getString(R.string.author_vehicle_person_submit_button_text));
            this.buttonBackground.setValue(getDrawable(R.drawable.button_yellow_rectangle_new_bg));
            this.buttonTextColor.setValue(getColor(R.color.color_333333));
            this.submitEnabled.setValue(true);
        }
    }

    private void clearMessages() {
        formErrorMsg.setValue("");
        pageErrorMsg.setValue("");
    }

    private void handleOperateResult(AuthorVehiclePersonOperateResult operateResult) {
        // A null result returns before the messages are cleared, so earlier errors stay visible.
        if (operateResult == null) {
            return;
        }
        clearMessages();
        // Code 0 closes the screen with no result intent; any other unlisted code changes nothing
        // beyond clearing the messages.
        switch (operateResult.getResult()) {
            case 0:
                finishWithIntent(null);
                break;
            case 1:
            case 2:
                formErrorMsg.setValue(operateResult.getResultMsg());
                break;
            case 4:
                pageErrorMsg.setValue(operateResult.getResultMsg());
                break;
            case 3:
            case 5:
                toast(operateResult.getResultMsg());
                break;
            default:
                break;
        }
    }

    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        this.listResult = (AuthorVehiclePersonListResult) args.getSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY");
        AuthorVehiclePersonItem personItem = (AuthorVehiclePersonItem) args.getSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ITEM_ENTITY");
        // The presence of the item alone decides edit versus add mode; the list entity is read in
        // both cases.
        if (personItem != null) {
            this.personId = personItem.getPickPersonId();
            this.personName.setValue(personItem.getPickPersonName());
            this.credentialsNo.setValue(personItem.getPickPersonCredentialsNo());
            this.mobile.setValue(personItem.getPickPersonMobile());
            this.title = getString(R.string.author_vehicle_person_edit_title_text);
        } else {
            this.title = getString(R.string.author_vehicle_person_add_title_text);
        }
    }

    public void showIntroduceDialog() {
        if (listResult == null) {
            return;
        }
        IntroduceAuthorVehiclePersonDialog dialog = new IntroduceAuthorVehiclePersonDialog();
        Bundle args = new Bundle();
        args.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY", listResult);
        dialog.setArguments(args);
        dialog.showDialog(getActivity().getSupportFragmentManager());
    }

    public void submit() {
        // The listener is attached before the request starts and removes itself on the first
        // change, even one with a null value, so each submit call registers its own listener that
        // fires at most once.
        model.operateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AuthorVehiclePersonOperateResult operateResult = (AuthorVehiclePersonOperateResult) model.operateResult.get();
                handleOperateResult(operateResult);
                model.operateResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.saveAuthorVehiclePerson(personId,
                (String) personName.getValue(),
                (String) mobile.getValue(),
                (String) credentialsNo.getValue());
    }

    private void onNameChanged(String s) {
        refreshSubmitState();
    }

    private void onCredentialsChanged(String s) {
        refreshSubmitState();
    }

    private void onMobileChanged(String s) {
        refreshSubmitState();
    }

    private void onSubmitRequested() {
        submit();
    }
}
