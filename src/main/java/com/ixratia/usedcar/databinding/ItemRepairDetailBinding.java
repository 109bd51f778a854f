package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import repairitems.RepairDetailItemViewModel;

/**
 * Base binding for a repair detail item: a title and a nested list. The concrete class keeps the
 * RepairDetailItemViewModel in item.
 */
public abstract class ItemRepairDetailBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;

    protected RepairDetailItemViewModel item;

    /**
     * title and recyclerView come from the view indexes chosen by the Impl constructor, 1 and 2.
     */
    protected ItemRepairDetailBinding(Object dataBindingComponent, View root, int localFieldCount, TextView title, RecyclerView recyclerView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }
}
