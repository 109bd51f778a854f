/*
 * Declares the typed view references and view-model slot for the verification screen's binding.
 * The concrete subclass locates the views and passes them through the constructor, which stores
 * each one in a final field. The protected viewModel field is left for the subclass's setter to
 * fill and for its binding passes to read.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.mine.viewmodels.PickCheckVerifyViewModel;
import com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton;

public abstract class ActivityPickCheckVerifyBinding extends ViewDataBinding {
    public final ValidateCodeCountDownButton validateCodeButton;
    public final ImageView imageView;
    public final MiddleBlackTextView middleBlackTextView;
    public final EditTextWithDel editText;

    /**
     * Null until a view model is set; every reader in the subclass checks it before access.
     */
    protected PickCheckVerifyViewModel viewModel;

    protected ActivityPickCheckVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ValidateCodeCountDownButton validateCodeButton, ImageView imageView
        , MiddleBlackTextView middleBlackTextView, EditTextWithDel editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.validateCodeButton = validateCodeButton;
        this.imageView = imageView;
        this.middleBlackTextView = middleBlackTextView;
        this.editText = editText;
    }
}
