/*
 * Backs one selectable reason item under a recommendation view model, holding the entity and a
 * background id as LiveData. It starts from the entity's own selected flag. Each click flips the
 * selection, swaps the background and passes the entity and new state to onReasonChecked.
 */
package nps.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class RecommendReasonItemViewModel extends BaseViewModel<RecommendNpsViewModel> {

    //数据
    public MutableLiveData<RecommendReasonItemEntity> entityData = new MutableLiveData<RecommendReasonItemEntity>();

    //背景
    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    /**
     * Kept only here: the entity's isSelect is read once in the constructor and is not updated on
     * clicks.
     */
    private boolean selected;

    public RecommendReasonItemViewModel(RecommendNpsViewModel viewModel, RecommendReasonItemEntity data) {
        super(viewModel);
        backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);

        if (data == null) {
            return;
        }

        entityData.postValue(data);

        setSelected(data.isSelect());

    }

    //命令
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entityData.getValue() == null) {
                return;
            }
            // The new state is set before the parent is told, so onReasonChecked receives the
            // value after the flip.
            if (selected) {
                setSelected(false);
            } else {
                setSelected(true);
            }
            viewModel.onReasonChecked(entityData.getValue(), selected);
        }
    });

    public void setSelected(boolean selected) {
        this.selected = selected;

        if (selected) {
            backgroundRes.postValue(R.drawable.app_rectangle_corners_12px_solid_1fffc458_ffc458_shape);
        } else {
            backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
        }
    }
}
