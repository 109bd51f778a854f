/*
 * Wraps one saved search key for a history list. The key is held as live data for binding, and a
 * click passes this whole item view model back to the parent search view model, which decides what
 * to do with it.
 */
package search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.search.data.SearchKeyItem;
import com.ixratia.usedcar.search.viewmodels.SearchViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 搜索历史条目：点击后按这个关键字搜索
 */
public class SearchHistoryViewModel extends ItemViewModel<SearchViewModel> {
    public MutableLiveData<SearchKeyItem> searchKey = new MutableLiveData<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onHistoryItemClick(this));

    public SearchHistoryViewModel(@NonNull SearchViewModel viewModel, SearchKeyItem item) {
        super(viewModel);
        searchKey.setValue(item);
    }
}
