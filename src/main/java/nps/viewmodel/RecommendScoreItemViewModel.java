/*
 * Backs one score button under a recommendation view model, showing the score as text with a
 * background that follows selection. Unlike the reason items, the selection state lives on the
 * score entity itself. A click toggles nothing here; it only hands an unselected score to the
 * parent's onScoreSelected.
 */
package nps.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendScoreEntity;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class RecommendScoreItemViewModel extends BaseViewModel<RecommendNpsViewModel> {

    //得分值文本
    public MutableLiveData<String> scoreText = new MutableLiveData<>();

    //背景
    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    /**
     * Null when the item was built without a score; setSelected and clicks then do nothing.
     */
    public RecommendScoreEntity score;

    public RecommendScoreItemViewModel(RecommendNpsViewModel viewModel, RecommendScoreEntity score) {
        super(viewModel);
        backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
        if (score == null) {
            return;
        }
        this.score = score;
        scoreText.setValue(String.valueOf(score.getScore()));
    }

    public void setSelected(boolean select) {
        if (score == null) {
            return;
        }
        score.setSelect(select);
        if (select) {
            backgroundRes.postValue(R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape);
        } else {
            backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
        }
    }

    //命令
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (score == null) {
                return;
            }
            // Clicking a score that is already selected does nothing, so a selection cannot be
            // cleared by clicking it again.
            if (!score.isSelect()) {
                viewModel.onScoreSelected(score);
            }
        }
    });

}
