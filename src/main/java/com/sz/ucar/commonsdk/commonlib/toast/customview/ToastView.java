/*
 * Builds a toast's content by inflating a layout with one text view and one image into itself.
 * Callers then set the message, pick a status icon and show or hide that icon. Each setMessage
 * call also queues a one-shot layout listener that chooses the text's gravity once its line count
 * is known.
 */
package com.sz.ucar.commonsdk.commonlib.toast.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

public class ToastView extends LinearLayout {

    TextView messageText;

    ImageView toastImage;

    public ToastView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly to this layout, so both
        // lookups below search those children.
        View v = LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_toast_layout, this);
        messageText = (TextView) v.findViewById(R.id.TextViewInfo);
        toastImage = (ImageView) v.findViewById(R.id.toastimg);
    }

    /**
     * Returns this so calls can be chained; the gravity change lands only after the next layout
     * pass.
     */
    public ToastView setMessage(CharSequence text) {
        messageText.setText(text);
        adjustGravity(messageText);
        return this;
    }

    public void setImageIsVisable(boolean isvisable) {
        if (isvisable) {
            toastImage.setVisibility(VISIBLE);
        } else {
            toastImage.setVisibility(GONE);
        }
    }

    public void setImageType(int type) {
        // Type 3 shows the loading icon spinning, 1 shows success and 2 shows error; any other
        // value leaves the current image as it is.
        if (type == 3) {//加载动画
            toastImage.setImageResource(R.drawable.sdk_commonlib_toast_loading);
            Animation operatingAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.sdk_commonlib_rotate_anim_loading);
            // A linear interpolator keeps the spin at a constant speed instead of easing in and
            // out on each cycle.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            toastImage.setAnimation(operatingAnim);
            toastImage.startAnimation(operatingAnim);
        } else if (type == 1) {//成功
            toastImage.setImageResource(R.drawable.sdk_commonlib_toast_success);
        } else if (type == 2) {//失败
            toastImage.setImageResource(R.drawable.sdk_commonlib_toast_error);
        }
    }

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void adjustGravity(final TextView textView) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Line count is only meaningful after layout, which is why this runs in a layout
                // listener. Two or more lines align left and stay vertically centred, while a
                // single line is fully centred.
                if (textView.getLineCount() >= 2) {
                    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
                // Removing itself makes the listener run once; without this it would run again on
                // every later layout of the tree.
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        };
        vto.addOnGlobalLayoutListener(listener);
    }

    public String getText() {
        return messageText.getText().toString();
    }
}
