/*
 * Wraps the hot-city list as a single row of the city selection list, turning each CityBean into a
 * CityCardViewModel that the item binding inflates with the hot-city card layout.
 */
package city;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 热门城市的列表viewModel
 */
public class CityListViewModel extends ItemViewModel<SelectCityViewModel> {
    public MutableLiveData<List<CityCardViewModel>> cityItems = new MutableLiveData<>();
    /**
     * Binds each card view model to its layout through the viewModel binding variable.
     */
    public ItemBinding<CityCardViewModel> itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_select_hot_city);

    public CityListViewModel(SelectCityViewModel selectCityViewModel, List<CityBean> list) {
        super(selectCityViewModel);
        // A null or empty list posts nothing, so cityItems stays unset while the row still reports
        // itemType "hot".
        if(list != null && !list.isEmpty()){
            List<CityCardViewModel> items = new ArrayList<>();
            for(CityBean city : list){
                items.add(new CityCardViewModel(selectCityViewModel, city));
            }
            this.cityItems.postValue(items);
        }
        this.itemType = "hot";
    }
}
