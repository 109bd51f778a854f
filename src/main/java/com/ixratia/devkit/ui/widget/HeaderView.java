/*
 * Title bar built in code as a FrameLayout. A back text sits at the start and a title is centred
 * over the full width; both fill the height.
 */
package com.ixratia.devkit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of a dev kit page: a back button and the title.
 */
public class HeaderView extends FrameLayout {

    public interface ButtonClickListener {
        void onClick();
    }

    private final TextView back;
    private final TextView title;
    private ButtonClickListener listener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new TextView(context);
        back.setText("返回");
        back.setGravity(Gravity.CENTER_VERTICAL);
        // The click reads the listener at tap time, so setListener may come before or after. With
        // no listener set, the tap does nothing.
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // Centred in the whole frame rather than in the space after the back text, so a long title
        // can run under it.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }
}
