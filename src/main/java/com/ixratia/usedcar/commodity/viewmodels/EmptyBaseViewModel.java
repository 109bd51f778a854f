package com.ixratia.usedcar.commodity.viewmodels;

import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel2;

/**
 * Passes a null parent, so subclasses must not use the model field.
 */
public abstract class EmptyBaseViewModel extends BaseViewModel2 {

    protected EmptyBaseViewModel() {
        super(null);
    }

}
