/*
 * Declares the shopping guide screen's binding: the root FrameLayout, the bindings of four
 * included guide layouts, and a ShoppingGuideViewModel for a subclass to bind. The constructor
 * forwards the root and the observed-field count to ViewDataBinding and stores the rest.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel;

public abstract class ActivityShoppingGuideBinding extends ViewDataBinding {
    /**
     * Holds the view model a subclass binds; it may be null until set.
     */
    protected ShoppingGuideViewModel mViewModel;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final IncludeShoppingCartGuide01Binding guide01Include;
    @NonNull
    public final IncludeShoppingCartGuide02Binding guide02Include;
    @NonNull
    public final IncludeShoppingCartGuide03Binding guide03Include;
    @NonNull
    public final IncludeShoppingCartGuide04Binding guide04Include;

    /**
     * The included guides arrive as their own binding objects, so a caller reaches their views
     * through guide01Include and the others rather than through fields of this class.
     */
    protected ActivityShoppingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootFrame, IncludeShoppingCartGuide01Binding guide01Include
            , IncludeShoppingCartGuide02Binding guide02Include, IncludeShoppingCartGuide03Binding guide03Include
            , IncludeShoppingCartGuide04Binding guide04Include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.guide01Include = guide01Include;
        this.guide02Include = guide02Include;
        this.guide03Include = guide03Include;
        this.guide04Include = guide04Include;
    }
}
