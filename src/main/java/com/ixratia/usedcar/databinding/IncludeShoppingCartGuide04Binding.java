/*
 * Holds the final shopping-cart guide step's image, its button and a confirm checkbox, plus the
 * view model that receives the button command and the checkbox state. A subclass builds it with
 * all three views cast and implements setViewModel.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel;

/**
 * 购物车引导第4步：引导图与“知道了”按钮，点击执行 ShoppingGuideViewModel.finishCommand。 勾选框写回 confirmed。
 */
public abstract class IncludeShoppingCartGuide04Binding extends ViewDataBinding {
    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView nextButton;

    /**
     * The third view passed to the constructor; a subclass wires its checked state into the view
     * model.
     */
    @NonNull
    public final CheckBox confirmCheck;

    /**
     * Null until the subclass's setViewModel assigns it, and getViewModel returns it unchanged.
     */
    protected ShoppingGuideViewModel viewModel;

    protected IncludeShoppingCartGuide04Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guideImage, TextView nextButton, CheckBox confirmCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.nextButton = nextButton;
        this.confirmCheck = confirmCheck;
    }

    public abstract void setViewModel(@Nullable ShoppingGuideViewModel viewModel);

    @Nullable
    public ShoppingGuideViewModel getViewModel() {
        return viewModel;
    }
}
