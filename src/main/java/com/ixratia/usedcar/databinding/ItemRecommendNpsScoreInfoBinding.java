package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.RecommendNpsScoreItemViewModel;

/**
 * Base binding for the NPS score item; subclasses keep the bound RecommendNpsScoreItemViewModel in item.
 */
public abstract class ItemRecommendNpsScoreInfoBinding extends ViewDataBinding {

    protected RecommendNpsScoreItemViewModel item;

    protected ItemRecommendNpsScoreInfoBinding(Object dataBindingComponent, View root, int localFieldCount
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
