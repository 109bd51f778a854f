/*
 * Holds the two RecyclerView references and the view-model field for the repair list screen; the
 * subclass fills them from mapBindings and binds them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;

public abstract class FragmentRepairDisplayListBinding extends ViewDataBinding {

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;


    /**
     * Set by the subclass's setViewModel and read once per binding pass; it may be null.
     */
    protected FirstLevelFragmentViewModel viewModel;

    protected FragmentRepairDisplayListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

}
