/*
 * The constructor fixes both views for the binding's lifetime, and
 * FragmentAuctionDepositRecordListLayoutBindingImpl decides each one's visibility from the view
 * model's visibility LiveData.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.DepositRecordListViewModel;

/**
 * 布局 fragment_auction_deposit_record_list_layout 的绑定：记录列表与空页，变量为 DepositRecordListViewModel。
 */
public abstract class FragmentAuctionDepositRecordListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recordList;

    @Bindable
    protected DepositRecordListViewModel mViewModel;

    protected FragmentAuctionDepositRecordListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            TextView emptyText, RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recordList = recordList;
    }

    public abstract void setViewModel(@Nullable DepositRecordListViewModel viewModel);

    @Nullable
    public DepositRecordListViewModel getViewModel() {
        return mViewModel;
    }
}
