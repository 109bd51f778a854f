/*
 * Abstract binding base for a bank account layout. It exposes the submit button, its container, a
 * title view and a RecyclerView as final fields assigned once in the constructor, and keeps the
 * current BankViewModel for a subclass to bind.
 */
package com.ixratia.usedcar.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankAccountBinding extends ViewDataBinding {
    public final com.sz.ucar.commonsdk.widget.CommonButton submitButton;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView titleTextView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel mViewModel;
    /**
     * _localFieldCount passes straight to ViewDataBinding and sets how many observed values a
     * subclass may register.
     */
    protected FragmentBankAccountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.sz.ucar.commonsdk.widget.CommonButton submitButton
        , androidx.appcompat.widget.LinearLayoutCompat buttonContainer
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView titleTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.buttonContainer = buttonContainer;
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
    }
}
