/*
 * Replaces the view's click listener with a throttled one, keeping state per view.
 */
package com.sz.renbeto.kotlinkts

import android.view.View

/**
 * 防连点的点击：距上次执行不足 interval 毫秒的点击被忽略，上次执行的时间记在 View 的 tag 上。
 */
fun View.clickThrottled(interval: Long = 1000L, action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(R.id.tag_last_click_time) as Long?
        if (last == null || now - last >= interval) {
            setTag(R.id.tag_last_click_time, now)
            action(it)
        }
    }
}
