/*
 * Backs an ordinary row in the city selection list: it keeps the row's city, derives from the
 * group-tail flag which separator the row shows, and forwards a tap to
 * SelectCityViewModel.selectCity.
 */
package city;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 城市选择列表的通用item
 */
public class CityItemViewModel extends ItemViewModel<SelectCityViewModel> {
    public MutableLiveData<CityBean> cityBean = new MutableLiveData<>();
    public MutableLiveData<Integer> dividerVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> groupTailVisible = new MutableLiveData<>();
    public BindingCommand selectCommand = new BindingCommand(this::onCitySelected);

    public CityItemViewModel(SelectCityViewModel selectCityViewModel, CityBean bean) {
        super(selectCityViewModel);
        this.cityBean.postValue(bean);
        this.itemType = "normal";
        // Exactly one separator is visible: the last city of a group shows the group tail and
        // hides the divider, and every other city shows the divider instead.
        if (bean.getIsLastCityItemInGroup()){
            this.groupTailVisible.postValue(View.VISIBLE);
            this.dividerVisible.postValue(View.GONE);
        }else {
            this.groupTailVisible.postValue(View.GONE);
            this.dividerVisible.postValue(View.VISIBLE);
        }
    }

    private void onCitySelected() {
        viewModel.selectCity(cityBean.getValue());
    }
}
