/*
 * Declares the CategoryItem variable that ItemHomeBrandSlognLayoutBindingImpl binds into its title
 * text and icon visibility.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.home.viewmodels.CategoryItem;

public abstract class ItemHomeBrandSlognLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CategoryItem viewModel;

    protected ItemHomeBrandSlognLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
