/*
 * Runs a two-choice satisfaction survey. bindData stores the init response and records the label
 * and item id of the status-1 ("up") and status-0 ("down") options. Tapping a side highlights it,
 * greys out the submit button and rebuilds the reason checklist from the response segment whose
 * item id matches that side. Toggles arrive through onReasonToggled, which keeps the checked
 * descriptions and switches the submit look. submit sends status, reasons and source id through
 * the model and closes the screen once the model's submitResult changes.
 */
package com.ixratia.usedcar.nps.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.nps.data.RecommendReasonEntity;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.data.SatisfactionScoreEntity;
import com.ixratia.usedcar.nps.models.SatisfactionNpsModel;

import observables.BindingAction;
import observables.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

import nps.viewmodel.NpsReasonItemViewModel;

public class SatisfactionNpsViewModel extends BaseViewModel<SatisfactionNpsModel> {
    public MutableLiveData<SatisfactionNpsInitResponse> initResponse = new MutableLiveData<>();
    public MutableLiveData<String> satisfiedDesc = new MutableLiveData<>();
    public MutableLiveData<Integer> upIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> upBackground = new MutableLiveData<>();

    public MutableLiveData<String> dissatisfiedDesc = new MutableLiveData<>();
    public MutableLiveData<Integer> downIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> downBackground = new MutableLiveData<>();

    public LiveDataVisibility reasonVisibility = new LiveDataVisibility();
    public MutableLiveData<List<NpsReasonItemViewModel>> reasonItems = new MutableLiveData<>();
    public ItemBinding reasonItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_statisfaction_nps_reason_info);

    public MutableLiveData<String> reasonTitle = new MutableLiveData<>();

    /**
     * Filled by bindData from the options whose status is 1 or 0. Each stays 0 until such an
     * option is seen, so loadReasons would then look for a segment with item id 0.
     */
    private int satisfiedItemId;
    private int dissatisfiedItemId;
    private String sourceId;
    /**
     * Null until the first tap, then 1 for up and 0 for down. submit returns early while it is
     * null.
     */
    private Integer selectedStatus;
    /**
     * Descriptions of the checked reasons, with no duplicates. It is cleared each time loadReasons
     * runs with a response present.
     */
    public List<String> selectedReasons = new ArrayList<>();
    public MutableLiveData<Integer> submitBackground = new MutableLiveData<>();
    public MutableLiveData<Integer> submitTextColor = new MutableLiveData<>();

    public BindingCommand upClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A repeat tap on the side already chosen returns here, so its checked reasons
            // survive. Only switching sides clears them.
            if (selectedStatus != null && selectedStatus == 1) {
                return;
            }
            selectedStatus = 1;
            showUpSelected();
            showDownUnselected();
            // The submit look is reset because loadReasons empties selectedReasons, so nothing is
            // checked right after a switch.
            disableSubmit();
            loadReasons(satisfiedItemId);
        }
    });

    public BindingCommand downClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectedStatus != null && selectedStatus == 0) {
                return;
            }
            selectedStatus = 0;
            showUpUnselected();
            showDownSelected();
            disableSubmit();
            loadReasons(dissatisfiedItemId);
        }
    });

    private void loadReasons(int itemId) {
        // Before bindData supplies a response, only the highlight changes and no checklist is
        // built.
        if (initResponse.getValue() == null) {
            return;
        }
        selectedReasons.clear();
        List<RecommendReasonEntity> reasons = initResponse.getValue().getSegments();
        // With no segments, the checked reasons are already cleared but the title, visibility and
        // items from an earlier side are left as they were.
        if (ListUtils.isListEmpty(reasons)) {
            return;
        }

        // Only the first segment with the matching item id is used; the break below stops the
        // loop. If that segment has no options, the method returns instead of looking further.
        for (RecommendReasonEntity reason : reasons) {
            if (reason.getItemId() != itemId) {
                continue;
            }
            List<RecommendReasonItemEntity> options = reason.getSegmentOption();
            if (ListUtils.isListEmpty(options)) {
                return;
            }
            reasonTitle.setValue(reason.getItemTitle());
            reasonVisibility.show();
            List<NpsReasonItemViewModel> list = new ArrayList<>();
            for (RecommendReasonItemEntity item : options) {
                // The flag is true when building for the up side and false for the down side.
                list.add(new NpsReasonItemViewModel(this, item, selectedStatus == 1));
            }
            // postValue delivers the list on the main thread later, while the title and visibility
            // above are set at once.
            reasonItems.postValue(list);
            break;
        }
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    submit();
                }
            });

    public SatisfactionNpsViewModel(Application application, SatisfactionNpsModel model) {
        super(application, model);
        initDefaults();
    }

    /**
     * The screen starts with neither side highlighted and the submit button greyed.
     */
    private void initDefaults() {
        showUpUnselected();
        showDownUnselected();
        disableSubmit();
    }

    private void showUpUnselected() {
        upIcon.setValue(R.drawable.satisfaction_up_unselected_icon);
        upBackground.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }

    private void showUpSelected() {
        upIcon.setValue(R.drawable.satisfaction_up_selected_icon);
        upBackground.setValue(R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape);
    }

    private void disableSubmit() {
        submitTextColor.setValue(getColor(R.color.color_66333333));
        submitBackground.setValue(R.drawable.button_yellow_disable_rectangle_corner_12px_bg);
    }

    private void showDownUnselected() {
        downIcon.setValue(R.drawable.satisfaction_down_unselected_icon);
        downBackground.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }

    private void showDownSelected() {
        downIcon.setValue(R.drawable.satisfaction_down_selected_icon);
        downBackground.setValue(R.drawable.app_rectangle_corners_12px_solid_fff2f3_ff929b_shape);
    }

    /**
     * A null response closes the screen. Each option with status 1 or 0 overwrites the matching
     * label and id, so if two options share a status the later one wins; other status values are
     * ignored. Example: options [(status 1, id 7), (status 0, id 9)] give satisfiedItemId 7 and
     * dissatisfiedItemId 9.
     */
    public void bindData(SatisfactionNpsInitResponse response, String sourceId) {
        if (response == null) {
            finish();
            return;
        }

        this.sourceId = sourceId;
        initResponse.setValue(response);
        if (ListUtils.isListEmpty(response.getSatisfiedOptions())) {
            return;
        }
        for (SatisfactionScoreEntity item : response.getSatisfiedOptions()) {
            if (item.getSatisfiedStatus() == 1) {
                satisfiedDesc.setValue(item.getSatisfiedStatusDesc());
                satisfiedItemId = item.getItemId();
            }
            if (item.getSatisfiedStatus() == 0) {
                dissatisfiedDesc.setValue(item.getSatisfiedStatusDesc());
                dissatisfiedItemId = item.getItemId();
            }
        }
    }

    /**
     * Reasons are keyed by their description text, so two options with the same text share one
     * entry. Example: check A, check B gives [A, B]; uncheck A leaves [B] with submit still
     * enabled; uncheck B empties the list and greys the button.
     */
    public void onReasonToggled(RecommendReasonItemEntity item, boolean checked) {
        if (checked) {
            if (!selectedReasons.contains(item.getDesc())) {
                selectedReasons.add(item.getDesc());
            }
        } else {
            if (selectedReasons.contains(item.getDesc())) {
                selectedReasons.remove(item.getDesc());
            }
        }
        if (ListUtils.isListEmpty(selectedReasons)) {
            disableSubmit();
        } else {
            enableSubmit();
        }
    }

    /**
     * The enabled look is only cosmetic; this guard is what blocks a submit with no side chosen or
     * no reason checked.
     */
    public void submit() {
        if (selectedStatus == null || ListUtils.isListEmpty(selectedReasons)) {
            return;
        }

        // The callback is registered before model.submit, so a change made during that call is
        // still seen. On any change it shows the result message if present, closes the screen and
        // unregisters itself.
        model.submitResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.submitResult.get() != null && !TextUtils.isEmpty(model.submitResult.get().getResultMsg())) {
                    toast( model.submitResult.get().getResultMsg());
                }
                finish();
                model.submitResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.submit(selectedStatus, selectedReasons, sourceId);
    }

    /**
     * Called from onReasonToggled when at least one reason is checked.
     */
    public void enableSubmit() {
        submitTextColor.setValue(getColor(R.color.color_333333));
        submitBackground.setValue(R.drawable.button_yellow_rectangle_corner_12px_bg);
    }
}
