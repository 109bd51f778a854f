/*
 * Base binding for a row with two text labels, one of them a MiddleBlackTextView, and a protected
 * CollectClearAllItemViewModel slot. A subclass resolves the views and passes them with its
 * observer slot count to the constructor, which stores them unchanged.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.collection.viewmodels.CollectClearAllItemViewModel;

public abstract class ItemCollectVehicleListClearOnekeyBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearLabel;
    @NonNull
    public final MiddleBlackTextView clearAllLabel;
    /**
     * Unassigned here; a subclass is expected to set it when the variable is bound.
     */
    protected CollectClearAllItemViewModel viewModel;

    protected ItemCollectVehicleListClearOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearLabel, MiddleBlackTextView clearAllLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearLabel = clearLabel;
        this.clearAllLabel = clearAllLabel;
    }
}
