/*
 * Turns server text that may hold colour tags into a spannable. It parses the text with
 * TextFormatUtils.toHtmlSpanned, then lays a default colour and a fixed pixel size over the whole
 * range.
 */
package com.ixratia.usedcar.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 带样式文案：服务端文案（可含 "$...{color,content}$" 颜色标记，见 {@link TextFormatUtils#parseColorTags}）转成
 * 指定字号、默认颜色的 SpannableStringBuilder。
 */
public class SZTextUtils {

    /**
     * @param content    文案
     * @param textSizePx 整段文字的字号（px）
     * @param color      默认文字颜色；颜色标记里的文字保留自己的颜色
     */
    public static SpannableStringBuilder toSpannable(String content, int textSizePx, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(TextFormatUtils.toHtmlSpanned(content));
        // 默认颜色的优先级高，先被绘制，颜色标记的 span 在其后绘制而不被覆盖
        int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT);
        // Spans cover the parsed length. When parsing fails, toHtmlSpanned returns an empty
        // string, and both spans then cover zero characters.
        ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(), flags);
        ssb.setSpan(new AbsoluteSizeSpan(textSizePx), 0, ssb.length(), flags);
        return ssb;
    }
}
