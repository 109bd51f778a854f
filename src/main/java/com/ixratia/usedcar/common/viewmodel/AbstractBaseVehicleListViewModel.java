/*
 * Base view model for vehicle lists, generic over its model, where subclasses must implement
 * loadData and may override the empty onSelectedItem hook.
 */
package com.ixratia.usedcar.common.viewmodel;

import android.app.Application;

import app.viewmodel2.BaseModel;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.home.bean.SelectedItemBean;

public abstract class AbstractBaseVehicleListViewModel<M extends BaseModel> extends BaseViewModel<M> {

    int pageSize = 20;

    /**
     * stateIdle and stateInitial share 0, so the two cannot be told apart by value.
     */
    int stateIdle = 0;
    int stateLoading = 1;
    int stateSuccess = 2;
    int stateEmpty = 3;
    int stateError = 4;
    int stateInitial = 0;


    public AbstractBaseVehicleListViewModel(Application application, M model ) {
        super(application, model );
    }

    public abstract void loadData();

    public void onSelectedItem(SelectedItemBean itemBean) {}



}
