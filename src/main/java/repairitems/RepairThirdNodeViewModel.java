/*
 * Turns one child display item into a collapsible row whose only content is its repair records,
 * each wrapped as a detail row view model that shares the fragment view model. Unlike the
 * second-level node it keeps no flag. The current visibility of the list is the state, and each
 * click inverts it and swaps the arrow image to match.
 */
package repairitems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.DisplayListItem;
import com.ixratia.usedcar.commodity.data.RepairListItem;
import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingCommand;

/**
 * 三级节点（布局 item_repair_third_node）：部位名称，点击展开/收起其下的维修项。
 */
public class RepairThirdNodeViewModel extends ItemViewModel<FirstLevelFragmentViewModel> {
    public MutableLiveData<DisplayListItem> displayItem = new MutableLiveData<>();
    /*维修项列表*/
    public MutableLiveData<Integer> recyclerVisible = new MutableLiveData<>(View.GONE);
    public MutableLiveData<List<RepairDetailItemViewModel>> items = new MutableLiveData<>();
    public ItemBinding<RepairDetailItemViewModel> itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_repair_detail);
    /*展开/收起箭头，无维修项时不显示*/
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>(R.drawable.discount_dialog_arrow_down_icon);
    public MutableLiveData<Integer> iconVisible = new MutableLiveData<>();
    public BindingCommand clickCommand = new BindingCommand(this::toggle);

    public RepairThirdNodeViewModel(@NonNull FirstLevelFragmentViewModel viewModel, DisplayListItem item) {
        super(viewModel);
        displayItem.setValue(item);
        List<RepairDetailItemViewModel> list = new ArrayList<>();
        // A null item or a null repair list gives an empty list, never null, so the arrow is
        // hidden and clicks do nothing.
        if (item != null && item.repairItemList != null) {
            for (RepairListItem repairItem : item.repairItemList) {
                list.add(new RepairDetailItemViewModel(viewModel, repairItem));
            }
        }
        items.setValue(list);
        iconVisible.setValue(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void toggle() {
        // Without repair records there is nothing to open, so the list stays GONE and the arrow
        // keeps pointing down.
        if (items.getValue() == null || items.getValue().isEmpty()) {
            return;
        }
        // Anything other than VISIBLE counts as collapsed, so the first click, starting from the
        // initial GONE, expands the list.
        boolean expand = !Integer.valueOf(View.VISIBLE).equals(recyclerVisible.getValue());
        recyclerVisible.setValue(expand ? View.VISIBLE : View.GONE);
        iconRes.setValue(expand ? R.drawable.discount_dialog_arrow_up_icon : R.drawable.discount_dialog_arrow_down_icon);
    }
}
