/*
 * Holds final references to the rebate screen's views: title and amount TextView pairs for the
 * total, available and frozen sums, plus one Button. No model variable is declared, so amounts
 * must be set on these views directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_rebate_layout; the Impl fills its views and variables.
 */
public abstract class ActivityRebateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView availableMoneyTitle;

    @NonNull
    public final TextView availableMoneyTv;

    @NonNull
    public final Button backMainPageUserBtn;

    @NonNull
    public final TextView frozenMoneyTitle;

    @NonNull
    public final TextView frozenMoneyTv;

    @NonNull
    public final TextView totalMoneyTitle;

    @NonNull
    public final TextView totalMoneyTv;

    /**
     * Arguments are positional, and six TextView parameters sit side by side. Swapping two of them
     * in a call would still compile but would show a sum under the wrong title.
     */
    protected ActivityRebateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView availableMoneyTitle, TextView availableMoneyTv, Button backMainPageUserBtn, TextView frozenMoneyTitle, TextView frozenMoneyTv, TextView totalMoneyTitle, TextView totalMoneyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableMoneyTitle = availableMoneyTitle;
        this.availableMoneyTv = availableMoneyTv;
        this.backMainPageUserBtn = backMainPageUserBtn;
        this.frozenMoneyTitle = frozenMoneyTitle;
        this.frozenMoneyTv = frozenMoneyTv;
        this.totalMoneyTitle = totalMoneyTitle;
        this.totalMoneyTv = totalMoneyTv;
    }
}
