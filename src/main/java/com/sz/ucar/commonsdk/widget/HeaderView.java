/*
 * A title bar built in code: a FrameLayout stacking a back icon at the start, a centered
 * single-line title, a right action text hidden until it gets text, and a one-pixel bottom line.
 * All sizes come from a 44dp height, and each setter changes one child.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ixratia.usedcar.R;

/**
 * 页面标题栏：左侧返回、中间标题、右侧操作文字，底部一条分割线
 */
public class HeaderView extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView actionView;
    private final View lineView;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp converted to px and truncated by dp(). At density 3 it is 132, which is also the
        // back icon's width and the size of the title's side margins.
        int height = dp(44);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        backView = new ImageView(context);
        backView.setId(R.id.header_view_back);
        backView.setImageResource(R.drawable.header_view_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(R.id.header_view_title);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        // Equal margins on both sides keep the title centered while leaving the back icon's width
        // clear.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);

        actionView = new TextView(context);
        actionView.setId(R.id.header_view_action);
        actionView.setTextColor(0xFF333333);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionView.setGravity(Gravity.CENTER);
        actionView.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setRightActionText gets non-empty text or setActionVisible(true) runs.
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        lineView = new View(context);
        lineView.setBackgroundColor(0xFFE5E5E5);
        // The height is 1 raw pixel, not dp, so the line stays one pixel thick on every density.
        // It is added last so it draws above the other children.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(int value) {
        // The cast truncates: 12dp at density 2.625 is 31.5 and becomes 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * @param unit 尺寸单位，见TypedValue
     */
    public void setTitleTextSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    /**
     * 是否显示底部分割线
     */
    public void setVisibleLine(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * 右侧操作文字，空文字时隐藏
     */
    public void setRightActionText(CharSequence text) {
        actionView.setText(text);
        // Null and empty text both hide the view, so passing empty text is the way to remove the
        // action.
        actionView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setRightActionText(CharSequence text, @ColorInt int color) {
        setRightActionText(text);
        // The color is applied even when the text hid the view, so it still holds for later text.
        actionView.setTextColor(color);
    }

    public void setActionListener(OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setActionVisible(boolean visible) {
        // Can show the view even with no text, which leaves an empty padded tap area.
        actionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHeaderBackgroundResId(@DrawableRes int resId) {
        setBackgroundResource(resId);
    }

    public void setHeaderBackground(@ColorInt int color) {
        setBackgroundColor(color);
    }

    /**
     * 隐藏返回、标题和操作，只留背景
     */
    public void hideHeaderInfo() {
        backView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        // The bottom line stays as it was; setVisibleLine controls it separately.
        actionView.setVisibility(GONE);
    }
}
