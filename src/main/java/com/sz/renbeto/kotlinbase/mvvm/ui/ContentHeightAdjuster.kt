/*
 * Keeps the activity's first content child above the soft keyboard by resizing it. The constructor
 * reads the status bar height, takes child 0 of android.R.id.content and registers a global layout
 * listener. On the first layout pass the listener records the child's height as the full height;
 * on every pass it calls adjustForKeyboard, which compares the visible window frame with the root
 * view height and sets the child's layout height. attach() does not store the instance, so the
 * registered listener is what keeps it alive.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 监听软键盘的弹出与隐藏，动态调整内容布局的高度
 */
class ContentHeightAdjuster private constructor(private val activity: Activity) {

    // 屏幕的露出高度
    private var previousVisibleHeight = 0

    // 视图全部展开的高度
    private var fullHeight = 0

    // 是否是第一次布局
    private var firstLayout = true

    // 状态栏高度
    private val statusBarHeight: Int

    // 绑定需要缩放的布局
    private val contentView: View

    // 绑定的布局参数
    private val contentLayoutParams: FrameLayout.LayoutParams

    init {
        // 动态获取状态栏高度
        val resourceId = activity.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // If the platform dimen lookup returns 0, getDimensionPixelSize throws
        // Resources.NotFoundException and construction fails.
        this.statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        // 获取根视图
        val decorViewRootView = activity.findViewById<View>(android.R.id.content) as FrameLayout
        // Only the first child is resized, so the layout must put all content under a single root
        // child.
        this.contentView = decorViewRootView.getChildAt(0)
        // 视图可以全部看见时的高度
        contentView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The height from the first layout pass is the one restored when the keyboard
                    // hides.
                    if (firstLayout) {
                        fullHeight = contentView.height
                        firstLayout = false
                    }
                    adjustForKeyboard()
                }
            })
        // 取得容器的布局参数
        this.contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private fun computeVisibleHeight(): Int {
        // 获取屏幕的露出高度
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // Rect height of the visible frame, which shrinks when the keyboard covers part of the
        // window.
        return rect.bottom - rect.top
    }

    private fun adjustForKeyboard() {
        // 获取屏幕的高度是否有变化，如果变化了就说明键盘显示或隐藏了
        val currentUsableHeight = computeVisibleHeight()
        // previousVisibleHeight starts at 0, so the first pass always adjusts unless the visible
        // height is 0.
        if (currentUsableHeight != previousVisibleHeight) {
            // 获取decorView布局的高度
            val rootViewHeight = contentView.rootView.height
            // Example: root 2000, visible 1200 gives a difference of 800, which is above 2000/4 =
            // 500, so the height becomes 2000 - 800 + status bar, the visible height plus the
            // status bar; a difference of 100 restores fullHeight.
            val heightDifference = rootViewHeight - currentUsableHeight
            // 判断是否高于屏幕高度的四分之一;这个高度与键盘的高度不相等但是相当,所以用来作为参考
            if (heightDifference > rootViewHeight / 4) {
                // 键盘弹出，布局高度设为可见高度加上状态栏高度
                contentLayoutParams.height = (rootViewHeight - heightDifference
                        + statusBarHeight)
            } else {
                // 键盘隐藏，设置高度为原始布局高度
                contentLayoutParams.height = fullHeight
            }
            contentView.requestLayout()
            // Storing the height means later layout passes with the same frame do nothing, so
            // requestLayout does not loop.
            previousVisibleHeight = currentUsableHeight
        }
    }

    companion object {

        /**
         * 　　* 附加到activity
         */
        fun attach(activity: Activity) {
            // Each call registers another listener on the same view, so call it once per activity.
            ContentHeightAdjuster(activity)
        }
    }
}
