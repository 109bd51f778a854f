/*
 * Keeps the views of one related-member row: name, mobile and credential texts, a delete control
 * and two images, bound to a MemberListItemViewModel stored as item. Unlike the sibling bindings,
 * the variable is named item, so the accessors are setItem and getItem rather than setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.userProfile.company.viewmodels.MemberListItemViewModel;

/**
 * Binding of layout item_relation_member; the Impl fills its views and variables.
 */
public abstract class ItemRelationMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView view2;

    /**
     * deleteButton is a TextView, not a Button, so only TextView methods compile on it.
     */
    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView customerMobileView;

    @NonNull
    public final TextView nameTitleTv;

    @NonNull
    public final TextView credentialsNoView;

    @NonNull
    public final TextView phoneTitleTv;

    @NonNull
    public final TextView customerNameView;

    @NonNull
    public final ImageView eyeIcon;

    @Bindable
    protected MemberListItemViewModel item;

    /**
     * Eight views follow in field order. Six of them are TextView, so their relative order must
     * match the fields exactly.
     */
    protected ItemRelationMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView view2, TextView deleteButton, TextView customerMobileView, TextView nameTitleTv, TextView credentialsNoView, TextView phoneTitleTv, TextView customerNameView, ImageView eyeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
        this.deleteButton = deleteButton;
        this.customerMobileView = customerMobileView;
        this.nameTitleTv = nameTitleTv;
        this.credentialsNoView = credentialsNoView;
        this.phoneTitleTv = phoneTitleTv;
        this.customerNameView = customerNameView;
        this.eyeIcon = eyeIcon;
    }

    public abstract void setItem(@Nullable MemberListItemViewModel item);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public MemberListItemViewModel getItem() {
        return item;
    }
}
