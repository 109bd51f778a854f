/*
 * Declares the view references and the view-model field for the relation-member screen; the
 * subclass passes in the views found by mapBindings and does all binding work.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel;

public abstract class FragmentRelationMemberBinding extends ViewDataBinding {

    public final MiddleBlackTextView titleView;

    public final LinearLayoutCompat contentLayout;

    public final TextView emptyTipView;

    public final RecyclerView recyclerView;


    /**
     * Written by the subclass's setViewModel and read once at the start of each binding pass; null
     * is allowed and leaves every bound value at its default.
     */
    protected RelationMemberViewModel viewModel;

    protected FragmentRelationMemberBinding(Object bindingComponent, View root, int localFieldCount
        , MiddleBlackTextView titleView
        , LinearLayoutCompat contentLayout
        , TextView emptyTipView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.emptyTipView = emptyTipView;
        this.recyclerView = recyclerView;
    }

}
