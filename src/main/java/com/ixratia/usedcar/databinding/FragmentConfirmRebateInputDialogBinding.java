/*
 * Declares the abstract binding for the rebate input dialog. It gives public final references to
 * the close image, the amount EditText, two clickable text views, the title text, a title layout
 * and a unit text view, plus the RebateInputViewModel the subclass binds. The constructor only
 * stores the views it receives.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel;

public abstract class FragmentConfirmRebateInputDialogBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel. It is read both when values are pushed to the views and
     * when edited text is written back.
     */
    protected RebateInputViewModel mViewModel;
    public final ImageView closeImage;
    public final EditText inputEditText;
    public final TextView confirmTextView;
    public final TextView hintTextView;
    public final TextView titleTextView;
    public final RelativeLayout titleLayout;
    public final TextView unitTextView;
    protected FragmentConfirmRebateInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , EditText inputEditText
        , TextView confirmTextView
        , TextView hintTextView
        , TextView titleTextView
        , RelativeLayout titleLayout
        , TextView unitTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.inputEditText = inputEditText;
        this.confirmTextView = confirmTextView;
        this.hintTextView = hintTextView;
        this.titleTextView = titleTextView;
        this.titleLayout = titleLayout;
        this.unitTextView = unitTextView;
    }
}
