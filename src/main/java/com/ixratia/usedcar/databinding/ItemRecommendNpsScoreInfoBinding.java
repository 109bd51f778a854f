package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import npsviewmodels.ScoreInfoViewModel;

/**
 * Base binding for the NPS score item; subclasses keep the bound ScoreInfoViewModel in item.
 */
public abstract class ItemRecommendNpsScoreInfoBinding extends ViewDataBinding {

    protected ScoreInfoViewModel item;

    protected ItemRecommendNpsScoreInfoBinding(Object dataBindingComponent, View root, int localFieldCount
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
