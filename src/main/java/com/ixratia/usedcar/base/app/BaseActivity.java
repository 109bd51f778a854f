package com.ixratia.usedcar.base.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.MonitorEvent;
import com.ixratia.zpack.core.app.ZPackRootActivity;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;
import com.sz.ucar.commonsdk.widget.HeaderView;

import java.util.Map;

import monitor.MonitorManager;

/**
 * MVVM页面基类：按contentLayout()绑定布局（hasHeader()时放在标题栏下方），
 * 用createViewModel()创建ViewModel并设置到布局变量，再依次调用initView、initData、initViewObservable
 *
 * @param <V>  布局的绑定类
 * @param <VM> 页面的ViewModel
 */
public class BaseActivity<V extends ViewDataBinding, VM extends ViewModel> extends ZPackRootActivity implements View.OnClickListener {
    protected V binding;
    protected V mBinding;
    protected VM viewModel;
    protected VM mViewModel;
    /**
     * 标题栏，hasHeader()为false时隐藏；titleBar是它的别名
     */
    protected HeaderView headerView;
    protected HeaderView titleBar;
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected Context context;
    private Dialog loadingDialog;
    private long startTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManagerUtils.getManager().addActivity(this, isMainPage());
        initViewDataBinding();
        // 参数在 ViewModel 建好之后交给页面：不少页面在 initParam 里把参数转给 ViewModel
        initParam(getIntent().getExtras());
        registerUIChangeLiveDataCallBack();
        initStatusBar();
        initHeader();
        initView();
        initViews();
        setupViews();
        initData();
        initViewObservable();
    }

    /**
     * 绑定布局并设置ViewModel
     */
    private void initViewDataBinding() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new HeaderView(this);
        headerView.setId(R.id.base_header_view);
        titleBar = headerView;
        root.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int layoutId = contentLayout();
        if (layoutId != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, root, false);
            mBinding = binding;
            View content = binding != null ? binding.getRoot() : LayoutInflater.from(this).inflate(layoutId, root, false);
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);

        viewModel = createViewModel();
        mViewModel = viewModel;
        if (viewModel != null) {
            viewModel.injectLifecycleOwner(this);
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            int variableId = bindingVariableId();
            if (variableId != 0 && viewModel != null) {
                binding.setVariable(variableId, viewModel);
            }
            binding.setLifecycleOwner(this);
        }
    }

    /**
     * 第一个不为0的布局变量id
     */
    private int bindingVariableId() {
        int[] ids = {getViewModelId(), getVariableId(), getBindingVariable(), initVariableId(), getStatusBarColor()};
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
        viewModel.getUC().getShowDialogEvent().observe(this, title -> showLoading());
        viewModel.getUC().getDismissDialogEvent().observe(this, o -> dismissLoading());
        viewModel.getUC().getShowMessageEvent().observe(this, this::showToast);
        viewModel.getUC().getStartActivityEvent().observe(this, params -> {
            Class<?> clz = (Class<?>) params.get(ViewModel.ParamKeys.CLASS);
            Bundle bundle = (Bundle) params.get(ViewModel.ParamKeys.BUNDLE);
            startActivity(clz, bundle);
        });
        viewModel.getUC().getStartActivityForResultEvent().observe(this, params -> {
            Class<?> clz = (Class<?>) params.get(ViewModel.ParamKeys.CLASS);
            Bundle bundle = (Bundle) params.get(ViewModel.ParamKeys.BUNDLE);
            Intent intent = new Intent(this, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, (Integer) params.get(ViewModel.ParamKeys.REQUEST_CODE));
        });
        viewModel.getUC().getFinishEvent().observe(this, o -> finish());
        viewModel.getUC().getOnBackPressedEvent().observe(this, o -> onBackPressed());
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel<?>) viewModel).getCommonUC().getMonitorEvent().observe(this, (Observer<MonitorEvent>) this::onMonitorEvent);
        }
    }

    /**
     * ViewModel的monitor()上报的点位
     */
    private void onMonitorEvent(MonitorEvent monitorEvent) {
        if (monitorEvent != null) {
            MonitorManager.getInstance().reportEvent(this, monitorEvent.monitorCode, monitorEvent.monitorRemark != null ? monitorEvent.monitorRemark : "");
        }
    }

    /**
     * 标题栏：显示与否、分割线、返回键
     */
    protected void initHeader() {
        headerView.setVisibility(hasHeader() ? View.VISIBLE : View.GONE);
        headerView.setVisibleLine(isShowHeaderLine());
        headerView.setBackListener(v -> onBackPressed());
        setupHeader();
    }

    /**
     * 沉浸式状态栏
     */
    protected void initStatusBar() {
        if (isImmersionBarEnabled()) {
            setStatusBarColor(android.R.color.white, true);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorRes 颜色资源
     * @param darkFont 状态栏文字是否深色
     */
    public void setStatusBarColor(@ColorRes int colorRes, boolean darkFont) {
        ImmersionBar.with(this).statusBarColor(colorRes).statusBarDarkFont(darkFont).fitsSystemWindows(true).init();
    }

    public void setHeaderBackListener(View.OnClickListener listener) {
        headerView.setBackListener(listener != null ? listener : v -> onBackPressed());
    }

    protected void setupHeader() {
    }

    protected void initHeaderView() {
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 用fragment替换容器中的内容
     */
    protected void replaceFragment(Fragment fragment, String tag, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * 埋点上报
     */
    public void trackEvent(String eventCode, Map params) {
        MonitorManager.getInstance().trackEvent(this, eventCode, params);
    }

    public void trackClickEvent(String eventCode) {
        trackEvent(eventCode, null);
    }

    /**
     * 页面埋点编码，见PageTracker：取子类给出的第一个页面编码
     */
    public String getMonitorPage() {
        String[] codes = {getPageKey(), getPageName(), getPageId(), pageKey(), getPageCode()};
        for (String code : codes) {
            if (code != null && code.length() > 0) {
                return code;
            }
        }
        return null;
    }

    /**
     * 页面埋点的标签位名称
     */
    public String getTabName() {
        return getPageTitle();
    }

    /**
     * 页面进入事件的参数
     */
    public Map getEnterParams() {
        Map[] params = {getRequestParams(), getTrackParams(), getExtraParams(), getAuditParams(), getPageMonitorData()};
        for (Map map : params) {
            if (map != null) {
                return map;
            }
        }
        return null;
    }

    /**
     * 页面离开事件的参数
     */
    public Map getLeaveParams() {
        Map leave = getPauseMonitorData();
        if (leave == null) {
            leave = getOnPauseMonitorData2();
        }
        return leave != null ? leave : getEnterParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        MonitorManager.getInstance().onPageStart(this, startTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MonitorManager.getInstance().onPageEnd(this, startTime, System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        ActivityManagerUtils.getManager().removeActivity(this);
        dismissLoading();
        handler.removeCallbacksAndMessages(null);
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
    }

    // ---- 子类按需覆盖的钩子 ----

    protected void initParam(Bundle bundle) {
    }

    protected int contentLayout() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected VM createViewModel() {
        return null;
    }

    protected int getViewModelId() {
        return 0;
    }

    protected int getVariableId() {
        return 0;
    }

    protected int getBindingVariable() {
        return 0;
    }

    protected int initVariableId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initData() {
    }

    protected void initViewObservable() {
    }

    protected boolean hasHeader() {
        return true;
    }

    protected boolean isShowHeaderLine() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * 子类在这里返回布局变量id（BindingIds.viewModelId），不是颜色资源
     */
    protected int getStatusBarColor() {
        return 0;
    }

    protected int getBarColor() {
        return 0;
    }

    protected int getHeaderResId() {
        return 0;
    }

    protected int getHeaderMode() {
        return 0;
    }

    protected int getTitleBarMode() {
        return 0;
    }

    protected int getHeaderStyle() {
        return 0;
    }

    protected int getHeaderType() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getStyleRes() {
        return 0;
    }

    protected int getThemeStyle() {
        return 0;
    }

    protected int getThemeId() {
        return 0;
    }

    protected String getPageName() {
        return null;
    }

    protected String getPageId() {
        return null;
    }

    protected String getPageKey() {
        return null;
    }

    protected String pageKey() {
        return null;
    }

    protected String getPageCode() {
        return null;
    }

    protected String getPageTitle() {
        return null;
    }

    protected int getPageType() {
        return 0;
    }

    protected Map getRequestParams() {
        return null;
    }

    protected Map getTrackParams() {
        return null;
    }

    protected Map getAuditParams() {
        return null;
    }

    protected Map getExtraParams() {
        return null;
    }

    protected Map getPauseMonitorData() {
        return null;
    }

    protected Map<String, Object> getOnPauseMonitorData2() {
        return null;
    }

    protected Map getPageMonitorData() {
        return null;
    }

    protected boolean isMainPage() {
        return false;
    }

    protected boolean isSwipeEnabled() {
        return false;
    }

    protected boolean isBackEnabled() {
        return true;
    }
}
