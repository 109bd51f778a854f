/*
 * List-item view model for one repair entry. It stores the item and turns its repair dates into
 * leaf models for a nested list, marking the last date.
 */
package repairitems;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.RepairListItem;
import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 维修项（布局 item_repair_detail）：维修项名称，下面按时间轴列出各次维修日期。
 */
public class RepairDetailItemViewModel extends ItemViewModel<FirstLevelFragmentViewModel> {
    public MutableLiveData<RepairListItem> repairItem = new MutableLiveData<>();
    /*维修日期*/
    public MutableLiveData<List<RepairDetailLeafModel>> listItems = new MutableLiveData<>();
    /**
     * Binds each leaf to item_repair_detail_leaf_content through the viewModel binding variable.
     */
    public ItemBinding<RepairDetailLeafModel> itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_repair_detail_leaf_content);

    public RepairDetailItemViewModel(@NonNull FirstLevelFragmentViewModel viewModel, RepairListItem item) {
        super(viewModel);
        repairItem.setValue(item);
        List<RepairDetailLeafModel> list = new ArrayList<>();
        // A null item or a null date list yields an empty list rather than null.
        if (item != null && item.repariItemDateList != null) {
            int size = item.repariItemDateList.size();
            for (int i = 0; i < size; i++) {
                // The flag is true only for the final date; with three dates, only index 2 gets
                // true.
                list.add(new RepairDetailLeafModel(item.repariItemDateList.get(i), i == size - 1));
            }
        }
        // LiveData.setValue must run on the main thread, so this constructor must too.
        listItems.setValue(list);
    }
}
