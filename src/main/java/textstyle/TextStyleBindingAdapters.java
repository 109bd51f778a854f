/*
 * Data binding adapters that run whenever the bound textStyle or textColorValue value changes.
 * requireAll false lets a view use either attribute on its own.
 */
package textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * 文字样式的绑定：字形（Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC）与文字颜色。
 */
public class TextStyleBindingAdapters {

    /**
     * 按 Typeface 样式常量设置字形，保留原字体族。
     */
    @BindingAdapter(value = "textStyle", requireAll = false)
    public static void applyTextStyle(TextView textView, int style) {
        // If the current typeface is null, Typeface.create falls back to the default family.
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }

    /**
     * 文字颜色，传入的是颜色值（ARGB），不是资源 id。
     */
    @BindingAdapter(value = "textColorValue", requireAll = false)
    public static void applyTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
