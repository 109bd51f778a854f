/*
 * Drives the condition filter bar of a vehicle list screen, shared by concrete list view models
 * that supply the page source. Bar buttons call loadX, which registers a one-shot observer on the
 * model's condition field and then asks the model for options. When the options arrive, the
 * matching dialog opens with the current selection and reports back through onSelected or
 * onSelectedItem. refreshConditions then rebuilds the chip list, restyles the buttons and reloads
 * data, or, in Flutter mode, encodes the selection and finishes the host activity instead. init
 * must run before Flutter-mode use, because it supplies the page type and host activity that
 * sendFlutterResult reads.
 */
package com.ixratia.usedcar.common.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.flutterfacade.model.FlutterResponse;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.models.BaseConditionVehicleListModel;
import com.ixratia.usedcar.flutterBridgeHandler.callhandler.ShowConditionDialogCallHandler;
import com.ixratia.usedcar.flutterBridgeHandler.mvvm.ConditionActivity;
import com.ixratia.usedcar.flutterBridgeHandler.mvvm.FlutterCityInfo;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.MileageBarBean;
import com.ixratia.usedcar.home.bean.MultSelectedItemBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.LevelConditionListResponse;
import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.usedcar.home.data.PriceConditionListResponse;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.ui.BrandConditionDialog;
import com.ixratia.usedcar.home.ui.LevelConditionDialog;
import com.ixratia.usedcar.home.ui.MultiConditionDialog;
import com.ixratia.usedcar.home.ui.PriceConditionDialog;
import com.ixratia.usedcar.home.ui.SelectCityActivity;

import app.shoppingcart.callbacks.IndexSelectedListener;

import conditions.SelectedConditionViewModel;

import observables.BindingCommand;

import util.StringUtils;

import converter.ConditionConverter;

import databinding.BR;

import app.tracking2.ShareEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends the list view model with filter state and acts as the result listener of each condition
 * dialog it opens, so every dialog's result comes back to onSelected or onSelectedItem here.
 */
public abstract class BaseConditionVehicleListViewModel<M extends BaseConditionVehicleListModel> extends BaseVehicleListViewModel<M> implements IndexSelectedListener {
    /**
     * Set to true by refreshConditions when there are selected chips to show, and to false when
     * there are none or after a reset.
     */
    public MutableLiveData loadingState = new MutableLiveData();

    /**
     * 已选条件
     */
    public ObservableList<SelectedConditionViewModel> selectedConditions = new ObservableArrayList<>();
    /**
     * Binds each SelectedConditionViewModel in selectedConditions to the chip item layout through
     * the viewModel binding variable.
     */
    public ItemBinding conditionItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_selected_conditions);

    /**
     * Holds the display form produced by abbreviate, not always the full city name, so it can
     * differ from the name stored in the model.
     */
    public MutableLiveData cityName = new MutableLiveData(); // 城市名称
    /**
     * Each button's text colour and arrow come in pairs: initDefaultStyles gives them default
     * values and refreshFilterStyles switches each pair between selected and unselected looks.
     */
    public MutableLiveData brandTextColor = new MutableLiveData();
    public MutableLiveData brandArrowIcon = new MutableLiveData();


    public MutableLiveData levelTextColor = new MutableLiveData();
    public MutableLiveData levelArrowIcon = new MutableLiveData();

    public MutableLiveData priceTextColor = new MutableLiveData();
    public MutableLiveData priceArrowIcon = new MutableLiveData();

    public MutableLiveData screenTextColor = new MutableLiveData();
    public MutableLiveData screenArrowIcon = new MutableLiveData();

    /**
     * Holds the current sort string; changeSortType compares against it so that choosing the same
     * sort again does nothing.
     */
    public MutableLiveData sortType = new MutableLiveData();
    /**
     * Read through Boolean.TRUE.equals everywhere, so a null value counts as normal mode; init
     * replaces this whole LiveData instance with the one it is given.
     */
    public MutableLiveData isFlutterMode = new MutableLiveData<>();

    /**
     * 显示品牌条件选择框事件
     */
    public BindingCommand brandCommand = new BindingCommand(() -> loadBrands(null));

    /**
     * 显示价格条件选择框事件
     */
    public BindingCommand priceCommand = new BindingCommand(this::loadPricesFromModel);

    /**
     * 显示筛选条件选择框事件
     */
    public BindingCommand screenCommand = new BindingCommand(this::loadMultiConditionsFromModel);


    /**
     * 显示级别条件选择框事件
     */
    public BindingCommand levelCommand = new BindingCommand(this::loadLevelsFromModel);

    /**
     * 显示选择城市页面
     */

    public BindingCommand cityCommand = new BindingCommand(this::openCitySelector);

    /**
     * Clears every condition and reloads, through resetFilters.
     */
    public BindingCommand resetCommand = new BindingCommand(this::onResetClick);

    /**
     * Built by onCityResult in Flutter mode and stored into the model's extras before the result
     * is sent.
     */
    private FlutterCityInfo flutterCityInfo;
    /**
     * Closed after a Flutter result is sent, or when a dialog reports type 307; null until init is
     * called, in which case nothing is finished.
     */
    private ConditionActivity conditionActivity;
    /**
     * Picks which part of the selection sendFlutterResult returns; set only by init.
     */
    private String pageType;

    /**
     * Sets default button styles at construction so the bar has colours and arrows before any
     * condition is chosen.
     */
    public BaseConditionVehicleListViewModel(Application application, M model) {
        super(application, model);
        initDefaultStyles();
    }

    /**
     * Does nothing outside Flutter mode. Otherwise it builds a map with the page type and one
     * slice of the model's selection, wraps it as a success response, Base64-encodes its JSON,
     * passes it to the call handler's pending result and closes the host activity.
     */
    private void sendFlutterResult() {
        if (Boolean.TRUE.equals(isFlutterMode.getValue())) {
            Map<String, Object> res = new HashMap<>();
            res.put("type", pageType);
            // Only one selection is sent per page type; brands alone go through
            // ConditionConverter, the others are passed as the model returns them, and an unknown
            // type sends just the type.
            switch (pageType) {
                case "1":
                    res.put("datasource", ConditionConverter.convert(model.getSelectedBrands()));
                    break;
                case "2":
                    res.put("datasource", model.getSelectedLevels());
                    break;
                case "4":
                    res.put("datasource", model.getSelectedConditionMap());
                    break;
                case "5":
                    res.put("datasource", model.getSelectedExtras());
                    break;
                case "3":
                    res.put("datasource", model.getSelectedPrices());
                    break;
                default:
                    break;
            }
            FlutterResponse flutterResponse = FlutterResponse.success(res);
            ShowConditionDialogCallHandler.getInstance().result.success(ParameterUtils.encodeBase64(flutterResponse.toJSON()));
            if (conditionActivity != null) {
                conditionActivity.finish();
            }
        }
    }

    /**
     * Chooses between the selected and unselected text colour from the resources.
     */
    private int getTextColor(boolean isSelected) {
        return isSelected ? getColor(R.color.color_A66C02) : getColor(R.color.color_D1000000);
    }

    private Drawable getArrowIcon(boolean isSelected) {
        return getDrawable(isSelected ? R.drawable.filter_down_arrow_select : R.drawable.filter_down_arrow_un_select);
    }


    /**
     * Uses the plain down-arrow drawable, which differs from the unselected arrow that
     * refreshFilterStyles applies, so a bar just reset looks different from one restyled with
     * nothing chosen.
     */
    private void initDefaultStyles() {
        brandTextColor.setValue(getColor(R.color.color_D1000000));
        priceTextColor.setValue(getColor(R.color.color_D1000000));
        levelTextColor.setValue(getColor(R.color.color_D1000000));
        screenTextColor.setValue(getColor(R.color.color_D1000000));

        brandArrowIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        priceArrowIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        levelArrowIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        screenArrowIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
    }

    /**
     * Clears the model's conditions, hides the loading state, restores the default styles and
     * reloads; the sort string in the model is left as it is.
     */
    public void resetFilters() {
        model.clearAllConditions();
        loadingState.postValue(false);
        initDefaultStyles();
        loadData();
    }

    /**
     * A button counts as selected when its selection map in the model is non-empty, and gets the
     * highlighted colour and arrow.
     */
    public void refreshFilterStyles() {
        brandTextColor.setValue(getTextColor(!model.getSelectedBrands().isEmpty()));
        brandArrowIcon.setValue(getArrowIcon(!model.getSelectedBrands().isEmpty()));

        priceTextColor.setValue(getTextColor(!model.getSelectedPrices().isEmpty()));
        priceArrowIcon.setValue(getArrowIcon(!model.getSelectedPrices().isEmpty()));

        levelTextColor.setValue(getTextColor(!model.getSelectedLevels().isEmpty()));
        levelArrowIcon.setValue(getArrowIcon(!model.getSelectedLevels().isEmpty()));

        // The filter button is highlighted when any multi condition is chosen, or when a mileage
        // bar exists and its getNoMinMax flag is true. For example, an empty map with a mileage
        // bar whose flag is false gives !(true && true), so it is not highlighted.
        boolean isMultiSelected = !(model.getSelectedMultiConditions().isEmpty()
                && (model.getMileageBar() == null || !model.getMileageBar().getNoMinMax()));
        screenTextColor.setValue(getTextColor(isMultiSelected));
        screenArrowIcon.setValue(getArrowIcon(isMultiSelected));
    }

    /**
     * Main step after any selection change. In Flutter mode it only returns the result, so the
     * chip list, styles and data are not touched.
     */
    public void refreshConditions() {
        if (Boolean.TRUE.equals(isFlutterMode.getValue())) {
            sendFlutterResult();
        } else {
            ArrayList<SelectedItemBean> selectedConditionList = model.getSelectedConditionList();
            // When conditions exist the chip list is rebuilt from scratch, with one
            // SelectedConditionViewModel per bean holding this object as listener, so a tapped
            // chip reaches onSelectedItem.
            if (selectedConditionList != null && selectedConditionList.size() > 0) {
                loadingState.postValue(true);
                selectedConditions.clear();
                for (SelectedItemBean selectedConditionBean : selectedConditionList) {
                    SelectedConditionViewModel selectedConditionViewModel = new SelectedConditionViewModel(this, selectedConditionBean);
                    selectedConditions.add(selectedConditionViewModel);
                }
            } else {
                loadingState.postValue(false);
            }

            refreshFilterStyles();
            loadData();
        }
    }

    /**
     * The map argument, when non-empty, replaces the model's brand selection before the dialog
     * opens; the brand button passes null, so the dialog shows the model's current selection.
     */
    public void loadBrands(HashMap selectedBrands) {
        // 观察品牌条件
        model.brandConditions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                VehicleBrandListResponse response = model.brandConditions.get();
                if (response != null && response.getBrandModelList() != null) {
                    showBrandDialog(response.getBrandModelList(), selectedBrands);
                }
                // The callback removes itself after its first notification, whether or not a
                // dialog was shown, so each request opens at most one dialog and callbacks do not
                // build up over repeated taps.
                model.brandConditions.removeOnPropertyChangedCallback(this);
            }
        });

        // The observer is added before the request, so a response set while the request call runs
        // is still seen. Flutter mode asks with empty location and keyword, source type 3 keeps
        // only the keyword, and other types send the model's city, district and keyword.
        if (Boolean.TRUE.equals(isFlutterMode.getValue())) {
            model.requestVehicleBrands("", "", "", model.sourceType);
        } else if (model.sourceType == 3) {
            model.requestVehicleBrands("", "", model.getKeyword(), model.sourceType);
        } else {
            model.requestVehicleBrands(model.getCityName(), model.getDistrictName(), model.getKeyword(), model.sourceType);
        }
    }

    /**
     * Same one-shot observer pattern as loadBrands for levels; a null response is skipped and the
     * observer is still removed.
     */
    public void loadLevels(HashMap selectedLevel) {
        // 观察级别条件
        model.levelConditions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LevelConditionListResponse response = model.levelConditions.get();
                if (response != null) {
                    showLevelDialog(response.getLevelList(), selectedLevel);
                }
                model.levelConditions.removeOnPropertyChangedCallback(this);
            }
        });

        // No location or keyword is passed, so the level options do not depend on the chosen city.
        model.requestLevelConditions();
    }

    /**
     * Same pattern for the multi-condition dialog; the dialog opens only when the response and its
     * condition list are both non-null.
     */
    public void loadMultiConditions(HashMap selectedMulti) {
        // 观察筛选条件
        model.multiConditions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MultiConditionsResponse response = model.multiConditions.get();
                if (response != null && response.getConditionList() != null) {
                    showMultiDialog(response.getConditionList(), selectedMulti);
                }
                model.multiConditions.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestMultiConditions();
    }

    /**
     * Same pattern for prices; the price dialog receives whatever list getPriceList returns, since
     * only the response itself is null-checked.
     */
    public void loadPrices(HashMap selectedPrice) {
        // 观察价格条件
        model.priceConditions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PriceConditionListResponse response = model.priceConditions.get();
                if (response != null) {
                    showPriceDialog(response.getPriceList(), selectedPrice);
                }
                model.priceConditions.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestPriceConditions();
    }

    /**
     * 筛选条件页面pv上报
     */
    public void reportScreenInfo() {
        // Reports only when the subclass supplies a page source; a null source skips the event.
        if (getPageSource() != null) {
            //---- buryPoint参数 start----
            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> screenInfoMap = new HashMap<>();

            List<SelectedItemBean> filterArray = new ArrayList<>();

            // 所有其他筛选
            HashMap<String, SelectedItemBean> selectedItemBeans = model.getSelectedMultiConditions();
            // Collects the selected multi-condition beans in the map's iteration order, without
            // their keys.
            Set<String> keySet = selectedItemBeans.keySet();
            Iterator<String> ittr = keySet.iterator();
            while (ittr.hasNext()) {
                String tmpKey = ittr.next();
                filterArray.add(selectedItemBeans.get(tmpKey));
            }
            screenInfoMap.put("filter_list", filterArray);

            // 里程
            MileageBarBean mileageBarBean = model.getMileageBar();
            // A mileage bar with the flag set is reported as start-end. An end of 30 is replaced
            // by the fixed text label, so start 5 and end 30 give "5-" plus that label; otherwise
            // a fixed range string is sent.
            if (mileageBarBean != null && mileageBarBean.getNoMinMax()) {
                String start = String.valueOf(mileageBarBean.getStart());
                String end = mileageBarBean.getEnd() == 30 ? "不限" : String.valueOf(mileageBarBean.getEnd());
                screenInfoMap.put("mileage", String.format("%s-%s", start, end));
            } else {
                screenInfoMap.put("mileage", "0-不限");
            }
            dataMap.put("screen_info", screenInfoMap);
            dataMap.put("page_source", getPageSource());
            //---- buryPoint参数 end----
            monitor(ShareEvents.SCREEN_INFO, dataMap);// 筛选条件
        }
    }

    /**
     * 级别条件页面pv上报
     */
    public void reportLevelInfo() {
        // Sends the selected level beans, or an empty list when the model returns no map.
        if (getPageSource() != null) {
            Map<String, Object> dataMap = new HashMap<>();
            // 车辆级别
            List<SelectedItemBean> levelInfoArray = new ArrayList<>();
            HashMap<String, SelectedItemBean> levelInfo = model.getSelectedLevels();
            if (levelInfo != null) {
                Set<String> keySet = levelInfo.keySet();
                Iterator<String> ittr = keySet.iterator();
                while (ittr.hasNext()) {
                    String tmpKey = ittr.next();
                    levelInfoArray.add(levelInfo.get(tmpKey));
                }
            }

            dataMap.put("level_info", levelInfoArray);
            dataMap.put("page_source", getPageSource());
            //---- buryPoint参数 end----
            monitor(ShareEvents.LEVEL_INFO, dataMap);// 车辆级别
        }
    }


    /**
     * 品牌条件页面pv上报
     */
    public void reportSeriesInfo() {
        // Only beans with a non-zero parent id are reported under series_info; entries whose
        // parent id is 0 are left out.
        if (getPageSource() != null) {
            Map<String, Object> dataMap = new HashMap<>();
            // 车系
            List<BrandSelectedItemBean> seriesInfoArray = new ArrayList<>();
            HashMap<Integer, BrandSelectedItemBean> seriesInfo = model.getSelectedBrands();
            Set<Integer> keySet = seriesInfo.keySet();
            Iterator<Integer> ittr = keySet.iterator();
            while (ittr.hasNext()) {
                Integer tmpKey = ittr.next();
                BrandSelectedItemBean bean = seriesInfo.get(tmpKey);
                if (bean != null && bean.getParentId() != 0) {
                    seriesInfoArray.add(bean);
                }
            }

            dataMap.put("series_info", seriesInfoArray);
            dataMap.put("page_source", getPageSource());
            //---- buryPoint参数 end----
            monitor(ShareEvents.SERIES_INFO, dataMap);// 车系
        }

    }

    /**
     * 价格条件页面pv上报
     */
    public void reportPriceInfo() {
        // Built the same way as the level report, from the model's selected prices.
        if (getPageSource() != null) {
            Map<String, Object> dataMap = new HashMap<>();
            // 车价格
            List<SelectedItemBean> priceInfoArray = new ArrayList<>();
            HashMap<String, SelectedItemBean> priceInfo = model.getSelectedPrices();
            if (priceInfo != null) {
                Set<String> keySet = priceInfo.keySet();
                Iterator<String> ittr = keySet.iterator();
                while (ittr.hasNext()) {
                    String tmpKey = ittr.next();
                    priceInfoArray.add(priceInfo.get(tmpKey));
                }
            }

            dataMap.put("price_info", priceInfoArray);
            dataMap.put("page_source", getPageSource());
            //---- buryPoint参数 end----
            monitor(ShareEvents.PRICE_INFO, dataMap);// 车价格
        }
    }

    /**
     * Supplied by each concrete screen; returning null turns off all four report methods.
     */
    public abstract Integer getPageSource();


    /**
     * Called by a dialog when it finishes. Type 307 only closes the host activity; 301 to 304 each
     * send their matching report first, and every type other than 307, known or not, then goes on
     * to refreshConditions.
     */
    @Override
    public void onSelected(int type) {
        if (type == 307) {
            if (conditionActivity != null) {
                conditionActivity.finish();
            }
            return;
        }
        // 按条件框回传的类型上报埋点，再刷新条件
        switch (type) {
            case 301:
                reportSeriesInfo();
                break;
            case 302:
                reportPriceInfo();
                break;
            case 303:
                reportScreenInfo();
                break;
            case 304:
                reportLevelInfo();
                break;
        }

        // Runs after the report so the event records the selection the dialog just wrote into the
        // model.
        refreshConditions();

    }

    /**
     * Called when a chip is tapped: the condition is removed from the model, then the bar is
     * rebuilt from what remains.
     */
    @Override
    public void onSelectedItem(SelectedItemBean selectedConditionBean) {
        model.removeCondition(selectedConditionBean);
        refreshConditions();
    }

    /**
     * Must be called before Flutter-mode use, since it sets the shared Flutter flag, the activity
     * to close, the model's source type and the page type that sendFlutterResult switches on.
     */
    public void init(MutableLiveData isFlutterMode, ConditionActivity conditionActivity, int sourceType, String pageType) {
        this.isFlutterMode = isFlutterMode;
        this.conditionActivity = conditionActivity;
        this.model.sourceType = sourceType;
        this.pageType = pageType;
    }

    /**
     * Handles the city picker's result intent; a null intent, as on cancel, changes nothing.
     */
    public void onCityResult(Intent data) {
        if (data == null) {
            return;
        }
        CityBean cityInfo = (CityBean) data.getSerializableExtra("cityInfo");
        // Sets the new location and reloads only when the shown name differs from the picked
        // city's name, so picking the same city does not reload.
        if (cityName != null && !StringUtils.isEqual((String) cityName.getValue(), cityInfo.getCityName())) {
            setCityAndRefresh(cityInfo.getCityId(), cityInfo.getCityName(), cityInfo.getDistrictName());
        }
        // In Flutter mode the picked city is also stored in the model's extras, keyed by its id as
        // a string, and sent back at once; page type 5 returns those extras.
        if (Boolean.TRUE.equals(isFlutterMode.getValue())) {
            flutterCityInfo = new FlutterCityInfo();
            flutterCityInfo.cityId = cityInfo.getCityId();
            flutterCityInfo.cityName = cityInfo.getCityName();
            flutterCityInfo.name = cityInfo.getCityName();
            flutterCityInfo.districtName = cityInfo.getDistrictName();
            model.getSelectedExtras().put(flutterCityInfo.cityId + "", flutterCityInfo);
            sendFlutterResult();
        }
    }

    /**
     * Writes a dialog-side selection into the model. It returns without change when the mileage
     * bar or multi map is missing, or when the incoming map is null or empty, which is the case on
     * a plain button tap.
     */
    public void applyMultiSelection(HashMap selectedItemUnCopy) {
        if (model.getMileageBar() == null) {
            return;
        }

        if (model.getSelectedMultiConditions() == null) {
            return;
        }

        if (selectedItemUnCopy == null || selectedItemUnCopy.isEmpty()) {
            return;
        }

        // The old multi selection is dropped first, so the result holds exactly the incoming keys.
        model.getSelectedMultiConditions().clear();

        Set<String> keySet1 = selectedItemUnCopy.keySet();
        Iterator<String> itr1 = keySet1.iterator();

        while (itr1.hasNext()) {
            String tmpKey = itr1.next();
            // Each entry is rebuilt as a new SelectedItemBean with id, name, time stamp and status
            // only; the mileage entry, if present, is copied this way too under its own key.
            MultSelectedItemBean selectedItemTmp = (MultSelectedItemBean) selectedItemUnCopy.get(tmpKey);
            SelectedItemBean selectedItem = new SelectedItemBean();
            selectedItem.setId(selectedItemTmp.getId());
            selectedItem.setName(selectedItemTmp.getName());
            selectedItem.setTimeStamp(selectedItemTmp.getTimeStamp());
            selectedItem.setSelectedStatus(selectedItemTmp.getSelectedStatus());
            model.getSelectedMultiConditions().put(tmpKey, selectedItem);
        }

        // The mileage entry also updates the model's existing mileage bar object in place,
        // including its range and flag.
        MultSelectedItemBean selectedItem = (MultSelectedItemBean) selectedItemUnCopy.get("mileage");
        if (selectedItem != null) {
            MileageBarBean mileageBar = model.getMileageBar();
            mileageBar.setName(selectedItem.getName());
            mileageBar.setStart(selectedItem.getStart());
            mileageBar.setTimeStamp(selectedItem.getTimeStamp());
            mileageBar.setEnd(selectedItem.getEnd());
            mileageBar.setNoMinMax(selectedItem.isNoMinMax());
        }
    }

    /**
     * Replaces the brand selection with the incoming entries. The bean objects themselves are put
     * into the target map, not copied, and a null or empty source leaves the target untouched.
     */
    public void copyBrandSelection(HashMap selectedBrand, HashMap selectedItemUnCopy) {
        if (selectedBrand == null || selectedItemUnCopy == null) {
            return;
        }

        if (selectedItemUnCopy.isEmpty()) {
            return;
        }

        // Clearing first means brands absent from the incoming map end up unselected.
        selectedBrand.clear();

        Set<Integer> keySet1 = selectedItemUnCopy.keySet();
        Iterator<Integer> itr1 = keySet1.iterator();
        while (itr1.hasNext()) {
            Integer tmpKey = itr1.next();
            BrandSelectedItemBean selectedItemTmp = (BrandSelectedItemBean) selectedItemUnCopy.get(tmpKey);
            selectedBrand.put(tmpKey, selectedItemTmp);
        }
    }

    /**
     * Same replace-in-place copy for String-keyed maps; showPriceDialog also uses it for prices.
     */
    public void copyLevelSelection(HashMap selectedLevel, HashMap selectedItemUnCopy) {
        if (selectedLevel == null || selectedItemUnCopy == null) {
            return;
        }

        if (selectedItemUnCopy.isEmpty()) {
            return;
        }

        selectedLevel.clear();

        Set<String> keySet1 = selectedItemUnCopy.keySet();
        Iterator<String> itr1 = keySet1.iterator();
        while (itr1.hasNext()) {
            String tmpKey = itr1.next();
            SelectedItemBean selectedItemTmp = (SelectedItemBean) selectedItemUnCopy.get(tmpKey);
            selectedLevel.put(tmpKey, selectedItemTmp);
        }
    }

    /**
     * Merges any passed selection into the model, then hands the options and the model's price map
     * to the dialog as serializable arguments, with this object as result listener.
     */
    public void showPriceDialog(ArrayList priceConditions, HashMap selectedPrice) {
        PriceConditionDialog priceConditionDialog = new PriceConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRICE_CONDITION", priceConditions);
        // The merge must come before the bundle is filled, otherwise the dialog would open with
        // the old selection.
        copyLevelSelection(model.getSelectedPrices(), selectedPrice);
        bundle.putSerializable("SELECTED_PRICE_CONDITION", model.getSelectedPrices());
        priceConditionDialog.setArguments(bundle);
        priceConditionDialog.setResultListener(this);
        priceConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Same order as showPriceDialog: merge the passed levels into the model first, then pass the
     * model's map to the dialog.
     */
    public void showLevelDialog(ArrayList levelConditions, HashMap selectedLevel) {
        LevelConditionDialog levelConditionDialog = new LevelConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEVEL_CONDITION", levelConditions);
        copyLevelSelection(model.getSelectedLevels(), selectedLevel);
        bundle.putSerializable("SELECTED_LEVEL_CONDITION", model.getSelectedLevels());
        levelConditionDialog.setArguments(bundle);
        levelConditionDialog.setListener(this);
        levelConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Uses the Integer-keyed brand copy because the model keys brands by Integer.
     */
    public void showBrandDialog(ArrayList vehicleBrandList, HashMap selectedBrand) {
        BrandConditionDialog brandConditionDialog = new BrandConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BRAND_CONDITION", vehicleBrandList);
        copyBrandSelection(model.getSelectedBrands(), selectedBrand);
        bundle.putSerializable("SELECTED_BRAND_CONDITION", model.getSelectedBrands());
        brandConditionDialog.setArguments(bundle);
        brandConditionDialog.setListener(this);
        brandConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Besides the options and selected conditions, the dialog also receives the model's mileage
     * bar, after applyMultiSelection may have updated it.
     */
    private void showMultiDialog(ArrayList otherConditions, HashMap selectedMulti) {
        MultiConditionDialog multiConditionDialog = new MultiConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MULTI_CONDITION", otherConditions);
        applyMultiSelection(selectedMulti);
        bundle.putSerializable("SELECTED_MULTI_CONDITION", model.getSelectedMultiConditions());
        bundle.putSerializable("MILEAGE_BAR_BEAN", model.getMileageBar());
        multiConditionDialog.setArguments(bundle);
        multiConditionDialog.setResultListener(this);
        multiConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    // 设置城市名称
    public void setCity(Integer cityId, String cityName, String districtName) {
        this.cityName.setValue(abbreviate(cityName));
        // Unlike setCityAndRefresh this does not reload, so the list stays on old data until
        // something else calls loadData.
        model.setLocation(cityId, cityName, districtName);
    }

    // 设置城市名称
    public void setCityAndRefresh(Integer cityId, String cityName, String districtName) {
        this.cityName.setValue(abbreviate(cityName));
        model.setLocation(cityId, cityName, districtName);
        // Reloads with the new location while keeping the current conditions.
        loadData();
    }

    /**
     * Ignores a repeated sort; a new one is stored in the model's keyword and then clears every
     * filter through resetFilters.
     */
    public void changeSortType(String type) {

        if (!StringUtils.isEqual(type, (String) sortType.getValue())) {
            sortType.setValue(type);
            model.setKeyword(type);
            resetFilters();
        }

    }


    // 设置排序方式
    public void setSortType(String type) {
        // Always applies the sort and resets filters, even when the sort has not changed.
        sortType.setValue(type);
        model.setKeyword(type);
        resetFilters();
    }

    // 设置排序方式
    public void setSortTypeQuietly(String type) {
        // Keeps the selected conditions and only reloads with the new sort.
        sortType.setValue(type);
        model.setKeyword(type);
        loadData();
    }

    /**
     * Names longer than four characters are cut to their first four plus "...", so "ABCDEF"
     * becomes "ABCD..."; null, empty and short names are returned as given.
     */
    private String abbreviate(String text) {
        return !TextUtils.isEmpty(text) && text.length() > 4 ? text.substring(0, 4) + "..." : text;
    }

    /**
     * Passes null so the dialog shows the model's current price selection unchanged.
     */
    private void loadPricesFromModel() {
        loadPrices(null);
    }

    private void loadMultiConditionsFromModel() {
        loadMultiConditions(null);
    }

    private void loadLevelsFromModel() {
        loadLevels(null);
    }

    private void openCitySelector() {
        // Opens the picker with request code 1000; onCityResult reads the "cityInfo" extra from
        // the returned intent.
        startActivityForResult(SelectCityActivity.class,1000);
    }

    /**
     * Same as resetFilters, kept as a no-argument target for the command.
     */
    private void onResetClick() {
        resetFilters();
    }

}
