/*
 * Supplies the heading text for a section of the city selection list, marked with itemType
 * "section" so the list can tell headings from city rows.
 */
package city;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

/**
 * 城市选择列表的section
 */
public class SectionTitleViewModel extends ItemViewModel<SelectCityViewModel> {
    public MutableLiveData<String> title = new MutableLiveData<>();

    public SectionTitleViewModel(SelectCityViewModel selectCityViewModel, String name) {
        super(selectCityViewModel);
        this.title.postValue(name);
        this.itemType = "section";
    }
}
