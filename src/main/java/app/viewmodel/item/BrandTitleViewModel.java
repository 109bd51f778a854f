/*
 * Holds a plain section title for the brand list; the string is posted to LiveData, so the bound
 * layout sees it once the main thread applies the post.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class BrandTitleViewModel extends ItemViewModel<BrandConditionViewModel> {

    public MutableLiveData title = new MutableLiveData<>();

    /**
     * Section title row; itemType 0 keeps it apart from group rows.
     */
    public BrandTitleViewModel(BrandConditionViewModel model, String title) {
        super(model);
        this.title.postValue(title);
        itemType = 0;
    }
}
