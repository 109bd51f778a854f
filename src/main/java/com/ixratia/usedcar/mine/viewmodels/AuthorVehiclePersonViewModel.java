/*
 * Manages a list of persons: it loads the list from the model, wraps each entry in an item view
 * model and restyles the add button. It checks qualification before opening the add/edit screen,
 * and it asks for confirmation before deleting and reloading. Every model call here attaches a
 * callback to one model observable, starts the request, and detaches the callback after the first
 * change. listResult holds the last loaded result, and editing and the introduction dialog do
 * nothing while it is null.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonCheckResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.models.AuthorVehiclePersonModel;
import com.ixratia.usedcar.mine.ui.AddAlterAuthorVehiclePersonActivity;
import com.ixratia.usedcar.mine.ui.dialog.IntroduceAuthorVehiclePersonDialog;
import com.ixratia.zpack.core.BR;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import app.dialog.CommonDialog;

import app.mine.order.AuthorVehiclePersonItemViewModel;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import dialogs.DialogHelper;

import observables.BindingCommand;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthorVehiclePersonViewModel extends BaseViewModel<AuthorVehiclePersonModel> {

    public MutableLiveData<Drawable> buttonBackground = new MutableLiveData<>();

    public MutableLiveData<Integer> buttonTextColor = new MutableLiveData<>();

    public MutableLiveData<String> buttonText = new MutableLiveData<>();

    public MutableLiveData<List<AuthorVehiclePersonItemViewModel>> personList = new MutableLiveData<>();

    /**
     * Starts as VISIBLE, is posted GONE when a load begins, and is set back to VISIBLE only when
     * the loaded member list is empty and non-null.
     */
    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>();

    public BindingCommand addCommand;

    public ItemBinding<ItemViewModel> itemBinding;

    public PersonEvents events;

    /**
     * Last result from loadPersons, also handed whole to the edit screen and the introduction
     * dialog; it is null until the first load completes.
     */
    public AuthorVehiclePersonListResult listResult;

    public AuthorVehiclePersonViewModel(Application application, AuthorVehiclePersonModel authorVehiclePersonModel) {
        super(application, authorVehiclePersonModel);

        this.addCommand = new BindingCommand<>(() -> {
            checkQualification();
        });

        // Every item uses the same layout bound to BR.viewModel, whatever its position.
        this.itemBinding = ItemBinding.of(((ItemBinding itemBinding, int position, ItemViewModel item) -> {
            itemBinding.set(BR.viewModel, R.layout.item_author_vehicle_person);
        }));

        this.events = new PersonEvents();
        listVisibility.setValue(View.VISIBLE);
    }

    /**
     * The callback is attached before the check starts so the result cannot be missed; it passes
     * whatever the model holds to handleCheckResult and then detaches, even for a null result.
     */
    private void checkQualification() {
        model.checkResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AuthorVehiclePersonCheckResult result = (AuthorVehiclePersonCheckResult) model.checkResult.get();
                handleCheckResult(result);
                model.checkResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.checkOperate(1,null,null);
    }

    /**
     * Routes by result code: 0 opens the edit screen with no item, 1 calls
     * showCertifyDialogWithRedirect with 0, and codes 4 and 5 share the call with 1. Any other
     * code toasts its message when that message is non-empty. A null result does nothing.
     */
    private void handleCheckResult(AuthorVehiclePersonCheckResult result) {
        if (result != null) {
            switch (result.getResult()) {
                case 0:
                    editPerson(null);
                    break;
                case 1:
                    DialogHelper.showCertifyDialogWithRedirect(getActivity(), result.getResultMsg(), 0, false);
                    break;
                case 4:
                case 5:
                    DialogHelper.showCertifyDialogWithRedirect(getActivity(), result.getResultMsg(), 1, false);
                    break;
                default:
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        toast(result.getResultMsg());
                    }
                    break;
            }
        }
    }

    /**
     * The list reloads on any change of deleteResponse, without looking at its content.
     */
    public void deletePerson(String pickPersonId) {
        model.deleteResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadPersons();
                model.deleteResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.deletePerson(pickPersonId);
    }

    /**
     * handleCheckResult passes a null item here; the refresh event fires before the screen opens,
     * and its result comes back under request code 1006.
     */
    public void editPerson(AuthorVehiclePersonItem item) {
        if (listResult != null) {
            events.refresh.call();
            Bundle bundle = new Bundle();
            bundle.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY", listResult);
            bundle.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ITEM_ENTITY", item);
            startActivityForResult(AddAlterAuthorVehiclePersonActivity.class, bundle, 1006);
        }
    }

    public void loadPersons() {
        // postValue applies GONE later on the main thread rather than at once.
        listVisibility.postValue(View.GONE);

        model.personList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The existing list instance is cleared and refilled rather than replaced, so the
                // same object is set back into personList.
                List<AuthorVehiclePersonItemViewModel> persons = personList.getValue();
                if (persons == null) {
                    persons = new ArrayList<>();
                } else {
                    persons.clear();
                }
                events.refresh.call();
                listResult = (AuthorVehiclePersonListResult) model.personList.get();
                // An empty member list gets the empty-list styling in updateButtons, while a null
                // one leaves the button and visibility unchanged.
                List<AuthorVehiclePersonItem> pickUpMemberList = listResult.getPickUpMemberList();
                if (!ListUtils.isListEmpty(pickUpMemberList)) {
                    for (AuthorVehiclePersonItem item : pickUpMemberList) {
                        persons.add(new AuthorVehiclePersonItemViewModel(AuthorVehiclePersonViewModel.this, item));
                    }
                }
                personList.setValue(persons);
                updateButtons();
                model.personList.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadPersonList(1);
    }

    /**
     * Both branches set the same text and text colour; only the background drawable differs, and
     * only the empty branch makes listVisibility VISIBLE. Nothing changes when listResult or its
     * member list is null.
     */
    public void updateButtons() {
        if (listResult != null && listResult.getPickUpMemberList() != null) {
            if (listResult.getPickUpMemberList().size() > 0) {
                buttonText.setValue(getString(R.string.author_vehicle_person_add_button_text));
                buttonBackground.setValue(getDrawable(R.drawable.button_yellow_normal_rectangle_new_bg));
                buttonTextColor.setValue(getColor(R.color.color_333333));
            } else {
                buttonText.setValue(getString(R.string.author_vehicle_person_add_button_text));
                buttonBackground.setValue(getDrawable(R.drawable.button_yellow_rectangle_new_bg));
                buttonTextColor.setValue(getColor(R.color.color_333333));
                listVisibility.setValue(View.VISIBLE);
            }
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons. The
     * positive button deletes by the item's id, which leads to a reload.
     */
    public void confirmDelete(AuthorVehiclePersonItem item) {
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.author_vehicle_person_delete_confirm_title))
            .setMessage(getString(R.string.author_vehicle_person_delete_confirm_message))
            .setNegativeButton(getString(R.string.author_vehicle_person_delete_confirm_left_button), (dialog, which) -> {
                dialog.dismiss();
            })
            .setPositiveButton(getString(R.string.author_vehicle_person_delete_confirm_right_button), (dialog, which) -> {
                deletePerson(item.getPickPersonId());
                dialog.dismiss();
            });
        CommonDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Passes the whole last list result to the introduction dialog, which is shown through the
     * activity's support fragment manager.
     */
    public void showIntroduce() {
        if (listResult != null) {
            IntroduceAuthorVehiclePersonDialog dialog = new IntroduceAuthorVehiclePersonDialog();
            Bundle args = new Bundle();
            args.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY", listResult);
            dialog.setArguments(args);
            dialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }

    public static class PersonEvents {
        public SingleLiveEvent<Void> refresh = new SingleLiveEvent<>();
    }
}
