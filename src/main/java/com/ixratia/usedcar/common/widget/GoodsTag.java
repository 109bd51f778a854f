/*
 * A text view used as a goods tag. Its background is either a tinted, mutated copy of one rounded
 * drawable (setTagColor and setTagColorAndBorderColor) or one of five level drawables (setTagBg
 * with a level). The constructor reads the tagColor XML attribute and applies it at once. An empty
 * value uses a fixed default hex color. Static binding adapters expose setTagColor and setTagBg to
 * data binding layouts.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.ixratia.usedcar.R;

public class GoodsTag extends AppCompatTextView {

    public GoodsTag(@NonNull Context context) {
        this(context, null);
    }

    public GoodsTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Final int fields with constant initializers are compile-time constants, which is what lets
     * the switch in setTagBg use them as case labels.
     */
    private final int levelA = 1;
    private final int levelB = 2;
    private final int levelC = 3;
    private final int levelD = 4;
    private final int levelE = 5;

    public GoodsTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.GoodsTag);
        String tagColor = typeArray.getString(R.styleable.GoodsTag_tagColor);
        // The typed array is recycled right after the one attribute is read.
        typeArray.recycle();
        setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0,
                context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0);
        setTagColor(tagColor);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * This overload only swaps the background and leaves the text color, size and gravity
     * unchanged.
     */
    public void setTagBg() {
        setBackgroundResource(R.drawable.vehicle_good_tag_bg);
    }

    /**
     * Besides the background, this sets white text at a 20px dimension and centers the text in
     * both directions.
     */
    public void setTagBg(int level) {
        setTextColor(getResources().getColor(R.color.color_ffffff));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px));
        setGravity(Gravity.CENTER);
        switch (level) {
            case levelA:
            // Levels outside 1 to 5, such as 0 or 6, fall through to the level A background.
            default:
                setBackgroundResource(R.drawable.sale_level_a_bg);
                break;
            case levelB:
                setBackgroundResource(R.drawable.sale_level_b_bg);
                break;
            case levelC:
                setBackgroundResource(R.drawable.sale_level_c_bg);
                break;
            case levelD:
                setBackgroundResource(R.drawable.sale_level_d_bg);
                break;
            case levelE:
                setBackgroundResource(R.drawable.sale_level_e_bg);
                break;

        }
    }

    public void setTagColor(String tagColor) {

        if (TextUtils.isEmpty(tagColor)) {
            tagColor = "#FF6767";
        }

        // The drawable loaded from resources is mutated so that changes do not affect other views
        // that share its constant state.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.goods_tag_bg, null).mutate();
        // Color.parseColor throws IllegalArgumentException on a malformed string, such as one
        // without a leading '#'.
        int colorInt = Color.parseColor(tagColor);
        drawable.setColor(colorInt);
        setBackground(drawable);
    }

    public void setTagColorAndBorderColor(String tagColor, int borderColor) {
        if (TextUtils.isEmpty(tagColor)) {
            tagColor = "#FF6767";
        }
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.goods_tag_bg, null).mutate();
        drawable.setColor(Color.parseColor(tagColor));
        // Adds a border whose width is a 2px dimension, in the given color int.
        drawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_2px), borderColor);
        setBackground(drawable);
    }

    /**
     * Lets layouts set app:setTagColor, which routes to the instance method with the same
     * defaulting.
     */
    @BindingAdapter(requireAll = false, value = {"setTagColor"})
    public static void setTagColor(GoodsTag goodsTag, String tagColor) {
        goodsTag.setTagColor(tagColor);
    }

    @BindingAdapter(requireAll = false, value = {"setTagBg"})
    public static void setTagBg(GoodsTag goodsTag, int level) {
        goodsTag.setTagBg(level);
    }

}
