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
    public final TextView redirectLayout;

    @NonNull
    public final ImageView customSign;

    @NonNull
    public final RelativeLayout titleText;

    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final RelativeLayout quickMakeCallOnLongLayout;

    @NonNull
    public final RelativeLayout levelLayout;

    @NonNull
    public final FrameLayout popupFragContainer;

    @NonNull
    public final RelativeLayout joinUsLayout;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final RelativeLayout quickMakeCallLayout;

    @NonNull
    public final RelativeLayout smoothHelpLayout;

    @NonNull
    public final RelativeLayout quickWayLayout;

    @NonNull
    public final RelativeLayout othersLayout;

    @NonNull
    public final TextView valueTextView;

    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aboutOursLayout, TextView redirectLayout, ImageView customSign, RelativeLayout titleText, RelativeLayout helpLayout, RelativeLayout quickMakeCallOnLongLayout, RelativeLayout levelLayout, FrameLayout popupFragContainer, RelativeLayout joinUsLayout, RelativeLayout moreLayout, RelativeLayout settingLayout, RelativeLayout quickMakeCallLayout, RelativeLayout smoothHelpLayout, RelativeLayout quickWayLayout, RelativeLayout othersLayout, TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutOursLayout = aboutOursLayout;
        this.redirectLayout = redirectLayout;
        this.customSign = customSign;
        this.titleText = titleText;
        this.helpLayout = helpLayout;
        this.quickMakeCallOnLongLayout = quickMakeCallOnLongLayout;
        this.levelLayout = levelLayout;
        this.popupFragContainer = popupFragContainer;
        this.joinUsLayout = joinUsLayout;
        this.moreLayout = moreLayout;
        this.settingLayout = settingLayout;
        this.quickMakeCallLayout = quickMakeCallLayout;
        this.smoothHelpLayout = smoothHelpLayout;
        this.quickWayLayout = quickWayLayout;
        this.othersLayout = othersLayout;
        this.valueTextView = valueTextView;
    }

    public abstract void setMineViewModel(@Nullable MineViewModel mViewModel);

    @Nullable
    public MineViewModel getMineViewModel() {
        return mViewModel;
    }
}
