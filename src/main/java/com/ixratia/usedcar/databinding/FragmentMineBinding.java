/*
 * Holds final references to the mine screen's sixteen views and its MineViewModel variable. The
 * variable field is mViewModel, yet its accessors are setMineViewModel and getMineViewModel, so
 * callers use those names. Views are fixed at construction, while storing a new view model is left
 * to the concrete subclass's setter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.viewmodels.MineViewModel;

/**
 * Binding of layout fragment_mine; the Impl fills its views and variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aboutOursLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView customSign;

    @NonNull
    public final RelativeLayout quickMakeCallLayout;

    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final RelativeLayout quickMakeCallOnLongLayout;

    @NonNull
    public final RelativeLayout quickWayLayout;

    /**
     * redirectLayout is the only FrameLayout; the other twelve layout rows are RelativeLayout.
     */
    @NonNull
    public final FrameLayout redirectLayout;

    @NonNull
    public final RelativeLayout joinUsLayout;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final RelativeLayout view8;

    @NonNull
    public final RelativeLayout smoothHelpLayout;

    @NonNull
    public final RelativeLayout view7;

    @NonNull
    public final RelativeLayout othersLayout;

    @NonNull
    public final TextView valueTextView;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Twelve RelativeLayout parameters share a type, so passing them out of order compiles but
     * binds the wrong rows; _localFieldCount is forwarded to ViewDataBinding, which sizes its
     * observer slots from it.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aboutOursLayout, TextView titleText, ImageView customSign, RelativeLayout quickMakeCallLayout, RelativeLayout helpLayout, RelativeLayout quickMakeCallOnLongLayout, RelativeLayout quickWayLayout, FrameLayout redirectLayout, RelativeLayout joinUsLayout, RelativeLayout moreLayout, RelativeLayout settingLayout, RelativeLayout view8, RelativeLayout smoothHelpLayout, RelativeLayout view7, RelativeLayout othersLayout, TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutOursLayout = aboutOursLayout;
        this.titleText = titleText;
        this.customSign = customSign;
        this.quickMakeCallLayout = quickMakeCallLayout;
        this.helpLayout = helpLayout;
        this.quickMakeCallOnLongLayout = quickMakeCallOnLongLayout;
        this.quickWayLayout = quickWayLayout;
        this.redirectLayout = redirectLayout;
        this.joinUsLayout = joinUsLayout;
        this.moreLayout = moreLayout;
        this.settingLayout = settingLayout;
        this.view8 = view8;
        this.smoothHelpLayout = smoothHelpLayout;
        this.view7 = view7;
        this.othersLayout = othersLayout;
        this.valueTextView = valueTextView;
    }

    /**
     * Abstract: storing the value and any rebind are left to the concrete subclass.
     */
    public abstract void setMineViewModel(@Nullable MineViewModel mViewModel);

    /**
     * Returns the last value set, or null before any call.
     */
    @Nullable
    public MineViewModel getMineViewModel() {
        return mViewModel;
    }
}
