/*
 * A refresh footer that switches between loading visuals (the car icon and rotating image) and a
 * text area when told whether more data exists. The title and subtitle show spannables supplied by
 * the caller, each with an optional right drawable. Without a title spannable the title shows a
 * fixed end-of-list text, and without a subtitle spannable the subtitle is hidden. The setters
 * only store values, which take effect at the next setNoMoreData(true) call.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshFooter;

public class SmartRefreshFooter extends ZRefreshFooter {
    private static final CharSequence noMoreText="到底了";
    protected Drawable rightDrawable;
    protected Drawable subRightDrawable;

    protected SpannableStringBuilder subTitleSpannable;
    protected SpannableStringBuilder titleSpannable;

    public SmartRefreshFooter(Context context) {
        super(context);
    }

    public SmartRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three-argument constructor sets the text size. Inflation through the
        // two-argument constructor skips it unless the superclass chains to it. getDimension
        // returns pixels, so the size is applied in pixel units.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_24px));
    }

    @Override
    public int getPaddingBottom() {
        // Always reports a fixed 100px dimension, whatever padding was set on the view.
        return getResources().getDimensionPixelOffset(R.dimen.dd_dimen_100px);
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
    }

    public void setSubRightDrawable(Drawable rightDrawable) {
        subRightDrawable = rightDrawable;
    }

    public void setSubTitleSp(SpannableStringBuilder titleSp){
        subTitleSpannable =titleSp;
    }

    public void setTitleSpannable(SpannableStringBuilder titleSp){
        titleSpannable =titleSp;
    }

    /**
     * 底部没有更多数据
     *
     * @param noMoreData {@code true} 将在Footer中显示没有更多数据
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (noMoreData) {

            if (titleSpannable != null) {
                // LinkMovementMethod makes clickable spans in the spannable respond to taps.
                title.setMovementMethod(LinkMovementMethod.getInstance());
                title.setText(titleSpannable);
                if (rightDrawable != null) {
                    // setCompoundDrawables uses the drawable's own bounds, so the drawable must
                    // have bounds set before it is passed in, or it does not show.
                    title.setCompoundDrawables(null, null, rightDrawable, null);
                }
                title.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                // Only the text is replaced. A movement method, drawable or gravity set by an
                // earlier call stays in place.
                title.setText(noMoreText);
            }
            if (subTitleSpannable != null) {
                subTitle.setMovementMethod(LinkMovementMethod.getInstance());
                subTitle.setText(subTitleSpannable);
                if (subRightDrawable != null) {
                    subTitle.setCompoundDrawables(null, null, subRightDrawable, null);
                }
                subTitle.setGravity(Gravity.CENTER_VERTICAL);
                subTitle.setVisibility(VISIBLE);
            } else {
                subTitle.setVisibility(GONE);
            }

            footTextLayout.setVisibility(VISIBLE);
            carIcon.setVisibility(GONE);
            rotateImage.setVisibility(GONE);
        } else {
            // When more data exists, the text area is hidden and the loading visuals are shown
            // again.
            footTextLayout.setVisibility(GONE);
            carIcon.setVisibility(VISIBLE);
            rotateImage.setVisibility(VISIBLE);
        }
        // Returns true on both branches.
        return true;
    }
}
