/*
 * Fills an explanatory dialog from an AuthorVehiclePersonListResult read from the arguments under
 * the same key PickPersonDialog receives. The button style is fixed, while the title, explanation
 * and remark come from that result. The confirm button only closes the screen.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;

import observables.BindingCommand;

import app.viewmodel2.BaseModel;

public class IntroduceAuthorVehiclePersonViewModel extends BaseViewModel<BaseModel> {
    public MutableLiveData title = new MutableLiveData();
    public MutableLiveData explain = new MutableLiveData();
    public MutableLiveData remark = new MutableLiveData();
    public BindingCommand confirmCommand;
    public MutableLiveData buttonBackground = new MutableLiveData();
    public MutableLiveData buttonTextColor = new MutableLiveData();
    public MutableLiveData buttonText = new MutableLiveData();
    private AuthorVehiclePersonListResult authorResult;

    public IntroduceAuthorVehiclePersonViewModel(Application application, BaseModel model) {
        super(application, model);

        confirmCommand = new BindingCommand(() -> finish());
    }

    /**
     * A null bundle skips refreshContent, so the button style and the text fields stay unset.
     */
    public void parseArguments(Bundle bundle) {
        if (bundle != null) {
            authorResult = (AuthorVehiclePersonListResult) bundle.getSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY");
            refreshContent();
        }
    }

    /**
     * The button text, background and color are set on every call. The three text fields change
     * only when a result is present, so with none they keep their earlier values.
     */
    public void refreshContent() {
        buttonText.setValue(getString(R.string.introduce_author_vehicle_dialog_button_text));
        buttonBackground.setValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_yellow_rectangle_new_bg));
        buttonTextColor.setValue(getApplication().getResources().getColor(R.color.color_333333));
        if (authorResult != null) {
            title.setValue(authorResult.getTitle());
            explain.setValue(authorResult.getExplain());
            remark.setValue(authorResult.getRemark());
        }
    }
}
