/*
 * Builds a page shell with a status-bar placeholder, a header, a content area, an extra overlay
 * layout and a bottom sheet with a dimming mask that starts hidden. generateContentView finds
 * these views in the parent layout and picks the header from a layout id, the stock HeaderView or
 * a custom view. It then inflates contentLayout() into the content container and keeps that
 * layout's first child for subclasses. When isBottomSheetEnabled() is true, a scroll layout is
 * used, the content is pushed below the header after layout, and a bottom layout may be inflated.
 * On those pages, scrolling fades the header from transparent to white unless the overlay holds
 * children. The back key hides a collapsed sheet before normal handling.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.graphics.ColorUtils
import color.ColorEvaluator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper
import com.sz.ucar.commonsdk.widget.HeaderView
import com.sz.renbeto.kotlinbase.R
import com.sz.renbeto.kotlinbase.mvvm.widget.ObservableScrollView
import kotlin.math.absoluteValue

/**
 * 顶部透明BarActivity和ScrollView的基类
 */
abstract class BaseTransparentBarActivity : BaseFragmentActivity() {
    /**
     * Layout resource inflated into fragment_content. Its first child becomes the content view
     * that subclasses bind.
     */
    abstract fun contentLayout(): Int
    /**
     * Read in many places (layout choice, scroll listener, header offset, bottom layout), so its
     * answer should not change after creation.
     */
    abstract fun isBottomSheetEnabled(): Boolean
    private var bottomSheet: FrameLayout? = null
    private var maskView: View? = null
    private var bottomSheetContainer: FrameLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var contentLayoutView: View? = null
    private var bottomLayoutContainer: FrameLayout? = null
    private var extraLayout: FrameLayout? = null
    private var bottomLayoutView: View? = null
    private var header: HeaderView? = null
    private var headerContainer: LinearLayout? = null
    private var headerView: View? = null
    private var shadow: View? = null
    private var statusBarPlaceholder: View? = null
    private var headerBackground: ImageView? = null
    private var fragmentContent: ViewGroup? = null
    private var scrollView: ObservableScrollView? = null
    private var backgroundContainer: View? = null
    /**
     * Used both for the placeholder height and for the content top margin.
     */
    private var statusBarHeight = 0

    override fun generateContentView(contentView: View): View {
        val parent = super.generateContentView(contentView)
        maskView = parent.findViewById(R.id.v_mask)
        // Tapping the dim mask hides the sheet.
        maskView?.setOnClickListener {
            collapseBottomSheet()
        }
        bottomSheet = parent.findViewById(R.id.bottom_sheet)
        bottomSheetContainer = parent.findViewById(R.id.bs_container)
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }
        // The sheet starts hidden.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). For an
                // offset of -0.25, alpha is 0.75 and is passed to ColorEvaluator.evaluate between
                // transparent and color_99000000. A NaN offset counts as 0, which gives alpha 1.
                val offset = slideOffset.absoluteValue
                val alpha = 1 - if (offset.isNaN()) 0f else offset
                maskView?.setBackgroundColor(ColorEvaluator.evaluate(Color.TRANSPARENT, resources.getColor(R.color.color_99000000), alpha))
                // The mask is made invisible once alpha reaches 0.
                if (alpha == 0f) {
                    maskView?.visibility = View.INVISIBLE
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag is immediately forced back to collapsed, so the user cannot drag the
                // sheet to a new position.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    maskView?.visibility = View.INVISIBLE
                }
            }
        })
        backgroundContainer = parent.findViewById(R.id.bg_container)
        headerContainer = parent.findViewById(R.id.header_container)
        header = parent.findViewById(R.id.base_header)
        // Uses the custom header layout when an id is given and hides the stock header. Otherwise,
        // the default getHeaderView returns the stock HeaderView, which is shown. Any other view
        // is added to the container.
        if (getHeaderLayoutId() != -1) {
            headerView = LayoutInflater.from(this).inflate(getHeaderLayoutId(), headerContainer, true)
            header?.visibility = View.GONE
        } else if (getHeaderView() is HeaderView) {
            header?.visibility = View.VISIBLE
            headerView = header
            header?.setHeaderBackground(0)
            header?.setBackListener {
                onBackPressed()
            }
        } else {
            header?.visibility = View.GONE
            headerView = getHeaderView()
            headerContainer?.addView(headerView)
        }
        shadow = parent.findViewById(R.id.shadow)
        statusBarPlaceholder = parent.findViewById(R.id.place_holder_status_bar)
        // StatusBarHelper supplies the height, which sizes the placeholder here and later offsets
        // the content.
        statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        StatusBarHelper.setPlaceholderHeight(this, statusBarHeight, statusBarPlaceholder)
        headerBackground = parent.findViewById(R.id.header_background_iv)
        val fragmentContainer = parent.findViewById<ViewGroup>(R.id.fragment_content)
        // View.inflate with a root returns that root, so fragmentContent is the container and
        // child 0 is the inflated layout.
        fragmentContent = View.inflate(this, contentLayout(), fragmentContainer) as ViewGroup
        contentLayoutView = fragmentContent!!.getChildAt(0)
        // bindScrollView returns early unless the bottom sheet is enabled.
        bindScrollView(parent)
        setContainerBackground(resources.getColor(R.color.color_f0f0f0))
        if (isBottomSheetEnabled()) {
            // Posted so the header has been measured. The top margin becomes header height plus
            // status bar height, for example 56 + 24 = 80 px.
            headerView?.post(TopMarginAdjuster(headerView!!, this, fragmentContainer!!))
            // 底部布局需要先拿到容器才能加载
            bottomLayoutContainer = parent.findViewById(R.id.bottom_layout_container)
            // Needs bottomLayoutContainer set just above, because inflateBottomLayout inflates
            // into it.
            if (getBottomLayoutResId() != -1) {
                bottomLayoutView = inflateBottomLayout()
            }
        }
        // The overlay container id comes from getExtraLayoutId(), so subclasses can redirect it.
        extraLayout = parent.findViewById(getExtraLayoutId())
        return parent
    }

    /**
     * The content container must have RelativeLayout.LayoutParams, or the cast in run throws.
     */
    private class TopMarginAdjuster(
            private val headerView: View,
            private val activity: BaseTransparentBarActivity,
            private val parentContent: ViewGroup,
    ) : Runnable {
        override fun run() {
            val params = parentContent.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = headerView.height + activity.getStatusBarHeight()
            parentContent.layoutParams = params
        }
    }

    private fun bindScrollView(parentView: View) {
        if (!isBottomSheetEnabled()) return
        scrollView = parentView.findViewById(R.id.scrollview)
        // While the overlay has children, the header keeps its current look instead of following
        // the scroll.
        scrollView?.addOnScrollChangedListener { scrollView, x, y, oldX, oldY ->
            //有浮层的情况下
            extraLayout?.let {
                if (it.childCount > 0) {
                    return@addOnScrollChangedListener
                }
            }
            updateHeaderAlpha(scrollView.scrollY)
        }
    }

    /**
     * Clears the container before inflating, so repeated calls keep a single bottom layout.
     * Because it inflates with attachToRoot true, it returns the container itself.
     */
    open fun inflateBottomLayout(): View? {
        if (!isBottomSheetEnabled()) {
            return null
        }
        bottomLayoutContainer?.let {
            it.removeAllViews()
            return LayoutInflater.from(this@BaseTransparentBarActivity).inflate(getBottomLayoutResId(), bottomLayoutContainer, true)
        }
        return null
    }

    /**
     * With the default threshold of 160: scrollY up to 5 is fully transparent with no shadow,
     * scrollY 80 gives alpha 0.5 (white with alpha 127), and anything above 160 is opaque white.
     */
    open fun updateHeaderAlpha(scrollY: Int) {
        when {
            scrollY <= 5 -> {
                //透明颜色
                statusBarPlaceholder?.setBackgroundColor(Color.TRANSPARENT)
                headerView?.setBackgroundColor(Color.TRANSPARENT)
                shadow?.apply {
                    alpha = 0f
                    visibility = View.GONE
                }
            }
            scrollY <= getAlphaThreshold() -> {
                //透明度由0到1
                val alpha = 1f / getAlphaThreshold() * scrollY
//透明度转化为白色，由透明到白色渐变
                val color = ColorUtils.setAlphaComponent(Color.WHITE, (255 * alpha).toInt())
                statusBarPlaceholder?.setBackgroundColor(color)
                headerView?.setBackgroundColor(color)
                shadow?.apply {
                    this.alpha = alpha
                    visibility = View.VISIBLE
                }
            }
            else -> {
                //白色颜色
                statusBarPlaceholder?.setBackgroundColor(Color.WHITE)
                headerView?.setBackgroundColor(Color.WHITE)
                shadow?.apply {
                    this.alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        }
        // Subclasses get every scroll value through this hook, after the colours are set.
        onHeaderScrolled(scrollY.toFloat())
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the sheet is collapsed, Back hides it and the event is consumed. Otherwise, normal
        // dispatch continues.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        // The scroll layout is used only for bottom-sheet pages. It holds the scrollview, the
        // bottom container and the header offset target.
        return if (isBottomSheetEnabled()) R.layout.kotlin_base_common_scrollview_transparent_bar_header_layout else R.layout.kotlin_base_common_transparent_bar_header_layout
    }

    open fun getBottomLayoutResId(): Int {
        return -1
    }

    open fun getHeaderLayoutId(): Int {
        return -1
    }

    /**
     * The stock header is a HeaderView, so by default the HeaderView branch of generateContentView
     * is taken.
     */
    open fun getHeaderView(): View? {
        return header
    }

    open fun getExtraLayoutId(): Int {
        return R.id.base_extra_layout
    }

    protected fun getContentLayoutView() = contentLayoutView

    override fun setTitle(title: CharSequence?) {
        header?.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        header?.setTitle(titleId)
    }

    /**
     * Ignores the requested colour and only switches the status bar to dark font.
     */
    override fun setStatusBarColor(color: Int) {
        StatusBarHelper.setDarkFont(this, true)
        FlymeStatusBarHelper.setDarkFont(this)
    }

    open fun setContainerBackground(bgColor: Int) {
        backgroundContainer?.setBackgroundColor(bgColor)
    }

    /**
     * Scroll distance in pixels at which the header becomes fully white.
     */
    open fun getAlphaThreshold(): Int {
        return 160
    }

    /**
     * Replaces the view whose background updateHeaderAlpha recolours. It does not move or add any
     * view.
     */
    fun setHeaderViewProxy(headerView: View?) {
        this.headerView = headerView
    }

    /**
     * Despite its name, it hides the sheet rather than collapsing it.
     */
    open fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    protected fun getBottomSheetBehavior() = bottomSheetBehavior

    protected fun getExtraLayout() = extraLayout

    protected fun getBottomLayoutView() = bottomLayoutView

    protected fun getStatusBarHeight() = statusBarHeight

    protected fun getMaskView() = maskView

    open fun onHeaderScrolled(scrollY: Float) {
    }
}
