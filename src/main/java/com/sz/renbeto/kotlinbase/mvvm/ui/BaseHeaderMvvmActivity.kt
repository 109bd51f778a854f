/*
 * Extends BaseMvvmTransparentBarActivity with a header view and ordered setup hooks. initParam
 * calls a fixed chain of empty open methods that subclasses override. The convenience properties
 * cast the base class's views and view model to this class's generic types on every read.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseViewModel
import com.sz.ucar.commonsdk.widget.HeaderView

/**
 * 带标题栏的MVVM页面基类：内容布局来自contentLayout()，ViewModel来自createViewModel()，
 * 按getVariableId()/getBindingVariable()/getViewModelVariableId()中第一个不为0的id设置到布局
 */
abstract class BaseHeaderMvvmActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseMvvmTransparentBarActivity<V, VM>() {

    /**
     * 内容布局的绑定
     */
    protected val binding: V
        get() = DataBindingUtil.getBinding<V>(getContentLayoutView()!!)!!

    /**
     * 本页的ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    protected val mViewModel: VM
        get() = viewModel as VM

    /**
     * 标题栏
     */
    protected val header: HeaderView
        get() = getHeaderView() as HeaderView

    /**
     * A second name for header. Both re-cast getHeaderView on each read.
     */
    protected val headerBar: HeaderView
        get() = header

    override fun isBottomSheetEnabled(): Boolean = false

    override fun getBindingVariableId(): Int {
        val ids = intArrayOf(getVariableId(), getBindingVariable(), getViewModelVariableId())
        // The array order sets priority. For example, getVariableId 0 and getBindingVariable 5
        // give 5, and all zeros give 0.
        return ids.firstOrNull { it != 0 } ?: 0
    }

    /**
     * 绑定完成后、观察ViewModel与加载数据之前：读参数、设置标题栏、初始化视图与监听
     */
    override fun initParam() {
        readIntentExtras()
        // 0 means no colour, so the header keeps its default background.
        if (getHeaderColor() != 0) {
            header.setHeaderBackground(getHeaderColor())
        }
        setupHeader()
        onHeaderReady()
        initView()
        initMVVMViews()
        // initListeners and initListener both run, in that order, so either one can be overridden.
        initListeners()
        initListener()
        initObserver()
    }

    /**
     * 短提示
     */
    fun toast(message: String) {
        showToastText(message)
    }

    override fun initViewObservable() {}

    override fun initData() {}

    open fun getVariableId(): Int = 0

    open fun getBindingVariable(): Int = 0

    open fun getViewModelVariableId(): Int = 0

    open fun readIntentExtras() {}

    open fun getHeaderColor(): Int = 0

    open fun setupHeader() {}

    open fun onHeaderReady() {}

    open fun initView() {}

    open fun initMVVMViews() {}

    open fun initListeners() {}

    open fun initListener() {}

    open fun initObserver() {}
}
