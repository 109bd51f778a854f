/*
 * Base Fragment that inflates a data binding layout, builds the ViewModel and wires it to the
 * lifecycle and binding, then runs the init hooks in a fixed order. lazyLoadData runs on the first
 * resume after each creation of the view. Subclasses override the protected hooks, whose defaults
 * return 0 or null or do nothing.
 */
package com.ixratia.zpack.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

/**
 * zpack的MVVM Fragment基类；首次可见时调用lazyLoadData()
 *
 * @param <V>  布局的绑定类
 * @param <VM> 页面的ViewModel
 */
public class ZPackFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // DataBindingUtil returns null for a layout without a binding class, and in that case the
        // plainly inflated view is used; getLayoutId has to return a real layout id.
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        if (viewModel != null) {
            // The ViewModel receives the fragment, not its view lifecycle owner, and follows the
            // fragment's lifecycle.
            viewModel.injectLifecycleOwner(this);
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            // A non-zero getViewModelVariableId wins over getVariableId; if both return 0,
            // setVariable is skipped.
            int variableId = getViewModelVariableId() != 0 ? getViewModelVariableId() : getVariableId();
            if (variableId != 0 && viewModel != null) {
                binding.setVariable(variableId, viewModel);
            }
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // The hooks run after binding so that binding and viewModel are already set: initView,
        // then initData, then initViewObservable.
        initView(view);
        initData();
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing loaded makes a fragment whose view is created again run lazyLoadData on its
        // next resume.
        loaded = false;
        if (binding != null) {
            binding.unbind();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected VM createViewModel() {
        return null;
    }

    protected int getViewModelVariableId() {
        return 0;
    }

    protected int getVariableId() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void initViewObservable() {
    }

    protected void lazyLoadData() {
    }
}
