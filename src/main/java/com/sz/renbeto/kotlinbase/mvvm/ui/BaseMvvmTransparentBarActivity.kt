/*
 * Binds a data-binding layout and a view model onto the transparent-header page its parent builds,
 * then turns the view model's UI events into actions on the activity. In onCreate, bindContent
 * binds the content view, creates the view model, gives it the activity lifecycle and, for
 * bottom-sheet pages, binds the bottom layout too. After that the subclass hooks run in a fixed
 * order: initParam, the built-in event observers, initViewObservable, then initData. The observed
 * events cover toasts, loading, warning dialogs, navigation, activity results, back presses,
 * monitor reports and page states. Page states swap an error layout into the extra layout, and its
 * reload controls call back into the view model.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.dialog.CommonDialog
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication
import com.sz.renbeto.kotlinbase.R
import com.sz.renbeto.kotlinbase.mvvm.model.ViewStateEnum
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseViewModel
import monitor.MonitorManager

/**
 * 使用沉浸式透明头，中间内容，底部内容的基类
 */
abstract class BaseMvvmTransparentBarActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseTransparentBarActivity() {

    /**
     * Called once, from bindContent. The instance it returns is stored in viewModel and set on the
     * content binding under getBindingVariableId().
     */
    protected abstract fun createViewModel(): BaseViewModel<*>
    protected abstract fun getBindingVariableId(): Int
    /**
     * Stays null until bindContent runs in onCreate. Subclasses can read it, but only this class
     * assigns it.
     */
    protected var viewModel: BaseViewModel<*>? = null
        private set
    private var contentBinding: ViewDataBinding? = null
    protected abstract fun initViewObservable()
    protected abstract fun initData()
    protected abstract fun initParam()

    /**
     * Variable id used to set defaultViewModel on the bottom layout binding. The default is -1.
     */
    open fun getViewModelId(): Int {
        return -1
    }

    /**
     * Whatever this returns, including null, is set as the bottom binding's variable.
     */
    open fun createDefaultViewModel(): BaseViewModel<*>? {
        return null
    }

    private var bottomBinding: ViewDataBinding? = null
    private var defaultViewModel: BaseViewModel<*>? = null

    /**
     * Only reached from bindContent, after a non-null view model exists and the bottom sheet is
     * enabled. It returns early when the parent inflated no bottom layout, for example when
     * getBottomLayoutResId() is -1.
     */
    private fun bindBottomBinding() {
        if (getBottomLayoutView() == null) return

        //绑定视图
        bottomBinding = getBottomLayoutView()?.let { DataBindingUtil.bind(it) }
        val variableId = getViewModelId()
        //创建默认的ViewModel
        defaultViewModel = createDefaultViewModel()
        if (viewModel == null) return
        bottomBinding?.setVariable(variableId, defaultViewModel)

        // Lets LiveData expressions in the bottom layout refresh while the activity is active.
        bottomBinding?.setLifecycleOwner(this)
        //让ViewModel拥有View的生命周期感应
        defaultViewModel?.let {
            // Registers the default view model as a lifecycle observer, so it receives the
            // activity's lifecycle callbacks.
            lifecycle.addObserver(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // bindContent reads the content and bottom views that generateContentView stores, so it
        // has to run after the parent's setup.
        super.onCreate(savedInstanceState)

        // 私有的初始化Databinding和ViewModel方法
        bindContent()
        //页面接受的参数方法
        initParam()
        //私有的ViewModel与View的契约事件回调逻辑
        observeViewModel()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //页面数据初始化方法
        initData()
    }

    /**
     * DataBindingUtil.bind attaches to an already inflated root. If no content view exists, the
     * binding stays null, but the view model is still created and observed.
     */
    private fun bindContent() {
        contentBinding = getContentLayoutView()?.let {
            DataBindingUtil.bind(it)
        }
        val id = getBindingVariableId()
        // A null result skips all binding and lifecycle registration, and observeViewModel then
        // registers nothing.
        viewModel = createViewModel()
        viewModel?.let { vm ->
            contentBinding?.let {
                it.setVariable(id, vm)
                it.setLifecycleOwner(this)
            }
            viewModel?.let {
                lifecycle.addObserver(it)
            }
            // The bottom binding is attempted only on bottom-sheet pages and only when a view
            // model exists.
            if (isBottomSheetEnabled()) {
                bindBottomBinding()
            }
        }
    }

    /**
     * 绑定特殊的ViewModel的事件回调
     */
    private fun observeViewModel() {
        // Each observer uses the activity as lifecycle owner, so events arrive only while it is
        // started, and the observers are dropped on destroy.
        viewModel?.apply {
            // 给Toast提示用户
            uiChangeLiveData.toastStringEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                showToastText(it.data, it.isShowImage)
            })
            uiChangeLiveData.toastResourceEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                showToast(it.resID, it.isShowImage)
            })
            // 监听显示、关闭加载框
            uiChangeLiveData.showLoadingEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                this@BaseMvvmTransparentBarActivity.showLoading(true)
            })
            uiChangeLiveData.hideLoadingEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                this@BaseMvvmTransparentBarActivity.showLoading(false)
            })
            uiChangeLiveData.warnDialogEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                showWarnDialog(it)
            })
            //跳入新页面
            uiChangeLiveData.startActivityEvent.observe(this@BaseMvvmTransparentBarActivity, Observer { params ->
                val clazz = params[BaseViewModel.IntentExtras.classKey] as Class<*>?
                val bundle = params[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                this@BaseMvvmTransparentBarActivity.startActivity(clazz, bundle)
            })
            // Does nothing when no classes are given. The bundle list may be missing or shorter
            // than the class list.
            uiChangeLiveData.startActivitiesEvent.observe(this@BaseMvvmTransparentBarActivity, Observer { params ->
                val clazzList: List<Class<*>>? = params[BaseViewModel.IntentExtras.classListKey] as List<Class<*>>?
                val bundleList: List<Bundle>? = params[BaseViewModel.IntentExtras.bundleListKey] as List<Bundle>?
                if (clazzList.isNullOrEmpty()) return@Observer
                this@BaseMvvmTransparentBarActivity.startActivitiesWithExtras(clazzList, bundleList)
            })
            // The code entry is cast to a non-null Int, so it must be present in the map.
            uiChangeLiveData.startActivityForResultEvent.observe(this@BaseMvvmTransparentBarActivity, Observer { params ->
                val clazz = params[BaseViewModel.IntentExtras.classKey] as Class<*>?
                val bundle = params[BaseViewModel.IntentExtras.bundleKey] as Bundle?
                val code = params[BaseViewModel.IntentExtras.codeKey] as Int
                this@BaseMvvmTransparentBarActivity.startActivityForResult(clazz, code, bundle)
            })
            uiChangeLiveData.finishEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                this@BaseMvvmTransparentBarActivity.finish()
            })
            // 设置activity的result
            uiChangeLiveData.setResultEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                // The result is always RESULT_OK. Extras are attached only when an Intent was
                // sent, and the page then finishes.
                if (it != null) {
                    this@BaseMvvmTransparentBarActivity.setResult(Activity.RESULT_OK, it)
                } else {
                    this@BaseMvvmTransparentBarActivity.setResult(Activity.RESULT_OK)
                }
                this@BaseMvvmTransparentBarActivity.finish()
            })
            uiChangeLiveData.backPressedEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                this@BaseMvvmTransparentBarActivity.onBackPressed()
            })
            uiChangeLiveData.monitorEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                if (it != null) {
                    reportMonitor(it.monitorCode, it.monitorRemark)
                }
            })

            // CONTENT removes any overlay, EMPTY and SERVER_ERROR share the data error layout,
            // NET_ERROR shows the network layout, and any other state is ignored.
            uiChangeLiveData.viewStateEvent.observe(this@BaseMvvmTransparentBarActivity, Observer {
                it?.let {
                    when (it) {
                        ViewStateEnum.CONTENT -> {
                            clearContainer()
                        }
                        ViewStateEnum.EMPTY -> showDataError()
                        ViewStateEnum.SERVER_ERROR -> showDataError()
                        ViewStateEnum.NET_ERROR -> showNetError()
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * 显示数据错误
     */
    private fun showDataError() {
        // Clearing first keeps only one error layout inside the extra layout at a time.
        clearContainer()

        // With attachToRoot true, inflate returns the extra layout itself, so the lookups below
        // search the whole container.
        val dataErrorView: View? = LayoutInflater.from(this@BaseMvvmTransparentBarActivity).inflate(R.layout.kotlin_base_used_car_data_error_layout, getExtraLayout(), true)
        dataErrorView?.let {
            // Setting a listener marks the view clickable even with a null action, so taps on the
            // error view do not reach the content beneath it.
            it.findViewById<View>(R.id.data_error_view)?.setOnClickListener(null)
            it.findViewById<View>(R.id.reload_btn)?.setOnClickListener {
                viewModel?.reloadData()
            }
        }
    }

    private fun showNetError() {
        clearContainer()

        val netErrorView: View? = LayoutInflater.from(this@BaseMvvmTransparentBarActivity).inflate(R.layout.kotlin_base_used_car_error_net_layout, getExtraLayout(), true)
        netErrorView?.let {
            // The whole network error view acts as the reload control.
            it.findViewById<View>(R.id.net_error_view)?.setOnClickListener {
                viewModel?.reloadData()
            }
        }
    }

    /**
     * A single stateless listener shared by every warning dialog. It only dismisses the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private fun showWarnDialog(warnString: String) {
        val builder = CommonDialog.Builder(this@BaseMvvmTransparentBarActivity)
        builder.setIcon(R.drawable.kotlin_base_small_warn_icon)
        builder.setMessageGravity(Gravity.CENTER)
        builder.setMessage(warnString)
        builder.setPositiveButton(BaseApplication.getInstance().getString(R.string.action_sure), DismissClickListener)
        val dialog = builder.create()
        // Any exception from show() is printed and swallowed, so a failed dialog does not end the
        // page.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also matters to the parent's scroll listener, which skips header updates while the extra
     * layout has children.
     */
    protected fun clearContainer() {
        getExtraLayout()?.let {
            if (it.childCount > 0) {
                it.removeAllViews()
            }
        }
    }

    protected open fun startActivity(clazz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    protected open fun startActivitiesWithExtras(classList: List<Class<*>>, bundleList: List<Bundle>?) {
        // Bundles are paired with classes by index, and extras are skipped where no bundle exists.
        // For example, with 3 classes and 1 bundle, only the first intent gets extras.
        val intentArray = arrayOfNulls<Intent>(classList.size)

        for (index in intentArray.indices) {
            val intent = Intent(this@BaseMvvmTransparentBarActivity, classList[index])
            bundleList?.let {
                if (index < it.size) intent.putExtras(it[index])
            }
            intentArray[index] = intent
        }

        this@BaseMvvmTransparentBarActivity.startActivities(intentArray as Array<Intent>)
    }

    /**
     * resultCode is passed on as the request code of startActivityForResult.
     */
    protected open fun startActivityForResult(clazz: Class<*>?, resultCode: Int, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivityForResult(intent, resultCode)
    }

    override fun onDestroy() {
        // The content binding is unbound after the parent's destroy steps.
        super.onDestroy()
        //解除绑定
        contentBinding?.unbind()
    }

    /**
     * Null params are reported as an empty string.
     */
    protected fun reportMonitor(event: String?, params: Any?) {
        MonitorManager.getInstance().reportEvent(this, event, params ?: "")
    }

    /**
     * Left empty; subclasses receive parameters through initParam instead.
     */
    override fun initParams() {
    }

    /**
     * Left empty because views are bound in bindContent.
     */
    @Deprecated(message = "已经手动进行初始化")
    override fun initView(view: View?) {
    }

    /**
     * Kept empty because data loading goes through initData().
     */
    override fun initData(context: Context) {
    }
}
