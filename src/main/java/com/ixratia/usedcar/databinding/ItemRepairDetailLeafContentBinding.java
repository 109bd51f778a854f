package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import repairitems.RepairDetailLeafModel;

/**
 * Base binding for a repair leaf row with an icon; subclasses keep the RepairDetailLeafModel in
 * item.
 */
public abstract class ItemRepairDetailLeafContentBinding extends ViewDataBinding {

    public final ImageView icon;

    protected RepairDetailLeafModel item;

    protected ItemRepairDetailLeafContentBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView icon
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
