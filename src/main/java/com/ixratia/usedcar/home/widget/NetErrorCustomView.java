/*
 * Error placeholder that inflates error_net_layout into itself, with a static helper that connects
 * a retry button to a command.
 */
package com.ixratia.usedcar.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

import observables.BindingCommand;

/***
 * 网络错误布局
 */
public class NetErrorCustomView extends LinearLayout {
    public NetErrorCustomView(Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public NetErrorCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public NetErrorCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }


    private void inflateLayout(Context context, AttributeSet attrs) {
        // attachToRoot true makes the layout's views children of this LinearLayout; all three
        // constructors run it.
        LayoutInflater.from(context).inflate(R.layout.error_net_layout, this, true);
    }

    /**
     * A null command makes the click do nothing.
     */
    private static void onRetryClick(BindingCommand onRetry, View view) {
        if (onRetry != null) {
            onRetry.execute();
        }
    }


    /**
     * 设置监听
     */
    public static void setRetryListener(View view, final BindingCommand onRetry) {
        // findViewById searches view and its descendants for re_load, so view may be this layout
        // or any ancestor of it.
        view.findViewById(R.id.re_load).setOnClickListener(v -> onRetryClick(onRetry, v));
    }
}
