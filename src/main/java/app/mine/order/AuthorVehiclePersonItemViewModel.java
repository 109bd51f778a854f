/*
 * Backs one row in a list of vehicle-authorised persons. The row exposes the person through
 * personData and offers three commands. edit and delete pass the stored person to the parent view
 * model's editPerson and confirmDelete, and blankCommand runs an empty action.
 */
package app.mine.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;
import com.ixratia.usedcar.mine.viewmodels.AuthorVehiclePersonViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class AuthorVehiclePersonItemViewModel extends ItemViewModel {

    //条目数据
    public MutableLiveData<AuthorVehiclePersonItem> personData = new MutableLiveData<>();
    public BindingCommand editCommand;
    public BindingCommand deleteCommand;
    public BindingCommand blankCommand;

    /**
     * Kept beside personData so edit and delete always pass the bean given at construction,
     * whatever personData later holds.
     */
    private AuthorVehiclePersonItem person;


    public AuthorVehiclePersonItemViewModel(@NonNull AuthorVehiclePersonViewModel viewModel, AuthorVehiclePersonItem person) {
        super(viewModel);
        editCommand = new BindingCommand(() -> edit());
        deleteCommand = new BindingCommand(() -> delete());
        blankCommand = new BindingCommand(() -> AuthorVehiclePersonItemViewModel.doNothing());
        this.person = person;
        personData.setValue(person);
    }

    private static void doNothing() {

    }

    private void edit() {
        ((AuthorVehiclePersonViewModel) viewModel).editPerson(person);
    }

    private void delete() {
        ((AuthorVehiclePersonViewModel) viewModel).confirmDelete(person);
    }
}
