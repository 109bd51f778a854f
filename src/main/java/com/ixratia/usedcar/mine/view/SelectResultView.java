/*
 * Row showing a required title and a selectable value, where the value shows hint text until
 * something is chosen. The constructors read the title, hint, start margin and indicator flag from
 * XML attributes and inflate the layout. hintText starts as the app's default hint and is replaced
 * by any hint given in XML. getContent treats text equal to the hint as no value, and the setters
 * colour the value lighter or darker depending on whether it matches a hint.
 */
package com.ixratia.usedcar.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;

public class SelectResultView extends RelativeLayout {
    private TextView titleTv;
    private TextView contentTv;
    /**
     * 默认的提示文字
     */
    private CharSequence hintText = getContext().getString(R.string.select_default_hint);

    public SelectResultView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SelectResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SelectResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectResultView);
        CharSequence title = typedArray.getText(R.styleable.SelectResultView_title);
        CharSequence hint = typedArray.getText(R.styleable.SelectResultView_hint);
        // -1 marks the margin as unset; only positive values are applied, so 0 is ignored too.
        float marginStart = typedArray.getDimension(R.styleable.SelectResultView_lMargin, -1);
        boolean showIndicator = typedArray.getBoolean(R.styleable.SelectResultView_indicatorShow, false);

        // Only the title is checked, so a layout without a title attribute throws as soon as the
        // view is inflated.
        if (TextUtils.isEmpty(title)) {
            throw new RuntimeException("SelectResultView need title or hint");
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_select_result, this, true);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);

        TextView indicatorTv = findViewById(R.id.indicator_tv);

        titleTv.setText(title);
        contentTv.setText(TextUtils.isEmpty(hint) ? hintText : hint);
        if (!TextUtils.isEmpty(hint)) {
            hintText = hint;
        }
        if (marginStart > 0) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) contentTv.getLayoutParams();
            layoutParams.setMarginStart((int) marginStart);
        }
        indicatorTv.setVisibility(showIndicator ? VISIBLE : GONE);

        typedArray.recycle();
    }

    @BindingAdapter(value = {"selectedText"}, requireAll = false)
    public static void setContentText(SelectResultView view, String contentText) {
        view.contentTv.setText(contentText);
        // This compares against the app-wide default hint rather than this view's hintText, so
        // only that default text gets the lighter colour here; a custom XML hint gets the darker
        // one.
        if (UsedCarApplication.getInstance().getResources().getString(R.string.select_default_hint).equals(contentText)) {
            view.contentTv.setTextColor(UsedCarApplication.getInstance().getResources().getColor(R.color.color_47000000));
        } else {
            view.contentTv.setTextColor(UsedCarApplication.getInstance().getResources().getColor(R.color.color_f0000000));
        }
    }

    public String getContent() {
        // Empty text, or text equal to this view's hint, returns "". With a hint of "Choose
        // colour", showing "Choose colour" gives "" and showing "Red" gives "Red".
        return contentTv != null
                && !TextUtils.isEmpty(contentTv.getText())
                && !contentTv.getText().equals(hintText.toString())
                ? contentTv.getText().toString() : "";
    }

    public void setContent(String content) {
        contentTv.setText(content);
        if (hintText.equals(content)) {
            contentTv.setTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
        } else {
            contentTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    public void setTitleBold() {
        titleTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
    }

}
