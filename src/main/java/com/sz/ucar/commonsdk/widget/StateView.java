/*
 * Shows one inflated page at a time and brings itself to the front of its parent, so it covers
 * sibling content until hide removes the page and makes it GONE. Layout changes made through the
 * setters take effect on the next show call.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixratia.usedcar.R;

/**
 * 盖在内容上的状态视图：空数据（数据错误）页或网络错误页，内容正常时隐藏。
 * 两种页的布局可以换；重试点击交给 setOnRetryClickListener 设的监听。
 */
public class StateView extends FrameLayout {

    private int emptyLayoutId = R.layout.kotlin_base_used_car_data_error_layout;
    private int retryLayoutId = R.layout.kotlin_base_used_car_error_net_layout;
    private OnClickListener retryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setEmptyResource(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setRetryResource(int layoutId) {
        retryLayoutId = layoutId;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }

    public View showEmpty() {
        return show(emptyLayoutId);
    }

    public View showRetry() {
        return show(retryLayoutId);
    }

    public void hide() {
        removeAllViews();
        setVisibility(GONE);
    }

    private View show(int layoutId) {
        removeAllViews();
        // attachToRoot is false and the page is then added with addView, so it gets layout params
        // generated from this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        // 整页可点，点击不落到下面的内容上；重新加载与网络错误页点击都重试
        view.setClickable(true);
        View reload = view.findViewById(R.id.reload_btn);
        View netError = view.findViewById(R.id.net_error_view);
        for (View target : new View[]{reload, netError}) {
            if (target != null) {
                target.setOnClickListener(v -> {
                    // The listener field is read at click time, so a listener set after show still
                    // receives the click.
                    if (retryClickListener != null) {
                        retryClickListener.onClick(v);
                    }
                });
            }
        }
        setVisibility(VISIBLE);
        bringToFront();
        // Returns this StateView, not the inflated page.
        return this;
    }
}
