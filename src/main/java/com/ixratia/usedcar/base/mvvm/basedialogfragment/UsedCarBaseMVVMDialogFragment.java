/*
 * Base dialog that binds a layout to a BaseViewModel and turns the view model's UI events into
 * dialog actions. initViews fixes the order: bindView binds the layout and creates the view model,
 * then initView runs. Next, observeUiEvents subscribes to the loading, finish, back, message,
 * navigation and monitor events, and finally initViewObservable and initData run. Because of this
 * order, the later hooks can rely on binding and viewModel being set. Observers use the fragment
 * itself as lifecycle owner, and onDestroyView unbinds the layout.
 */
package com.ixratia.usedcar.base.mvvm.basedialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.MonitorEvent;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import java.util.Map;

import monitor.MonitorManager;

/**
 * 基于 MVVM 的对话框基类
 */
public abstract class UsedCarBaseMVVMDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends AbstractSzDialog {

    protected V binding;

    protected abstract void initView();

    protected abstract int getVariableId();

    protected abstract VM createViewModel();

    public VM viewModel;

    private void bindView(View view) {
        // Binds an already inflated view. binding is set even if createViewModel then returns
        // null; in that case the layout variable stays unset and no events are observed.
        binding = DataBindingUtil.bind(view);
        int variableId = getVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            return;
        }
        binding.setVariable(variableId, viewModel);
        // Lets LiveData used in the layout expressions update within this dialog's lifecycle.
        binding.setLifecycleOwner(this);
        // Registers the view model for this dialog's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
    }

    protected void observeUiEvents() {
        if (viewModel == null) {
            return;
        }
        viewModel.getUC().getShowDialogEvent().observe(this, t -> {
            onShowLoading(t);
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, o -> {
            onHideLoading(o);
        });
        viewModel.getUC().getFinishEvent().observe(this, x -> {
            onFinish(x);
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, p -> {
            onBackPressedEvent(p);
        });
        // Monitor events come from BaseViewModel's own holder, not from getUC, and end in
        // reportMonitor.
        viewModel.getCommonUC().getMonitorEvent().observe(this, (Observer<MonitorEvent>) monitorEvent -> {
            onMonitorEvent(monitorEvent);
        });
        viewModel.getUC().getShowMessageEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showMessageText(s);
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The map must carry the class under ViewModel.ParamKeys.CLASS; a missing Bundle
                // just means no extras.
                Class<?> clz = (Class<?>) params.get(ViewModel.ParamKeys.CLASS);
                Bundle bundle = (Bundle) params.get(ViewModel.ParamKeys.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getStartActivityForResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(ViewModel.ParamKeys.CLASS);
                Bundle bundle = (Bundle) params.get(ViewModel.ParamKeys.BUNDLE);
                // The value is unboxed directly, so the map for this event must always contain
                // REQUEST_CODE.
                int requestCode = (Integer) params.get(ViewModel.ParamKeys.REQUEST_CODE);
                startActivityForResult(clz, requestCode, bundle);
            }
        });
    }

/*资源回收*/

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    private void onShowLoading(Object v) {
        showLoading(true);
    }

    private void onHideLoading(Object v) {
        showLoading(false);
    }

    private void onFinish(Object v) {
        // A finish request from the view model closes only this dialog, not its activity.
        dismiss();
    }

    private void onBackPressedEvent(Object v) {
        // Hands the request to the host activity's back handling instead of just dismissing.
        getActivity().onBackPressed();
    }

    private void onMonitorEvent(MonitorEvent monitorEvent) {
        if (monitorEvent != null) {
            reportMonitor(monitorEvent.monitorCode, monitorEvent.monitorRemark);
        }
    }


    @Override
    public boolean isDimBehind() {
        // Keeps the window behind the dialog dimmed.
        return true;
    }

    protected void reportMonitor(String monitorCode, Object monitorRemark) {
        // A null remark is replaced by an empty string before reporting.
        Object remark = "";
        if (monitorRemark != null)
            remark = monitorRemark;

        MonitorManager.getInstance().reportEvent(getActivity(), monitorCode, remark);
    }

    protected abstract void initData();

    protected abstract void initViewObservable();

    @Override
    public void initViews(View view) {
        bindView(view);
        initView();
        observeUiEvents();
        initViewObservable();
        initData();
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
