/*
 * Abstract BaseViewModel base whose constructor passes a null parent model.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

public abstract class EmptyBaseViewModel extends BaseViewModel {

    protected EmptyBaseViewModel() {
        super(null);
    }

}
