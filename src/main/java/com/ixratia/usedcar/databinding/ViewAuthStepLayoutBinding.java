package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * 资质认证步骤条（被 activity_aptitude_layout 与 activity_aptitude_review_layout 以 include 引入），没有绑定的视图与变量。
 */
public abstract class ViewAuthStepLayoutBinding extends ViewDataBinding {
    protected ViewAuthStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
