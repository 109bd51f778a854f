/*
 * Abstract base that exposes the item's views as public final fields and holds the
 * AuthorVehiclePersonItemViewModel that the subclass binds. The views stay reachable directly from
 * code that holds the binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.mine.order.AuthorVehiclePersonItemViewModel;

import com.ixratia.usedcar.base.widget.leftdelete.FrontLayout;
import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;
import com.ixratia.usedcar.mine.view.AuthorVehiclePersonView;

public abstract class ItemAuthorVehiclePersonBinding extends ViewDataBinding {

    public final Button deleteButton;
    public final Button editButton;
    public final FrontLayout frontLayout;
    public final AuthorVehiclePersonView vehiclePersonView;
    /**
     * Written by the subclass's setViewModel and read there when bindings run.
     */
    protected AuthorVehiclePersonItemViewModel mViewModel;
    public final RelativeLayout rootLayout;
    public final SwipeLayout swipeLayout;

    /**
     * The subclass supplies each view already cast from its mapped bindings array. This
     * constructor only stores them, so the parameter order is the order the subclass must pass.
     */
    protected ItemAuthorVehiclePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteButton, Button editButton, FrontLayout frontLayout, AuthorVehiclePersonView vehiclePersonView, RelativeLayout rootLayout, SwipeLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.frontLayout = frontLayout;
        this.vehiclePersonView = vehiclePersonView;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
    }
}
