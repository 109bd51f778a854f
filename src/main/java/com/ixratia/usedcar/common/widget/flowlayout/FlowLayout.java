/*
 * ViewGroup that places children left to right and starts a new line when the next one would pass
 * the available width. onMeasure measures each visible child, splits them into lines and records
 * each line's height; onLayout then places children only from that cached split, so it depends on
 * onMeasure having run first. The LayoutParams overrides make sure every child carries
 * MarginLayoutParams, which both passes cast to.
 */
package com.ixratia.usedcar.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子View从左到右依次排列，一行放不下时换到下一行（子View的margin计入宽高）
 */
public class FlowLayout extends ViewGroup {

    /**
     * 每行的子View，onLayout按它摆放
     */
    private final List<List<View>> lines = new ArrayList<>();
    /**
     * Height of each line, index-aligned with lines; each entry is the tallest child in that line,
     * margins included.
     */
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 可用宽度；UNSPECIFIED 时不换行
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Cleared on every measure pass, because measuring can run many times and stale lines
        // would otherwise pile up.
        lines.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are left out of lines, so onLayout never positions
            // them.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with nothing marked as used;
            // line breaking happens afterwards on the measured sizes.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child moves to a new line only if the current line is not empty; a child wider
            // than the whole width still gets a line to itself. Example: available 300, child
            // widths 120, 130 and 90 give 120 and then 250, and adding 90 makes 340 > 300, so the
            // lines are [120, 130] and [90].
            if (!line.isEmpty() && lineWidth + childWidth > available) {
                lines.add(line);
                lineHeights.add(lineHeight);
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The loop only stores a line when a later child breaks it, so the last line is added
        // here.
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
            maxWidth = Math.max(maxWidth, lineWidth);
            totalHeight += lineHeight;
        }
        // EXACTLY takes the given size; otherwise the widest line plus padding. With the example
        // above and 10 px padding on each side that is 250 + 20 = 270.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        // AT_MOST caps the content width, for example min(270, 320) = 270.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // Height follows the same rule using the sum of line heights plus top and bottom padding.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the lines and heights cached by the last onMeasure; left resets to the padding at
        // each line, and top moves down by that line's height.
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // The margin offsets the child within its slot; a child's top margin does not
                // change the height reserved for its line.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // Advances by the measured width plus both margins, the same amount onMeasure
                // counted for this child.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeights.get(i);
        }
    }

    /**
     * 行数（最近一次测量的结果）
     */
    public int getLineCount() {
        return lines.size();
    }

    /**
     * Inflated children get MarginLayoutParams, so XML layout_margin values are read.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params default to wrap content with margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copies margins when the given params already carry them; otherwise only width and height
        // are kept.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params that are not MarginLayoutParams fail this check and are converted through
        // generateLayoutParams, which keeps the casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams;
    }
}
