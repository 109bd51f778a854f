package items;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendScoreEntity;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 推荐意愿弹窗的一个分值格子：显示分值，点击即选中该分值（同一时刻只选中一个）
 */
public class RecommendNpsScoreItemViewModel extends ItemViewModel<RecommendNpsViewModel> {

    public RecommendScoreEntity scoreEntity;

    public MutableLiveData<String> content = new MutableLiveData<>();

    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    public BindingCommand command = new BindingCommand(() -> viewModel.onScoreSelected(scoreEntity));

    public RecommendNpsScoreItemViewModel(@NonNull RecommendNpsViewModel viewModel, RecommendScoreEntity entity) {
        super(viewModel);
        this.scoreEntity = entity;
        content.setValue(entity == null ? null : String.valueOf(entity.getScore()));
        setSelected(false);
    }

    public void setSelected(boolean selected) {
        backgroundRes.setValue(selected ? R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape
                : R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }
}
