/*
 * Base class for dialog fragments that binds the layout with data binding, attaches a view model
 * the subclass creates, and turns that view model's UI-change LiveData events into toasts, loading
 * indicators, warning dialogs, navigation, dismissal and monitor reports. Empty, error and content
 * state views are handled by a single DefaultStateDecorator, and every StateDecorator member
 * forwards to it. The overridden initViews runs the setup steps in a fixed order: binding, state
 * decoration, subclass views, observers, then data. The viewModel and binding fields are set once
 * in initBinding and read afterwards by the observers, onRetryClick and onDestroyView.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication
import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog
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
 * 基于DataBinding与ViewModel的对话框基类，状态视图交由DefaultStateDecorator处理
 */
abstract class BaseMVVMDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>> :
    AbstractSzDialog(),
    StateDecorator {
    /**
     * Owns the state views; the show methods and every StateDecorator member below forward to this
     * one instance, so they all work on the same state.
     */
    private val stateDelegate = DefaultStateDecorator()
    /**
     * Assigned only in initBinding; if createViewModel returns null, no LiveData observers are
     * registered and retry does nothing.
     */
    private var viewModel: VM? = null
    private var binding: V? = null

    /**
     * Stateless singleton shared by every warning dialog; its only action is to dismiss the dialog
     * whose button was pressed.
     */
    private object DismissClickListener :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Open so subclasses can replace the default decoration; this fragment is passed as the
     * StateDecorative, so the delegate reads its resource ids and retry callback from here.
     */
    open fun decorateState(parent: ViewGroup, decorative: StateDecorative): View {
        return stateDelegate.decorate(parent, decorative)
    }

    /**
     * Only layouts that contain R.id.base_extra_layout get state views; without that id this step
     * is silently skipped.
     */
    private fun decorateExtraLayout(view: View) {
        val container: ViewGroup? = view.findViewById<ViewGroup>(R.id.base_extra_layout)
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

        // Binding variable, lifecycle owner and lifecycle observer are set only when a view model
        // exists; lifecycleOwner lets LiveData in layout expressions refresh the views, and
        // addObserver forwards this dialog's lifecycle events to the view model.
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

    protected fun reportMonitor(monitorCode: String?, monitorRemark: Any?) {
        // A null remark is reported as an empty string; activity is null when the dialog is
        // detached.
        MonitorManager.getInstance().report(activity, monitorCode, monitorRemark ?: "")
    }

    open fun showContent() {
        stateDelegate.refresh()
    }

    /**
     * Returns the delegate's empty view, but the viewState observer below ignores the returned
     * view.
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
     * Retry is handed to the view model's reloadData; nothing happens when there is no view model.
     */
    override fun onRetryClick() {
        viewModel?.reloadData()
    }

    override fun isDimBehind(): Boolean {
        return true
    }

    /**
     * 初始化Activity跳转以及LiveData回传消息监听
     */
    private fun observeViewModel() {

        // Every observer uses this dialog fragment itself as lifecycle owner, so events are
        // delivered only while it is at least started, and the observers are removed when it is
        // destroyed.
        viewModel?.uiChangeLiveData?.run {
            //显示提示文本
            toastStringEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { event ->
                showMessageText(event.data, event.isShowImage)
            })
            //显示提示文本
            toastResourceEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { event ->
                showMessageById(event.resID, event.isShowImage)
            })
            //显示加载中
            showLoadingEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer {
                showLoading(true)
            })
            //隐藏加载中
            hideLoadingEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer {
                showLoading(false)
            })
            //显示警告
            warnDialogEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { event ->
                showWarnDialog(event)
            })
            //处理跳转Activity
            startActivityEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { map ->
                startActivity(
                    map[BaseViewModel.IntentExtras.classKey] as Class<*>?,
                    map[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                )
            })
            //处理startActivityForResult跳转
            startActivityForResultEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { map ->
                startActivityForResult(
                    map[BaseViewModel.IntentExtras.classKey] as Class<*>?,
                    map[BaseViewModel.IntentExtras.codeKey] as Int,
                    map[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                )
            })
            //处理finish
            finishEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer {
                // Here finish means dismissing the dialog, not finishing the host activity.
                dismiss()
            })
            //处理backPressed返回键
            backPressedEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer {
                activity?.onBackPressed()
            })
            //处理打点
            monitorEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { event ->
                if (event != null) {
                    reportMonitor(event.monitorCode, event.monitorRemark)
                }
            })

            // Null states are ignored; EMPTY and SERVER_ERROR both show the empty view, NET_ERROR
            // shows the error view, CONTENT refreshes the delegate, and any other value changes
            // nothing.
            viewStateEvent.observe(this@BaseMVVMDialogFragment, androidx.lifecycle.Observer { viewState ->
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
        // The builder gets the host activity, which is null once the dialog is detached; an
        // exception from show() is printed and swallowed, so the warning is then simply not shown.
        val builder = CommonDialog.Builder(activity)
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
        // The binding is unbound after the superclass teardown, but the field keeps its reference.
        binding?.unbind()
    }


    /**
     * 通用startActivity跳转，适应大部分场景
     */
    protected fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        // A null bundle adds no extras; the class and bundle come uncast-checked from the event
        // map.
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 通用startActivityForResult跳转，适应大部分场景
     */
    protected fun startActivityForResult(clz: Class<*>?, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }
    /*
    已经实现StateDecorator，使用DefaultStateDecorator代理
    */

    override fun initViews(view: View) {
        //创建DataBinding
        initBinding(view)
        // Order matters: observeViewModel reads the view model that initBinding creates, and
        // initData runs last so any events it posts reach observers that are already registered.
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
}
