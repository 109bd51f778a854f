/*
 * Load-more footer view for a SmartRefreshLayout that inflates a layout holding a title, a car
 * icon and a rotating image. The refresh layout drives it through the RefreshFooter callbacks.
 * onStartAnimator spins the image, onFinish spins it back and returns the delay before the footer
 * closes, and setNoMoreData swaps the spinner and icon for the title. Top and bottom padding
 * default to 20dp where the XML leaves them at zero. The chosen values are kept in fields so
 * onMeasure can drop or restore them, depending on whether the height is fixed.
 */
package com.ixratia.usedcar.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ixratia.usedcar.base.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import layout.ScreenUtils;

public class ZRefreshFooter extends RelativeLayout implements RefreshFooter {
    /**
     * Translate makes the refresh layout move the footer together with the content instead of
     * scaling it or pinning it behind.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Milliseconds returned from onFinish; the refresh layout waits this long before it closes the
     * footer.
     */
    protected int finishDelay = 500;
    /**
     * These start as a raw 20, but every branch of initView overwrites both with the padding
     * actually used, which onMeasure later reapplies.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    protected ImageView rotateImage;
    protected TextView title,subTitle;
    protected View footTextLayout;
    protected ImageView carIcon;
    public ZRefreshFooter(Context context) {
        super(context);
        initView(context, null);
    }

    public ZRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ZRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views to the footer itself, so the
        // lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_rotate_layout, this);
        footTextLayout = view.findViewById(R.id.foot_text_layout);
        subTitle = view.findViewById(R.id.sub_title_tv);
        title = view.findViewById(R.id.title);
        carIcon = view.findViewById(R.id.car_icon);
        rotateImage = view.findViewById(R.id.rotate_image);
        // Only the interpolator is set here, and later rotations on the same animator reuse it, so
        // the spin runs at a constant speed.
        rotateImage.animate().setInterpolator(new LinearInterpolator());
        // A side that is zero gets 20dp and a nonzero side is kept; setPadding is skipped only
        // when both were already set, since nothing would change.
        if(getPaddingTop()==0){
            if(getPaddingBottom()==0){
                paddingTop = ScreenUtils.dpToPx(getContext(),20f);
                paddingBottom = ScreenUtils.dpToPx(getContext(),20f);
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }else{
                paddingTop = ScreenUtils.dpToPx(getContext(),20f);
                paddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }
        }else{
            if(getPaddingBottom()==0){
                paddingTop = getPaddingTop();
                paddingBottom = ScreenUtils.dpToPx(getContext(),20f);
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }else{
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();

            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 72000 degrees over 100000 ms is 200 turns at 0.72 degrees per ms, two turns a second. The
     * spin keeps going until onFinish replaces the animation.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        //开始动画
        rotateImage.animate().rotation(72000f).setDuration(100000);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Animating to 0 from wherever the spin reached unwinds all the accumulated turns within
        // one second, so the next start begins from zero.
        rotateImage.animate().rotation(0f).setDuration(1000);
       return  finishDelay;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // With no more data only the title shows; otherwise the car icon and spinner return and
        // the title hides.
        if(noMoreData){
            title.setVisibility(VISIBLE);
            carIcon.setVisibility(GONE);
            rotateImage.setVisibility(GONE);
        }else{
            title.setVisibility(GONE);
            carIcon.setVisibility(VISIBLE);
            rotateImage.setVisibility(VISIBLE);

        }
        return false;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height the padding is cleared so it does not eat into the fixed space.
        // Otherwise the stored paddings are restored, which gives wrap_content a 20dp margin above
        // and below by default. Setting it before super.onMeasure makes the current pass use it.
        if(specMode == MeasureSpec.EXACTLY){
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        }else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
