/*
 * Drives the recommendation survey. setData turns the init response into score item view models
 * and end labels. onScoreSelected marks one score, remembers it and shows the reasons linked to
 * that score's item id. onReasonChecked keeps the chosen reason texts and switches the submit
 * button's style. submit sends the score and reasons through the model, listens once on its
 * submitResult to toast any message, then finishes. Submit does nothing until a score and at least
 * one reason are chosen, and the button shows the disabled style until then.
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
import com.ixratia.usedcar.common.widget.GridSpaceItemDecoration;
import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;
import com.ixratia.usedcar.nps.data.RecommendReasonEntity;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.data.RecommendScoreEntity;
import com.ixratia.usedcar.nps.models.RecommendNpsModel;

import nps.viewmodel.RecommendReasonItemViewModel;
import nps.viewmodel.RecommendScoreItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

public class RecommendNpsViewModel extends BaseViewModel<RecommendNpsModel> {

    /**
     * Kept so loadReasons can later find the reason segments for a chosen score.
     */
    public MutableLiveData<RecommendNpsInitResponse> initResponse = new MutableLiveData<>();
    public MutableLiveData<String> minLabel = new MutableLiveData<>();
    public MutableLiveData<String> maxLabel = new MutableLiveData<>();

    public LiveDataVisibility reasonVisibility = new LiveDataVisibility();
    public MutableLiveData<List<RecommendScoreItemViewModel>> scoreItems = new MutableLiveData<>();
    public ItemBinding scoreItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_recommend_nps_score_info);
    /**
     * Built in the constructor with 11 columns and spacing taken from dimension resources.
     */
    public GridSpaceItemDecoration itemDecoration;

    public MutableLiveData<List<RecommendReasonItemViewModel>> reasonItems = new MutableLiveData<>();
    public ItemBinding reasonItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_recommend_nps_reason_info);
    public MutableLiveData<String> reasonTitle = new MutableLiveData<>();

    /**
     * Null until a score is picked, and submit refuses to send while it is null.
     */
    private Integer selectedScore;
    /**
     * Holds reason descriptions, not ids; onReasonChecked adds each description at most once, and
     * submit sends this list.
     */
    public List<String> selectedReasons = new ArrayList<>();

    public MutableLiveData<Integer> buttonBackground = new MutableLiveData<>();
    public MutableLiveData<Integer> buttonTextColor = new MutableLiveData<>();

    public BindingCommand submitCommand;

    public RecommendNpsViewModel(Application application, RecommendNpsModel model) {
        super(application, model);
        // 11 columns puts all score items on one row. The screen is not known yet while the view
        // model is built, so the sizes come from the application's resources.
        itemDecoration = new GridSpaceItemDecoration(11, (int) application.getResources().getDimension(R.dimen.dd_dimen_0px), (int) application.getResources().getDimension(R.dimen.dd_dimen_12px));
        submitCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                submit();
            }
        });
        // Starts in the disabled look because nothing is selected yet.
        setDisabledStyle();
    }

    /**
     * Values are posted, not set, so getValue returns null until the main thread delivers them.
     * Until then onScoreSelected and loadReasons ignore input.
     */
    public void setData(RecommendNpsInitResponse response) {
        if (response == null) {
            finish();
            return;
        }
        initResponse.postValue(response);
        // The labels come from the first and last items, for example indexes 0 and 10 when there
        // are 11 items.
        if (!ListUtils.isListEmpty(response.getItems())) {
            minLabel.postValue(response.getItems().get(0).getName());
            maxLabel.postValue(response.getItems().get(response.getItems().size() - 1).getName());

            List<RecommendScoreItemViewModel> items = new ArrayList<>();
            for (RecommendScoreEntity entity : response.getItems()) {
                items.add(new RecommendScoreItemViewModel(RecommendNpsViewModel.this, entity));
            }
            scoreItems.postValue(items);
        }
    }

    /**
     * Uses the first segment whose item id matches the chosen score and shows its options. If no
     * segment matches, or the match has no options, the title, visibility and reason list keep
     * their earlier values.
     */
    private void loadReasons(RecommendScoreEntity entity) {
        if (initResponse.getValue() == null) {
            return;
        }
        // Cleared before the segment checks, so a new score always starts with no reasons chosen.
        selectedReasons.clear();

        List<RecommendReasonEntity> reasons = initResponse.getValue().getSegments();
        if (ListUtils.isListEmpty(reasons)) {
            return;
        }
        for (RecommendReasonEntity reason : reasons) {
            if (reason.getItemId() != entity.getItemId()) {
                continue;
            }
            List<RecommendReasonItemEntity> reasonItemEntities = reason.getSegmentOption();
            if (ListUtils.isListEmpty(reasonItemEntities)) {
                break;
            }
            reasonTitle.setValue(reason.getItemTitle());
            reasonVisibility.show();

            List<RecommendReasonItemViewModel> items = new ArrayList<>();
            for (RecommendReasonItemEntity item : reasonItemEntities) {
                items.add(new RecommendReasonItemViewModel(RecommendNpsViewModel.this, item));
            }
            reasonItems.postValue(items);

            break;
        }
    }

    /**
     * Matches by score value, so every item with that score is selected and all others cleared.
     * Items with a null score are skipped and keep their state.
     */
    public void onScoreSelected(RecommendScoreEntity entity) {
        if (scoreItems.getValue() == null || ListUtils.isListEmpty(scoreItems.getValue())) {
            return;
        }

        selectedScore = entity.getScore();

        for (RecommendScoreItemViewModel item : scoreItems.getValue()) {
            if (item.score == null) {
                continue;
            }
            if (item.score.getScore() == entity.getScore()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }

        // Back to disabled because loadReasons empties the chosen reasons.
        setDisabledStyle();
        loadReasons(entity);
    }

    /**
     * Reasons are tracked by description text, so options with the same desc share one entry.
     * Unchecking removes a single occurrence.
     */
    public void onReasonChecked(RecommendReasonItemEntity reason, boolean checked) {
        if (checked) {
            if (!selectedReasons.contains(reason.getDesc())) {
                selectedReasons.add(reason.getDesc());
            }
        } else {
            if (selectedReasons.contains(reason.getDesc())) {
                selectedReasons.remove(reason.getDesc());
            }
        }

        // The button counts as enabled whenever at least one reason remains.
        if (ListUtils.isListEmpty(selectedReasons)) {
            setDisabledStyle();
        } else {
            setEnabledStyle();
        }
    }

    public void setEnabledStyle() {
        buttonTextColor.setValue(getColor(R.color.color_333333));
        buttonBackground.setValue(R.drawable.button_yellow_rectangle_corner_12px_bg);
    }

    private void setDisabledStyle() {
        buttonTextColor.setValue(getColor(R.color.color_66333333));
        buttonBackground.setValue(R.drawable.button_yellow_disable_rectangle_corner_12px_bg);
    }

    /**
     * The one-shot listener is registered before the request is sent so the reply cannot be
     * missed. It removes itself after the first change.
     */
    public void submit() {
        if (selectedScore == null || ListUtils.isListEmpty(selectedReasons)) {
            return;
        }
        model.submitResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.submitResult.get() != null && !TextUtils.isEmpty(model.submitResult.get().getResultMsg())) {
                    toast(model.submitResult.get().getResultMsg());
                }
                // Finishes after any outcome, success or failure; only a non-empty result message
                // is toasted.
                finish();
                model.submitResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.submit(selectedScore, selectedReasons);
    }
}
