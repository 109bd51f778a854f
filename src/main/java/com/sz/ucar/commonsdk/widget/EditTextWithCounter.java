/*
 * Text input that draws a character counter such as "3/50" at its bottom right and can cap the
 * input length. initAttributes reads the counter colors, unit, text size and limit, and installs a
 * length filter when a limit is set. It also enlarges the bottom padding by one counter line and
 * registers the view as its own TextWatcher. afterTextChanged rebuilds the counter strings through
 * updateCounter, and onDraw paints the count and the "/limit" suffix in separate colors.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import layout.ScreenUtils;

public class EditTextWithCounter extends AppCompatEditText implements TextWatcher {
    private int limit;
    private CharSequence counterUnit;
    /**
     * counterText holds the full counter string and countText only its leading count. onDraw
     * splits counterText at countText's length.
     */
    private CharSequence counterText = "0";
    private String countText = "0";

    private int counterHlColor; //高亮颜色
    private int counterColor;

    private Paint paint;

    /**
     * This constructor runs initAttributes without an attribute set, so defaults apply.
     */
    public EditTextWithCounter(Context context) {
        super(context);
        initAttributes(null);
    }

    public EditTextWithCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EditTextWithCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * 读取计数器相关属性，初始化画笔并预留底部计数器的空间
     */
    private void initAttributes(AttributeSet attrs) {

        // Without attributes, obtainStyledAttributes with a null set yields a TypedArray in which
        // each lookup returns the given default.
        TypedArray styledAttributes = attrs != null
                ? getResources().obtainAttributes(attrs, R.styleable.EditTextWithCounter)
                : getContext().obtainStyledAttributes(null, R.styleable.EditTextWithCounter);

        counterColor = styledAttributes.getColor(R.styleable.EditTextWithCounter_counterColor, getResources().getColor(R.color.color_999999));
        counterHlColor = styledAttributes.getColor(R.styleable.EditTextWithCounter_counterHlColor, getResources().getColor(R.color.color_333333));
        counterUnit = styledAttributes.getString(R.styleable.EditTextWithCounter_counterUnit);
        if (null == counterUnit) {
            counterUnit = "";
        }

        int counterTextSize = (int) styledAttributes.getDimension(R.styleable.EditTextWithCounter_counterSize, ScreenUtils.spToPx(getContext(), 14f));
        limit = styledAttributes.getInt(R.styleable.EditTextWithCounter_counterLimit, -1);

        // -1 表示不限制长度
        if (limit != -1) {
            addFilters(new InputFilter.LengthFilter(limit));
        }
        styledAttributes.recycle();

        //left by default
        setGravity(Gravity.LEFT | Gravity.START);

        paint = new Paint();
        paint.setColor(counterColor);
        paint.setTextSize(counterTextSize);
        paint.setAntiAlias(true);

        // The default background is applied only when the XML has no attribute named "background",
        // as found by hasAttribute.
        if (attrs == null || !hasAttribute(attrs, "background")) {
            setBackgroundResource(R.drawable.sdk_widget_edit_text_bg);
        }

        // Runs here so that text already set during super construction, such as from XML, is
        // counted before the first draw.
        updateCounter();

        // Adds one counter line height (descent minus ascent) to the bottom padding, so the text
        // area stops above the strip where the counter is drawn.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) (getPaddingBottom() + (paint.descent() - paint.ascent())));
        addTextChangedListener(this);
    }

    private void updateCounter() {
        countText = String.valueOf(getText().length());
        if (limit != -1) {
            // Example: 3 characters, limit 50 and unit "" give "3/50". Without a limit the counter
            // is just "3".
            counterText = new StringBuffer().append(countText).append("/").append(limit).append(counterUnit);
        } else {
            counterText = "" + countText;
        }
    }


    //添加新的过滤,不覆盖原有的。
    public void addFilters(InputFilter... inputFilters) {
        final InputFilter[] oldFilters = getFilters();
        if (null != oldFilters) {
            // The new array is the old filters followed by the added ones. For example, one
            // existing filter plus one length filter gives two.
            InputFilter[] nfilter = new InputFilter[getFilters().length + inputFilters.length];
            System.arraycopy(getFilters(), 0, nfilter, 0, getFilters().length);
            System.arraycopy(inputFilters, 0, nfilter, getFilters().length, inputFilters.length);
            setFilters(nfilter);
        } else {
            setFilters(inputFilters);
        }
    }

    public boolean hasAttribute(AttributeSet attrs, String attributeName) {
        for (int i = 0; i < attrs.getAttributeCount(); ++i) {
            if (attrs.getAttributeName(i).equals(attributeName))
                return true;
        }
        return false;
    }

    Rect textBounds = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int savedCount = canvas.save();
        // Shifting by scrollY keeps the counter at the bottom of the visible area while the text
        // scrolls.
        canvas.translate(0, getScrollY());

        // ascent is negative, so subtracting it places the baseline one ascent below the top of
        // the bottom padding, inside the strip reserved by initAttributes.
        final float baseHeight = getHeight() - getPaddingBottom() + (-paint.ascent());
        // The count uses the highlight color once any text is entered, and the plain counter color
        // while the field is empty.
        paint.setColor(getText().length() == 0 ? counterColor : counterHlColor);
        paint.getTextBounds(counterText.toString(), 0, counterText.length(), textBounds);
        // Both parts end up right aligned to the same edge. The count starts at the right edge
        // minus the whole counter's width, and the suffix starts at the right edge minus its own
        // width. For "3/50", "3" starts where "3/50" would start and "/50" ends at the edge.
        canvas.drawText(counterText, 0, countText.length(), getWidth() - getPaddingRight() - textBounds.width(), baseHeight, paint);

        paint.setColor(counterColor);
        paint.getTextBounds(counterText.toString(), countText.length(), counterText.length(), textBounds);
        canvas.drawText(counterText, countText.length(), counterText.length(), getWidth() - getPaddingRight() - textBounds.width(), baseHeight, paint);

        canvas.restoreToCount(savedCount);

    }



    /* TextWatcher implementation */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        updateCounter();
    }

    public void setCounterColor(int counterColor) {
        this.counterColor = counterColor;
        updateCounter();
        invalidate();
    }

    public void setCounterHlColor(int counterHlColor) {
        this.counterHlColor = counterHlColor;
        updateCounter();
        invalidate();
    }

    public void setCounterUnit(CharSequence counterUnit) {
        this.counterUnit = counterUnit;
        updateCounter();
        invalidate();
    }

    /**
     * Replaces all input filters, including any added from XML, with a single length filter,
     * or with none when limit is -1.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        setFilters(limit != -1 ? new InputFilter[]{new InputFilter.LengthFilter(limit)} : new InputFilter[0]);
        updateCounter();
        invalidate();
    }

}
