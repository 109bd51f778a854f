/*
 * Shows a clear icon at the right end of the field only while it has focus and holds text, and
 * empties the text when a finger lifts inside that icon's area. The view registers itself as its
 * own focus listener and text watcher, so other code wanting focus events must use
 * setExtraListener, since setOnFocusChangeListener would replace the internal handling. Visibility
 * is switched by swapping the right compound drawable while keeping the other three.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixratia.usedcar.base.R;

/**
 * 描述：带删除图标的编辑框
 */
public class EditTextWithDel extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

        // 删除图标
        private Drawable clearIcon;

        /**
         * Mirrors the last focus callback; onTextChanged checks it so typing shows the icon only
         * in the focused field.
         */
        private boolean hasFocus;

        public EditTextWithDel(Context context) {
                this(context, null);
        }

        public EditTextWithDel(Context context, AttributeSet attrs) {
                this(context, attrs, android.R.attr.editTextStyle);
        }

        public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);

                initClearIcon();
        }

        // 获取删除图标
        private void initClearIcon() {
                // Index 2 is the right-hand compound drawable, so a drawableRight set in XML is
                // reused as the icon; otherwise the default delete resource is loaded.
                clearIcon = getCompoundDrawables()[2];

                if (clearIcon == null) {
                        clearIcon = getResources().getDrawable(R.drawable.icon_widget_app_delete);
                }

                // 设置宽度和高度
                clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

                // 设置默认是隐藏的
                setClearIconVisible(false);

                // 获取焦点的监听
                setOnFocusChangeListener(this);

                addTextChangedListener(this);
        }

        /**
         * Called after the icon has been updated, giving outside code focus events without
         * removing the internal listener.
         */
        public View.OnFocusChangeListener extraFocusListener;
        public void setExtraListener(View.OnFocusChangeListener l) {
                extraFocusListener = l;
        }
        /**
         * 获取焦点的监听处理
         *
         * @param hasFocus 是否获得焦点
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
                this.hasFocus = hasFocus;
                if (hasFocus) {
                        setClearIconVisible(getText().length() > 0);
                } else {
                        setClearIconVisible(false);
                }

                if (extraFocusListener != null) {
                        extraFocusListener.onFocusChange(v, hasFocus);
                }
        }

        /**
         * 设置删除图标是否显示
         */
        protected void setClearIconVisible(boolean visible) {
                Drawable right = visible ? clearIcon : null;
                // setCompoundDrawables uses each drawable's existing bounds, which is why the
                // icon's bounds were set once during setup.
                setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                        // Deleting the last character while focused hides the icon, and typing the
                        // first character shows it again.
                        setClearIconVisible(s.length() > 0);
                }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 抬起手指时点在删除图标区域内则清空内容
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Taps count only while the icon is shown. The hit area is horizontal
                        // only, from where the right compound padding starts to the inner padding
                        // edge; clearing the text hides the icon through onTextChanged.
                        if (getCompoundDrawables()[2] != null) {
                                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                                        && event.getX() < (getWidth() - getPaddingRight());
                                if (touchable) {
                                        // 清除输入框内容
                                        setText("");
                                }
                        }
                }
                // The event still reaches the normal EditText handling, so cursor placement and
                // focus work as usual.
                return super.onTouchEvent(event);
        }
}
