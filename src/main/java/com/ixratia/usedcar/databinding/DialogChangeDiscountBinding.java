/*
 * Base binding for the change-discount dialog layout: keeps four view references and the protected
 * ChangeDiscountDialogViewModel the concrete binding reads.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;

public abstract class DialogChangeDiscountBinding extends ViewDataBinding 
{

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout bottomLayout;


    /**
     * The parameters arrive in a different order (bottomLl first) from the field assignments, and
     * that order must match the concrete binding's casts.
     */
    protected DialogChangeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLl, RelativeLayout contentRl, RecyclerView recyclerView,
        LinearLayout headerLl) 
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLl;
        this.contentLayout = contentRl;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLl;
    }

    /**
     * Set by the concrete binding's setViewModel; may be null.
     */
    @Nullable
    protected ChangeDiscountDialogViewModel viewModel;

}
