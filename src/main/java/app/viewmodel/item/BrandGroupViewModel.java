/*
 * Builds one brand-group header row together with item view models for the brands beneath it, and
 * keeps their selection in step. The constructor creates one BrandItemViewModel per bean and hides
 * the divider under the last child unless this is the last group. Tapping the header flips the
 * group bean, copies the new state to every child bean with rising timestamps, and hands the group
 * bean plus children to model.applySelectedBeans in one batch. setSelectedBrand and refreshState
 * push a bean and its matching checked or unchecked icon into the bound LiveData.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingCommand;

/**
 * Header row for one brand group (itemType 1) that owns the item rows shown beneath it.
 */
public class BrandGroupViewModel extends ItemViewModel<BrandConditionViewModel> {

    /**
     * Holds the group's own bean; checkedIcon mirrors its selected status as a drawable id.
     */
    public MutableLiveData selectedBrand = new MutableLiveData();
    public MutableLiveData checkedIcon = new MutableLiveData();

    public MutableLiveData<List<BrandItemViewModel>> brandItems = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_vehicle_series);

    public BrandGroupViewModel(BrandConditionViewModel model, BrandSelectedItemBean beans,
                               List<BrandSelectedItemBean> itemBeans, boolean isLast) {
        super(model);
        refreshState(beans);

        List<BrandItemViewModel> items = new ArrayList<>();
        // Example: three children in a group with isLast false get dividers true, true, false;
        // when isLast is true all three show one.
        for (int i = 0; i < itemBeans.size(); i++) {
            BrandSelectedItemBean bean = itemBeans.get(i);
            boolean showBottom = true;
            if (!isLast && i == itemBeans.size() - 1) {
                showBottom = false;
            }
            BrandItemViewModel viewModel = new BrandItemViewModel(model, bean, showBottom);
            items.add(viewModel);
        }

        // postValue is applied later on the main thread, so brandItems.getValue() stays null until
        // then and the child loops in toggleAll and setSelectedBrand are skipped.
        brandItems.postValue(items);
        // itemType 1 separates group rows from title rows, which use 0.
        itemType = 1;
    }

    public BindingCommand groupCommand = new BindingCommand(() -> {
        toggleAll();
    });

    private void toggleAll() {
        ArrayList<BrandSelectedItemBean> selectedList = new ArrayList<>();
        BrandSelectedItemBean itemBean = (BrandSelectedItemBean) selectedBrand.getValue();
        if (itemBean != null) {
            boolean selectedStatus = !itemBean.getSelectedStatus();
            itemBean.setSelectedStatus(selectedStatus);
            itemBean.setTimeStamp(System.currentTimeMillis());
            refreshState(itemBean);
            selectedList.add(itemBean);

            // Children get consecutive stamps after the group's, e.g. a group stamped 1000 gives
            // children 1001, 1002, 1003, so each bean in the batch carries a distinct, ordered
            // time.
            long time = itemBean.getTimeStamp() + 1;
            List<BrandItemViewModel> items = brandItems.getValue();
            if (items != null) {
                for (BrandItemViewModel item : items) {
                    BrandSelectedItemBean bean = (BrandSelectedItemBean) item.selectedBrand.getValue();
                    if (bean != null) {
                        bean.setSelectedStatus(selectedStatus);
                        bean.setTimeStamp(time);
                        time++;
                        item.refreshState(bean);

                        // 各子项目加入到集合中
                        selectedList.add(bean);
                    }
                }
            } else {
                return;
            }
            // The list holds the group bean first, then the children in display order; nothing is
            // sent while the group bean or the child list is still null.
            model.applySelectedBeans(selectedList);
        } else {
            return;
        }
    }

    public void setSelectedBrand(BrandSelectedItemBean beans) {
        this.selectedBrand.postValue(beans);
        if (beans.getSelectedStatus()) {
            checkedIcon.postValue(R.drawable.icon_common_checked);
        } else {
            checkedIcon.postValue(R.drawable.icon_common_unchecked);
        }

        // 各子项目取消勾选状态
        List<BrandItemViewModel> items = brandItems.getValue();
        if (items != null) {
            for (BrandItemViewModel item : items) {
                BrandSelectedItemBean itemBean = (BrandSelectedItemBean) item.selectedBrand.getValue();
                if (itemBean != null) {
                    itemBean.setSelectedStatus(false);
                    item.refreshState(itemBean);
                }
            }
        }
    }

    public void refreshState(BrandSelectedItemBean bean) {
        selectedBrand.postValue(bean);
        if (bean.getSelectedStatus()) {
            checkedIcon.postValue(R.drawable.icon_common_checked);
        } else {
            checkedIcon.postValue(R.drawable.icon_common_unchecked);
        }
    }
}
