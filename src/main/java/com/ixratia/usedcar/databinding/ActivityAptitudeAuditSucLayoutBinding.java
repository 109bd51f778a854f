/*
 * Holds final references to the six views of the audit-passed screen and nothing more. There are
 * no variables and no getters, so the screen's own code fills these views directly. The Impl looks
 * the views up and passes them in through the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 资质审核通过页：等级图标、等级、名称、地址与审核日期（AptitudeAuditDoneActivity 按 id 取用）。
 */
public abstract class ActivityAptitudeAuditSucLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aptitudeLayout;

    @NonNull
    public final ImageView aptitudeGradeIv;

    @NonNull
    public final TextView aptitudeUserLevel;

    @NonNull
    public final TextView aptitudeUserName;

    @NonNull
    public final TextView aptitudeUserAddress;

    @NonNull
    public final TextView aptitudeAuditDate;

    /**
     * _localFieldCount is passed on unchanged; the Impl passes 0 because this layout observes
     * nothing.
     */
    protected ActivityAptitudeAuditSucLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aptitudeLayout, ImageView aptitudeGradeIv, TextView aptitudeUserLevel, TextView aptitudeUserName, TextView aptitudeUserAddress, TextView aptitudeAuditDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aptitudeLayout = aptitudeLayout;
        this.aptitudeGradeIv = aptitudeGradeIv;
        this.aptitudeUserLevel = aptitudeUserLevel;
        this.aptitudeUserName = aptitudeUserName;
        this.aptitudeUserAddress = aptitudeUserAddress;
        this.aptitudeAuditDate = aptitudeAuditDate;
    }
}
