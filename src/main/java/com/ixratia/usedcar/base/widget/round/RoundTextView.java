/*
 * Text view that builds its background from styled attributes. A drawable resource is used if one
 * is given. Otherwise it draws a solid color when the start or end gradient color is missing, and
 * a two- or three-color gradient when both are set. Both drawn cases share the corner and border
 * handling, and the drawable is kept in a field so setBorderColor and setBackgroundColor can
 * change it later. Bold text comes from stroking glyph outlines in onDraw, not from a bold
 * typeface.
 */
package com.ixratia.usedcar.base.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.usedcar.base.R;

/**
 * 自定义圆角TextView
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * The three colors default to -101, which the code compares against to treat a color attribute
     * as unset; angle is in degrees.
     */
    private int startColor, centerColor, endColor, angle;
    private boolean bold;
    private int borderWidth;
    /**
     * Stays null when the background came from rtvBgDrawable, which makes setBorderColor do
     * nothing.
     */
    private GradientDrawable backgroundDrawable;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read through the theme with defStyleAttr, and the array is recycled once
        // every value has been copied out.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (a != null) {
            startColor = a.getColor(R.styleable.RoundTextView_startColor, -101);
            centerColor = a.getColor(R.styleable.RoundTextView_centerColor, -101);
            endColor = a.getColor(R.styleable.RoundTextView_endColor, -101);
            angle = a.getInt(R.styleable.RoundTextView_angle, 0);
            bold = a.getBoolean(R.styleable.RoundTextView_bold, false);
            borderWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0);
            int rtvBorderColor = a.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.BLACK);
            float radius = a.getDimension(R.styleable.RoundTextView_rtvRadius, 0);
            float tlRadius = a.getDimension(R.styleable.RoundTextView_rtvtopLeftRadius, 0);
            float trRadius = a.getDimension(R.styleable.RoundTextView_rtvtopRightRadius, 0);
            float blRadius = a.getDimension(R.styleable.RoundTextView_rtvbottomLeftRadius, 0);
            float brRadius = a.getDimension(R.styleable.RoundTextView_rtvbottomRightRadius, 0);
            ColorStateList bgColor = a.getColorStateList(R.styleable.RoundTextView_rtvBgColor);
            int rtvBgDrawable = a.getResourceId(R.styleable.RoundTextView_rtvBgDrawable, 0);
            a.recycle();

            //设置默认drawable
            if (rtvBgDrawable > 0) {
                // A resource id above 0 overrides every color, radius and border attribute.
                setBackgroundResource(rtvBgDrawable);
            }
            //设置纯色背景
            else if (startColor == -101 || endColor == -101) {
                // The solid fill is chosen when either end of the gradient is unset, so a lone
                // start color is ignored. The fill is white when no rtvBgColor is given.
                backgroundDrawable = new GradientDrawable();
                // A uniform radius wins. Per-corner radii are used only when top-left, top-right
                // and bottom-left are all positive, and the array lists x and y radii for
                // top-left, top-right, bottom-right and bottom-left in that order.
                if (radius > 0) {
                    backgroundDrawable.setCornerRadius(radius);
                } else if (tlRadius > 0 && trRadius > 0 && blRadius > 0) {
                    backgroundDrawable.setCornerRadii(new float[]{
                            tlRadius, tlRadius,
                            trRadius, trRadius,
                            brRadius, brRadius,
                            blRadius, blRadius
                    });
                }

                if (bgColor == null) {
                    backgroundDrawable.setColor(Color.WHITE);
                } else {
                    backgroundDrawable.setColor(bgColor);
                }

                // The border is drawn only for a positive width, in black unless rtvBorderColor is
                // set.
                if (borderWidth > 0) {
                    backgroundDrawable.setStroke(borderWidth, rtvBorderColor);
                }

                setBackground(backgroundDrawable);
            }
            //设置渐变色背景
            else {
                backgroundDrawable = new GradientDrawable();
                if (radius > 0) {
                    backgroundDrawable.setCornerRadius(radius);
                } else if (tlRadius > 0 && trRadius > 0 && blRadius > 0) {
                    backgroundDrawable.setCornerRadii(new float[]{
                            tlRadius, tlRadius,
                            trRadius, trRadius,
                            brRadius, brRadius,
                            blRadius, blRadius
                    });
                }

                applyGradient(backgroundDrawable);

                if (borderWidth > 0) {
                    backgroundDrawable.setStroke(borderWidth, rtvBorderColor);
                }

                setBackground(backgroundDrawable);
            }
        }
    }


    /**
     * 设置渐变色背景
     */
    private void applyGradient(GradientDrawable drawable) {
        // There are two stops by default, and a set center color makes three, which
        // GradientDrawable spaces evenly.
        int[] colors = {startColor, endColor};
        if (centerColor != -101) {
            colors = new int[]{startColor, centerColor, endColor};
        }
        drawable.setColors(colors);
        // Negative angles are brought into range, for example -90 % 360 + 360 = 270.
        if (angle < 0) {
            angle = angle % 360 + 360;
        }
        // Each 45-degree band picks one direction, going counter-clockwise from left-to-right. 270
        // / 45 = 6 gives top to bottom, and 100 / 45 = 2 gives bottom to top. Angles inside a band
        // round down, so 80 still maps to bottom-left to top-right.
        switch ((angle % 360) / 45) {
            case 0:
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case 1:
                drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                break;
            case 2:
                drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
            case 3:
                drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                break;
            case 4:
                drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case 5:
                drawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                break;
            case 6:
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 7:
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                break;
        }
    }

    private void applyBoldStyle() {
        Paint paint = getPaint();
        // Filling and stroking each glyph with a 1px stroke thickens its outline slightly without
        // changing the typeface.
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Applied on every draw, before super draws the text with the same paint.
        if (bold) {
            applyBoldStyle();
        }

        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Recoloring the existing GradientDrawable keeps the corners and border, where the
        // superclass call would replace the whole background.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }

    /**
     * Has no effect for a resource background or a zero border width. The stroke width stays the
     * attribute value.
     */
    public void setBorderColor(int rtvBorderColor) {
        if (backgroundDrawable != null) {
            if (borderWidth > 0) {
                backgroundDrawable.setStroke(borderWidth, rtvBorderColor);
                setBackground(backgroundDrawable);
                requestLayout();
            }
        }
    }
}
