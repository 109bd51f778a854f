/*
 * Drives a feedback form. loadQuestions fetches the feedback info through FeedbackModel and turns
 * each question option into a QuestionOptionViewModel row bound with questionItemBinding. Tapping
 * a row calls selectOption, which records selectedOption, repaints every row's background and
 * re-checks submitEnabled against the typed content. submit validates the optional phone number,
 * listens once on the model's saveResult and then sends the option type, content, images and
 * phone; a successful result shows a toast and finishes the page. Both loads register their
 * callback before starting the request and remove it inside the callback.
 */
package com.ixratia.usedcar.mine.models;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import binding.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.mine.UsedCarUploadImageHelper;
import com.ixratia.usedcar.mine.data.FeedbackInfoResponse;
import com.ixratia.usedcar.mine.data.QuestionOptionInfo;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeedbackViewModel extends BaseViewModel<FeedbackModel> {

    public MutableLiveData questionItems = new MutableLiveData();
    public ItemBinding questionItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_mine_feedback_question_layout);

    public MutableLiveData feedbackInfo = new MutableLiveData();
    public MutableLiveData content = new MutableLiveData();

    public MutableLiveData selectedIndex = new MutableLiveData(Integer.valueOf(0));
    public MutableLiveData submitTextColor = new MutableLiveData();

    public MutableLiveData phone = new MutableLiveData();

    public MutableLiveData submitEnabled = new MutableLiveData(false);

    public QuestionOptionInfo selectedOption;

    public FeedbackViewModel(Application application, FeedbackModel model) {
        super(application, model);
        // postValue sets the initial grey asynchronously, so submitTextColor can still read null
        // right after construction; it is the same colour setSubmitTextColor uses for the disabled
        // state.
        submitTextColor.postValue(getColor(R.color.color_CCCCCC));
    }

    public void updateSubmitEnabled() {
        // Submission needs a chosen option and at least five characters of content. For example
        // "slow" (4 characters) disables and "too slow" (8) enables, while null content always
        // disables.
        if (selectedOption == null || content.getValue() == null || ((String)content.getValue()).length() < 5) {
            submitEnabled.setValue(false);
        } else {
            submitEnabled.setValue(true);
        }
    }

    public void loadQuestions() {
        model.feedbackInfo.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                FeedbackInfoResponse feedbackInfo = (FeedbackInfoResponse) model.feedbackInfo.get();
                // A null value returns before the removal below, so the callback stays registered
                // and waits for a later non-null change.
                if (feedbackInfo == null) return;

                FeedbackViewModel.this.feedbackInfo.setValue(feedbackInfo);

                List<QuestionOptionInfo> optionInfos = feedbackInfo.getQuestionOption();
                if (optionInfos != null) {
                    List<QuestionOptionViewModel> items = new ArrayList<>();
                    for (QuestionOptionInfo item: optionInfos) {
                        items.add(new QuestionOptionViewModel(FeedbackViewModel.this, item));
                    }
                    questionItems.setValue(items);
                }

                // Removing itself after the first non-null result means each registered callback
                // handles exactly one loaded info.
                model.feedbackInfo.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadFeedbackInfo();
    }

    public void submit(List images) {
        if (selectedOption == null) return;

        String phoneNum = (String) phone.getValue();

        // The phone is optional: an empty value passes, but a filled value under 11 characters
        // after trimming, such as "1381234" (7), shows a hint toast and stops before any request.
        if (!StringUtils.isEmpty(phoneNum) && phoneNum.trim().length() < 11) {
            toast(getString(R.string.feedback_phone_num_til));
            return;
        }

        // Registered before submitFeedback so the result can't arrive before anyone listens. It
        // removes itself after the first change whatever the outcome, so a failed save leaves the
        // page open and the next submit adds a fresh callback.
        model.saveResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                SendRequestResult result = (SendRequestResult) model.saveResult.get();
                if (result != null && result.getSuccess()) {
                    toast(getString(R.string.feedback_submit_success));
                    finish();
                }
                model.saveResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.submitFeedback(selectedOption.getType(), (String) content.getValue(), images, phoneNum);
    }

    public void selectOption(QuestionOptionInfo option) {
        this.selectedOption = option;
        List<QuestionOptionViewModel> items = (List<QuestionOptionViewModel>) questionItems.getValue();
        if (items != null) {
            for (QuestionOptionViewModel item: items) {
                // Rows are matched by type, so the rows whose type equals the chosen option get
                // the highlighted background and all others go back to the plain one.
                item.setSelected(((QuestionOptionInfo) item.option.getValue()).getType() == option.getType());
            }
        }
        updateSubmitEnabled();
    }

    public UsedCarUploadImageHelper createUploadImageHelper() {
        return new UsedCarUploadImageHelper(getActivity(), model);
    }

    /**
     * The enabled state maps to color_999999 and the disabled state to color_CCCCCC.
     */
    public void setSubmitTextColor(boolean isSubmitEnable) {
        submitTextColor.setValue(getColor(isSubmitEnable ? R.color.color_999999 : R.color.color_CCCCCC));
    }
}
