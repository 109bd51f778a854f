/*
 * One step in a row of order-status steps: an icon with connector lines to its left and right, a
 * content label and a name. setData uses the step's position in the row to hide the outer
 * connectors, then styles the step by type. "R" gets the finished icon with both lines in the
 * highlight colour, and "E" the cross icon with both lines grey. Any other type goes to
 * setNumberView, which styles the step by its highlight flag and writes the type into the content
 * label.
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

public class StatusView extends LinearLayout {

    private View leftLine;
    private View rightLine;
    private ImageView statusImage;
    private TextView nameTv;
    private TextView contentTv;

    public StatusView(Context context) {
        super(context);
        initView(context);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_status, this, true);
        // inflate with attachToRoot true returns this view, so these params size the StatusView
        // itself at one sixth of the screen width. For example, 1080 / 6 gives 180 px, with
        // integer division dropping any remainder.
        @SuppressLint("RestrictedApi")
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                ScreenUtils.getScreenWidth(getContext()) / 6,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        leftLine = view.findViewById(R.id.line_left);
        rightLine = view.findViewById(R.id.line_right);
        statusImage = view.findViewById(R.id.image);
        contentTv = view.findViewById(R.id.content);
        nameTv = view.findViewById(R.id.name);
    }

    private void setNumberView(OrderDetailResult.StatusInfo statusInfo) {
        // Only a flag of exactly 1 counts as highlighted. The left line then takes the highlight
        // colour while the right stays grey, and the content text turns white over the started
        // icon.
        if (statusInfo.getIsHighlight() == 1) {
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_ffc75d));
            rightLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            statusImage.setImageResource(R.drawable.icon_order_started);
            contentTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        } else {
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            rightLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            contentTv.setTextColor(getResources().getColor(R.color.color_999999));
            statusImage.setImageResource(R.drawable.icon_order_unstart);
        }
        contentTv.setText(statusInfo.getType());
    }

    public void setData(OrderDetailResult.StatusInfo statusInfo, int index, int size) {
        // Lines are only ever hidden here, never shown again, so these checks assume a fresh view
        // per step. With size 4, index 0 loses its left line and index 3 its right; with size 1
        // both go.
        if (index == 0) {
            leftLine.setVisibility(GONE);
        }
        if (index == size - 1) {
            rightLine.setVisibility(GONE);
        }

        if ("R".equals(statusInfo.getType())) {
            statusImage.setImageResource(R.drawable.icon_order_finished);
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_ffc75d));
            rightLine.setBackgroundColor(getResources().getColor(R.color.color_ffc75d));
        } else if ("E".equals(statusInfo.getType())) {
            statusImage.setImageResource(R.drawable.icon_order_x);
            leftLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            rightLine.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
        } else {
            setNumberView(statusInfo);
        }
        // The name is shown as plain text.
        nameTv.setText(statusInfo.getName());
    }
}
