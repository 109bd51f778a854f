/*
 * Displays a discount chip inflated from its own layout: a name, a separator line and an optional
 * description. setData hides the whole chip when the name is empty. Otherwise it shows the name
 * and shows or hides the separator and description together, depending on whether the description
 * is empty.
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

public class NewDiscountTagView extends LinearLayout {
    private TextView nameText;
    private TextView descText;
    private View nameLine;
    private Context context;

    public NewDiscountTagView(Context context) {
        super(context);
        initView(context);
    }

    public NewDiscountTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewDiscountTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.usedcar_new_discount_tag_item, this, true);
        nameText = view.findViewById(R.id.new_tag_name_tv);
        nameLine = view.findViewById(R.id.new_tag_name_line);
        descText = view.findViewById(R.id.new_tag_desc_tv);
    }

    /**
     * No colors or backgrounds are changed here, so the layout's own styling applies in both
     * cases. An empty name hides the chip but keeps its old texts.
     */
    public void setData(String name, String desc) {
        if (TextUtils.isEmpty(name)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            nameText.setText(name);
            if (TextUtils.isEmpty(desc)) {
                descText.setVisibility(GONE);
                nameLine.setVisibility(GONE);
            } else {
                descText.setVisibility(VISIBLE);
                nameLine.setVisibility(VISIBLE);
                descText.setText(desc);
            }
        }
    }
}
