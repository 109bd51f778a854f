/*
 * Drives the search input screen: it reads its start state from the launching intent, shows stored
 * keyword history, and sends the chosen keyword on. readIntent must run first, because it sets
 * city and resultFrom and then calls observeHistory, which registers a callback on the model's
 * history before asking the model to load it. Every search, typed or picked from history, goes
 * through performSearch. That method saves the trimmed keyword to history and then either returns
 * the keyword to the caller or opens SearchResultActivity, depending on resultFrom.
 */
package com.ixratia.usedcar.search.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.search.data.SearchKeyItem;
import com.ixratia.usedcar.search.ui.SearchResultActivity;

import observables.BindingAction;
import observables.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import search.SearchHistoryViewModel;
import app.search.viewmodel.SearchKeywordViewModel;

public class SearchViewModel extends BaseViewModel<SearchKeywordViewModel> {
    //结果来源
    private int resultFrom;
    //城市，可能为null
    private CityBean city;
    /**
     * Starts as GONE so the history area stays hidden until the history callback reports at least
     * one item.
     */
    public MutableLiveData<Integer> historyVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<List<SearchHistoryViewModel>> historyItems = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_search_history);
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Hides the history area at once and then asks the model to clear it; the list itself is
     * rebuilt only when the model's historyItems change fires the callback.
     */
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            historyVisibility.setValue(View.GONE);
            model.clearHistory();
        }
    });

    public SearchViewModel(Application application, SearchKeywordViewModel model) {
        super(application, model);
    }

    public void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // A serialized CityBean wins. The separate cityId/cityName extras are used to build one
        // only when it is absent and both of them are non-empty.
        city = (CityBean) intent.getSerializableExtra("SEARCH_RESULT_CITY");
        String cityId=intent.getStringExtra("cityId");
        String cityName=intent.getStringExtra("cityName");
        String districtName=intent.getStringExtra("districtName");
        if (city==null&&!TextUtils.isEmpty(cityId)&&!TextUtils.isEmpty(cityName)){
            city=new CityBean();
            // parseInt throws NumberFormatException for an id that is not a decimal integer, such
            // as "12a", and nothing here catches it.
            city.setCityId(Integer.parseInt(cityId));
            city.setCityName(cityName);
            city.setDistrictName(districtName);
        }
        setResultFrom(intent.getIntExtra("SEARCH_RESULT_FROM", 1));
        String key = intent.getStringExtra("SEARCH_KEYWORD");
        // A missing or empty keyword leaves the current keyword value untouched.
        if (!TextUtils.isEmpty(key)) {
            keyword.setValue(key);
        }
        observeHistory();
    }

    public void onHistoryItemClick(SearchHistoryViewModel sm) {
        // History entries that carry no key are ignored, so a tap on them does nothing.
        if (sm.searchKey.getValue() != null) {
            keyword.setValue(sm.searchKey.getValue().getKeyName());
            performSearch();
        }
    }

    public void performSearch() {
        // The keyword is saved before navigating, so it reaches history even though this screen
        // finishes right after.
        saveKeyword();
        // With source 3 the keyword and source go back in a result intent. Any other source opens
        // the results screen, adding the city when known, and finishes this screen so Back does
        // not return here.
        if (resultFrom == 3) {
            Intent i = new Intent();
            i.putExtra("SEARCH_KEYWORD", getKeyword());
            i.putExtra("SEARCH_RESULT_FROM", getResultFrom());
            finishWithIntent(i);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEYWORD", getKeyword());
            bundle.putInt("SEARCH_RESULT_FROM", getResultFrom());
            if (city != null) {
                bundle.putSerializable("SEARCH_RESULT_CITY", city);
            }
            startActivity(SearchResultActivity.class, bundle);
            finish();
        }
    }

    public void observeHistory() {
        model.historyItems.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The list already posted is reused: it is cleared and refilled. A new list is
                // made only when none has been posted yet.
                List<SearchHistoryViewModel> items = historyItems.getValue();
                if (items == null) {
                    items = new ArrayList<>();
                } else {
                    items.clear();
                }
                List<SearchKeyItem> realItems = model.historyItems.get();
                for (int i = 0; i < realItems.size(); i++) {
                    // Each SearchKeyItem is wrapped with a reference to this view model.
                    SearchHistoryViewModel s = new SearchHistoryViewModel(SearchViewModel.this, realItems.get(i));
                    items.add(s);
                }
                // postValue delivers later on the main thread, while the visibility uses setValue
                // at once, so visibility can change before the new list arrives.
                historyItems.postValue(items);
                if (items.size() > 0) {
                    historyVisibility.setValue(View.VISIBLE);
                } else {
                    historyVisibility.setValue(View.GONE);
                }
            }
        });
        // Loading starts only after the callback is registered, so the first loaded result is not
        // missed.
        model.loadHistory();
    }

    public void saveKeyword() {
        // A keyword of only spaces, such as "  ", passes the first check but fails the trimmed
        // one, so nothing is stored. The stored text is trimmed, but getKeyword still returns the
        // untrimmed value.
        if (!TextUtils.isEmpty(keyword.getValue()) && !TextUtils.isEmpty(keyword.getValue().trim())) {
            model.addHistory(keyword.getValue().trim());
        }
    }

    public String getKeyword() {
        return keyword.getValue();
    }

    public int getResultFrom() {
        return resultFrom;
    }

    public void setResultFrom(int resultFrom) {
        this.resultFrom = resultFrom;
    }

}
