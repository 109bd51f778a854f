/*
 * Composite button that inflates one of several layouts into itself, picked by the styleType
 * attribute, and fills its main and secondary text views. Both constructors run initAttributes,
 * which reads styleType, the texts and the enabled flag from XML. It then inflates the chosen
 * layout, looks up the container and text views by id, and applies the texts and enabled state.
 * Afterwards, setEnabled mirrors the enabled flag onto the inner views, and setText and setSubText
 * update the texts. The secondary text is hidden whenever it is empty.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.StringUtils;

/**
 * 通用按钮：由 styleType 选择对应的按钮布局，可设置主文本和副文本
 */
public class CommonButton extends LinearLayout {

    private String styleType;
    // 按钮样式类型
    private final String codeP11B = "P11B";
    private final String codeP11M = "P11M";
    private final String codeP11S = "P11S";
    private final String codeP12B = "P12B";
    private final String codeP12M = "P12M";
    private final String codeP12S = "P12S";
    private final String codeP21B = "P21B";
    private final String codeP21M = "P21M";
    private final String codeP21S = "P21S";
    private final String codeP31B = "P31B";
    private final String codeP31M = "P31M";
    private final String codeP31S = "P31S";
    private final String codeC11B = "C11B";
    private final String codeC11M = "C11M";
    private final String codeC11S = "C11S";
    private final String codeC21B = "C21B";
    private final String codeC21M = "C21M";
    private final String codeC21S = "C21S";
    private final String codeC31B = "C31B";
    private final String codeC31M = "C31M";
    private final String codeC31S = "C31S";

    private String contentText;
    private String subContentText;
    /**
     * Defaults to true, so a button without the enabled attribute starts enabled.
     */
    private boolean enabledState = true;

    private Context context;
    private View buttonLayout;
    private TextView contentTextView;
    private TextView subContentTextView;


    public CommonButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CommonButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // With no attribute set, styleType and both texts stay null, so getLayout falls back to
        // the default layout and the secondary text is hidden.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
            styleType = a.getString(R.styleable.CommonButton_styleType);
            contentText = a.getString(R.styleable.CommonButton_contentText);
            subContentText = a.getString(R.styleable.CommonButton_subContentText);
            enabledState = a.getBoolean(R.styleable.CommonButton_enabled, true);
            a.recycle();
        }

        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so the lookups below search the inflated children.
        View layoutView = LayoutInflater.from(context).inflate(getLayout(), this, true);
        buttonLayout = layoutView.findViewById(R.id.btn_layout);
        // content_tv is used below without a null check, so each layout must contain it.
        // sub_content_tv may be absent and is checked before use.
        contentTextView = layoutView.findViewById(R.id.content_tv);
        subContentTextView = layoutView.findViewById(R.id.sub_content_tv);
        contentTextView.setText(contentText);
        if (subContentTextView != null) {
            if (!StringUtils.isEmpty(subContentText)) {
                subContentTextView.setText(subContentText);
                subContentTextView.setVisibility(VISIBLE);
            } else {
                subContentTextView.setVisibility(GONE);
            }
        }
        // Called after the lookups so the enabled state reaches the inner views as well as this
        // layout.
        setEnabled(enabledState);
    }

    private int getLayout() {
        // P11B is the fallback when styleType is null, empty or matches none of the codes. For
        // example, an unknown value such as "X" returns the p11b layout.
        int id = R.layout.sdk_widget_base_common_button_p11b_layout;

        if (!StringUtils.isEmpty(styleType)) {
            switch (styleType) {
                case codeP11B:
                    id = R.layout.sdk_widget_base_common_button_p11b_layout;
                    break;
                case codeP11M:
                    id = R.layout.sdk_widget_base_common_button_p11m_layout;
                    break;
                case codeP11S:
                    id = R.layout.sdk_widget_base_common_button_p11s_layout;
                    break;
                case codeP12B:
                    id = R.layout.sdk_widget_base_common_button_p12b_layout;
                    break;
                case codeP12M:
                    id = R.layout.sdk_widget_base_common_button_p12m_layout;
                    break;
                case codeP12S:
                    id = R.layout.sdk_widget_base_common_button_p12s_layout;
                    break;
                case codeP21B:
                    id = R.layout.sdk_widget_base_common_button_p21b_layout;
                    break;
                case codeP21M:
                    id = R.layout.sdk_widget_base_common_button_p21m_layout;
                    break;
                case codeP21S:
                    id = R.layout.sdk_widget_base_common_button_p21s_layout;
                    break;
                case codeP31B:
                    id = R.layout.sdk_widget_base_common_button_p31b_layout;
                    break;
                case codeP31M:
                    id = R.layout.sdk_widget_base_common_button_p31m_layout;
                    break;
                case codeP31S:
                    id = R.layout.sdk_widget_base_common_button_p31s_layout;
                    break;
                case codeC11B:
                    id = R.layout.sdk_widget_base_common_button_c11b_layout;
                    break;
                case codeC11M:
                    id = R.layout.sdk_widget_base_common_button_c11m_layout;
                    break;
                case codeC11S:
                    id = R.layout.sdk_widget_base_common_button_c11s_layout;
                    break;
                case codeC21B:
                    id = R.layout.sdk_widget_base_common_button_c21b_layout;
                    break;
                case codeC21M:
                    id = R.layout.sdk_widget_base_common_button_c21m_layout;
                    break;
                case codeC21S:
                    id = R.layout.sdk_widget_base_common_button_c21s_layout;
                    break;
                case codeC31B:
                    id = R.layout.sdk_widget_base_common_button_c31b_layout;
                    break;
                case codeC31M:
                    id = R.layout.sdk_widget_base_common_button_c31m_layout;
                    break;
                case codeC31S:
                    id = R.layout.sdk_widget_base_common_button_c31s_layout;
                    break;
            }
        }
        return id;
    }

    /**
     * The null guards let this run before initAttributes has found the inner views. Each inner
     * view found gets the same flag, so the inner views reflect the button's state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        enabledState = enabled;
        if (buttonLayout != null) buttonLayout.setEnabled(enabled);
        if (contentTextView != null) contentTextView.setEnabled(enabledState);
        if (subContentTextView != null) subContentTextView.setEnabled(enabledState);
        super.setEnabled(enabled);
    }

    public void setSubText(CharSequence subContent) {
        // Returns without change when the chosen layout has no secondary text view.
        if (subContentTextView == null) return;

        // Null or empty text sets the secondary view to GONE so it takes no layout space, matching
        // how initAttributes treats an empty subContentText.
        if (subContent == null || subContent.length() == 0) {
            subContentTextView.setVisibility(GONE);
        } else {
            subContentTextView.setVisibility(VISIBLE);
            subContentTextView.setText(subContent);
        }
    }

    public void setText(CharSequence contentText) {
        // Only the main text changes. The secondary text keeps its value and visibility.
        if (contentTextView == null) return;

        contentTextView.setText(contentText);
    }
}
