/*
 * Displays a two-part discount chip inflated from its own layout: a name, with an optional
 * description beside it. setData hides the whole chip when the name is empty. With a description,
 * the name and description get matching left and right backgrounds; without one, the name gets a
 * rounded standalone background.
 */
package com.ixratia.usedcar.common.widget.carcard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

public class CustomDiscountTagView extends LinearLayout {
    private TextView nameText;
    private TextView descText;
    /**
     * The context from construction, used for the color lookups in setData.
     */
    private Context context;

    public CustomDiscountTagView(Context context) {
        super(context);
        initView(context);
    }

    public CustomDiscountTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomDiscountTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.usedcar_custom_discount_tag_item, this, true);
        nameText = view.findViewById(R.id.name_tv);
        descText = view.findViewById(R.id.desc_tv);
    }

    /**
     * Both branches set the same name color, so only the backgrounds differ. An empty name hides
     * the chip but leaves the old texts in place.
     */
    public void setData(String name, String desc) {
        if (TextUtils.isEmpty(name)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            nameText.setText(name);
            if (TextUtils.isEmpty(desc)) {
                descText.setVisibility(GONE);
                nameText.setTextColor(context.getResources().getColor(R.color.color_f76600));
                nameText.setBackgroundResource(R.drawable.shopping_cart_tag_rect_circle_bg);
            } else {
                descText.setVisibility(VISIBLE);
                nameText.setTextColor(context.getResources().getColor(R.color.color_f76600));
                nameText.setBackgroundResource(R.drawable.shopping_cart_tag_left_bg);
                descText.setBackgroundResource(R.drawable.shopping_cart_tag_right_bg);
                descText.setText(desc);
            }
        }
    }
}
