/*
 * Declares the abstract binding for a screen built from a submit button, an empty-state layout and
 * icon, a list and a bottom layout; the subclass passes these views into the constructor and keeps
 * the view model field current as it rebinds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.AuthorVehiclePersonViewModel;

public abstract class ActivityAuthorVehiclePersonBinding extends ViewDataBinding {
    public final Button submitButton;
    public final RelativeLayout emptyLayout;
    public final ImageView iconEmpty;
    public final RecyclerView recyclerView;
    public final RelativeLayout bottomLayout;
    /**
     * Assigned by the subclass's setViewModel, which also marks the binding dirty; nothing in this
     * class reads it.
     */
    protected AuthorVehiclePersonViewModel viewModel;

    protected ActivityAuthorVehiclePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, RelativeLayout emptyLayout, ImageView iconEmpty, RecyclerView recyclerView, RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emptyLayout = emptyLayout;
        this.iconEmpty = iconEmpty;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }

}
