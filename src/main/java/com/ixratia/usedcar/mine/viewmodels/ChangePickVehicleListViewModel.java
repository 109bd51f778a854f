/*
 * Backs a screen where the user picks vehicles and moves them to a different pickup person.
 * Arguments set the source, tag and person id, and tag 1 triggers a single load whose vehicles
 * become item view models. Those items report check changes through onVehicleSelectionChanged, and
 * the select-all command toggles every item; both paths end in refreshSelectionState, which drives
 * the icon, bottom bar, count and confirm button. Confirm either fetches the person list and opens
 * PickPersonDialog (source 1) or submits the batch change directly. Each model request is paired
 * with a callback on the matching model field that removes itself once handled.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.common.bean.BaseCommonResponse;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.ChangePickVehicleBean;
import com.ixratia.usedcar.mine.data.ChangePickVehicleListResponse;
import com.ixratia.usedcar.mine.models.ChangePickVehicleListModel;
import com.ixratia.usedcar.mine.request.BatchChangePickerRequest;
import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialog;

import observables.BindingAction;
import observables.BindingCommand;

import app.mine.order.ChangePickVehicleItemViewModel;

import app.rxbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChangePickVehicleListViewModel extends BaseViewModel<ChangePickVehicleListModel> {

    /**
     * Beans from the last applied response, or null when that response had no list; selectedList
     * holds a subset of these same bean objects, matched through contains and remove.
     */
    private List vehicleList = new ArrayList();
    private List selectedList = new ArrayList();
    /**
     * Read from the arguments: pickSource picks the confirm path and the title, pickTag gates the
     * load, and personId goes to both the load and the submit requests.
     */
    private int pickSource;
    private int pickTag;
    private String personId;
    public LiveDataVisibility listVisibility = new LiveDataVisibility();
    public LiveDataVisibility emptyVisibility = new LiveDataVisibility();
    public MutableLiveData items = new MutableLiveData();
    public ItemBinding itemBinding;
    public MutableLiveData checkIcon = new MutableLiveData();
    public LiveDataVisibility bottomVisibility = new LiveDataVisibility();
    public MutableLiveData selectedCountText = new MutableLiveData();
    public MutableLiveData titleColor = new MutableLiveData();
    public MutableLiveData titleText = new MutableLiveData();

    public MutableLiveData confirmEnabled = new MutableLiveData();

    private boolean firstLoad = true;

    public ChangePickVehicleListViewModel(Application application, ChangePickVehicleListModel model) {
        super(application, model);
        // Every row uses the same layout, with its item view model bound to the viewModelId
        // variable.
        itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_change_take_car_person_car_info_layout);
    }

    public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (vehicleList == null || vehicleList.size() == 0) {
                return;
            }

            List<ChangePickVehicleItemViewModel> list = (List<ChangePickVehicleItemViewModel>) items.getValue();
            if (list == null) return;

            // Equal sizes mean everything is selected, so the command unchecks all; otherwise it
            // checks all. For example, 2 of 3 selected gives 3 of 3, and pressing again gives 0.
            if (selectedList.size() == vehicleList.size()) {
                for (ChangePickVehicleItemViewModel item : list) item.setChecked(false);
                selectedList.clear();
            } else {
                for (ChangePickVehicleItemViewModel item : list) item.setChecked(true);
                // Clearing before addAll keeps the list free of duplicates, so the count shown is
                // the vehicle count.
                selectedList.clear();
                selectedList.addAll(vehicleList);
            }

            refreshSelectionState();
        }
    });

    // Source 1 picks a new person first; other sources submit the change directly.
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (pickSource == 1) {
                showPickPersonDialog();
            } else {
                submitBatchChange();
            }
        }
    });

    private void submitBatchChange() {
        // Registered before the request so the response is not missed. A null value returns early
        // and leaves the callback in place for the next change.
        model.batchChangeResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseCommonResponse data = model.batchChangeResult.get();
                if (data == null) {
                    return;
                }
                if (!TextUtils.isEmpty(data.getResultMsg())) {
                    toast(data.getResultMsg());
                }
                // Every response, not only successful ones, is posted on the EventBus for any
                // subscriber to react to.
                EventBus.getDefault().post(model.batchChangeResult.get());
                model.batchChangeResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.batchChangePicker(pickSource, personId, buildPickerRequests());
    }

    /**
     * Turns each selected bean into a request entry holding its order id and vehicle id, in
     * selection order. The confirm path and the dialog arguments both build their entries here.
     */
    private List buildPickerRequests() {
        if (selectedList != null) {
            List list = new ArrayList();
            for (ChangePickVehicleBean bean : (List<ChangePickVehicleBean>) selectedList) {
                BatchChangePickerRequest.BatchChangePickerInfo pickerInfo = new BatchChangePickerRequest.BatchChangePickerInfo();
                pickerInfo.setOrderId(bean.getOrderId());
                pickerInfo.setVehicleId(bean.getVehicleId());
                list.add(pickerInfo);
            }
            return list;
        }
        return null;
    }

    /**
     * With no vehicles, the screen shows the disabled icon, hides the bar, turns confirm off and
     * dims the title. Otherwise, for 2 of 5 selected the bar shows "2" with confirm on and the
     * unchecked icon, and 5 of 5 shows the checked icon. At 0 selected the count text is left as
     * it was because the bar is hidden.
     */
    private void refreshSelectionState() {
        if (vehicleList == null || vehicleList.size() == 0) {
            checkIcon.setValue(R.drawable.icon_common_disable);
            bottomVisibility.hide();
            confirmEnabled.setValue(false);
            titleColor.setValue(getColor(R.color.color_66333333));
            return;
        }

        titleColor.setValue(getColor(R.color.color_333333));

        if (selectedList.size() == 0) {
            bottomVisibility.hide();
            confirmEnabled.setValue(false);
        } else {
            bottomVisibility.show();
            selectedCountText.setValue("" + selectedList.size());
            confirmEnabled.setValue(true);
        }

        checkIcon.setValue(selectedList.size() == vehicleList.size() ?
                R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
    }

    private void applyVehicleList(ChangePickVehicleListResponse data) {
        // A null response leaves the current list and visibility as they were.
        if (data == null) {
            return;
        }
        List<ChangePickVehicleBean> list = data.getVehicleList();
        vehicleList = list;
        List result = new ArrayList();
        if (list == null || list.isEmpty()) {
            listVisibility.hide();
            emptyVisibility.show();
        } else {
            listVisibility.show();
            emptyVisibility.hide();
            for (ChangePickVehicleBean bean : list) {
                result.add(new ChangePickVehicleItemViewModel(ChangePickVehicleListViewModel.this, bean));
            }
        }
        // An empty list is still published, so the adapter drops rows left from an earlier
        // response.
        items.setValue(result);
        refreshSelectionState();
    }

    /**
     * Fetches the person list, then opens the dialog with that result, the source and request
     * entries built from the current selection at that moment. The callback removes itself even
     * when the result is null, in which case no dialog appears. It needs an attached activity for
     * the fragment manager.
     */
    public void showPickPersonDialog() {
        model.personListResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AuthorVehiclePersonListResult data = model.personListResult.get();
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY", data);
                    bundle.putInt("CHANGE_PICK_VEHICLE_SOURCE", pickSource);
                    // The cast works because buildPickerRequests returns an ArrayList.
                    bundle.putSerializable("BATCH_CHANGE_PICKER_LIST", (Serializable) buildPickerRequests());
                    PickPersonDialog dialog = new PickPersonDialog();
                    dialog.setArguments(bundle);
                    dialog.showDialog(getActivity().getSupportFragmentManager());
                }
                model.personListResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadPersonList();
    }

    public void loadVehicleList() {
        model.changePickListResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clears old selections before the new list replaces the beans they refer to.
                selectedList.clear();
                applyVehicleList(model.changePickListResponse.get());
                model.changePickListResponse.removeOnPropertyChangedCallback(null);
            }
        });
        model.loadChangePickList(pickTag, personId);
    }

    /**
     * Reads the bean's own selected flag, so the item must update it before calling. The contains
     * check stops a repeated call from counting a vehicle twice.
     */
    public void onVehicleSelectionChanged(ChangePickVehicleBean vehicle) {
        if (vehicle.getSelected()) {
            if (!selectedList.contains(vehicle)) {
                selectedList.add(vehicle);
            }
        } else {
            selectedList.remove(vehicle);
        }
        refreshSelectionState();
    }

    public void parseArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Missing keys fall back to 0 for the ints and null for the person id.
        pickSource = bundle.getInt("CHANGE_PICK_VEHICLE_SOURCE");
        pickTag = bundle.getInt("CHANGE_PICK_VEHICLE_TAG");
        personId = bundle.getString("CHANGE_PICK_VEHICLE_PERSON_ID");

        // The list is loaded only once, on the first arguments with tag 1.
        if (pickTag == 1 && firstLoad) {
            firstLoad = false;
            loadVehicleList();
        }

        // Source 1 uses the change-pick-person title, and every other source uses the confirm
        // title.
        titleText.setValue(getString(pickSource == 1 ? R.string.change_pick_person : R.string.confirm));
    }
}
