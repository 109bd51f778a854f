/*
 * Scroll listener that blends a title view's background from startColor to endColor as a
 * RecyclerView scrolls down through scrollThreshold pixels.
 */
package com.ixratia.usedcar.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.utils.ColorBlendUtils;

public class TitleGradientAdapter extends RecyclerView.OnScrollListener {
    private View titleView;

    private int startColor;
    private int endColor;

    /**
     * Running total of vertical scroll deltas, so it matches the real offset only if the listener
     * sees every scroll event from the top.
     */
    private int scrolledOffset;
    private int scrollThreshold;

    public TitleGradientAdapter(View titleView, int startColor, int endColor, int scrollThreshold) {
        this.titleView = titleView;
        this.startColor = startColor;
        this.endColor = endColor;
        this.scrollThreshold = scrollThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledOffset += dy;
        float fraction = 0;
        if (scrolledOffset != 0) {
            // Clamped to 0..1: with a threshold of 200, an offset of 100 gives 0.5 and 300 gives
            // 1.
            fraction = Math.max(Math.min((float) this.scrolledOffset / scrollThreshold, 1), 0f);
        }
        int curColor = ColorBlendUtils.blendColor(startColor, endColor, fraction);
        if (titleView != null) {
            titleView.setBackgroundColor(curColor);
        }
    }
}
