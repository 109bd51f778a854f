/*
 * Declares the abstract binding for a city section header. It keeps the SectionTitleViewModel and
 * exposes one title TextView, which its constructor receives and stores.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import city.SectionTitleViewModel;

public abstract class ItemCitySectionBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected SectionTitleViewModel mViewModel;
    @NonNull
    public final android.widget.TextView title;

    protected ItemCitySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
