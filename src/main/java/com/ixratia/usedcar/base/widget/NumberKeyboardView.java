/*
 * Lays out a three-column on-screen keypad of plain TextViews and reports each tap to a single
 * listener. Construction builds the numeric layout. setKeyboardType replaces every key, and the
 * listener set earlier still applies, because each click lambda reads the field at tap time. The
 * fourth row holds an X key or a disabled blank, then 0, then delete.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 页面内的数字键盘：1-9、0 与删除键，身份证类型（3）在 0 左侧多一个 X 键。
 * 每次按键回调 (key, text)：数字键 key 为数字本身，X 键 key 为 'X'，删除键 key 为 KEY_DELETE 且 text 为空串。
 */
public class NumberKeyboardView extends GridLayout {

    /** 删除键 */
    public static final int KEY_DELETE = -12;

    /** 纯数字键盘 */
    public static final int TYPE_NUMBER = 1;

    /** 身份证键盘：带 X 键 */
    public static final int TYPE_ID_CARD = 3;

    private OnNumberKeyboardListener listener;
    /**
     * Any value other than TYPE_ID_CARD, TYPE_NUMBER included, gives the disabled blank key to the
     * left of 0.
     */
    private int keyboardType = TYPE_NUMBER;

    public NumberKeyboardView(Context context) {
        super(context);
        init();
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setColumnCount(3);
        setBackgroundColor(Color.parseColor("#FFD2D5DB"));
        buildKeys();
    }

    public void setOnNumberKeyboardListener(OnNumberKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * 切换键盘类型并重建按键
     */
    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        buildKeys();
    }

    private void buildKeys() {
        // Clearing first keeps a rebuild from stacking extra rows. Keys fill the three columns in
        // order, 1 to 9 and then the last row.
        removeAllViews();
        for (int i = 1; i <= 9; i++) {
            addKey(String.valueOf(i), i);
        }
        if (keyboardType == TYPE_ID_CARD) {
            addKey("X", 'X');
        } else {
            // The blank key shares key 0 with the 0 key, but being disabled it never reports a
            // tap.
            addKey("", 0).setEnabled(false);
        }
        addKey("0", 0);
        addKey("删除", KEY_DELETE);
    }

    private TextView addKey(final String label, final int key) {
        TextView keyView = new TextView(getContext());
        keyView.setText(label);
        keyView.setGravity(Gravity.CENTER);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        keyView.setTextColor(Color.parseColor("#FF333333"));
        keyView.setBackgroundColor(Color.WHITE);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // Width 0 with a column weight of 1 splits each row into three equal columns. Keys are
        // 52dp high with a 1dp margin on every side, so the grey background shows as 2dp lines
        // between neighbours.
        LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
        params.width = 0;
        params.height = height;
        params.setMargins(gap, gap, gap, gap);
        keyView.setLayoutParams(params);
        keyView.setOnClickListener(v -> {
            if (listener != null) {
                // The X key reports the char 'X' widened to int, with the text 'X'; digit keys
                // report their digit and its label.
                listener.onNumberKey(key, key == KEY_DELETE ? "" : label);
            }
        });
        addView(keyView);
        return keyView;
    }

    public interface OnNumberKeyboardListener {
        void onNumberKey(int key, String text);
    }
}
