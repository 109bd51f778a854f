/*
 * Multi-select filter panel that loads its options through MultiConditionViewModel. initData calls
 * prepareLoad, then loadData 500 ms later on the calling thread's looper. Each brandData emission
 * notifies the DataReadyListener and runs afterDataReady, but only when setListener has been
 * called beforehand.
 */
package com.ixratia.usedcar.home.ui;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.listener.DataReadyListener;
import com.ixratia.usedcar.databinding.FragmentHomeMultiConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.mvvm.view.ZPackFragment;

/**
 * 多选条件
 */

public class MultiConditionFragment extends ZPackFragment<FragmentHomeMultiConditionBinding, MultiConditionViewModel> {

    private DataReadyListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_multi_condition;
    }

    public void setListener(DataReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewModelVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        viewModel.prepareLoad();
        new Handler().postDelayed(
                () -> viewModel.loadData(),
                500
        );
    }

    @Override
    public void initViewObservable() {
        // Without a listener both the callback and afterDataReady are skipped, so the listener has
        // to be set before data arrives.
        viewModel.brandData.observe(this, aVoid -> {
            if (listener != null) {
                listener.onDataReady();
                viewModel.afterDataReady();
            }
        });
    }

    /**
     * A null click listener still leaves contentLayout clickable, so taps are consumed there
     * instead of reaching views underneath.
     */
    @Override
    protected void initView(View view) {
        //消费点击事件，防止穿透
        binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public MultiConditionViewModel createViewModel() {
        // getActivity() must be non-null here, since its application builds the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MultiConditionViewModel.class);
    }
}
