/*
 * Backs a city picker. loadFromIntent sets the city type, and loadCities requests the list and
 * flattens the response into item view models: an optional hot-city block, an optional nationwide
 * entry, then a letter header before each group of cities. Typing in the search box filters those
 * city rows by name into a separate result list. Section titles gathered during the build go out
 * through searchResultHolder.sectionTitlesEvent, and indexOfSection and getSectionTitle map
 * between titles and list positions. fromType is read when the list arrives, so loadFromIntent
 * should run before loadCities or the value stays 0.
 */
package com.ixratia.usedcar.home.viewmodels.city;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import binding.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.data.CityListResponse;
import com.ixratia.usedcar.home.models.CityModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import city.CityItemViewModel;
import city.CityListViewModel;
import city.CityToggleViewModel;
import city.SectionTitleViewModel;

import observables.BindingCommand;

import textinput.EditorEvents;

import util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectCityViewModel extends BaseViewModel<CityModel> {
    public SelectCityViewModel(Application application, CityModel model) {
        super(application, model);
        // The lambdas cast their argument, so the bound view must pass a String for text changes
        // and an EditorActionEvent for editor actions.
        clearSearchCommand = new BindingCommand(this::clearSearch);
        searchTextCommand = new BindingCommand(o -> onSearchTextChanged((String) o));
        editorActionCommand = new BindingCommand(o -> onEditorAction((EditorEvents.EditorActionEvent) o));

        // The starting state matches hideLoading: loading false and loadingVisibility VISIBLE.
        loading.postValue(false);
        loadingVisibility.postValue(View.VISIBLE);
        searchKeyword.postValue("");
        cityListVisibility.postValue(View.GONE);
        emptyResultVisibility.postValue(View.GONE);
        clearButtonVisibility.postValue(View.GONE);
    }

    /**
     * Chooses the layout by getItemType: "hot" gets the hot-city block, "section" a letter header
     * and "normal" a city row, all bound to the same viewModel variable.
     */
    private static void bindCityItem(ItemBinding itemBinding, int i, ItemViewModel itemViewModel) {
        String type = (String) itemViewModel.getItemType();
        if ("hot".equals(type)) {
            itemBinding.set(BindingIds.viewModel, R.layout.view_select_hot_city);
        } else if ("section".equals(type)) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_city_section);
        } else if ("normal".equals(type)) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_city);
        }
    }

    /**
     * Clears the keyword and hides the result list and empty view; the clear button's visibility
     * is not changed here.
     */
    private void clearSearch() {
        searchKeyword.postValue("");
        cityListVisibility.postValue(View.GONE);
        emptyResultVisibility.postValue(View.GONE);
    }

    /**
     * Empty or null text hides the clear button and both result views. Any other text shows the
     * clear button and filters at once; filterCities reads searchKeyword rather than this
     * argument.
     */
    private void onSearchTextChanged(String text) {
        if (StringUtils.isEmpty(text)) {
            clearButtonVisibility.postValue(View.GONE);
            emptyResultVisibility.postValue(View.GONE);
            cityListVisibility.postValue(View.GONE);
        } else {
            clearButtonVisibility.postValue(View.VISIBLE);
            filterCities();
        }
    }

    private void onEditorAction(EditorEvents.EditorActionEvent event) {
        // Only the keyboard's search action is handled; other editor actions are ignored.
        if (event.getActionId() == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                // toggleSoftInput flips the keyboard between shown and hidden rather than only
                // hiding it, and is called only while the input method is active.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            filterCities();
        }
    }

    private void hideLoading() {
        loading.postValue(false);
        loadingVisibility.postValue(View.VISIBLE);
    }

    private void showLoading() {
        loading.postValue(true);
        loadingVisibility.postValue(View.GONE);
    }

    /**
     * Scans header items for an exact title match and returns its list position, or -1 when the
     * list is not loaded or no header matches. indexOf scans again, so a lookup can take two
     * passes.
     */
    public int indexOfSection(String title) {
        if (cityListItems.getValue() != null) {
            for (ItemViewModel itemViewModel : (List<ItemViewModel>) cityListItems.getValue()) {
                if ("section".equals(itemViewModel.getItemType())) {
                    if (((SectionTitleViewModel) itemViewModel).title.getValue().equals(title)) {
                        return ((List) cityListItems.getValue()).indexOf(itemViewModel);
                    }
                }
            }
        }
        return -1;
    }

    public String getSectionTitle(int position) {
        if (cityListItems.getValue() == null) return null;
        // Returns null for an unloaded list, a position past the end, or a row that is not a
        // header.
        if (position > ((List) cityListItems.getValue()).size() - 1) return null;
        ItemViewModel itemViewModel = (ItemViewModel) ((List) cityListItems.getValue()).get(position);
        if ("section".equals(itemViewModel.getItemType())) {
            return ((SectionTitleViewModel) itemViewModel).title.getValue();
        }
        return null;
    }

    /**
     * Registers three callbacks that each remove themselves after their first firing, then starts
     * the request, so every call handles exactly one response.
     */
    public void loadCities() {
        model.cityList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                CityListResponse cityList = (CityListResponse) model.cityList.get();
                if (cityList != null) {
                    // sectionTitles persists across loads, so it is cleared before being rebuilt.
                    sectionTitles.clear();
                    List<ItemViewModel> items = new ArrayList<>();
                    // 生成热门城市列表展示
                    if (cityList.hotCityList != null && !cityList.hotCityList.isEmpty()) {
                        items.add(new CityListViewModel(SelectCityViewModel.this, cityList.hotCityList));
                        // The hot block adds an index title but no SectionTitleViewModel.
                        sectionTitles.add("热");
                    }

                    if (cityList.cityList != null && !cityList.cityList.isEmpty()) {

                        List<CityBean> cities = cityList.cityList;
                        // 排序
                        Collections.sort(cities);
                        // Starting at "*" makes the first city open a new group unless its letter
                        // is also "*".
                        String preGroup = "*";

                        // For every fromType except 2, a "*" header and a nationwide entry come
                        // first.
                        if (getFromType() != 2) {
                            items.add(new SectionTitleViewModel(SelectCityViewModel.this, "*"));
                            sectionTitles.add("*");
                            CityBean city = new CityBean();
                            city.setCityName("全国");
                            items.add(new CityItemViewModel(SelectCityViewModel.this, city));
                        }

                        // Example with sorted letters A, A, B: index 0 adds header A and a row
                        // with last-in-group false, because the next city is also A. Index 1 is
                        // last in A since the next city is B. Index 2 adds header B and, as the
                        // final city, is marked last.
                        for (int i = 0; i < cities.size(); ++i) {
                            CityBean city = cities.get(i);
                            if (!StringUtils.equals(city.getCityFirstLetter(), preGroup)) {
                                preGroup = city.getCityFirstLetter();
                                items.add(new SectionTitleViewModel(SelectCityViewModel.this, city.getCityFirstLetter()));
                                sectionTitles.add(city.getCityFirstLetter());
                            }

                            if (i == cities.size() - 1) {
                                city.setIsLastCityItemInGroup(true);
                                items.add(new CityItemViewModel(SelectCityViewModel.this, city));
                            } else {
                                CityBean nextCity = cities.get(i + 1);
                                if (!StringUtils.equals(city.getCityFirstLetter(), nextCity.getCityFirstLetter())) {
                                    city.setIsLastCityItemInGroup(true);
                                    items.add(new CityItemViewModel(SelectCityViewModel.this, city));
                                } else {
                                    city.setIsLastCityItemInGroup(false);
                                    items.add(new CityItemViewModel(SelectCityViewModel.this, city));
                                }
                            }
                        }
                    }

                    // Posted even when both lists are empty, which yields an empty list.
                    cityListItems.postValue(items);
                }

                // Runs even for a null response, so loading ends and the previous titles are
                // posted again.
                hideLoading();
                searchResultHolder.sectionTitlesEvent.postValue(sectionTitles);

                // Removing this callback makes the list build once for each loadCities call.
                model.cityList.removeOnPropertyChangedCallback(this);
            }
        });

        model.searchKeyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The first keyword change on the model, or the first request error below, calls
                // showLoading once.
                showLoading();
                model.searchKeyword.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestError.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                showLoading();
                model.requestError.removeOnPropertyChangedCallback(this);
            }
        });

        // The callbacks are registered before the request, so a result set during this call is not
        // missed.
        model.loadCityList();
    }

    public void loadFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The "fromType" extra, when present, overrides "CITY_LIST_FROM_TYPE"; with neither extra,
        // fromType is 0.
        fromType = intent.getIntExtra("CITY_LIST_FROM_TYPE", 0);
        if (intent.hasExtra("fromType")) {
            fromType = intent.getIntExtra("fromType", 0);
        }
        model.setCityType(fromType);
    }

    public void filterCities() {
        String keyword = (String) searchKeyword.getValue();
        // trim only decides whether to search; contains below uses the untrimmed keyword, so
        // leading or trailing spaces take part in matching.
        if (StringUtils.isEmpty(keyword.trim())) return;
        List<CityToggleViewModel> searchResultList = new ArrayList<>();

        if (cityListItems.getValue() != null) {
            for (ItemViewModel itemViewModel : (List<ItemViewModel>) cityListItems.getValue()) {
                // Hot and header items are skipped, and every other item is cast to
                // CityItemViewModel, so the nationwide entry can match too.
                if ("hot".equals(itemViewModel.getItemType()) || "section".equals(itemViewModel.getItemType())) {
                    continue;
                }
                CityBean bean = ((CityItemViewModel) itemViewModel).cityBean.getValue();
                // Matching is a case-sensitive substring test on cityName.
                if (bean != null && bean.cityName.contains(keyword)) {
                    searchResultList.add(new CityToggleViewModel(SelectCityViewModel.this, bean));
                }
            }
        }

        // With no match, the empty view shows and searchResultItems keeps its previous list.
        if (searchResultList.size() == 0) {
            emptyResultVisibility.postValue(View.VISIBLE);
            cityListVisibility.postValue(View.GONE);
        } else {
            emptyResultVisibility.postValue(View.GONE);
            cityListVisibility.postValue(View.VISIBLE);
            // 最后一项设为 false
            searchResultList.get(searchResultList.size() - 1).setVisible(false);
            searchResultItems.postValue(searchResultList);
        }
    }

    public int getFromType() {
        return fromType;
    }

    public void selectCity(CityBean city) {
        // Only posts the chosen city for the view to observe; no other state changes.
        searchResultHolder.selectedCityEvent.postValue(city);
    }

    public MutableLiveData loading = new MutableLiveData<>();
    public MutableLiveData loadingVisibility = new MutableLiveData<>();
    public MutableLiveData searchKeyword = new MutableLiveData<>();
    public MutableLiveData cityListVisibility = new MutableLiveData<>();
    public MutableLiveData emptyResultVisibility = new MutableLiveData<>();
    public MutableLiveData clearButtonVisibility = new MutableLiveData<>();
    private int fromType;
    /**
     * Header titles in list order, including the hot and "*" entries when present.
     */
    private List sectionTitles = new ArrayList<>();
    public MutableLiveData cityListItems = new MutableLiveData();
    public ItemBinding cityItemBinding = ItemBinding.of((itemBinding, i, itemViewModel) -> bindCityItem(itemBinding, i, (ItemViewModel) itemViewModel));
    public MutableLiveData searchResultItems = new MutableLiveData();
    public ItemBinding searchResultBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_search_city_result);
    /**
     * Groups the two one-off events the view observes: section titles after a load, and a picked
     * city.
     */
    public SearchHolder searchResultHolder = new SearchHolder();
    public BindingCommand clearSearchCommand;
    public BindingCommand searchTextCommand;
    public BindingCommand editorActionCommand;

    public static class SearchHolder {
        public SingleLiveEvent sectionTitlesEvent = new SingleLiveEvent();
        public SingleLiveEvent selectedCityEvent = new SingleLiveEvent();
    }

}
