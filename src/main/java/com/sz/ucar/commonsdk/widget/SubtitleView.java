/*
 * Builds a horizontal title row of an optional left image, a center text, an optional button and
 * an optional right image. The attribute-set constructor reads styled values, then adds the
 * children in that left-to-right order through the builder methods. The other two constructors add
 * no children, so the fields stay null and the null-guarded setters do nothing. Most setters skip
 * a zero resource id or empty text and keep the current value. setScroll touches the center text
 * without a null check, so it needs addCenterText to have run first.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import layout.ScreenUtils;
import logging.AppLogger;

public class SubtitleView extends LinearLayout {
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView centerText;
    private TextView button;

    /**
     * Reads no attributes and adds no children, so every child field starts null.
     */
    public SubtitleView(Context context) {
        super(context);
    }

    /**
     * A width or height of 0 (the attribute default) becomes WRAP_CONTENT, so the child sizes to
     * its content. For example, w=0 and h=48 gives WRAP_CONTENT by 48px. Only the left and right
     * margins are set, and the child is centered vertically.
     */
    private LayoutParams createLayoutParams(int w, int h, int ml, int mr) {
        if (w == 0) {
            w = LayoutParams.WRAP_CONTENT;
        }
        if (h == 0) {
            h = LayoutParams.WRAP_CONTENT;
        }
        LayoutParams params = new LayoutParams(w, h);
        params.setMargins(ml, 0, mr, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * textSize is used as pixels, which matches the pixel value that getDimension yields. Margins
     * are truncated to int.
     */
    public void addCenterText(float ml, float mr, int textColor, float textSize, String text) {
        centerText = new TextView(getContext());
        centerText.setTextColor(textColor);
        AppLogger.log("SubtitleView textSize=" + textSize);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        centerText.setText(text);
        LayoutParams params = createLayoutParams(0, 0, (int) ml, (int) mr);
        // With weight 1 and a wrap width, the text takes whatever width the other children leave,
        // which pushes the button and right image to the far edge.
        params.weight = 1;
        addView(centerText, params);
    }

    /**
     * Empty text keeps the old label. The listener is set even when null, which clears a previous
     * one.
     */
    public void setButtn(String text, @Nullable OnClickListener listener) {
        setButtonText(text);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    public void setButtnVisibility(int visibility) {
        if (button != null) {
            button.setVisibility(visibility);
        }
    }

    /**
     * A background of 0 means no button is created, and button keeps its previous value.
     */
    public void setButton(int background, float w, float h, float ml, float mr) {
        if (background != 0) {
            button = new TextView(getContext());
            button.setBackgroundResource(background);
            button.setGravity(Gravity.CENTER_VERTICAL);
            LayoutParams params = createLayoutParams((int) w, (int) h, (int) ml, (int) mr);
            addView(button, params);
        }
    }

    public void setButtonText(String text) {
        if (button != null && !TextUtils.isEmpty(text)) {
            button.setText(text);
        }
    }

    /**
     * The drawable is set as the background, so it is stretched to the view bounds set by w and h.
     */
    public void setLeftImageView(int src, float w, float h, float ml, float mr) {
        if (src != 0) {
            leftImage = new ImageView(getContext());
            leftImage.setBackgroundResource(src);
            LayoutParams params = createLayoutParams((int) w, (int) h, (int) ml, (int) mr);
            addView(leftImage, params);
        }
    }

    public void setOnRightImageClick(@Nullable OnClickListener listener) {
        if (this.rightImage != null) this.rightImage.setOnClickListener(listener);
    }

    public void setRightImageView(int src, float w, float h, float ml, float mr) {
        if (src != 0) {
            rightImage = new ImageView(getContext());
            rightImage.setBackgroundResource(src);
            LayoutParams params = createLayoutParams((int) w, (int) h, (int) ml, (int) mr);
            addView(rightImage, params);
        }
    }

    public void setRightImageVisibility(int visibility) {
        if (rightImage != null) {
            rightImage.setVisibility(visibility);
        }
    }

    /**
     * A marquee only animates when the text is single-line, ellipsized with MARQUEE and selected.
     * A limit of -1 repeats it without end. Passing false leaves any earlier marquee setup in
     * place.
     */
    public void setScroll(boolean isScroll) {
        if (isScroll) {
            centerText.setSingleLine();
            centerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            centerText.setFocusable(true);
            centerText.setMarqueeRepeatLimit(-1);
            centerText.setFocusableInTouchMode(true);
            centerText.setSelected(true);
        }
    }

    /**
     * Returns null when no button background was configured.
     */
    public TextView getButton() {
        if (button != null) {
            return button;
        }
        return null;
    }

    /**
     * Color and size of 0 are skipped and keep the current values; like the two-argument form,
     * this does nothing when no button exists.
     */
    public void setButtn(String text, @ColorRes int color, @DimenRes int size, @Nullable OnClickListener listener) {
        setButtonTextColor(color);
        setButtonTextSize(size);
        setButtonText(text);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    /**
     * color is resolved as a resource id, not an ARGB value, unlike the textColor passed to
     * addCenterText.
     */
    private void setButtonTextColor(@ColorRes int color) {
        if (button != null && color != 0) {
            button.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * getDimension already returns pixels, so the PX unit stops the size from being scaled a
     * second time.
     */
    private void setButtonTextSize(@DimenRes int size) {
        if (button != null && size != 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
        }
    }


    /**
     * A color or size of 0 and empty text keep the current values. isScroll false does not undo a
     * marquee.
     */
    public void setTextView(@ColorRes int textColor, @DimenRes int textSize, String text, boolean isScroll) {
        // center
        setTextViewColor(textColor);
        setTextViewSize(textSize);
        setTextViewText(text);
        setScroll(isScroll);
    }

    /**
     * centerText?textcolor
     */
    public void setTextViewColor(@ColorRes int color) {
        if (centerText != null && color != 0) {
            centerText.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * centerText?TextSize
     */
    public void setTextViewSize(@DimenRes int size) {
        if (centerText != null && size != 0) {
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
        }
    }

    public void setTextViewText(String text) {
        if (centerText != null && !TextUtils.isEmpty(text)) {
            centerText.setText(text);
        }
    }

    public SubtitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Unset attributes fall back to the base_60606c color resource and a 15dp size converted
        // to pixels. Images and the button default to 0, which means they are not created.
        TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.SubtitleView);
        int textColor = ta.getColor(R.styleable.SubtitleView_fontColor, getResources().getColor(R.color.base_60606c));
        float textSize = ta.getDimension(R.styleable.SubtitleView_fontSize,
                ScreenUtils.dpToPx(getContext(), 15));
        int leftImageSrc = ta.getResourceId(R.styleable.SubtitleView_leftImage, 0);
        int rightImageSrc = ta.getResourceId(R.styleable.SubtitleView_rightImage, 0);
        String centerText = ta.getString(R.styleable.SubtitleView_centerText);
        boolean isScroll = ta.getBoolean(R.styleable.SubtitleView_isScroll, false);
        float centerTextLeftMargin = ta.getDimension(R.styleable.SubtitleView_centerText_left, 0);
        float centerTextRightMargin = ta.getDimension(R.styleable.SubtitleView_centerText_right, 0);
        float rightImageW = ta.getDimension(R.styleable.SubtitleView_rightImage_width, 0);
        float rightImageH = ta.getDimension(R.styleable.SubtitleView_rightImage_hight, 0);
        float rightImageL = ta.getDimension(R.styleable.SubtitleView_rightImage_left, 0);
        float rightImageR = ta.getDimension(R.styleable.SubtitleView_rightImage_right, 0);
        float leftImageW = ta.getDimension(R.styleable.SubtitleView_leftImage_width, 0);
        float leftImageH = ta.getDimension(R.styleable.SubtitleView_leftImage_hight, 0);
        float leftImageL = ta.getDimension(R.styleable.SubtitleView_leftImage_left, 0);
        float leftImageR = ta.getDimension(R.styleable.SubtitleView_leftImage_right, 0);
        int buttonBackground = ta.getResourceId(R.styleable.SubtitleView_button_background, 0);
        float buttonW = ta.getDimension(R.styleable.SubtitleView_button_width, 0);
        float buttonH = ta.getDimension(R.styleable.SubtitleView_button_hight, 0);
        float buttonL = ta.getDimension(R.styleable.SubtitleView_button_left, 0);
        float buttonR = ta.getDimension(R.styleable.SubtitleView_button_right, 0);
        // Every value is read before recycle, because the TypedArray must not be touched
        // afterwards.
        ta.recycle();

        // The call order fixes the child order from left to right. setScroll must come after
        // addCenterText because it uses centerText without a check.
        setLeftImageView(leftImageSrc, leftImageW, leftImageH, leftImageL, leftImageR);
        addCenterText(centerTextLeftMargin, centerTextRightMargin, textColor, textSize, centerText);
        setScroll(isScroll);
        setButton(buttonBackground, buttonW, buttonH, buttonL, buttonR);
        setRightImageView(rightImageSrc, rightImageW, rightImageH, rightImageL, rightImageR);
    }

    /**
     * Like the one-argument constructor, this ignores attrs and adds no children.
     */
    public SubtitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
