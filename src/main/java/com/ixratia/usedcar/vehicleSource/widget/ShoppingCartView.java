/*
 * Builds a cart icon with a count badge entirely in code, with no layout file: the icon is centred
 * and a white-text badge sits in the top end corner. setCount stores the number in a field and in
 * the badge text, and getCountText reads it back.
 */
package com.ixratia.usedcar.vehicleSource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

/**
 * 车源页悬浮的购物车入口：购物车图标和加购车辆数角标（数量为 0 时不显示角标）
 */
public class ShoppingCartView extends FrameLayout {
    private final TextView countView;
    private int count;

    public ShoppingCartView(Context context) {
        this(context, null);
    }

    public ShoppingCartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.vehicle_source_shopping_cart_icon);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        countView = new TextView(context);
        countView.setBackgroundResource(R.drawable.vehicle_source_shopping_cart_badge);
        countView.setTextColor(0xFFFFFFFF);
        countView.setGravity(Gravity.CENTER);
        // The badge starts hidden, which matches a count of 0 before setCount is first called.
        countView.setVisibility(View.GONE);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * 设置加购车辆数
     */
    public void setCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
        // Negative counts also hide the badge, because only a count above 0 shows it.
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 角标上显示的文字，数量为 0 时为空串
     */
    public String getCountText() {
        // Reads the badge text rather than the field, so it returns whatever setCount last wrote;
        // a count of 3 gives "3".
        return count > 0 ? countView.getText().toString() : "";
    }
}
