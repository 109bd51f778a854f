/*
 * Holds the confirm-order detail screen's nine views as public final fields, assigned once in the
 * constructor from arguments a subclass supplies. It also keeps a ConfirmOrderDetailViewModel
 * reference marked @Bindable that subclasses can read.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;

public abstract class ActivityConfirmOrderDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView fourthTextView;
    @Bindable
    protected ConfirmOrderDetailViewModel viewModel;
    /**
     * The views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence. The observable slot count goes unchanged to ViewDataBinding.
     */
    protected ActivityConfirmOrderDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleTextView, RecyclerView recyclerView, LinearLayout containerLayout
        , TextView firstTextView, TextView secondTextView, TextView thirdTextView, RelativeLayout bottomLayout, TextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.bottomLayout = bottomLayout;
        this.fourthTextView = fourthTextView;
    }
}
