/*
 * Manages one StateView laid over a page's container. decorate must run first: it adds the view at
 * full size and records the container and the page. After that, emptyView and errorView each show
 * a state and record whether it was an error, and refresh hides the view again. Retry clicks go
 * back to the page. This class's own layout ids are null, so when it is itself passed to
 * applyStateResources the default layouts stay.
 */
package state

import android.view.View
import android.view.ViewGroup
import com.sz.ucar.commonsdk.widget.StateView

/**
 * 默认的状态视图处理：decorate 在容器里加一个隐藏的 StateView；emptyView / errorView 显示空数据页、
 * 网络错误页并返回它，refresh 隐藏它（回到内容），重试点击交给被装饰的页面
 */
class DefaultStateDecorator : StateDecorator {
    private var stateView: StateView? = null
    private var decorative: StateDecorative? = null
    private var parent: ViewGroup? = null
    /**
     * True only when errorView was read most recently; reading emptyView or calling refresh resets
     * it.
     */
    private var dataError = false

    fun decorate(parent: ViewGroup, decorative: StateDecorative): View {
        this.parent = parent
        this.decorative = decorative
        val view = StateView(parent.context)
        // The listener calls the page directly, not this object's onRetryClick.
        view.setOnRetryClickListener { decorative.onRetryClick() }
        // The page chooses the layouts and passes itself as the source of the resource ids.
        decorative.applyStateResources(view, decorative)
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stateView = view
        return view
    }

    fun refresh() {
        dataError = false
        stateView?.hide()
    }

    val emptyView: View
        get() {
            dataError = false
            return requireStateView().showEmpty()
        }

    val errorView: View
        get() {
            dataError = true
            return requireStateView().showRetry()
        }

    override val retryResourceId: Int?
        get() = null

    override val emptyResourceId: Int?
        get() = null

    override val isDataError: Boolean
        get() = dataError

    /**
     * Before decorate runs there is no container, so reading this property throws.
     */
    override val container: ViewGroup
        get() = parent ?: throw IllegalStateException("decorate() has not run")

    /**
     * 用页面给出的布局替换默认的空数据页、网络错误页
     */
    override fun applyStateResources(stateView: StateView, stateDecorative: StateDecorative) {
        // 取到 null 就用默认布局
        stateDecorative.retryResourceId?.let { stateView.setRetryResource(it) }
        stateDecorative.emptyResourceId?.let { stateView.setEmptyResource(it) }
    }

    override fun onRetryClick() {
        decorative?.onRetryClick()
    }

    private fun requireStateView(): StateView =
        stateView ?: throw IllegalStateException("decorate() has not run")
}
