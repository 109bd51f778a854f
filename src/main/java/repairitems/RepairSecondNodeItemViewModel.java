/*
 * Builds a collapsible second-level node from one display item. Its own repair records become
 * detail rows above, and its child display items become third-level nodes below. The constructor
 * fills both lists once and hides the arrow when both are empty. A click then flips one private
 * flag, and the visibility of each list, the arrow image and the divider are all derived from that
 * flag, so the bound views change together. The owning fragment view model is passed down to every
 * child row and node.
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
 * 二级节点（布局 item_repair_second_node）：部位名称，点击展开/收起。
 * 上方列表为本节点的维修项，下方列表为三级节点。
 */
public class RepairSecondNodeItemViewModel extends ItemViewModel<FirstLevelFragmentViewModel> {
    public MutableLiveData<DisplayListItem> item = new MutableLiveData<>();
    /*维修项*/
    public MutableLiveData<List<RepairDetailItemViewModel>> list = new MutableLiveData<>();
    public ItemBinding<RepairDetailItemViewModel> listItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_repair_detail);
    /**
     * Both child lists start hidden, which matches the collapsed state that expanded begins in.
     */
    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>(View.GONE);
    /*三级节点*/
    public MutableLiveData<List<RepairThirdNodeViewModel>> subList = new MutableLiveData<>();
    public ItemBinding<RepairThirdNodeViewModel> subListItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_repair_third_node);
    public MutableLiveData<Integer> mainVisibility = new MutableLiveData<>(View.GONE);
    /*展开/收起箭头，无下级内容时不显示*/
    public MutableLiveData<Integer> icon = new MutableLiveData<>(R.drawable.discount_dialog_arrow_down_icon);
    public MutableLiveData<Integer> iconVisibility = new MutableLiveData<>();
    /*分隔线：展开时隐藏*/
    public MutableLiveData<Integer> dividerVisibility = new MutableLiveData<>(View.VISIBLE);
    public BindingCommand clickCommand = new BindingCommand(this::toggle);

    /**
     * Only toggle changes this flag, and it starts false, so the first accepted click expands the
     * node.
     */
    private boolean expanded;

    public RepairSecondNodeItemViewModel(@NonNull FirstLevelFragmentViewModel viewModel, DisplayListItem displayItem) {
        super(viewModel);
        item.setValue(displayItem);
        List<RepairDetailItemViewModel> repairs = new ArrayList<>();
        List<RepairThirdNodeViewModel> nodes = new ArrayList<>();
        // A null display item or a null inner list leaves both lists empty rather than null, and
        // toggle relies on that when it calls isEmpty.
        if (displayItem != null) {
            if (displayItem.repairItemList != null) {
                for (RepairListItem repairItem : displayItem.repairItemList) {
                    repairs.add(new RepairDetailItemViewModel(viewModel, repairItem));
                }
            }
            if (displayItem.displayList != null) {
                for (DisplayListItem child : displayItem.displayList) {
                    nodes.add(new RepairThirdNodeViewModel(viewModel, child));
                }
            }
        }
        list.setValue(repairs);
        subList.setValue(nodes);
        // The arrow shows only when there is something to expand, and toggle also reads its
        // visibility to decide whether clicks do anything.
        iconVisibility.setValue(repairs.isEmpty() && nodes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void toggle() {
        // A node with no content ignores clicks, so expanded stays false and the divider stays
        // visible.
        if (Integer.valueOf(View.GONE).equals(iconVisibility.getValue())) {
            return;
        }
        expanded = !expanded;
        // An empty list stays GONE even when expanded. For example, with two repairs and no
        // children, expanding shows the upper list while the lower one stays hidden.
        listVisibility.setValue(expanded && !list.getValue().isEmpty() ? View.VISIBLE : View.GONE);
        mainVisibility.setValue(expanded && !subList.getValue().isEmpty() ? View.VISIBLE : View.GONE);
        icon.setValue(expanded ? R.drawable.discount_dialog_arrow_up_icon : R.drawable.discount_dialog_arrow_down_icon);
        dividerVisibility.setValue(expanded ? View.GONE : View.VISIBLE);
    }
}
