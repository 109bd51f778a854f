/*
 * Holds one city for a card in the hot-city grid and, when the card is clicked, hands that city
 * back to the owning SelectCityViewModel through selectCity.
 */
package city;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class CityCardViewModel extends BaseViewModel<SelectCityViewModel> {
    public MutableLiveData<CityBean> cityBean = new MutableLiveData<>();
    public BindingCommand clickCommand = new BindingCommand(this::onCardSelected);

    public CityCardViewModel(SelectCityViewModel selectCityViewModel, CityBean city) {
        super(selectCityViewModel);
        cityBean.postValue(city);
    }

    /**
     * Reads the LiveData value posted in the constructor, so selectCity receives the city only
     * after the main thread has applied that posted value.
     */
    private void onCardSelected() {
        viewModel.selectCity(cityBean.getValue());
    }
}
