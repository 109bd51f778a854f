package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nps.viewmodel.RecommendScoreItemViewModel;

/**
 * Base binding for the NPS score item; subclasses keep the bound RecommendScoreItemViewModel in item.
 */
public abstract class ItemRecommendNpsScoreInfoBinding extends ViewDataBinding {

    protected RecommendScoreItemViewModel item;

    protected ItemRecommendNpsScoreInfoBinding(Object dataBindingComponent, View root, int localFieldCount
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
