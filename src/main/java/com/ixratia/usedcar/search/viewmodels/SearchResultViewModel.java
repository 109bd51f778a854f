/*
 * Holds the keyword shown on the search results screen and a command that reopens search input for
 * it. The command puts the current keyword and a source value of 3 into a bundle and starts
 * SearchActivity for a result under request code 1002, so the caller has to handle that code.
 */
package com.ixratia.usedcar.search.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.search.ui.SearchActivity;

import observables.BindingCommand;

import app.search.viewmodel.SearchViewModelBase;

public class SearchResultViewModel extends BaseViewModel<SearchViewModelBase> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public BindingCommand searchCommand;

    public SearchResultViewModel(Application application, SearchViewModelBase model) {
        super(application, model);
        this.searchCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // keyword.getValue() is null when nothing has been set, and that null goes into the
            // bundle as is.
            bundle.putString("SEARCH_KEYWORD", keyword.getValue());
            bundle.putInt("SEARCH_RESULT_FROM", 3);
            startActivityForResult(SearchActivity.class, bundle, 1002);
        });
    }
}
