package itemviewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 满意度弹窗的一个原因：点击切换勾选；选中时的底色随所选一侧（满意为黄，不满意为红），
 * reasonCount 持有当前底色资源
 */
public class NpsReasonItemViewModel extends ItemViewModel<SatisfactionNpsViewModel> {

    public MutableLiveData<RecommendReasonItemEntity> reason = new MutableLiveData<>();

    public MutableLiveData<Integer> reasonCount = new MutableLiveData<>();

    private final boolean satisfied;

    private boolean checked;

    public BindingCommand clickCommand = new BindingCommand(() -> {
        checked = !checked;
        showChecked();
        viewModel.onReasonToggled(reason.getValue(), checked);
    });

    public NpsReasonItemViewModel(@NonNull SatisfactionNpsViewModel viewModel, RecommendReasonItemEntity item, boolean satisfied) {
        super(viewModel);
        this.satisfied = satisfied;
        reason.setValue(item);
        showChecked();
    }

    private void showChecked() {
        if (!checked) {
            reasonCount.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
        } else if (satisfied) {
            reasonCount.setValue(R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape);
        } else {
            reasonCount.setValue(R.drawable.app_rectangle_corners_12px_solid_fff2f3_ff929b_shape);
        }
    }
}
