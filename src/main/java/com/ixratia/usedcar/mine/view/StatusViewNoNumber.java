/*
 * Numberless variant of an order-status step that inflates its own layout at one sixth of the
 * screen width. Its setData hides the outer connectors by position, sets the icon and line colours
 * for the "R" and "E" types, and always writes the name. Any other type keeps the icon and line
 * colours the layout defines.
 */
package com.ixratia.usedcar.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.OrderDetailResult;

import layout.ScreenUtils;

public class StatusViewNoNumber extends LinearLayout {

    private View leftLine;
    private View rightLine;
    private ImageView statusImage;
    private TextView nameTv;
    private TextView contentTv;

    public StatusViewNoNumber(Context context) {
        super(context);
        initView(context);
    }

    public StatusViewNoNumber(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusViewNoNumber(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_status_no_number, this, true);
        // These params apply to this view itself, since the inflate call attaches to and returns
        // this view; the width is the screen width divided by 6 in whole pixels.
        @SuppressLint("RestrictedApi") LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenWidth(getContext()) / 6, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        leftLine = view.findViewById(R.id.line_left);
        rightLine = view.findViewById(R.id.line_right);
        statusImage = view.findViewById(R.id.image);
        contentTv = view.findViewById(R.id.content);
        nameTv = view.findViewById(R.id.name);
    }


    /**
     * index and size follow the same rule as StatusView: index 0 hides the left line, index size -
     * 1 hides the right, and neither is shown again on a later call.
     */
    public void setData(OrderDetailResult.StatusInfo statusInfo, int index, int size, boolean setRightColor) {
        if (index == 0) {
            leftLine.setVisibility(GONE);
        }
        if (index == size - 1) {
            rightLine.setVisibility(GONE);
        }

        if ("R".equals(statusInfo.getType())) {
            statusImage.setImageResource(R.drawable.icon_order_finished);
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_ffc75d));
            // true keeps the right connector grey after a finished step; false colours both sides
            // with the highlight colour.
            if (setRightColor) {
                rightLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            } else {
                rightLine.setBackgroundColor(getResources().getColor(R.color.color_ffc75d));
            }

        } else if ("E".equals(statusInfo.getType())) {
            statusImage.setImageResource(R.drawable.icon_order_x);
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            rightLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
        }
        nameTv.setText(statusInfo.getName());
    }
}
