/*
 * Minimal view model whose only behavior is a bound command that closes the screen.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.models.MineSecondaryModel;

import observables.BindingCommand;

public class ChangePikerViewModel extends BaseViewModel<MineSecondaryModel> {
    public ChangePikerViewModel(Application application, MineSecondaryModel model) {
        super(application, model);
    }

    public BindingCommand finishCommand = new BindingCommand(() -> {
        finish();
    });
}
