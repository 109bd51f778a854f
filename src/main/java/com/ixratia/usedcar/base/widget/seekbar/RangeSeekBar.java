/*
 * Draws a two-thumb range bar over 0 to 30 and maps touch positions to values through toX and
 * toValue. On press, onTouchEvent picks the nearer thumb. Each move goes through moveThumb, which
 * keeps min ≤ max and fires the changing command. Release fires the change command. Both commands
 * get a fresh RangeValue snapshot and are then run again with no argument. setValue changes the
 * range silently; setRangeValue also fires the change command.
 */
package com.ixratia.usedcar.base.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import observables.BindingCommand;

/**
 * 双滑块区间选择条（里程筛选用）：左右两个滑块选出 [min, max]，取值范围 0 到 30。
 * 拖动中通过 changing 命令、松手时通过 change 命令把当前区间交给绑定的 view model。
 */
public class RangeSeekBar extends View {

    /**
     * 一次区间选择的结果。
     */
    public static class RangeValue {
        /**
         * Holds values already clamped to 0–30, with min ≤ max when filled by notifyCommand.
         */
        private float min;
        private float max;

        public float getMin() {
            return min;
        }

        public void setMin(float min) {
            this.min = min;
        }

        public float getMax() {
            return max;
        }

        public void setMax(float max) {
            this.max = max;
        }
    }

    private static final float RANGE_MIN = 0;
    private static final float RANGE_MAX = 30;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both thumbs start at the range ends, so the whole range is selected.
     */
    private float minValue = RANGE_MIN;
    private float maxValue = RANGE_MAX;
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean draggingLeft;
    /**
     * Either command may be null; notifyCommand then skips it.
     */
    private BindingCommand changingCommand;
    private BindingCommand changeCommand;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#A66C02"));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2, 0, 1, Color.parseColor("#33000000"));
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 设置区间，超出 0 到 30 的值收回到边界；左值大于右值时两者互换。
     */
    public void setValue(float min, float max) {
        // Orders before clamping. For example, setValue(40, 5) gives min 5 and max 30.
        float low = clamp(Math.min(min, max));
        float high = clamp(Math.max(min, max));
        minValue = low;
        maxValue = high;
        invalidate();
    }

    /**
     * Returns without effect if either argument is null.
     */
    public static void setRangeValue(RangeSeekBar seekBar, RangeValue value) {
        if (seekBar == null || value == null) {
            return;
        }
        seekBar.setValue(value.getMin(), value.getMax());
        // 外部设置的区间也要让 view model 更新文字
        seekBar.notifyCommand(seekBar.changeCommand);
    }

    public static void setRangeChangeCommands(RangeSeekBar seekBar, BindingCommand changingCommand, BindingCommand changeCommand) {
        if (seekBar == null) {
            return;
        }
        seekBar.changingCommand = changingCommand;
        seekBar.changeCommand = changeCommand;
    }

    /**
     * Pins any value into [0, 30], so -3 becomes 0 and 31 becomes 30.
     */
    private float clamp(float value) {
        return Math.max(RANGE_MIN, Math.min(RANGE_MAX, value));
    }

    private float thumbRadius() {
        // Half the height minus 2, but at least 1. At 56 px height that gives 26.
        return Math.max(1, getHeight() / 2f - 2);
    }

    private float trackLeft() {
        // The track is inset by one radius, so a thumb centred at value 0 still fits inside the
        // padding.
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        // Never below 1, so toValue cannot divide by zero on a tiny or unmeasured view.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius());
    }

    private float toX(float value) {
        // Linear map. With no padding, width 560 and height 56, the radius is 26, the track starts
        // at 26 and is 508 wide, so value 15 maps to x 280.
        return trackLeft() + trackWidth() * (value - RANGE_MIN) / (RANGE_MAX - RANGE_MIN);
    }

    private float toValue(float x) {
        // Inverse of toX, then clamped, so touches left of the track read 0 and touches right of
        // it read 30.
        return clamp(RANGE_MIN + (x - trackLeft()) / trackWidth() * (RANGE_MAX - RANGE_MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height of 28 dp is used unless the parent's spec limits or fixes it; width
        // follows the spec.
        int defaultHeight = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // Bar half-thickness is height/14, at least 1; at 56 px the bar is 8 px tall.
        float half = Math.max(1, getHeight() / 14f);
        canvas.drawRect(trackLeft(), cy - half, trackLeft() + trackWidth(), cy + half, trackPaint);
        // The coloured part spans exactly the selected range between the two thumb centres.
        canvas.drawRect(toX(minValue), cy - half, toX(maxValue), cy + half, progressPaint);
        canvas.drawCircle(toX(minValue), cy, thumbRadius(), thumbPaint);
        // The max thumb is drawn last, so it covers the min thumb when they meet.
        canvas.drawCircle(toX(maxValue), cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar takes no part of any gesture.
            return false;
        }
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时拖动离手指较近的滑块
                draggingLeft = Math.abs(value - minValue) <= Math.abs(value - maxValue)
                        && !(minValue == maxValue && value > maxValue);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the horizontal drag for the rest
                    // of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied first, which also fires the changing command,
                // before change reports the final range.
                moveThumb(value);
                notifyCommand(changeCommand);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (draggingLeft) {
            // The left thumb cannot pass the right one. With max 20, dragging to 25 sets min 20.
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        notifyCommand(changingCommand);
    }

    @SuppressWarnings("unchecked")
    private void notifyCommand(BindingCommand command) {
        if (command == null) {
            return;
        }
        // A new RangeValue per call, so a receiver that keeps it is unaffected by later drags.
        RangeValue value = new RangeValue();
        value.setMin(minValue);
        value.setMax(maxValue);
        command.execute(value);
        // 无参命令（如记录拖动时间）也要触发
        command.execute();
    }
}
