package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.base.widget.EditTextWithDel;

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

    protected ActivityIdentityCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithDel editName, EditTextWithDel editIdCard, TextView dateValid, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.editIdCard = editIdCard;
        this.dateValid = dateValid;
        this.btnNext = btnNext;
    }
}
