/*
 * Builds styled text piece by piece: append records the range of the newest piece, and setColor
 * and setClickListener attach a span to exactly that range. build returns the same builder
 * instance, so appending after build also changes text already handed out.
 */
package com.ixratia.usedcar.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 富文本拼接：append 追加一段文字，其后的 setColor / setClickListener 作用于最近追加的那一段，build 得到结果。
 * 可点击的文字需要 TextView 设置 LinkMovementMethod 才能收到点击。
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Range of the most recent append; both values are 0 before the first append, so styling at
     * that point covers an empty range.
     */
    private int start;
    private int end;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        end = builder.length();
        return this;
    }

    public SpanUtils setColor(@ColorInt int color) {
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setClickListener(final SpanClickListener listener) {
        builder.setSpan(listener, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    /**
     * 文字点击：不加下划线，颜色沿用 setColor 设定的颜色
     */
    public abstract static class SpanClickListener extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super leaves the paint colour untouched, whereas ClickableSpan's default
            // would apply the link colour and an underline.
            ds.setUnderlineText(false);
        }
    }
}
