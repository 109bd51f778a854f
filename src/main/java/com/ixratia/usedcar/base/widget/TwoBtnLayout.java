/*
 * Inflates a row of two buttons whose labels come from XML attributes. Static helpers attach click
 * commands to those buttons inside any view that contains them.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.base.R;

import observables.BindingCommand;

public class TwoBtnLayout extends LinearLayout {

    private TextView leftBtn;
    private TextView rightBtn;
    private String leftBtnText;
    private String rightBtnText;

    public TwoBtnLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public TwoBtnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TwoBtnLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The texts are read before inflating so they can be set on the buttons right afterwards;
     * without attributes both stay null and the buttons show no text.
     */
    private void initView(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoBtnLayout);
            leftBtnText = typedArray.getString(R.styleable.TwoBtnLayout_leftBtnText);
            rightBtnText = typedArray.getString(R.styleable.TwoBtnLayout_rightBtnText);
            typedArray.recycle();
        }
        // Inflated with attachToRoot true, so the returned view is this layout and the button
        // lookups search its new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_two_button_layout, this, true);
        leftBtn = inflate.findViewById(R.id.left_btn);
        rightBtn = inflate.findViewById(R.id.right_btn);
        leftBtn.setText(leftBtnText);
        rightBtn.setText(rightBtnText);
    }

    /**
     * Looks up left_btn inside the given view, so that view must contain the id; otherwise
     * findViewById yields null and setOnClickListener throws. A null command leaves a listener
     * that does nothing, and any earlier listener is replaced.
     */
    public static void setLeftClickListener(View view, final BindingCommand bindingCommand){
        View leftBtn = view.findViewById(R.id.left_btn);
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingCommand != null){
                    bindingCommand.execute();
                }
            }
        });
    }

    /**
     * Same contract as setLeftClickListener, applied to right_btn.
     */
    public static void setRightClickListener(View view, final BindingCommand bindingCommand){
        View rightBtn = view.findViewById(R.id.right_btn);
        rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingCommand != null){
                    bindingCommand.execute();
                }
            }
        });
    }

}
