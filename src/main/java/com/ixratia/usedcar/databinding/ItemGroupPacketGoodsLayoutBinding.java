/*
 * Abstract binding for a goods item layout that holds its GoodsItemViewModel in mViewModel; the
 * Impl subclass sets that field and binds it to the views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.groupdetail.GoodsItemViewModel;

public abstract class ItemGroupPacketGoodsLayoutBinding extends ViewDataBinding {

    protected GoodsItemViewModel mViewModel;

    protected ItemGroupPacketGoodsLayoutBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
