/*
 * Declares the binding type for a satisfaction NPS dialog, holding three views from the layout and
 * a SatisfactionNpsViewModel field; the local field count passes straight through to
 * ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSatisfactionNpsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.core.widget.NestedScrollView rootScrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    /**
     * Protected so a subclass can store and read the bound model; nothing here assigns it, so it
     * stays null.
     */
    protected com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel mViewModel;
    protected DialogSatisfactionNpsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.core.widget.NestedScrollView rootScrollView
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.rootScrollView = rootScrollView;
        this.titleLayout = titleLayout;
    }
}
