/*
 * Backs one selectable reason item under a parent satisfaction view model, exposing the entity and
 * a background drawable id as LiveData. Each click flips the selected state, swaps the background
 * and reports the new state through onReasonToggled. Which selected background is used depends on
 * whether the item was built as positive.
 */
package nps.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class NpsReasonItemViewModel extends BaseViewModel<SatisfactionNpsViewModel> {

    //数据
    public MutableLiveData<RecommendReasonItemEntity> entityData = new MutableLiveData<RecommendReasonItemEntity>();

    //背景
    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    //是否选中
    private boolean selected;

    //是否是好评
    private boolean positive;

    public NpsReasonItemViewModel(SatisfactionNpsViewModel viewModel, RecommendReasonItemEntity data,
                                  boolean isPositive) {
        super(viewModel);
        // Set before the null check, so an item built without data still shows the plain
        // background.
        backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);

        if (data == null) {
            return;
        }

        // postValue delivers on a later main-thread pass, so entityData is still empty right after
        // construction. Until the value arrives, clickCommand ignores clicks.
        entityData.postValue(data);

        // Must be assigned before setSelected below, which reads it to choose the selected
        // background.
        this.positive = isPositive;

        setSelected(data.isSelect());

    }

    //命令
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entityData.getValue() == null) {
                return;
            }
            if (selected) {
                setSelected(false);
            } else {
                setSelected(true);
            }
            viewModel.onReasonToggled(entityData.getValue(), selected);
        }
    });

    public void setSelected(boolean selected) {
        this.selected = selected;

        if (selected) {
            if (positive) {
                backgroundRes.postValue(R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape);
            } else {
                backgroundRes.postValue(R.drawable.app_rectangle_corners_12px_solid_fff2f3_ff929b_shape);
            }
        } else {
            backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
        }
    }
}
