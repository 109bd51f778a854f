/*
 * Caps displayed text at maxTextSize characters by replacing longer text with its first
 * maxTextSize-1 characters plus "...", and records in truncated whether the text was at or over
 * the cap. It can fake a bold weight by stroking the shared text paint before every draw. It also
 * hides its hint while text is shown and puts the hint back when the text is emptied.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.usedcar.base.R;

/**
 * 描述：带点点点的TextView
 */
public class EllipsizeTextView extends AppCompatTextView {
        // 最大文字长度
        private int maxTextSize;
        // 是否被截断
        private boolean truncated;
        /**
         * Set just before the truncating setText so that the re-entrant onTextChanged it causes
         * returns early instead of truncating again.
         */
        private boolean selfChanging;
        /**
         * Hint saved when non-empty text clears it; restored once text becomes empty.
         */
        private CharSequence originalHint;
        private boolean customBold;

        public EllipsizeTextView(Context context) {
                this(context, null);
        }

        public EllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
                super(context, attrs);
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeTextView);
                // 0 (the default) turns truncation off, and values below 2 are ignored by
                // onTextChanged.
                maxTextSize = a.getInt(R.styleable.EllipsizeTextView_maxTextSize, 0);
                customBold = a.getBoolean(R.styleable.EllipsizeTextView_isCustomBold, false);
                a.recycle();
        }

        /**
         * Stroke width 1 with FILL_AND_STROKE thickens each glyph outline to look bolder without
         * changing the typeface.
         */
        private void applyBoldStroke() {
                TextPaint tp = getPaint();
                tp.setStrokeWidth(1);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        private void removeBoldStroke() {
                TextPaint tp = getPaint();
                tp.setStrokeWidth(0);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
                // The paint is shared with the view's other drawing, so the stroke is set again
                // before every draw to follow the current flag.
                if (customBold) {
                        applyBoldStroke();
                } else {
                        removeBoldStroke();
                }
                super.onDraw(canvas);
        }

        @Override
        protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                if (selfChanging) {
                        selfChanging = false;
                        return;
                }

                String str = text.toString();
                if (maxTextSize >= 2 && text.length() > maxTextSize) {
                        // 截断时的setText会再次回调本方法，需跳过
                        selfChanging = true;
                        // With a cap of 10, a 15-character text becomes its first 9 characters
                        // plus "...", 12 in all; the skip flag stops this longer result from being
                        // truncated again.
                        setText(str.substring(0, maxTextSize - 1) + "...");
                        truncated = true;
                } else if (maxTextSize >= 2 && text.length() == maxTextSize) {
                        truncated = true;
                } else {
                        truncated = false;
                }
        }

        public void setCustomBold(boolean customBold) {
                this.customBold = customBold;
                invalidate();
        }

        @Override
        public void setText(CharSequence text, TextView.BufferType type) {
                super.setText(text, type);
                // Also runs for the truncating setText. Empty text with no current hint brings the
                // saved hint back; non-empty text with a hint saves it and clears it.
                if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(originalHint)) {
                        setHint(originalHint);
                } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())) {
                        originalHint = getHint();
                        setHint(null);
                }
        }
}
