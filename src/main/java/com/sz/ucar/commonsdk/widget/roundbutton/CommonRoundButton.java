/*
 * A custom view that paints a rounded rectangle, with an optional border, and one line of centred
 * text. The constructor reads styled attributes into fields, clamps the stroke width and
 * configures three paints. onMeasure works out the size and corner radius and stores them in
 * fields; onDraw reads those fields, so drawing relies on a measure pass having run first. Setters
 * update a field, then call refreshPaints to reapply the paints and redraw; those that change the
 * wrap_content size also call requestLayout.
 */
package com.sz.ucar.commonsdk.widget.roundbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sz.ucar.commonsdk.widget.R;

public class CommonRoundButton
        extends View {
    /**
     * Assigned only in onMeasure and read by onDraw, so drawing uses the last measured size rather
     * than getWidth/getHeight.
     */
    private int width;
    private int height;
    private int strokeWidth;
    private int strokeColor;
    private int backgroundColor;
    private boolean showStroke;
    private String text;
    private int textColor;
    private int textSize;
    /**
     * -1 means no radius attribute was given, and resolveCornerRadius then falls back to a
     * dimension.
     */
    private float radiusAttr;
    private float cornerRadius;
    private boolean boldStyle;
    /**
     * Added on both sides, but only when the matching layout dimension is wrap_content; fixed
     * sizes ignore them.
     */
    private int paddingX = 0;
    private int paddingY = 0;

    /**
     * These paints hold no state of their own; applyPaintStyles rebuilds their settings from the
     * fields whenever a style changes.
     */
    private Paint strokePaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonRoundButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public CommonRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonRoundButton);
        // The minimum also serves as the default, and the clamp below raises smaller values, so an
        // attribute of 0 ends up at the minimum.
        strokeWidth = a.getDimensionPixelSize(
                R.styleable.CommonRoundButton_roundBtn_strokeWidth, getMinimumStrokeWidth());
        int minStrokeWidth = getMinimumStrokeWidth();
        if(strokeWidth < minStrokeWidth){
            strokeWidth = minStrokeWidth;
        }
        strokeColor = a.getColor(R.styleable.CommonRoundButton_roundBtn_strokeColor,
                getResources().getColor(R.color.color_999999));
        backgroundColor = a.getColor(R.styleable.CommonRoundButton_roundBtn_BackgroundColor,
                getResources().getColor(R.color.color_ffc75d));
        showStroke = a.getBoolean(R.styleable.CommonRoundButton_roundBtn_isShowStroke,
                false);
        radiusAttr = a.getDimension(R.styleable.CommonRoundButton_roundBtn_radius,
                -1);
        // A null or empty attribute becomes "" so getTextBounds and drawText never receive null.
        text = a.getString(R.styleable.CommonRoundButton_roundBtn_text);
        if(TextUtils.isEmpty(text)){
            text = "";
        }
        textColor = a.getColor(R.styleable.CommonRoundButton_roundBtn_textColor,
                getResources().getColor(R.color.color_333333));
        textSize = a.getDimensionPixelSize(R.styleable.CommonRoundButton_roundBtn_textSize,
                getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px));
        boldStyle = a.getBoolean(R.styleable.CommonRoundButton_roundBtn_isBoldStyle,
                false);
        paddingX = a.getDimensionPixelSize(R.styleable.CommonRoundButton_roundBtn_paddingX,
                0);
        paddingY = a.getDimensionPixelSize(R.styleable.CommonRoundButton_roundBtn_paddingY,
                0);
        a.recycle();

        // Must come after every attribute is read, because it copies the fields into the paints.
        applyPaintStyles();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if(lp.height == ViewGroup.LayoutParams.WRAP_CONTENT){
            // Example: font height 40 plus the 24px dimension 24 plus paddingY 10 on each side
            // gives 40 + 24 + 20 = 84.
            height = getWrapContentHeight()
                    + getResources().getDimensionPixelSize(R.dimen.dd_dimen_24px);
            height += 2 * paddingY;
        }else {
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        // Height is resolved first because the wrap_content width adds it. Example: text 100 +
        // height 84 + 2 * paddingX 8 = 200.
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // the measured height is used as the horizontal text padding
            width = getWrapContentWidth()
                    + height;
            width += 2 * paddingX;
        } else {
            width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        }
        cornerRadius = resolveCornerRadius(height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectRound;
        // The border is drawn only when the inner area is at least one stroke width wide and tall.
        // Example: stroke 2 and width 200 gives 196 >= 2; otherwise the whole view is filled with
        // no border.
        if (showStroke
                && strokeWidth > 0
                && (width - 2 * strokeWidth) >= strokeWidth
                && (height - 2 * strokeWidth) >= strokeWidth) {
            // Example: stroke 2 and width 200 gives a fill from x = 2 to x = 196.
            rectRound = new RectF(strokeWidth, strokeWidth, width-2*strokeWidth, height-2*strokeWidth);
            canvas.drawRoundRect(rectRound, cornerRadius, cornerRadius, fillPaint);

            // A STROKE paint centres the line on the outline, so half the stroke falls on each
            // side. Example: right edge 200 - 3 = 197 with stroke 2 puts the outer edge at 198,
            // and the left outer edge at 1.
            RectF strokeRect = new RectF(strokeWidth, strokeWidth, (float)(width-1.5*strokeWidth), (float)(height-1.5*strokeWidth));
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
        } else {
            // With no border, the fill covers the full measured size.
            rectRound = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectRound, cornerRadius, cornerRadius, fillPaint);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        // offY equals -(top + bottom) / 2, which centres the font box on the rectangle. Example:
        // top -40, bottom 10 gives offY 15, so the box spans centerY - 25 to centerY + 25.
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        float newY = rectRound.centerY() + offY;
        // centerX works as the x position because applyPaintStyles sets CENTER alignment.
        canvas.drawText(text, rectRound.centerX(), newY, textPaint);
    }

    /**
     * Returns the radius attribute when one was given, otherwise the 8px dimension.
     */
    private float resolveCornerRadius(int height) {
        if (radiusAttr != -1) {
            return radiusAttr;
        }
        return getResources().getDimension(R.dimen.dd_dimen_8px);
    }

    /**
     * Returns the minimum allowed stroke width.
     */
    private int getMinimumStrokeWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dd_dimen_1px);
    }

    /**
     * Builds every paint setting from the current fields, so it can be called again after any
     * field changes.
     */
    private void applyPaintStyles() {
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        // Bold is faked by outlining the glyphs with a 1px stroke as well as filling them; no
        // setter changes boldStyle.
        if(boldStyle){
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setStrokeWidth(1);
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // Without a border, the stroke paint is zero width and transparent, and the fill uses
        // FILL_AND_STROKE.
        if(showStroke){
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(backgroundColor);
        }else {
            strokePaint.setStrokeWidth(0);
            strokePaint.setColor(Color.TRANSPARENT);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            fillPaint.setColor(backgroundColor);
        }
    }

    /**
     * Redraws without relayout, so it suits changes that do not affect the measured size.
     */
    private void refreshPaints(){
        applyPaintStyles();
        invalidate();
    }

    private int getWrapContentHeight(){
        // Comes from the font metrics alone, so empty text still gets a nonzero height.
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        return fontMetricsInt.bottom - fontMetricsInt.top;
    }

    private int getWrapContentWidth(){
        Rect textRect = new Rect();
        // getTextBounds returns tight ink bounds; empty text gives width 0.
        textPaint.getTextBounds(text, 0,
                text.length(), textRect);
        return textRect.right - textRect.left;
    }

    /*************** 对外方法 ****************/
    /**
     * 设置背景色
     *
     * @param color the expected color.
     */
    @Override
    public void setBackgroundColor(int color){
        // Overrides View's version: the colour goes to fillPaint and is not set as the View
        // background.
        backgroundColor = color;
        refreshPaints();
    }

    /**
     * 设置背景色
     *
     * @param colorRes the color reourceid.
     */
    public void setBackgroundColorRes(int colorRes){
        // The colour resource is resolved through getResources().getColor.
        setBackgroundColor(getResources().getColor(colorRes));
    }

    /**
     * 设置水平方向上的内边距
     * @param paddingX Horizontal direction of padding
     */
    public void setPaddingX(int paddingX){
        this.paddingX = paddingX;
        // Padding only affects the wrap_content measurement, which is why a layout pass is
        // requested.
        requestLayout();
    }
    public void setPaddingXRes(int id){
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        setPaddingX(getResources().getDimensionPixelOffset(id));
    }

    /**
     * 设置垂直方向上的内边距
     * @param paddingY Vertical padding of direction
     */
    public void setPaddingY(int paddingY){
        // In wrap_content mode this also widens the view, because the width adds the height.
        this.paddingY = paddingY;
        requestLayout();
    }
    public void setPaddingYRes(int id){
        setPaddingY(getResources().getDimensionPixelOffset(id));
    }

    /**
     * 是否显示边框样式
     *
     * @param yes yes or no
     */
    public void setShowStroke(boolean yes){
        // onDraw also reads showStroke directly to choose between the bordered and plain shapes.
        showStroke = yes;
        refreshPaints();
    }

    /**
     * 设置边框颜色
     *
     * @param color color
     */
    public void setStrokeColor(int color){
        strokeColor = color;
        refreshPaints();
    }

    /**
     * 通过Resource ID设置边框颜色
     *
     * @param colorRes Resource ID
     */
    public void setStrokeColorRes(int colorRes){
        setStrokeColor(getResources().getColor(colorRes));
    }

    /**
     * 设置边框线的宽度
     *
     * @param width the expected width
     */
    public void setStrokeWidth(int width){
        // Uses the same clamp as the constructor, so setStrokeWidth(0) ends up at the minimum.
        strokeWidth = width;
        int minStrokeWidth = getMinimumStrokeWidth();
        if(strokeWidth < minStrokeWidth){
            strokeWidth = minStrokeWidth;
        }
        refreshPaints();
    }

    /**
     * 设置边框线的宽度
     *
     * @param res the expected width res
     */
    public void setStrokeWidthRes(int res){
        setStrokeWidth(getResources().getDimensionPixelSize(res));
    }

    /**
     * 设置文字
     *
     * @param text the expected text.
     */
    public void setText(String text){
        // Null becomes an empty string so measuring and drawing never get null; layout is
        // requested because wrap_content size depends on the text.
        this.text = text;
        if(TextUtils.isEmpty(this.text)){
            this.text = "";
        }
        refreshPaints();
        requestLayout();
    }

    /**
     * 设置文字颜色
     *
     * @param color The expected color
     */
    public void setTextColor(int color){
        textColor = color;
        refreshPaints();
    }
    /**
     * 设置文字颜色
     *
     * @param res The expected color resource id
     */
    public void setTextColorRes(int res){
        setTextColor(getResources().getColor(res));
    }

    /**
     * 设置文字大小
     *
     * @param size the expected size;
     */
    public void setTextSize(int size) {
        textSize = size;
        // reset clears every text paint setting, and applyPaintStyles then restores size,
        // alignment, colour and bold from the fields.
        textPaint.reset();
        applyPaintStyles();
        // The text size changes the wrap_content height and width, so a layout pass is needed.
        requestLayout();
        invalidate();
    }

    /**
     * 设置文字大小
     *
     * @param res the expected size res;
     */
    public void setTextSizeRes(int res){
        // getDimensionPixelSize rounds the dimension to whole pixels.
        setTextSize(getResources().getDimensionPixelSize(res));
    }
}
