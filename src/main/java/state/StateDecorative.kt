/*
 * A decorator reads this contract from a page and calls back into it. DefaultStateDecorator also
 * implements it, through StateDecorator.
 */
package state

import android.view.ViewGroup
import com.sz.ucar.commonsdk.widget.StateView

/**
 * 被加上状态视图的页面：给出空数据页、网络错误页的布局（null 用默认的），状态视图所在的容器，
 * 以及点击重试时的动作
 */
interface StateDecorative {
    val retryResourceId: Int?
    val emptyResourceId: Int?
    val isDataError: Boolean
    val container: ViewGroup

    fun applyStateResources(stateView: StateView, stateDecorative: StateDecorative)

    fun onRetryClick()
}
