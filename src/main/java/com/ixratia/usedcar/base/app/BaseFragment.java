/*
 * Base for the app's data-bound fragments, in the same style as BaseActivity but tied to the
 * fragment view's life. onCreate hands the arguments to initParam. onCreateView inflates the
 * layout. onViewCreated creates the ViewModel, binds it and runs the subclass hooks in order. The
 * ViewModel's UI events are observed with the view lifecycle owner, so they end in onDestroyView
 * together with the binding. Unlike the activity, it does not observe show or dismiss loading
 * events.
 */
package com.ixratia.usedcar.base.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.MonitorEvent;
import com.ixratia.zpack.core.app.ZPackRootActivity;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import java.util.Map;

import monitor.MonitorManager;

/**
 * MVVM Fragment基类：按getLayoutId()绑定布局，用createViewModel()创建ViewModel并设置到布局变量，
 * 再依次调用initView、initData、initViewObservable
 *
 * @param <V>  布局的绑定类
 * @param <VM> 页面的ViewModel
 */
public class BaseFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists. The bundle is null when no arguments were set.
        initParam(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            // initContentView() is only asked when getLayoutId() returns 0.
            layoutId = initContentView();
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Layouts without a data binding are inflated as plain views and binding stays null.
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is rebuilt from the back stack
        // gets a fresh ViewModel each time. initViewModel() is the fallback when createViewModel()
        // returns null.
        viewModel = createViewModel();
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        mViewModel = viewModel;
        if (viewModel != null) {
            viewModel.injectLifecycleOwner(this);
            // The ViewModel observes the fragment's own lifecycle, while the binding below follows
            // the shorter view lifecycle.
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            int variableId = bindingVariableId();
            if (variableId != 0 && viewModel != null) {
                binding.setVariable(variableId, viewModel);
            }
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // The hooks below run after the binding and observers are ready, in this order.
        registerUIChangeLiveDataCallBack();
        initView(view);
        initViews(view);
        initRefresh(view);
        initData();
        initViewObservable();
        observeViewModel();
    }

    /**
     * 第一个不为0的布局变量id
     */
    private int bindingVariableId() {
        // The order differs from BaseActivity: getVariableId() is tried first here.
        int[] ids = {getVariableId(), initVariableId(), getViewModelId(), getBindingVariable()};
        for (int id : ids) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    /**
     * 响应ViewModel发出的界面事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        if (viewModel == null) {
            return;
        }
        // The view lifecycle owner removes these observers in onDestroyView, so a rebuilt view
        // does not add a second set. The toast is skipped when the fragment is detached.
        viewModel.getUC().getShowMessageEvent().observe(getViewLifecycleOwner(), message -> {
            if (getContext() != null) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), params ->
                startActivity((Class<?>) params.get(ViewModel.ParamKeys.CLASS), (Bundle) params.get(ViewModel.ParamKeys.BUNDLE)));
        viewModel.getUC().getStartActivityForResultEvent().observe(getViewLifecycleOwner(), params -> {
            Intent intent = new Intent(getActivity(), (Class<?>) params.get(ViewModel.ParamKeys.CLASS));
            Bundle bundle = (Bundle) params.get(ViewModel.ParamKeys.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Expects REQUEST_CODE in the params. Unboxing a missing value would throw.
            startActivityForResult(intent, (Integer) params.get(ViewModel.ParamKeys.REQUEST_CODE));
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), o -> {
            // Finish and back act on the host activity, and do nothing when the fragment is
            // detached.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), o -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel<?>) viewModel).getCommonUC().getMonitorEvent().observe(getViewLifecycleOwner(), (Observer<MonitorEvent>) monitorEvent -> {
                if (monitorEvent != null) {
                    // A null remark is sent as an empty string.
                    MonitorManager.getInstance().reportEvent(getActivity(), monitorEvent.monitorCode, monitorEvent.monitorRemark != null ? monitorEvent.monitorRemark : "");
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The view is gone here, so the binding is unbound to stop it updating detached views.
            binding.unbind();
        }
    }

    /**
     * 所在的Activity
     */
    public ZPackRootActivity getRootActivity() {
        // The host must be a ZPackRootActivity, or the cast throws. Returns null when detached.
        return (ZPackRootActivity) getActivity();
    }

    public Context getActivityContext() {
        return getActivity();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        // No bundle is attached. Use an Intent directly to pass extras.
        startActivityForResult(new Intent(getActivity(), clz), requestCode);
    }

    public void startPage(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startPageForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, requestCode);
    }

    /**
     * 埋点上报
     */
    public void trackEvent(String eventCode) {
        // Uses getContext(), which is null once the fragment is detached.
        MonitorManager.getInstance().trackEvent(getContext(), eventCode);
    }

    public void trackEventWithParams(String eventCode, Map params) {
        MonitorManager.getInstance().trackEventWithParams(getContext(), eventCode, params);
    }

    // ---- 子类按需覆盖的钩子 ----

    protected void initParam(Bundle bundle) {
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int initContentView() {
        return 0;
    }

    protected VM createViewModel() {
        return null;
    }

    protected VM initViewModel() {
        return null;
    }

    protected int getVariableId() {
        return 0;
    }

    protected int initVariableId() {
        return 0;
    }

    protected int getViewModelId() {
        return 0;
    }

    protected int getBindingVariable() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void initRefresh(View view) {
    }

    protected void initData() {
    }

    protected void initViewObservable() {
    }

    protected void observeViewModel() {
    }

    protected void loadData() {
    }

    /**
     * 页面埋点编码，见PageTracker
     */
    public String getMonitorPage() {
        // Only getPageName() is consulted, unlike the activity's chain of page codes.
        return getPageName();
    }

    /**
     * 页面离开事件的参数
     */
    public Map getMonitorExtras() {
        return getPauseMonitorData();
    }

    /**
     * 页面进入事件的参数
     */
    public Map getMonitorParams() {
        // Always null, since no hook feeds it.
        return null;
    }

    protected String getPageName() {
        return null;
    }

    protected int getStyleRes() {
        return 0;
    }

    protected int getPageType() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected int getStatisticsPageId() {
        return 0;
    }

    protected Map getPauseMonitorData() {
        return null;
    }
}
