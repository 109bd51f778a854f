/*
 * Extends NestedScrollView so that any number of registered listeners hear about every scroll
 * change, in the order they were added. Each listener receives this view plus the new and old
 * offsets, and this class offers no way to remove one.
 */
package com.sz.renbeto.kotlinbase.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ObservableScrollView : NestedScrollView {
    private val listeners: MutableList<OnScrollChangeListener> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun addOnScrollChangedListener(onScrollChangedListener: OnScrollChangeListener) {
        listeners.add(onScrollChangedListener)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        if (listeners.isNotEmpty()) {
            listeners.forEach {
                it.onScrollChange(this, x, y, oldX, oldY)
            }
        }
        // Registered listeners run before super, so they fire ahead of any single listener that
        // the base class notifies through setOnScrollChangeListener.
        super.onScrollChanged(x, y, oldX, oldY)
    }
}
