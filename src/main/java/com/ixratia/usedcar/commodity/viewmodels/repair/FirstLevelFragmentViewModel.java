/*
 * Drives the first-level repair-detail dialog: showItems takes one DisplayListItem and fills
 * exactly one of two lists, then flips the two visibility values so only that list is shown. When
 * the parent has no repair entries, each child display node is wrapped in a
 * RepairSecondNodeItemViewModel; otherwise each repair entry is wrapped in a
 * RepairDetailItemViewModel. The item LiveData and ItemBinding fields stay null until showItems
 * runs, and every call assigns them fresh objects.
 */
package com.ixratia.usedcar.commodity.viewmodels.repair;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.commodity.data.DisplayListItem;
import com.ixratia.usedcar.commodity.data.RepairListItem;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;

import repairitems.RepairDetailItemViewModel;
import repairitems.RepairSecondNodeItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 一级dialog显示维修详情
 */
public class FirstLevelFragmentViewModel extends BaseViewModel<GoodDetailModel> {
    /*二级节点*/
    public MutableLiveData<Integer> secondLevelVisibility = new MutableLiveData<>();
    public MutableLiveData secondLevelItems = null;
    public ItemBinding secondLevelItemBinding = null;
    /*维修列表*/
    public MutableLiveData<Integer> repairListVisibility = new MutableLiveData<>();
    public MutableLiveData repairItems = null;
    public ItemBinding repairItemBinding = null;

    /**
     * Both lists start hidden (GONE), so nothing shows until showItems chooses one branch.
     */
    public FirstLevelFragmentViewModel(Application application, GoodDetailModel model) {
        super(application, model);
        secondLevelVisibility.setValue(View.GONE);
        repairListVisibility.setValue(View.GONE);
    }

    public void showItems(DisplayListItem parent) {
        if (parent==null)
            return;
        // A null or empty repairItemList selects the second-level branch, which iterates
        // parent.displayList, so that list must be non-null whenever repairItemList is null or
        // empty.
        if (parent.repairItemList==null || parent.repairItemList.isEmpty()){
            // 无维修节点，只有二级节点，显示二级节点
            secondLevelItems = new MutableLiveData();
            secondLevelItemBinding = ItemBinding.of(BindingIds.viewModelId,R.layout.item_repair_second_node);
            List<RepairSecondNodeItemViewModel> list = new ArrayList<>();
            for(DisplayListItem item : parent.displayList){
                list.add(new RepairSecondNodeItemViewModel(this, item));
            }
            // postValue hands the list to the main thread later, while the setValue calls below
            // change visibility at once, so the list can become visible a moment before its items
            // arrive.
            secondLevelItems.postValue(list);
            secondLevelVisibility.setValue(View.VISIBLE);
            repairListVisibility.setValue(View.GONE);
        }else{
            // 有维修节点，显示
            repairItems = new MutableLiveData();
            repairItemBinding = ItemBinding.of(BindingIds.viewModelId,R.layout.item_repair_detail);
            List<RepairDetailItemViewModel> list = new ArrayList<>();
            for(RepairListItem item : parent.repairItemList){
                list.add(new RepairDetailItemViewModel(this, item));
            }
            repairItems.postValue(list);
            // 显示维修详情列表
            secondLevelVisibility.setValue(View.GONE);
            repairListVisibility.setValue(View.VISIBLE);
        }
    }
}
