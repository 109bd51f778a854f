/*
 * Base class for fragments that follows the same setup as the dialog base: it binds the layout,
 * attaches a subclass-created view model, forwards state views to a DefaultStateDecorator, and
 * maps the view model's UI-change events to UI and navigation. Several behaviours differ.
 * Observers follow the view lifecycle instead of the fragment lifecycle. Finish and setResult
 * events end the host activity. State decoration falls back to the root view. Subclasses get read
 * access to the view model. An onFragmentCreate hook runs during onCreate. initViews runs the same
 * fixed sequence as the dialog: binding, decoration, views, observers, data.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment
import com.sz.ucar.commonsdk.widget.StateView
import com.sz.renbeto.kotlinbase.R
import com.sz.renbeto.kotlinbase.mvvm.model.ViewStateEnum
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseViewModel
import app.dialog.CommonDialog
import monitor.MonitorManager
import state.DefaultStateDecorator
import state.StateDecorative
import state.StateDecorator

/**
 * 基于DataBinding与ViewModel的Fragment基类，状态视图交由DefaultStateDecorator处理
 */
abstract class BaseMVVMFragment<V : ViewDataBinding, VM : BaseViewModel<*>> :
    RBaseFragment(),
    StateDecorator {
    /**
     * One instance per fragment; every StateDecorator member and every show method reads and
     * changes this same state.
     */
    private val stateDelegate = DefaultStateDecorator()
    /**
     * Subclasses can read it, but only initBinding assigns it; mViewModel below returns the same
     * value.
     */
    protected var viewModel: VM? = null
        private set

    protected val mViewModel: VM?
        get() = viewModel
    private var binding: V? = null

    /**
     * Stateless singleton used as the positive button of every warning dialog; it only dismisses
     * that dialog.
     */
    private object DismissClickListener :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Receives this fragment as the StateDecorative, which is how the delegate reaches
     * retryResourceId, emptyResourceId and onRetryClick.
     */
    open fun decorateState(parent: ViewGroup, decorative: StateDecorative): View {
        return stateDelegate.decorate(parent, decorative)
    }

    /**
     * Empty, and not open, so subclasses cannot override it; this class never calls it.
     */
    fun onContentViewCreated(contentView: View?) {

    }

    /**
     * Overrides the base hook with no behaviour.
     */
    override fun onAttachContext(context: Context?) {

    }

    /**
     * Falls back to the root view when R.id.base_extra_layout is absent; the root must then be a
     * ViewGroup, or the cast throws ClassCastException, so decoration always runs for a valid
     * layout.
     */
    private fun decorateExtraLayout(view: View) {
        var container: ViewGroup? =
            view.findViewById(R.id.base_extra_layout)
        if (container == null) {
            container = view as ViewGroup
        }
        container?.let {
            decorateState(it, this)
        }
    }

    /**
     * 创建DataBinding
     */
    private fun initBinding(view: View) {
        binding = DataBindingUtil.bind(view)

        val viewModelId = getBindingVariable()
        viewModel = createViewModel()

        // Without a view model the binding keeps no lifecycle owner, and the lifecycle observer is
        // not added.
        if (viewModel != null) {
            binding?.setVariable(viewModelId, viewModel)
            binding?.lifecycleOwner = this
            viewModel?.let { lifecycle.addObserver(it) }
        }
    }

    /**
     * 初始化 View
     */
    protected abstract fun initView()

    protected abstract fun getBindingVariable(): Int

    protected abstract fun createViewModel(): VM?

    protected open fun reportMonitor(monitorCode: String?, monitorRemark: Any?) {
        // Open for subclasses; a null remark is sent as an empty string, and activity is null when
        // the fragment is detached.
        MonitorManager.getInstance().report(activity, monitorCode, monitorRemark ?: "")
    }

    open fun showContent() {
        stateDelegate.refresh()
    }

    /**
     * The returned view is ignored by the viewState observer, which calls this only to switch
     * state.
     */
    open fun showEmpty(): View {
        return stateDelegate.emptyView
    }

    open fun showNetworkError(): View {
        return stateDelegate.errorView
    }

    override val retryResourceId: Int?
        get() = stateDelegate.retryResourceId

    override val emptyResourceId: Int?
        get() = stateDelegate.emptyResourceId

    override fun applyStateResources(stateView: StateView, stateDecorative: StateDecorative) {
        stateDelegate.applyStateResources(stateView, stateDecorative)
    }

    override val isDataError: Boolean
        get() = stateDelegate.isDataError

    override val container: ViewGroup
        get() = stateDelegate.container

    /**
     * Delegates retry to the view model's reloadData; it is a no-op without a view model.
     */
    override fun onRetryClick() {
        viewModel?.reloadData()
    }

    /**
     * 初始化Activity跳转以及LiveData回传消息监听
     */
    private fun observeViewModel() {

        // The observers follow this fragment's view lifecycle, so events are delivered only while
        // the view is at least started.
        val owner = viewLifecycleOwner
        // Nothing is registered when there is no view model or its uiChangeLiveData is null; toast
        // events are passed to the inherited notifyActivityByName and notifyActivity methods.
        viewModel?.uiChangeLiveData?.run {
            //显示提示文本
            toastStringEvent.observe(owner, androidx.lifecycle.Observer { event ->
                notifyActivityByName(event.data, event.isShowImage)
            })
            //显示提示文本
            toastResourceEvent.observe(owner, androidx.lifecycle.Observer { event ->
                notifyActivity(event.resID, event.isShowImage)
            })
            //显示加载中
            showLoadingEvent.observe(owner, androidx.lifecycle.Observer {
                showLoading(true)
            })
            //隐藏加载中
            hideLoadingEvent.observe(owner, androidx.lifecycle.Observer {
                showLoading(false)
            })
            //显示警告
            warnDialogEvent.observe(owner, androidx.lifecycle.Observer { event ->
                showWarnDialog(event)
            })
            //处理跳转Activity
            startActivityEvent.observe(owner, androidx.lifecycle.Observer { map ->
                startActivity(
                    map[BaseViewModel.IntentExtras.classKey] as Class<*>?,
                    map[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                )
            })
            //处理startActivityForResult跳转
            startActivityForResultEvent.observe(owner, androidx.lifecycle.Observer { map ->
                startActivityForResult(
                    map[BaseViewModel.IntentExtras.classKey] as Class<*>?,
                    map[BaseViewModel.IntentExtras.codeKey] as Int,
                    map[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                )
            })
            //处理finish
            finishEvent.observe(owner, androidx.lifecycle.Observer {
                // Finish ends the whole host activity, not just this fragment; it does nothing if
                // the fragment is detached.
                activity?.finish()
            })
            //处理带有setResult的finish
            setResultEvent.observe(owner, androidx.lifecycle.Observer { intent ->
                if (intent != null) {
                    // The result code is always RESULT_OK; a null intent sends the code without
                    // data, and the activity finishes in both cases.
                    activity?.setResult(Activity.RESULT_OK, intent)
                } else {
                    activity?.setResult(Activity.RESULT_OK)
                }
                activity?.finish()
            })
            //处理backPressed返回键
            backPressedEvent.observe(owner, androidx.lifecycle.Observer {
                activity?.onBackPressed()
            })
            //处理打点
            monitorEvent.observe(owner, androidx.lifecycle.Observer { event ->
                if (event != null) {
                    reportMonitor(event.monitorCode, event.monitorRemark)
                }
            })

            // EMPTY and SERVER_ERROR both lead to the empty view, NET_ERROR to the error view, and
            // CONTENT refreshes the delegate; null and other values are ignored.
            viewStateEvent.observe(owner, androidx.lifecycle.Observer { viewState ->
                if (viewState == null) return@Observer
                when (viewState) {
                    ViewStateEnum.EMPTY -> {
                        showEmpty()
                    }
                    ViewStateEnum.SERVER_ERROR -> {
                        showEmpty()
                    }
                    ViewStateEnum.NET_ERROR -> {
                        showNetworkError()
                    }
                    ViewStateEnum.CONTENT -> {
                        showContent()
                    }
                    else -> {
                    }
                }
            })
        }
    }

    private fun showWarnDialog(event: String) {
        // requireContext throws IllegalStateException when the fragment is detached; only the
        // show() call is inside the try block, and its exceptions are printed and swallowed.
        val builder = CommonDialog.Builder(requireContext())
        builder.setIcon(R.drawable.kotlin_base_small_warn_icon)
        builder.setMessageGravity(Gravity.CENTER)
        builder.setMessage(event)
        builder.setPositiveButton(
            BaseApplication.getInstance().getString(R.string.action_sure),
            DismissClickListener
        )
        val warnDialog = builder.create()
        try {
            warnDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound when the view goes away, while the field keeps its reference
        // until the next initBinding.
        binding?.unbind()
    }


    /**
     * 通用startActivity跳转，适应大部分场景
     */
    protected open fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        // Open so subclasses can change how navigation events start activities; a null bundle adds
        // no extras.
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 通用startActivityForResult跳转，适应大部分场景
     */
    protected open fun startActivityForResult(clz: Class<*>?, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The request code comes from the event map, which must hold an Int under codeKey or the
        // cast in the observer throws.
        startActivityForResult(intent, requestCode)
    }
    /*
    已经实现StateDecorator，使用DefaultStateDecorator代理
     */

    override fun initViews(view: View) {
        //创建DataBinding
        initBinding(view)
        // Order matters: initBinding creates the view model that observeViewModel and onRetryClick
        // use, and initData runs last so events it posts find the observers in place.
        decorateExtraLayout(view)
        initView()
        //注册LiveData
        observeViewModel()
        //注册Liveb监听
        initViewObservable()
        initData()
    }

    /**
     * 初始化 操作
     */
    protected abstract fun initData()

    /**
     * 创建LiveData观察者
     */
    protected abstract fun initViewObservable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the hook after the superclass onCreate, before any view exists, so subclasses can
        // read saved state early.
        onFragmentCreate(savedInstanceState)
    }

    /**
     * 创建时回调（onCreate中，视图创建之前）
     */
    protected open fun onFragmentCreate(savedInstanceState: Bundle?) {}

    /**
     * No-op override; it stays open, so subclasses can override it.
     */
    override fun initArguments(arguments: Bundle?) {}

    override fun onClickView(view: View?) {}
}
