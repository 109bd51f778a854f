/*
 * A list row with itemType 3 whose confirm command asks the parent PackageSourceViewModel to load
 * the package list again.
 */
package jalmeren;

import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class PackageSourceActionViewModel extends ItemViewModel<PackageSourceViewModel> {
    public BindingCommand confirmCommand;

    public PackageSourceActionViewModel(PackageSourceViewModel viewModel) {
        super(viewModel);
        confirmCommand = new BindingCommand(this::onConfirm);
        this.itemType = 3;
    }

    /**
     * Holds no state of its own; all loading is done by the parent view model.
     */
    private void onConfirm(){
        this.viewModel.loadPackageList();
    }
}
