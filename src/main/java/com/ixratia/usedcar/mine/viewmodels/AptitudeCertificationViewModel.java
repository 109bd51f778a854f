/*
 * Backs a form of a dealer's store and business details: it loads a saved record, option lists and
 * a province/city tree, lets the user pick values in wheel dialogs, a multi-choice fragment and a
 * province/city picker, and submits the form. Each load method adds a one-shot callback on a model
 * observable before starting its request, then passes the result to LiveData. Display text sits in
 * LiveData while chosen codes and ids sit in private fields, and an integer type code routes
 * picker results and loaded values to the matching field. Submitting checks required fields,
 * builds a request and opens the review screen on response.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import utils.ListUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SzBottomDialog;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.UsedCarUploadImageHelper;
import com.ixratia.usedcar.mine.data.AptitudeCityItem;
import com.ixratia.usedcar.mine.data.AptitudeDetailResponse;
import com.ixratia.usedcar.mine.data.AptitudeItemEnumResult;
import com.ixratia.usedcar.mine.data.AptitudeProvinceItem;
import com.ixratia.usedcar.mine.data.AptitudeReviewResponse;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import com.ixratia.usedcar.mine.data.ProvinceCityResponse;
import com.ixratia.usedcar.mine.models.AptitudeCertificationModel;
import com.ixratia.usedcar.mine.request.AptitudeSubmitRequest;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeReviewActivity;
import com.ixratia.usedcar.mine.ui.identity.aptitude.MultiChoiceFragment;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.thirdparty.spinnerwheel.WheelVerticalView;

import observables.BindingAction;
import observables.BindingCommand;

import app.cityselect.ProvinceCityPicker;
import app.datepicker.TextWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AptitudeCertificationViewModel extends BaseViewModel<AptitudeCertificationModel> {
    /**
     * Receives the province/city response posted by observeProvinceCity; the picker itself reads
     * the model's observable, not this LiveData.
     */
    public MutableLiveData provinceCityLiveData = new MutableLiveData<ProvinceCityResponse>();
    /**
     * Receives the option lists posted by observeItemEnum; the picker commands read
     * model.itemEnumResult directly and do nothing until it is set.
     */
    public MutableLiveData itemEnumLiveData = new MutableLiveData<AptitudeItemEnumResult>();
    // 经销商属性
    public MutableLiveData dealerAttributeText = new MutableLiveData<String>();
    // 月出库量均值
    public MutableLiveData monthlySalesText = new MutableLiveData<String>();
    // 停车场数量
    public MutableLiveData parkingNumText = new MutableLiveData<String>();

    /**
     * Display text for the chosen collection price ranges: the joined keys, or the default hint
     * when the choice comes back empty.
     */
    public MutableLiveData collectionPriceText = new MutableLiveData<String>();
    // 车型
    public MutableLiveData modelsText = new MutableLiveData<String>();
    // 车辆级别偏好
    public MutableLiveData vehicleLevelText = new MutableLiveData<String>();

    /**
     * Shows the province name and city name separated by a space, set by onCitySelected or from
     * the loaded record.
     */
    public MutableLiveData provinceCityText = new MutableLiveData<String>();

    /**
     * Display text for the chosen vehicle series, filled the same way as the other multi-choice
     * texts.
     */
    public MutableLiveData vehicleSeriesText = new MutableLiveData<String>();
    // 经销商全称
    public MutableLiveData companyNameLiveData = new MutableLiveData<String>();
    // 门店地址
    public MutableLiveData storeAddressLiveData = new MutableLiveData<String>();
    // 经销商信息
    private String companyName;
    /**
     * Zero means no city or province has been chosen; checkRequiredFields treats zero as missing.
     */
    private int cityId;
    private int provinceId;
    /**
     * Set through setBusinessLicenseUrl or from the loaded record; a submit is refused while it is
     * empty.
     */
    private String businessLicenseUrl;
    /**
     * Read from the intent, passed to the detail load and copied into the submit request.
     */
    private boolean supportEnt;
    // 经销商属性
    private int dealerAttribute;
    // 月出库量均值
    private int monthlySalesAvg;
    // 停车场数量
    private int parkingNum;
    // 车型
    private ArrayList<Integer> modelsSelection = new ArrayList<>();
    // 车辆级别偏好
    private ArrayList<Integer> vehicleLevelSelection = new ArrayList<>();
    // 车系
    private ArrayList<Integer> vehicleSeriesSelection = new ArrayList<>();
    // 门店照片
    private List<String> storePhotoUrls = new ArrayList<>();
    // 集客单车价范围
    private ArrayList<Integer> collectionPriceSelection = new ArrayList<>();

    /**
     * Fired by observeDetail so the view can show images already on the loaded record.
     */
    public UploadEvents uploadEvents = new UploadEvents();

    /**
     * Like the other picker commands, does nothing until the option lists have loaded; type 7 ties
     * the chosen code to dealerAttribute.
     */
    public BindingCommand dealerAttributeCommand = new BindingCommand(() -> {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showSingleWheelDialog(dealerAttributeText, itemEnumResult.getDealerAttribute(), 7);
        }
    });

    public BindingCommand monthlySalesCommand = new BindingCommand(this::showMonthlySalesPicker);

    public BindingCommand parkingNumCommand = new BindingCommand(this::showParkingNumPicker);

    public BindingCommand collectionPriceCommand = new BindingCommand(this::showCollectionPricePicker);
    public BindingCommand modelsCommand = new BindingCommand(this::showModelsPicker);
    public BindingCommand vehicleLevelCommand = new BindingCommand(this::showVehicleLevelPicker);
    public BindingCommand vehicleSeriesCommand = new BindingCommand(this::showVehicleSeriesPicker);
    public BindingCommand provinceCityCommand = new BindingCommand(this::showProvinceCityPicker);
    public BindingCommand closeCommand = new BindingCommand(this::finish);

    /**
     * Response listener of the pending submit, kept so a repeated submit can detach the earlier
     * one before adding a new one.
     */
    private Observable.OnPropertyChangedCallback reviewCallback;

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // checkRequiredFields returns true when something is missing, so the submit stops here
            // after its toast.
            if (checkRequiredFields()) return;
            // Only one callback is kept on the observable; an earlier one is replaced, and the
            // callback removes itself once a response arrives.
            if (reviewCallback != null) {
                model.reviewResponse.removeOnPropertyChangedCallback(reviewCallback);
            }
            reviewCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    Response<AptitudeReviewResponse> res = model.reviewResponse.get();
                    // Changes that leave the value null are ignored, and the callback stays
                    // attached until a real response arrives.
                    if (res == null) return;
                    model.reviewResponse.removeOnPropertyChangedCallback(this);
                    reviewCallback = null;
                    AptitudeReviewResponse response = res.getContent();
                    // The review screen opens with the response content, then this form closes.
                    AptitudeReviewActivity.start(getActivity(), response);
                    finish();
                }
            };
            // Attached before the request starts so a response that arrives at once is not missed.
            model.reviewResponse.addOnPropertyChangedCallback(reviewCallback);
            model.submitAptitude(buildSubmitRequest());
        }
    });

    public AptitudeCertificationViewModel(Application application, AptitudeCertificationModel model) {
        super(application, model);
    }

    // type 1-4 select the multi-choice lists, 5-7 the single-wheel values
    private ArrayList<Integer> getSelectedList(int type) {
        switch (type) {
            case 1:
                return collectionPriceSelection;
            case 2:
                return modelsSelection;
            case 3:
                return vehicleLevelSelection;
            case 4:
                return vehicleSeriesSelection;
            default:
                break;
        }
        // Types 5-7 and unknown codes fall through to null, which then becomes the fragment's
        // last-selection argument.
        return null;
    }

    /**
     * Returns true, after a toast, when the company name, province, city, store address, business
     * license or every store photo is missing; all other fields are optional.
     */
    private boolean checkRequiredFields() {
        if (TextUtils.isEmpty((CharSequence) companyNameLiveData.getValue())
                || cityId == 0 || provinceId == 0
                || TextUtils.isEmpty((CharSequence) storeAddressLiveData.getValue())
                || TextUtils.isEmpty(businessLicenseUrl)
                || ListUtils.isListEmpty(storePhotoUrls)) {
            toast(getString(R.string.required_param_missing_tip));
            return true;
        }

        return false;
    }

    /**
     * Overwrites the stored ids, URLs, codes and all four selection lists from the record; the
     * lists are rebuilt from each item's value, so the lists postJoinedKeys filled just before are
     * replaced by new list objects. The companyName field set here is not what checkRequiredFields
     * reads.
     */
    private void applyDetail(AptitudeDetailResponse detail) {
        if (detail == null) return;

        companyName = detail.getVehicleCompanyName();
        cityId = detail.getCityId();
        provinceId = detail.getProvinceId();
        businessLicenseUrl = detail.getBusinessLicenseUrl();
        storePhotoUrls = detail.getStorePhotoUrlList();
        parkingNum = detail.getParkingNum();
        monthlySalesAvg = detail.getMonthlySalesAvg();
        dealerAttribute = detail.getDealerAttribute();

        collectionPriceSelection = toValueList(detail.getCollectionPriceRange());
        vehicleLevelSelection = toValueList(detail.getVehicleLevelPreference());
        vehicleSeriesSelection = toValueList(detail.getVehicleSeries());
        modelsSelection = toValueList(detail.getModels());
    }

    /**
     * Type 6 makes the wheel start at monthlySalesAvg and stores the pick there.
     */
    private void showMonthlySalesPicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showSingleWheelDialog(monthlySalesText, itemEnumResult.getMonthlySalesAvg(), 6);
        }
    }

    /**
     * Type 5 makes the wheel start at parkingNum and stores the pick there.
     */
    private void showParkingNumPicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showSingleWheelDialog(parkingNumText, itemEnumResult.getParkingNum(), 5);
        }
    }

    /**
     * Types 1-4 open the multi-choice fragment with the matching stored selection as its starting
     * state.
     */
    private void showCollectionPricePicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showMultiChoiceFragment(collectionPriceText, itemEnumResult.getCollectionPriceRange(), 1);
        }
    }

    private void showModelsPicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showMultiChoiceFragment(modelsText, itemEnumResult.getModels(), 2);
        }
    }

    private void showVehicleLevelPicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showMultiChoiceFragment(vehicleLevelText, itemEnumResult.getVehicleLevelPreference(), 3);
        }
    }

    private void showVehicleSeriesPicker() {
        AptitudeItemEnumResult itemEnumResult = model.itemEnumResult.get();
        if (itemEnumResult != null) {
            showMultiChoiceFragment(vehicleSeriesText, itemEnumResult.getVehicleSeries(), 4);
        }
    }

    /**
     * Does nothing until the province/city tree has loaded.
     */
    private void showProvinceCityPicker() {
        ProvinceCityResponse res = model.provinceCityResponse.get();
        if (res != null) {
            ArrayList<AptitudeProvinceItem> provinceItems = res.getProvinceList();
            showProvinceCityDialog(provinceItems);
        }
    }

    /**
     * The picker's ids are cast to int before storing; the text is the province name, one space,
     * then the city name.
     */
    private void onCitySelected(AptitudeProvinceItem provinceItem, AptitudeCityItem cityItem) {
        cityId = (int) cityItem.getCityId();
        provinceId = (int) provinceItem.getProvinceId();
        provinceCityText.setValue(provinceItem.getProvinceName() + " " + cityItem.getCityName());
    }

    /**
     * Copies the picked codes into the stored list for this type and shows the given text, or the
     * default hint when the text is empty.
     */
    private void onMultiChoiceConfirmed(int type, MutableLiveData mutableLiveData, ArrayList<Integer> selected, String showText) {
        setSelectedList(selected, type);
        if (!TextUtils.isEmpty(showText)) {
            mutableLiveData.setValue(showText);
        } else {
            mutableLiveData.setValue(getString(R.string.select_default_hint));
        }
    }

    /**
     * The wheel shows the keys of itemList in the same order, so the wheel index on confirm maps
     * back to that entry's value; the text shown is the adapter's key at that index.
     */
    private void bindSinglePickerView(ArrayList<ItemKeyValue> itemList, int type, MutableLiveData mutableLiveData, int finalIndex, AbstractSzDialog dialog, View viewHolder) {
        WheelVerticalView wheelView = viewHolder.findViewById(R.id.wheel_item);
        TextWheelAdapter wheelAdapter = new TextWheelAdapter(getActivity(), R.layout.province_city_picker);

        viewHolder.findViewById(R.id.confirm).setOnClickListener(v -> {
            int index = wheelView.getCurrentItem();
            setSelectedValue(itemList.get(index).getValue(), type);
            mutableLiveData.setValue(wheelAdapter.getValue(index));
            dialog.dismiss();
        });
        viewHolder.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));

        wheelAdapter.setItems(toKeyList(itemList));
        wheelView.setViewAdapter(wheelAdapter);
        wheelView.setCurrentItem(finalIndex);
    }

    private static void dismissDialog(AbstractSzDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Opens with the stored province and city ids preselected; a pick goes to onCitySelected.
     */
    private void showProvinceCityDialog(ArrayList<AptitudeProvinceItem> provinceItems) {
        ProvinceCityPicker picker = new ProvinceCityPicker(getActivity(), getActivity().getSupportFragmentManager());
        picker.setProvinces(provinceItems);
        picker.setSelectedIds(provinceId, cityId);
        picker.setListener((provinceItem, cityItem) -> onCitySelected(provinceItem, cityItem));
        picker.show();
    }

    /**
     * The option list and the current selection go in as fragment arguments; the fragment replaces
     * whatever is in the half-screen container, and its result comes back through
     * onMultiChoiceConfirmed with the same type.
     */
    private void showMultiChoiceFragment(MutableLiveData mutableLiveData, ArrayList<ItemKeyValue> itemList, int type) {
        MultiChoiceFragment multiChoiceFragment = new MultiChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_key", itemList);
        bundle.putSerializable("param_last_select", getSelectedList(type));
        multiChoiceFragment.setArguments(bundle);
        multiChoiceFragment.setSelectionListener((selected, showText) -> onMultiChoiceConfirmed(type, mutableLiveData, selected, showText));
        showFragmentByReplace(multiChoiceFragment, MultiChoiceFragment.class.getName(), R.id.aptitude_half_screen_frag_container);
    }

    private void showSingleWheelDialog(MutableLiveData mutableLiveData, ArrayList<ItemKeyValue> itemList, int type) {
        // An absent or empty option list shows no dialog.
        if (itemList == null || itemList.isEmpty()) return;
        int targetValue = 0;
        // The stored code is looked up among the option values to find the starting wheel
        // position.
        int curIndex = 0;
        if (type == 5) {
            curIndex = toValueList(itemList).indexOf(parkingNum);
        } else if (type == 6) {
            curIndex = toValueList(itemList).indexOf(monthlySalesAvg);
        } else if (type == 7) {
            curIndex = toValueList(itemList).indexOf(dealerAttribute);
        }
        // indexOf gives -1 when the stored code is not among the options, e.g. parkingNum 0 before
        // any choice, and max with 0 then starts the wheel at the first item.
        int finalIndex = Math.max(curIndex, targetValue);

        new SzBottomDialog.BottomDialogBuilder(getActivity().getSupportFragmentManager())
                .setLayoutRes(R.layout.single_wheel_title_dialog_layout)
                .setDialogCancelable(true)
                .setViewCreatedListener((dialog, viewHolder) -> {
                    bindSinglePickerView(itemList, type, mutableLiveData, finalIndex, dialog, viewHolder);
                })
                .show();
    }

    /**
     * Posts only non-empty text, leaving any value already shown in place; postValue delivers
     * later on the main thread.
     */
    private void postIfNotEmpty(MutableLiveData mutableLiveData, String text) {
        if (TextUtils.isEmpty(text)) return;
        mutableLiveData.postValue(text);
    }

    /**
     * Shows the description and stores its code only when the description is non-empty, so an
     * empty description leaves both untouched.
     */
    private void postTextAndSetValue(MutableLiveData mutableLiveData, String desc, int value, int type) {
        if (TextUtils.isEmpty(desc)) return;
        mutableLiveData.postValue(desc);
        setSelectedValue(value, type);
    }

    /**
     * Clears and refills the existing list rather than replacing it, so each field keeps the same
     * list object; types 5-7 are ignored here.
     */
    private void setSelectedList(ArrayList<Integer> selected, int type) {
        switch (type) {
            case 1:
                collectionPriceSelection.clear();
                collectionPriceSelection.addAll(selected);
                break;
            case 2:
                modelsSelection.clear();
                modelsSelection.addAll(selected);
                break;
            case 3:
                vehicleLevelSelection.clear();
                vehicleLevelSelection.addAll(selected);
                break;
            case 4:
                vehicleSeriesSelection.clear();
                vehicleSeriesSelection.addAll(selected);
                break;
            default:
                break;
        }
    }

    /**
     * Stores single-wheel codes; types 1-4 are ignored here.
     */
    private void setSelectedValue(int value, int type) {
        switch (type) {
            case 5:
                parkingNum = value;
                break;
            case 6:
                monthlySalesAvg = value;
                break;
            case 7:
                dealerAttribute = value;
                break;
            default:
                break;
        }
    }

    /**
     * Joins the non-empty keys with commas and stores their values as the selection for this type;
     * an empty input list changes nothing.
     */
    private void postJoinedKeys(MutableLiveData mutableLiveData, ArrayList<ItemKeyValue> selectedItems, int type) {
        ArrayList<Integer> selectedIntegers = new ArrayList<>();
        if (selectedItems.isEmpty()) return;

        StringBuilder textBuilder = new StringBuilder();
        for (ItemKeyValue item : selectedItems) {
            if (TextUtils.isEmpty(item.getKey())) continue;
            textBuilder.append(item.getKey()).append(",");
            selectedIntegers.add(item.getValue());
        }
        // Example: keys "A" and "B" build "A,B,", and dropping the last character gives "A,B".
        // When every key is empty nothing is appended, so an empty text is posted and the
        // selection is cleared.
        String value = textBuilder.toString();
        if (value.length() > 1) {
            textBuilder.deleteCharAt(value.length() - 1);
        }
        mutableLiveData.postValue(textBuilder.toString());
        setSelectedList(selectedIntegers, type);
    }

    /**
     * Required values are always set, while zero codes and empty lists are left off the request,
     * so unset optional fields are not sent.
     */
    private AptitudeSubmitRequest buildSubmitRequest() {
        AptitudeSubmitRequest request = new AptitudeSubmitRequest();
        request.setVehicleCompanyName((String) companyNameLiveData.getValue());
        request.setStoreAddress((String) storeAddressLiveData.getValue());
        request.setStorePhotoUrlList(storePhotoUrls);
        request.setCityId(cityId);
        request.setProvinceId(provinceId);
        request.setBusinessLicenseUrl(businessLicenseUrl);
        request.setSupportEnt(supportEnt);
        if (parkingNum != 0) {
            request.setParkingNum(parkingNum);
        }
        if (monthlySalesAvg != 0) {
            request.setMonthlySalesAvg(monthlySalesAvg);
        }
        if (dealerAttribute != 0) {
            request.setDealerAttribute(dealerAttribute);
        }
        if (!ListUtils.isListEmpty(vehicleLevelSelection)) {
            request.setVehicleLevelPreference(vehicleLevelSelection);
        }
        if (!ListUtils.isListEmpty(collectionPriceSelection)) {
            request.setCollectionPriceRange(collectionPriceSelection);
        }
        if (!ListUtils.isListEmpty(modelsSelection)) {
            request.setModels(modelsSelection);
        }
        if (!ListUtils.isListEmpty(vehicleSeriesSelection)) {
            request.setVehicleSeries(vehicleSeriesSelection);
        }
        return request;
    }

    /**
     * Keeps only each item's value, in input order.
     */
    private ArrayList<Integer> toValueList(ArrayList<ItemKeyValue> array) {
        ArrayList<Integer> list = new ArrayList<>();
        for (ItemKeyValue item : array) {
            list.add(item.getValue());
        }
        return list;
    }

    /**
     * Fills the form from the saved record; supportEnt is read at this call, so a value from
     * readIntentExtras applies only if that ran first.
     */
    public void observeDetail() {
        model.detailResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Response<AptitudeDetailResponse> response = model.detailResponse.get();
                if (response != null) {
                    AptitudeDetailResponse detail = response.getContent();
                    // Display texts and their codes are posted field by field, then applyDetail
                    // stores the raw record over the fields.
                    postIfNotEmpty(companyNameLiveData, detail.getVehicleCompanyName());
                    postIfNotEmpty(storeAddressLiveData, detail.getStoreAddress());
                    postTextAndSetValue(dealerAttributeText, detail.getDealerAttributeDesc(), detail.getDealerAttribute(), 7);
                    postTextAndSetValue(monthlySalesText, detail.getMonthlySalesAvgDesc(), detail.getMonthlySalesAvg(), 6);
                    postTextAndSetValue(parkingNumText, detail.getParkingNumDesc(), detail.getParkingNum(), 5);
                    postJoinedKeys(collectionPriceText, detail.getCollectionPriceRange(), 1);
                    postJoinedKeys(modelsText, detail.getModels(), 2);
                    postJoinedKeys(vehicleLevelText, detail.getVehicleLevelPreference(), 3);
                    postJoinedKeys(vehicleSeriesText, detail.getVehicleSeries(), 4);
                    String province = detail.getProvinceName();
                    String city = detail.getCityName();
                    if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                        postIfNotEmpty(provinceCityText, "");
                    } else {
                        postIfNotEmpty(provinceCityText, province + " " + city);
                    }

                    // Lets the view show images already uploaded for this record.
                    if (!TextUtils.isEmpty(detail.getBusinessLicenseUrl())) {
                        uploadEvents.businessLicenseEvent.setValue(detail.getBusinessLicenseUrl());
                    }
                    if (!ListUtils.isListEmpty(detail.getStorePhotoUrlList())) {
                        uploadEvents.storePhotoEvent.setValue(detail.getStorePhotoUrlList());
                    }
                    applyDetail(detail);
                }
                // Removed after the first change, whether or not that change carried a response.
                model.detailResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadAptitudeDetail(supportEnt);
    }

    /**
     * Posts the option lists once; the picker commands then read them from the model.
     */
    public void observeItemEnum() {
        model.itemEnumResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                itemEnumLiveData.postValue(model.itemEnumResult.get());
                model.itemEnumResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadItemEnums();
    }

    /**
     * Keeps each item's key, in order, as wheel text.
     */
    public ArrayList<String> toKeyList(ArrayList<ItemKeyValue> list) {
        ArrayList<String> array = new ArrayList<>();
        for (ItemKeyValue item : list) {
            array.add(item.getKey());
        }
        return array;
    }

    /**
     * Posts the province/city tree once; the province/city picker reads it from the model.
     */
    public void observeProvinceCity() {
        model.provinceCityResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                provinceCityLiveData.postValue(model.provinceCityResponse.get());
                model.provinceCityResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadProvinceCities();
    }

    /**
     * isEnt, when present, overrides SUPPORT_ENT; e.g. SUPPORT_ENT true with isEnt false gives
     * false. Without either extra the value is false.
     */
    public void readIntentExtras(Intent intent) {
        if (intent == null) return;
        supportEnt = intent.getBooleanExtra("SUPPORT_ENT", false);
        if (intent.hasExtra("isEnt")) {
            supportEnt = intent.getBooleanExtra("isEnt", false);
        }
    }

    /**
     * The helper gets the current activity and this form's model.
     */
    public UsedCarUploadImageHelper createImageHelper() {
        return new UsedCarUploadImageHelper(getActivity(), model);
    }

    public void setBusinessLicenseUrl(String url) {
        businessLicenseUrl = url;
    }

    /**
     * Replaces the stored list with the given one; an empty list fails the required check on
     * submit.
     */
    public void setStorePhotoUrls(List urls) {
        storePhotoUrls = urls;
    }

    /**
     * Events fired by the detail load with the business license URL and the list of store photo
     * URLs.
     */
    public static class UploadEvents {
        public SingleLiveEvent businessLicenseEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent storePhotoEvent = new SingleLiveEvent<List<String>>();
    }
}
