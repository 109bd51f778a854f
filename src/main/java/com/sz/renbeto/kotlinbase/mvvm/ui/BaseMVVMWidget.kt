/*
 * Abstract LinearLayout base for custom views built on data binding and a widget view model. It
 * holds binding and view model slots for subclasses, requires them to name their layout resource,
 * and passes its three constructors unchanged to LinearLayout.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseWidgetViewModel

/**
 * 基于DataBinding与ViewModel的自定义控件基类
 */
abstract class BaseMVVMWidget<V : ViewDataBinding, VM : BaseWidgetViewModel<*>> : LinearLayout {
    protected var binding: V? = null
    protected var viewModel: VM? = null

    /**
     * The getters for the lifecycle owner, the view model store and the lifecycle always return
     * null in this class.
     */
    protected val lifecycleOwner: LifecycleOwner?
        get() {
            return null
        }

    /**
     * Reads always return null, and assigned values are discarded.
     */
    protected var mIMVVMContext: MvvmContext?
        get() = null
        set(value) {}

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val viewModelStore: ViewModelStore?
        get() {
            return null
        }

    protected val lifecycle: Lifecycle?
        get() {
            return null
        }

    /**
     * 获取布局文件id
     * @return
     */
    protected abstract val viewLayoutResource: Int

    protected var contentView: View? = null
}
