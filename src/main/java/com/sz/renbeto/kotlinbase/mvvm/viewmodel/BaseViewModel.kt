/*
 * Turns changes in a LoadingViewModel's observable fields into one-shot UI events that the View
 * observes through uiChangeLiveData. The init block subscribes callbacks to six model fields; each
 * callback reads the new value, drops or forwards nulls, and posts it to the matching channel.
 * Loading events go through a per-instance counter first, so overlapping loads show one spinner.
 * Public helpers let subclasses post toasts, messages, activity starts and finish signals the same
 * way, and onCleared resets the model.
 */
package com.sz.renbeto.kotlinbase.mvvm.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import app.viewmodel.LoadingViewModel
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication
import com.sz.renbeto.kotlinbase.mvvm.event.DialogEvent
import com.sz.renbeto.kotlinbase.mvvm.event.LoadingEvent
import com.ixratia.usedcar.base.mvvm.MonitorEvent
import com.ixratia.usedcar.base.mvvm.ToastResourceEvent
import com.ixratia.usedcar.base.mvvm.ToastStringEvent
import com.ixratia.zpack.mvvm.SingleLiveEvent
import com.sz.renbeto.kotlinbase.mvvm.model.ViewStateEnum
import loading.LoadingCallback
import observables.BindingCommand

/**
 * model is typed as LoadingViewModel whatever M is, so subclasses get no narrower type from M.
 */
open class BaseViewModel<M : LoadingViewModel> constructor(application: Application, val model: LoadingViewModel) :
        AndroidViewModel(application), LifecycleObserver, LoadingCallback {

    /**
     * Initializers run in declaration order, so these bindings run before loadingCount and the
     * lazy delegate of uiChangeLiveData exist; the callbacks must not fire until construction
     * ends.
     */
    init {
        bindLoadingEvents()
        bindToastListeners()
        bindDialogEvents()
        bindMonitorEvents()
        bindViewStateEvents()
    }

    // 关闭界面的命令
    private var finishCommand: BindingCommand<Any> = BindingCommand(this::finish)

    // 本ViewModel的加载中计数
    private var loadingCount = 0

    /**
     * Each ViewModel keeps its own count, guarded by synchronizing on this instance.
     */
    @Synchronized
    private fun updateLoadingCount(loading: Boolean) {
        if (loading) {
            // Example: two loads start (0 to 1 shows the spinner, 1 to 2 does nothing), then both
            // end (2 to 1, then 1 to 0 hides it).
            if (loadingCount == 0) showLoading(true)
            loadingCount++
        } else {
            loadingCount--
            if (loadingCount <= 0) {
                // An unmatched end clamps the count at 0 and sends hide again instead of going
                // negative.
                loadingCount = 0
                showLoading(false)
            }
        }
    }

    //注册ViewModel与View的契约UI回调事件
    val uiChangeLiveData: UIChangeLiveData by lazy { UIChangeLiveData() }

    open fun showToast(text: String, vararg isShowImage: Boolean) {
        // Only the first vararg flag is read; with no flag the image is off.
        uiChangeLiveData.toastStringEvent.postValue(ToastStringEvent(text, isShowImage.isNotEmpty() && isShowImage[0]))
    }

    private fun bindToastListeners() {
        model.errorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null value is ignored; a non-null value of another type throws
                // ClassCastException here.
                val event = model.errorMessage.get() as ToastStringEvent?
                if (event != null) {
                    postToastString(event)
                }
            }
        })

        model.toastMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val event = model.toastMessage.get() as ToastResourceEvent?
                if (event != null) {
                    postToastResource(event)
                }
            }
        })
    }

    /**
     * Overrides LoadingCallback and is also what updateLoadingCount calls on the first start and
     * last end.
     */
    override fun showLoading(isLoading: Boolean) {
        //显示加载转态
        if (isLoading) {
            uiChangeLiveData.showLoadingEvent.call()
        } else {
            uiChangeLiveData.hideLoadingEvent.call()
        }
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val params: MutableMap<String, Any> = HashMap()
        // The observer must read this map with the same IntentExtras keys; the bundle entry is
        // left out when null.
        params[IntentExtras.classKey] = clz
        if (bundle != null) {
            params[IntentExtras.bundleKey] = bundle
        }
        uiChangeLiveData.startActivityEvent.postValue(params)
    }

    private fun bindDialogEvents() {
        model.contentVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // contentVisible carries a DialogEvent whose data is forwarded as a plain message.
                val event = model.contentVisible.get() as DialogEvent?
                if (event != null) {
                    postMessage(event.getData())
                }
            }
        })
    }

    private fun bindLoadingEvents() {
        model.loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val event = model.loadingEvent.get() as LoadingEvent?
                if (event != null) {
                    updateLoadingCount(event.getLoading())
                }
            }
        })
    }

    private fun bindMonitorEvents() {
        model.retryEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val event = model.retryEvent.get() as MonitorEvent?
                postMonitorEvent(event)
            }
        })
    }

    private fun bindViewStateEvents() {
        model.finishEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val state = model.finishEvent.get() as ViewStateEnum? ?: return
                // A null state returns early, so no event is sent for a cleared value.
                uiChangeLiveData.viewStateEvent.setValue(state)
            }
        })
    }

    private fun postToastResource(toastResourceEvent: ToastResourceEvent) {
        uiChangeLiveData.toastResourceEvent.postValue(toastResourceEvent)
    }

    private fun postToastString(toastStringEvent: ToastStringEvent) {
        uiChangeLiveData.toastStringEvent.postValue(toastStringEvent)
    }

    fun clearStateSignal() {
        // The reset signal carries no payload.
        uiChangeLiveData.resetEvent.postValue(null)
    }

    fun postMessage(message: String) {
        uiChangeLiveData.messageEvent.postValue(message)
    }

    fun postMonitorEvent(event: MonitorEvent?) {
        // Assigned directly rather than posted, unlike most other channels here.
        uiChangeLiveData.monitorEvent.value = event
    }

    //子类重写该方法重新获取数据
    open fun reloadData() {}
    /**
     * Open so subclasses can change closing; BaseWidgetViewModel makes it do nothing.
     */
    open fun finish() {
        uiChangeLiveData.finishEvent.call()
    }

    open fun getActivity(): AppCompatActivity? {
        // Returns null if the top activity is absent or not an AppCompatActivity.
        return BaseApplication.getInstance().curTopActivity as? AppCompatActivity
    }

    fun getColor(resId: Int): Int {
        // The single-argument getColor resolves the colour without any theme.
        return getApplication<Application>().resources.getColor(resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return getApplication<Application>().getDrawable(resId)
    }

    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    override fun onCleared() {
        super.onCleared()
        // model is a non-null val, so the let block always runs and reset is called on every
        // clear.
        model?.let {
            it.reset()
        }
    }

    /**
     * Each getter returns the same fixed string; startActivity uses classKey and bundleKey.
     */
    object IntentExtras {
        val bundleKey: String
            get() = "BUNDLE"
        val codeKey: String
            get() = "CODE"

        val classKey: String
            get() = "CLASS"
        private val fragmentKey: String
            get() = "FRAGMENT"

        private val tagKey: String
            get() = "TAG"

        private val containerIdKey: String
            get() = "CONTAINERID"

        val bundleListKey: String
            get() = "BUNDLE_LIST"
        val classListKey: String
            get() = "CLASS_LIST"

        private val inAnimationKey: String
            get() = "IN_ANIMATION"

        private val outAnimationKey: String
            get() = "OUT_ANIMATION"
    }

    /**
     * Each channel is a separate SingleLiveEvent created lazily on first access, so unused
     * channels cost nothing.
     */
    class UIChangeLiveData : SingleLiveEvent<Void>() {
        val toastStringEvent: SingleLiveEvent<ToastStringEvent> by lazy { SingleLiveEvent() }
        val toastResourceEvent: SingleLiveEvent<ToastResourceEvent> by lazy { SingleLiveEvent() }
        val showLoadingEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
        val hideLoadingEvent: SingleLiveEvent<Unit?> by lazy { SingleLiveEvent() }
        val messageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val monitorEvent: SingleLiveEvent<MonitorEvent?> by lazy { SingleLiveEvent() }
        val startActivityEvent: SingleLiveEvent<Map<String, Any>> by lazy { SingleLiveEvent() }
        val closeEvent: SingleLiveEvent<Unit?> by lazy { SingleLiveEvent() }
        val dismissDialogEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
        val finishEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
        val resetEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
        val dialogEvent: SingleLiveEvent<Map<String?, String?>> by lazy { SingleLiveEvent() }
        val viewStateEvent: SingleLiveEvent<ViewStateEnum?> by lazy { SingleLiveEvent() }
        val warnDialogEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val startActivitiesEvent: SingleLiveEvent<Map<String, Any>> by lazy { SingleLiveEvent() }
        val startActivityForResultEvent: SingleLiveEvent<Map<String, Any>> by lazy { SingleLiveEvent() }
        val setResultEvent: SingleLiveEvent<Intent?> by lazy { SingleLiveEvent() }
        val backPressedEvent: SingleLiveEvent<Unit?> by lazy { SingleLiveEvent() }
    }
}
