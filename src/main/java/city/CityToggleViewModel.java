/*
 * Represents a city entry with a check mark that starts visible. setVisible switches the mark
 * between VISIBLE and GONE, and a click passes the city to SelectCityViewModel.selectCity.
 */
package city;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

/**
 * 城市选择列表的通用item
 */
public class CityToggleViewModel extends BaseViewModel<SelectCityViewModel> {
    public MutableLiveData<CityBean> cityBean = new MutableLiveData<>();
    public MutableLiveData<Integer> checkedVisible = new MutableLiveData<>();
    public BindingCommand clickCommand = new BindingCommand(this::onCityClicked);

    public CityToggleViewModel(SelectCityViewModel selectCityViewModel, CityBean bean) {
        super(selectCityViewModel);
        this.cityBean.postValue(bean);
        this.checkedVisible.postValue(View.VISIBLE);
    }

    /**
     * Values are posted, so several calls made before the main thread runs can collapse into the
     * last one before observers see it.
     */
    public void setVisible(boolean visible){
        if(visible){
            this.checkedVisible.postValue(View.VISIBLE);
        }else {
            this.checkedVisible.postValue(View.GONE);
        }
    }

    private void onCityClicked() {
        viewModel.selectCity(cityBean.getValue());
    }
}
