/*
 * Builds a compound view: a line of text with optional images above, below, left and right, set
 * from XML attributes or setters. The constructor creates a vertical stack of three parts: the top
 * image; a centred horizontal row holding the left image, single-line ellipsized text and right
 * image; and the bottom image. Every image starts GONE. readAttributes then styles the text and
 * shows each image whose drawable attribute is set. Circle and corner-radius settings go through
 * updateOutline, which clips the whole view to an oval or a rounded rectangle.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixratia.usedcar.base.R;

public class TextWithImageView extends LinearLayout {

    private ImageView topImage;
    private ImageView bottomImage;
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView textView;
    /**
     * In updateOutline, circle takes precedence over cornerRadius; cornerRadius is in pixels.
     */
    private boolean circle = false;
    private int cornerRadius = 0;

    public TextWithImageView(Context context) {
        this(context, null);
    }

    public TextWithImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextWithImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        topImage = new ImageView(context);
        topImage.setVisibility(GONE);
        addView(topImage);

        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.HORIZONTAL);
        centerLayout.setGravity(Gravity.CENTER);

        leftImage = new ImageView(context);
        leftImage.setVisibility(GONE);
        centerLayout.addView(leftImage);

        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        centerLayout.addView(textView);

        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        centerLayout.addView(rightImage);
        addView(centerLayout);

        bottomImage = new ImageView(context);
        bottomImage.setVisibility(GONE);
        addView(bottomImage);

        // Must come last, since it configures the child views created above.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextWithImageView);
        textView.setText(ta.getString(R.styleable.TextWithImageView_twiv_text));
        textView.setTextColor(ta.getColor(R.styleable.TextWithImageView_twiv_textColor, Color.BLACK));
        // The default is the TextView's current size, which is already in pixels; that is why it
        // is reapplied with COMPLEX_UNIT_PX.
        float textSize = ta.getDimension(R.styleable.TextWithImageView_twiv_textSize, textView.getTextSize());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        circle = ta.getBoolean(R.styleable.TextWithImageView_twiv_isCircle, false);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.TextWithImageView_twiv_cornerRadius, 0);

        setupDrawable(ta, topImage, R.styleable.TextWithImageView_twiv_topDrawable, R.styleable.TextWithImageView_twiv_topWidth, R.styleable.TextWithImageView_twiv_topHeight, R.styleable.TextWithImageView_twiv_topPadding, true);
        setupDrawable(ta, bottomImage, R.styleable.TextWithImageView_twiv_bottomDrawable, R.styleable.TextWithImageView_twiv_bottomWidth, R.styleable.TextWithImageView_twiv_bottomHeight, R.styleable.TextWithImageView_twiv_bottomPadding, true);

        setupDrawable(ta, leftImage, R.styleable.TextWithImageView_twiv_leftDrawable, R.styleable.TextWithImageView_twiv_leftWidth, R.styleable.TextWithImageView_twiv_leftHeight, R.styleable.TextWithImageView_twiv_leftPadding, false);
        setupDrawable(ta, rightImage, R.styleable.TextWithImageView_twiv_rightDrawable, R.styleable.TextWithImageView_twiv_rightWidth, R.styleable.TextWithImageView_twiv_rightHeight, R.styleable.TextWithImageView_twiv_rightPadding, false);
        ta.recycle();
        // Posted to the view's message queue, so the outline is applied after the constructor
        // returns rather than during it.
        post(this::updateOutline);
    }

    /**
     * Reads one side's drawable, size and padding from the given attribute indexes. With no
     * drawable the image stays GONE and nothing else is read; width and height default to
     * WRAP_CONTENT.
     */
    private void setupDrawable(TypedArray ta, ImageView iv, int draId, int drWidth, int drHeight, int drPadding, boolean isTopOrBottom) {
        int drawableId = ta.getResourceId(draId, 0);
        if (drawableId == 0) {
            return;
        }
        iv.setVisibility(VISIBLE);
        iv.setImageResource(drawableId);
        LayoutParams params;
        int width = ta.getDimensionPixelSize(drWidth, LayoutParams.WRAP_CONTENT);
        int height = ta.getDimensionPixelSize(drHeight, LayoutParams.WRAP_CONTENT);
        int padding = ta.getDimensionPixelSize(drPadding, 0);
        params = new LayoutParams(width, height);
        iv.setLayoutParams(params);

        // setPadding replaces all four sides, so each shown image clears the padding set by
        // earlier ones. Calls run top, bottom, left, right: with top padding 8 and left padding 4,
        // the text ends up with only 4px on the left.
        if (iv == leftImage) {
            textView.setPadding(padding, 0, 0, 0);
        } else if (iv == rightImage) {
            textView.setPadding(0, 0, padding, 0);
        } else if (iv == topImage) {
            textView.setPadding(0, padding, 0, 0);
        } else if (iv == bottomImage) {
            textView.setPadding(0, 0, 0, padding);
        }
    }

    private void updateOutline() {
        if (!circle && cornerRadius <= 0) return;
        GradientDrawable maskForeground = new GradientDrawable();
        maskForeground.setColor(Color.TRANSPARENT);
        if (!circle) maskForeground.setCornerRadius(cornerRadius);
        setForeground(maskForeground);
        // Clipping follows the outline provider, which reads the view's current size each time the
        // outline is requested.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int mWidth = view.getWidth();
                int mHeight = view.getHeight();
                if (circle) {
                    // The oval is anchored at the top-left corner: a 120x80 view is clipped to an
                    // 80x80 circle at its left side.
                    int diameter = Math.min(mWidth, mHeight);
                    outline.setOval(0, 0, diameter, diameter);
                } else {
                    outline.setRoundRect(0, 0, mWidth, mHeight, cornerRadius);
                }
            }
        });
    }

    /**
     * The runtime drawable setters only show the image and change its drawable; any size and text
     * padding already set are kept.
     */
    public void setTopDrawable(@DrawableRes int drawableId) {
        topImage.setVisibility(VISIBLE);
        topImage.setImageResource(drawableId);
    }

    public void setBottomDrawable(@DrawableRes int drawableId) {
        bottomImage.setVisibility(VISIBLE);
        bottomImage.setImageResource(drawableId);
    }

    public void setLeftDrawable(@DrawableRes int drawableId) {
        leftImage.setVisibility(VISIBLE);
        leftImage.setImageResource(drawableId);
    }

    public void setRightDrawable(@DrawableRes int drawableId) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(drawableId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Each shape setter rebuilds the foreground and outline provider from the current circle and
     * cornerRadius values.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
        updateOutline();
    }

    public void setCornerRadius(int pixel) {
        this.cornerRadius = pixel;
        updateOutline();
    }
}
