/*
 * A ViewSwitcher that inflates a preview panel with an icon and a blur view, and slides the whole
 * view sideways by a fixed dimension to follow the expanded state. setExpanded records the wanted
 * state and, while visible, slides out when expanded and back in when not. Each slide is a 300 ms
 * translationX animation, and requests that arrive during a running one are ignored. panelShown
 * changes when an animation starts and animating clears when it ends, where each listener compares
 * expanded with panelShown and starts the opposite slide if they differ, so a request dropped
 * mid-animation is applied afterwards. Animators are built lazily and rebuilt once after the
 * pending flags are set.
 */
package com.ixratia.usedcar.commodity.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

import eightbitlab.com.blurview.BlurView;

/**
 * 用于预览车辆配置
 */
public class PreviewCartView extends ViewSwitcher {
    private View contentView;
    private ImageView iconView;
    private BlurView blurView;
    /**
     * 每次推出距离
     */
    private final float slideDistance = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_38px);
    private ValueAnimator slideOutAnimator;
    private ObjectAnimator slideInAnimator;
    /**
     * The wanted state from setExpanded; it can differ from panelShown while a slide runs or while
     * the view is not visible.
     */
    private boolean expanded;
    /**
     * 动画是否执行中
     */
    private boolean animating = false;
    /**
     * 面板是否显示
     */
    private boolean panelShown = true;
    /**
     * 是否可以滑动
     */
    private boolean canSlide = false;
    /**
     * 动画是否需要重新创建
     */
    private boolean slideInPending = false;
    private boolean slideOutPending = false;

    private String countStr;

    public PreviewCartView(@NonNull Context context) {
        super(context);
        initView(true);
    }


    public PreviewCartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(true);
    }

    private void slideIn() {
        // A refused request is not queued; only the end-of-animation check in the other listener
        // catches it up.
        if (slideDistance <= 0 || animating ||!canSlide) {
            return;
        }
        // A pending flag forces a rebuild even when an animator exists, and clears itself so the
        // next call reuses the new one.
        if (slideInAnimator == null || slideInPending) {
            slideInPending = false;
            // Moves from slideDistance back to 0, returning the view from its shifted-right
            // position.
            slideInAnimator = ObjectAnimator.ofFloat(contentView, "translationX", slideDistance, 0);
            slideInAnimator.setDuration(300);
            slideInAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                    // panelShown is set at the start, so isPanelShown already reports the target
                    // state while the slide runs.
                    panelShown = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    iconView.setImageResource(R.drawable.detail_preview_car_expand);
                    // setExpanded(true) during a slide-in is dropped because animating is true.
                    // This catches up once the slide-in ends.
                    if (expanded && isPanelShown()) {
                        hidePanel();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        slideInAnimator.start();
    }

    private void slideOut() {
        if (slideDistance <= 0 || animating ||!canSlide) {
            return;
        }
        if (slideOutAnimator == null || slideOutPending) {
            slideOutPending = false;
            // Moves from 0 to slideDistance, shifting the view right by the fixed distance.
            slideOutAnimator = ObjectAnimator.ofFloat(contentView, "translationX", 0, slideDistance);
            slideOutAnimator.setDuration(300);
            slideOutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                    panelShown = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // After a slide-out the icon shows the collapse drawable; the slide-in
                    // listener sets the expand drawable.
                    iconView.setImageResource(R.drawable.detail_preview_car_collapse);
                    // Mirrors the slide-in catch-up: if collapse was asked for while sliding out,
                    // the panel slides back in.
                    if (!expanded && !isPanelShown()) {
                        showPanel();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        slideOutAnimator.start();
    }

    private void initView(boolean resetAnimationFlag) {
        if (contentView == null) {
            // View.inflate with this as root attaches the layout to this view and returns this, so
            // contentView is the PreviewCartView itself and the slides move the whole view.
            contentView = inflate(getContext(), R.layout.vehicle_preview_cart_view_layout, this);
            iconView = contentView.findViewById(R.id.detail_cart_iv);
            blurView = contentView.findViewById(R.id.blurView);
            // canSlide becomes true only through resetAnimationFlags, so slides stay disabled
            // until this first inflation.
            resetAnimationFlags();
        } else if (resetAnimationFlag) {
            resetAnimationFlags();
        }

    }

    private void resetAnimationFlags() {
        slideInPending = true;
        slideOutPending = true;
        canSlide = true;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // While not visible only the flag is stored; the panel moves at the next visible
        // setExpanded call or when a running slide ends.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        //展开且面板显示时隐藏面板
        if (expanded && isPanelShown()) {
            hidePanel();
        }
        //未展开且面板隐藏时显示面板
        else if (!expanded && !isPanelShown()) {
            showPanel();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 收起即未展开
     */
    public void setCollapsed(boolean collapsed) {
        setExpanded(!collapsed);
    }

    public void setRootViewGroup(ViewGroup rootView) {
        if (rootView != null) {
            // A null root is ignored and the blur is left unset; otherwise blur radius 24 is used
            // with the rounded frame drawable.
            blurView.setupWith(rootView).setFrameClearDrawable(getResources().getDrawable(R.drawable.rect_corners_24px_0f000000_shape)).setBlurRadius(24);
        }
    }

    public String getCountStr() {
        return countStr;
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    private void showPanel() {
        slideIn();
    }

    private void hidePanel() {
        slideOut();
    }
}
