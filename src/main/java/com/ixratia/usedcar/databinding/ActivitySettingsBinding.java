/*
 * Declares the settings screen's binding: final references to eight clickable rows, a logout
 * button, a version text and a container layout, plus the SettingViewModel that a subclass binds
 * to them. The subclass hands the views to the constructor, which forwards the root and the
 * observed-field count to ViewDataBinding and stores each view.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.viewmodels.SettingViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setSettingViewModel and read at the start of each bind pass. It
     * may be null.
     */
    protected SettingViewModel mViewModel;
    @NonNull
    public final RelativeLayout firstItemLayout;
    @NonNull
    public final RelativeLayout secondItemLayout;
    @NonNull
    public final RelativeLayout thirdItemLayout;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final RelativeLayout fourthItemLayout;
    @NonNull
    public final RelativeLayout fifthItemLayout;
    @NonNull
    public final RelativeLayout sixthItemLayout;
    @NonNull
    public final LinearLayout settingFirstLayout;
    @NonNull
    public final RelativeLayout seventhItemLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout eighthItemLayout;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observer slots. The views are
     * stored in argument order, so a subclass must pass them in exactly this sequence.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout firstItemLayout, RelativeLayout secondItemLayout, RelativeLayout thirdItemLayout
            , Button logoutButton, RelativeLayout fourthItemLayout, RelativeLayout fifthItemLayout, RelativeLayout sixthItemLayout
            , LinearLayout settingFirstLayout, RelativeLayout seventhItemLayout, TextView versionText, RelativeLayout eighthItemLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.logoutButton = logoutButton;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
        this.sixthItemLayout = sixthItemLayout;
        this.settingFirstLayout = settingFirstLayout;
        this.seventhItemLayout = seventhItemLayout;
        this.versionText = versionText;
        this.eighthItemLayout = eighthItemLayout;
    }
}
