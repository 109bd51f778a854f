/*
 * The constructor fixes the close, list and confirm views for the binding's lifetime. The view
 * model is held here but changed only through the abstract setter, which
 * FragmentAptitudeMultiChoiceLayoutBindingImpl uses to mark it dirty and request a rebind.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;

/**
 * 资质经营车型多选：关闭、选项列表与确定（MultiChoiceFragment 使用）。
 */
public abstract class FragmentAptitudeMultiChoiceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView confirmTv;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
     */
    protected AptitudeMultiChoiceViewModel viewModel;

    protected FragmentAptitudeMultiChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, RecyclerView recyclerView, TextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.recyclerView = recyclerView;
        this.confirmTv = confirmTv;
    }

    public abstract void setViewModel(@Nullable AptitudeMultiChoiceViewModel viewModel);

    @Nullable
    public AptitudeMultiChoiceViewModel getViewModel() {
        return viewModel;
    }
}
