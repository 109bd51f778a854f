/*
 * Abstract base for the NPS reason item binding: it keeps only an NpsReasonItemViewModel
 * reference, declares no view fields, and passes the local field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nps.viewmodel.NpsReasonItemViewModel;

public abstract class ItemStatisfactionNpsReasonInfoBinding extends ViewDataBinding {

    protected NpsReasonItemViewModel mViewModel;

    protected ItemStatisfactionNpsReasonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
