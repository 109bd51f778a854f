package items;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 推荐意愿弹窗的一个原因：点击切换勾选，并把勾选状态告诉弹窗的 ViewModel
 */
public class RecommendNpsReasonItemViewModel extends ItemViewModel<RecommendNpsViewModel> {

    public MutableLiveData<RecommendReasonItemEntity> reasonItem = new MutableLiveData<>();

    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    private boolean checked;

    public BindingCommand command = new BindingCommand(() -> {
        checked = !checked;
        showChecked();
        viewModel.onReasonChecked(reasonItem.getValue(), checked);
    });

    public RecommendNpsReasonItemViewModel(@NonNull RecommendNpsViewModel viewModel, RecommendReasonItemEntity item) {
        super(viewModel);
        reasonItem.setValue(item);
        showChecked();
    }

    private void showChecked() {
        backgroundRes.setValue(checked ? R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape
                : R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }
}
