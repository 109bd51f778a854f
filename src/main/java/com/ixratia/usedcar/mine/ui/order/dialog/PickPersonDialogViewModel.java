/*
 * Drives the pick-up person chooser. initFromBundle reads the order, vehicle, original id card and
 * an optional batch list from the arguments. It builds one row per authorized person plus a
 * trailing add row, preselecting the person matching the original id card or else the default
 * person. Row clicks come back through selectPerson, which keeps a single id card selected and
 * records its ids. goNext then runs a server check for a single change and opens the verify screen
 * on success; in batch mode it opens that screen directly with the batch list.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonCheckResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.ui.AuthorVehiclePersonActivity;
import com.ixratia.usedcar.mine.ui.PickCheckVerifyActivity;
import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import bindingids.BindingIds;
import observables.BindingCommand;
import utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PickPersonDialogViewModel extends BaseViewModel<PickPersonDialogModel> {
    /**
     * Id card of the currently assigned person, from the arguments; goNext compares it with
     * selectedIdCard to see whether anything changed.
     */
    private String originalIdCard;
    private String selectedIdCard;
    private String pickPersonId;
    private String orderId;
    /**
     * Holds -1 when the argument is absent, which blocks requestCheck.
     */
    private long vehicleId;
    public MutableLiveData<List<MultiItemViewModel>> personItems = new MutableLiveData<>();

    public BindingCommand confirmCommand = new BindingCommand(() -> finishDialog());
    public BindingCommand nextCommand = new BindingCommand(() -> goNext());

    /**
     * The layout is chosen per item from its type; see applyItemLayout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> applyItemLayout(itemBinding, position, (MultiItemViewModel) item));
    private int changePickVehicleSource;
    private List batchPickerList = new ArrayList<>();

    /**
     * Set only when a non-empty batch list arrives, and never cleared afterwards.
     */
    private boolean batchMode;

    /**
     * Kept so that a repeated check can detach the previous listener before adding a new one.
     */
    private Observable.OnPropertyChangedCallback checkCallback;

    public PickPersonDialogViewModel(Application application, PickPersonDialogModel model) {
        super(application, model);
    }

    /**
     * 提车人列表
     */
    private AuthorVehiclePersonListResult personListResult;

    /**
     * 根据证件号码返回序号，找不到时返回 -1
     */
    private int indexOfPerson(List<AuthorVehiclePersonItem> persons, String idCard) {
        for (int i = 0; i < persons.size(); i++) {
            if (TextUtils.equals(idCard, persons.get(i).getPickPersonCredentialsNo())) {
                return i;
            }
        }
        return -1;
    }

    private static void applyItemLayout(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // Type 1 is a person row and type 2 the add row; any other type leaves the binding unset.
        int itemType = (Integer) item.getItemType();
        if (1 == itemType) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_dialog_pick_person_nomal);
        } else if (2 == itemType) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_dialog_pick_person_add);
        }
    }

    /**
     * 单台和批量
     */
    private void goNext() {
        if (!batchMode) {
            // In single mode, only a real change (a non-empty selection that differs from the
            // original id card) goes to the server. Choosing the same person, or no one, just
            // closes the dialog. Example: original A with B selected runs requestCheck; original A
            // with A selected closes.
            if (!TextUtils.isEmpty(selectedIdCard) && !TextUtils.equals(originalIdCard, selectedIdCard)) {
                requestCheck();
            } else {
                finish();
            }
        } else {

            // Batch mode skips the server check and passes the chosen person id, the source and
            // the batch list to the verify screen.
            Bundle args = new Bundle();
            args.putString("PICK_PERSON_ID", pickPersonId);
            args.putInt("CHANGE_PICK_VEHICLE_SOURCE", changePickVehicleSource);
            args.putSerializable("BATCH_CHANGE_PICKER_LIST",
                    (Serializable) batchPickerList);

            startActivity(PickCheckVerifyActivity.class, args);
            finish();

        }
    }

    /**
     * 前往授权提车人页面
     */
    public void navigateToAuthorPerson() {
        startActivity(AuthorVehiclePersonActivity.class);
        finish();
    }

    /**
     * 提车人变更校验，通过后进入核验页面
     */
    public void requestCheck() {
        // Needs both an order id and a vehicle id; otherwise nothing happens and the dialog stays
        // open.
        if (!TextUtils.isEmpty(orderId) && vehicleId != -1L) {
            if (checkCallback != null) {
                model.personCheckResult.removeOnPropertyChangedCallback(checkCallback);
            }
            // One-shot listener: it handles the first change of the result field and then removes
            // itself, whatever the outcome.
            checkCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    AuthorVehiclePersonCheckResult result = model.personCheckResult.get();
                    if (result != null) {
                        // On success the verify screen gets the vehicle, person and order ids and
                        // the dialog closes. On failure the server message, if any, is shown and
                        // the dialog stays open so the user can pick again.
                        if (result.isSuccess()) {
                            Bundle args = new Bundle();
                            args.putLong("VEHICLE_ID", vehicleId);
                            args.putString("PICK_PERSON_ID", pickPersonId);
                            args.putString("ORDER_ID", orderId);
                            startActivity(PickCheckVerifyActivity.class, args);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                toast(result.getResultMsg());
                            }
                        }
                    }
                    model.personCheckResult.removeOnPropertyChangedCallback(this);
                }
            };
            // The listener is registered before the request is sent, so the field change from the
            // reply is caught.
            model.personCheckResult.addOnPropertyChangedCallback(checkCallback);
            model.requestPersonCheck(orderId, vehicleId);
        }
    }

    /**
     * 根据传入参数初始化提车人列表
     */
    public void initFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        changePickVehicleSource = bundle.getInt("CHANGE_PICK_VEHICLE_SOURCE");
        // The source and batch list are read before any early return, so batch mode is set even
        // when the person list is missing.
        batchPickerList = (List) bundle
                .getSerializable("BATCH_CHANGE_PICKER_LIST");
        if (batchPickerList != null && batchPickerList.size() > 0) {
            batchMode = true;
        }
        originalIdCard = bundle.getString("PICK_PERSON_ID_CARD");
        orderId = bundle.getString("ORDER_ID");
        // -1 marks a missing vehicle id for requestCheck.
        vehicleId = bundle.getLong("VEHICLE_ID", -1L);
        personListResult = (AuthorVehiclePersonListResult) bundle
                .getSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY");
        // With a missing or empty person list no rows are posted, so personItems stays unset and
        // selectPerson returns at once.
        if (personListResult == null) {
            return;
        }
        List<AuthorVehiclePersonItem> persons = personListResult.getPickUpMemberList();
        if (ListUtils.isListEmpty(persons)) {
            return;
        }
        List<MultiItemViewModel> personItemViewModels = new ArrayList<>();
        int index = indexOfPerson(persons, originalIdCard);
        // When the original id card is found, only that person is selected. selectedIdCard and
        // pickPersonId stay unset here, so confirming without a new pick closes the dialog without
        // a check.
        if (index >= 0) {
            for (int i = 0; i < persons.size(); i++) {
                if (i == index) {
                    persons.get(i).setSelected(true);
                } else {
                    persons.get(i).setSelected(false);
                }
                personItemViewModels.add(new PickPersonItemViewModel(this, persons.get(i)));
            }
        } else {
            // Otherwise every person flagged as default is selected and recorded. If several are
            // flagged, all show as selected but the last one's ids are kept; if none is flagged,
            // nothing is selected.
            for (int i = 0; i < persons.size(); i++) {
                if (persons.get(i).getDefaultPerson()) {
                    persons.get(i).setSelected(true);
                    pickPersonId = persons.get(i).getPickPersonId();
                    selectedIdCard = persons.get(i).getPickPersonCredentialsNo();
                } else {
                    persons.get(i).setSelected(false);
                }
                personItemViewModels.add(new PickPersonItemViewModel(this, persons.get(i)));
            }
        }
        // The add row always goes after all person rows.
        personItemViewModels.add(new PickPersonAddItemViewModel(this));
        personItems.postValue(personItemViewModels);

    }

    /**
     * 选中提车人并记录其证件号码
     *
     * @param item 选择项
     */
    public void selectPerson(AuthorVehiclePersonItem item) {
        List<MultiItemViewModel> personItemViewModels = personItems.getValue();
        if (ListUtils.isListEmpty(personItemViewModels)) {
            return;
        }
        // Rows are matched by id card, not by object, so every row with that id card ends up
        // selected and the last match's ids are recorded.
        for (MultiItemViewModel itemViewModel : personItemViewModels) {
            if (itemViewModel instanceof PickPersonItemViewModel) {
                PickPersonItemViewModel model = (PickPersonItemViewModel) itemViewModel;
                if (model.personItem.getValue() != null) {
                    if (TextUtils.equals(model.personItem.getValue().getPickPersonCredentialsNo(),
                            item.getPickPersonCredentialsNo())) {
                        model.personItem.getValue().setSelected(true);
                        model.selected.setValue(true);
                        selectedIdCard = model.personItem.getValue().getPickPersonCredentialsNo();
                        pickPersonId = model.personItem.getValue().getPickPersonId();
                    } else {
                        model.personItem.getValue().setSelected(false);
                        model.selected.setValue(false);
                    }
                }
            }
        }
        // Reposting the same list notifies list observers after the in-place changes.
        personItems.postValue(personItemViewModels);
    }

    /**
     * 完成弹框
     */
    private void finishDialog() {
        finish();
    }
}
