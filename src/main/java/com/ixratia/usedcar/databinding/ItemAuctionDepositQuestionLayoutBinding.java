/*
 * Declares the views of a deposit FAQ entry as public final fields: a question label and an answer
 * label. It also holds a nullable AuctionDepositItemViewModel slot, which the subclass sets
 * through setViewModel and getViewModel reads back.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.mine.order.AuctionDepositItemViewModel;

/**
 * 保证金常见问题条目：问题与解答。
 */
public abstract class ItemAuctionDepositQuestionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionTv;

    @NonNull
    public final TextView answerTv;

    protected AuctionDepositItemViewModel viewModel;

    protected ItemAuctionDepositQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionTv, TextView answerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionTv = questionTv;
        this.answerTv = answerTv;
    }

    public abstract void setViewModel(@Nullable AuctionDepositItemViewModel viewModel);

    @Nullable
    public AuctionDepositItemViewModel getViewModel() {
        return viewModel;
    }
}
