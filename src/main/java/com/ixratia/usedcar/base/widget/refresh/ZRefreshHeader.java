/*
 * Pull-to-refresh header built on SmartRefreshLayout's SimpleComponent that inflates a layout with
 * one rotating image. The image spins from the moment the pull is released and unwinds to zero on
 * finish, while the closing delay comes from SimpleComponent. A zero top or bottom padding becomes
 * 20dp. onMeasure clears the padding for an exact height and restores the stored values otherwise.
 */
package com.ixratia.usedcar.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.ixratia.usedcar.base.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import layout.ScreenUtils;

public class ZRefreshHeader extends SimpleComponent implements RefreshHeader {
    protected ImageView rotateImage;
    /**
     * Both start at 0, but every branch of the constructor assigns them, so onMeasure always has
     * the padding chosen there.
     */
    protected int paddingTop;
    protected int paddingBottom;

    public ZRefreshHeader(Context context) {
        this(context, null);
    }

    public ZRefreshHeader(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr; the one-argument constructor reaches this one with null
        // attributes.
        super(context, attrs, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.base_refresh_header, this);
        rotateImage = inflate.findViewById(R.id.rotate_image);
        // Linear interpolation keeps the long spin at an even speed instead of easing in and out.
        rotateImage.animate().setInterpolator(new LinearInterpolator());
        if(getPaddingTop()==0){
            if(getPaddingBottom()==0){
                paddingTop = ScreenUtils.dpToPx(context,20f);
                paddingBottom = ScreenUtils.dpToPx(context,20f);
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }else{
                paddingTop = ScreenUtils.dpToPx(context,20f);
                paddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }
        }else{
            if(getPaddingBottom()==0){
                paddingTop = getPaddingTop();
                paddingBottom = ScreenUtils.dpToPx(context,20f);
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }else{
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
            }
        }
    }

    /**
     * Starting on release rather than in onStartAnimator makes the spin begin as soon as the
     * finger lifts. 72000 degrees over 100000 ms is two turns a second.
     */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        //开始动画
        rotateImage.animate().rotation(72000f).setDuration(100000);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        rotateImage.animate().rotation(0f).setDuration(1000);

        // Returns SimpleComponent's delay unchanged, so the only addition here is the image reset.
        return super.onFinish(refreshLayout, success);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height gets no padding so the fixed space is not reduced; otherwise the stored
        // 20dp defaults or XML values are reapplied before measuring.
        if(specMode == MeasureSpec.EXACTLY){
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        }else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
