/*
 * Shows one brand as a selectable row with logo, divider and checked icon, and toggles its
 * selection on tap. The constructor picks an error placeholder when the logo URL fails
 * StringUtils.isValidUrl and a default placeholder otherwise, then shows the bean's state. A tap
 * flips the bean's selected status, stamps it with the current time, refreshes the icon and
 * reports the bean to model.updateSelection.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;
import util.StringUtils;

public class BrandItemViewModel extends ItemViewModel<BrandConditionViewModel> {

    public MutableLiveData selectedBrand = new MutableLiveData();
    public MutableLiveData checkedIcon = new MutableLiveData();
    public MutableLiveData placeholderIcon = new MutableLiveData();
    public MutableLiveData showDivider = new MutableLiveData();
    public MutableLiveData logoUrl = new MutableLiveData();

    public BrandItemViewModel(BrandConditionViewModel model, BrandSelectedItemBean beans, boolean isShowDivider) {
        super(model);
        logoUrl.postValue(beans.getLogoUrl());
        showDivider.postValue(isShowDivider);
        if (!StringUtils.isValidUrl(beans.getLogoUrl())) {
            placeholderIcon.postValue(R.drawable.brand_vhicle_error_icon);
        } else {
            placeholderIcon.postValue(R.drawable.brand_vhicle_default_icon);
        }
        refreshState(beans);
    }

    public BindingCommand toggleCommand = new BindingCommand(() -> {
        toggleSelection();
    });

    /**
     * Does nothing while selectedBrand is still null, which holds until the constructor's posted
     * bean is applied on the main thread.
     */
    private void toggleSelection() {
        BrandSelectedItemBean itemBean = (BrandSelectedItemBean) selectedBrand.getValue();
        if (itemBean != null) {
            itemBean.setSelectedStatus(!itemBean.getSelectedStatus());
            itemBean.setTimeStamp(System.currentTimeMillis());
            refreshState(itemBean);
            model.updateSelection(itemBean);
        } else {
            return;
        }
    }

    /**
     * Also called by the group row to push a changed bean and its matching icon.
     */
    public void refreshState(BrandSelectedItemBean bean) {
        this.selectedBrand.postValue(bean);
        if (bean.getSelectedStatus()) {
            checkedIcon.postValue(R.drawable.icon_common_checked);
        } else {
            checkedIcon.postValue(R.drawable.icon_common_unchecked);
        }
    }
}
