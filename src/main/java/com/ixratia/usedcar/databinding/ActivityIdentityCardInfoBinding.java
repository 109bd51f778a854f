/*
 * Gives typed access to the identity-card info page: name and card-number inputs, a validity-date
 * text, a next-step text, a number keyboard, and the header binding named imgLeft. The header is a
 * nested binding rather than a view, and every field is set once by the subclass constructor.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.base.widget.NumberKeyboardView;

/**
 * 身份证信息确认页：姓名、身份证号、有效期与下一步（IdentityCardInfoActivity 使用）。
 */
public abstract class ActivityIdentityCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithDel editName;

    @NonNull
    public final EditTextWithDel editIdCard;

    @NonNull
    public final TextView dateValid;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ActivityHeaderLayoutBinding imgLeft;

    @NonNull
    public final NumberKeyboardView keyboard;

    /**
     * Parameter order matches the fields, with the header binding fifth; the subclass passes slot
     * 5 in that position.
     */
    protected ActivityIdentityCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithDel editName, EditTextWithDel editIdCard, TextView dateValid, TextView btnNext, ActivityHeaderLayoutBinding imgLeft, NumberKeyboardView keyboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.editIdCard = editIdCard;
        this.dateValid = dateValid;
        this.btnNext = btnNext;
        this.imgLeft = imgLeft;
        this.keyboard = keyboard;
    }
}
