/*
 * Draws the value bubble for one thumb of a vertical range seek bar. The constructor reads an
 * indicator text orientation attribute from XML. When that value is 1, drawIndicatorText draws its
 * own box, sized for text turned on its side. The box gets an optional arrow and is kept inside
 * the progress area. The text is then rotated by 90 or -90 degrees, depending on the parent bar's
 * orientation. Any other value hands drawing to the SeekBar superclass. Each draw rewrites the
 * inherited indicatorRect, indicatorTextRect and indicatorArrowPath fields.
 */
package com.ixratia.usedcar.base.widget.seekbar;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixratia.usedcar.base.R;

public class VerticalSeekBarIndicator extends SeekBar {

    /**
     * Read once in the constructor. The value 1 selects the rotated-box drawing; any other value
     * uses the superclass drawing.
     */
    private int indicatorOrientation;
    /**
     * The same object as rangeSeekBar, cast so its orientation can be read while drawing. The cast
     * throws ClassCastException if the parent is not a VerticalRangeSeekBar.
     */
    VerticalRangeSeekBar seekBar;

    public VerticalSeekBarIndicator(RangeSeekBar rangeSeekBar, AttributeSet attrs, boolean isLeft) {
        super(rangeSeekBar, attrs, isLeft);
        loadAttributes(attrs);
        seekBar = (VerticalRangeSeekBar) rangeSeekBar;
    }

    private void loadAttributes(AttributeSet attrs){
        try {

            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalRangeSeekBar);

            // Falls back to 1 when the attribute is not set, so the rotated box is the default.
            indicatorOrientation = a.getInt(R.styleable.VerticalRangeSeekBar_rsb_indicator_text_orientation,1);

            a.recycle();

        } catch (Exception e) {
            // If reading fails before the assignment, indicatorOrientation keeps its default of 0,
            // which routes drawing to the superclass.
            e.printStackTrace();
        }
    }

    @Override
    protected void drawIndicatorText(Canvas canvas, Paint paint, String preText) {
        // A null text draws nothing at all, not even the box or the arrow.
        if (preText == null) return;
        if(indicatorOrientation==1){
            drawIndicatorBox(canvas, paint, preText);
        }else{
            super.drawIndicatorText(canvas, paint, preText);
        }

    }

    protected void drawIndicatorBox(Canvas canvas, Paint paint, String preText){
        paint.setTextSize(getIndicatorTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getIndicatorBackgroundColor());
        // Fills indicatorTextRect with the unrotated text bounds, which all later size and
        // position maths uses.
        paint.getTextBounds(preText, 0, preText.length(), indicatorTextRect);

        // the text is drawn rotated, so the text height spans the box width and vice versa
        int indicatorWidth  = indicatorTextRect.height()+getIndicatorPaddingLeft()+getIndicatorPaddingRight();
        int indicatorHeight = indicatorTextRect.width() + getIndicatorPaddingTop() + getIndicatorPaddingBottom();

        // A configured size works as a minimum. For example, text 20px tall with 4px padding on
        // each side gives 28px; a configured width of 40 raises it to 40.
        if(getIndicatorWidth()>indicatorWidth){
            indicatorWidth = getIndicatorWidth();
        }

        if(getIndicatorHeight()>indicatorHeight){
            indicatorHeight = getIndicatorHeight();
        }

        // Coordinates are local to the thumb. The box is centred over the thumb's middle and set
        // above it by the box height plus thumbHeight plus the margin.
        indicatorRect.left   = thumbWidth/2 - indicatorWidth/2;
        indicatorRect.top    = bottom  - indicatorHeight - thumbHeight - getIndicatorMargin();
        indicatorRect.right  = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top  + indicatorHeight;


        // The arrow is drawn only when there is no background bitmap. It is a triangle whose point
        // is at the box's bottom edge and whose base is arrowSize higher. The box is then lifted
        // by arrowSize so the arrow hangs below it. The arrow keeps this position even if the box
        // is shifted sideways later, so it still points at the thumb.
        if(indicatorBitmap==null){
            int centerX = thumbWidth / 2;
            int bottomY = indicatorRect.bottom;

            int leftX  = centerX - getIndicatorArrowSize();
            int rightX = centerX + getIndicatorArrowSize();
            int pointY = bottomY - getIndicatorArrowSize();

            indicatorArrowPath.reset();
            indicatorArrowPath.moveTo(centerX,bottomY);
            indicatorArrowPath.lineTo(leftX, pointY);
            indicatorArrowPath.lineTo(rightX, pointY);
            indicatorArrowPath.close();

            canvas.drawPath(indicatorArrowPath,paint);

            indicatorRect.bottom -= getIndicatorArrowSize();
            indicatorRect.top    -= getIndicatorArrowSize();

        }

        int onePx = DensityUtils.dp2px(getContext(), 1);

        // leftDiff is how far half the box reaches past the left end of the progress area, plus
        // 1dp. With width 60, progressWidth 500, currPercent 0.02 (10px), progressLeft 10 and
        // onePx 1, it is 30-10-10+1 = 11. The box moves 11px right. rightDiff does the same check
        // for the right end, using the remaining share of the width and the right padding.
        int leftDiff  = indicatorRect.width()/2 - (int)(rangeSeekBar.getProgressWidth()*currPercent)-rangeSeekBar.getProgressLeft() + onePx;
        int rightDiff = indicatorRect.width()/2 - (int)(rangeSeekBar.getProgressWidth()*(1-currPercent))-rangeSeekBar.getProgressPaddingRight() + onePx;

        // This is an else-if, so when both ends overflow only the left correction is applied.
        if(leftDiff>0){
            indicatorRect.left  += leftDiff;
            indicatorRect.right += leftDiff;
        }else if(rightDiff>0){
            indicatorRect.left  -= rightDiff;
            indicatorRect.right -= rightDiff;
        }

        // The paint still carries the background colour set above. A positive radius gives rounded
        // corners, otherwise a plain rectangle is drawn.
        if(indicatorBitmap != null) {
            DensityUtils.drawBitmap(canvas, paint, indicatorBitmap, indicatorRect);
        }else{

            if(getIndicatorRadius() > 0) {
                canvas.drawRoundRect(new RectF(indicatorRect), getIndicatorRadius(), getIndicatorRadius(), paint);
            }else {
                canvas.drawRect(indicatorRect, paint);
            }
        }


        // Centres the unrotated text bounds inside the box. Unequal paddings move it by their
        // difference, and the y value is the text baseline.
        int textX = indicatorRect.left + (indicatorRect.width() - indicatorTextRect.width())/2 + getIndicatorPaddingLeft() - getIndicatorPaddingRight();
        int textY = indicatorRect.bottom - (indicatorRect.height() - indicatorTextRect.height())/2 + getIndicatorPaddingTop() - getIndicatorPaddingBottom();
        paint.setColor(getIndicatorTextColor());

        // The pivot is the centre of the text bounds, so rotating turns the text in place inside
        // the box.
        float rotateX = textX + indicatorTextRect.width()/2f;
        float rotateY = textY - indicatorTextRect.height()/2f;

        // Parent orientation 1 turns the text 90 degrees and orientation 2 turns it -90. Any other
        // orientation, or indicatorOrientation other than 1, leaves it unrotated.
        int rotateAngle = 0;
        if (indicatorOrientation == 1){
            if (seekBar.getOrientation() == 1){
                rotateAngle = 90;
            } else if (seekBar.getOrientation() == 2){
                rotateAngle = -90;
            }
        }

        if(rotateAngle != 0){
            canvas.rotate(rotateAngle, rotateX, rotateY);
        }

        canvas.drawText(preText, textX, textY, paint);

        // Rotating back by the same angle around the same pivot returns the canvas to its earlier
        // state for whatever is drawn next.
        if(rotateAngle != 0){
            canvas.rotate(-rotateAngle, rotateX, rotateY);
        }


    }


}
