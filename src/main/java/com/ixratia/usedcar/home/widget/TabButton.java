/*
 * Tab button that inflates view_tabbutton into itself, holding a label, an icon and a red tip
 * badge. The constructor reads the text, both icons and the tip from XML attributes before
 * inflating, and initViews applies them. setSelected switches the label color and icon with
 * selection. The badge's visibility decides what getRedTip reports.
 */
package com.ixratia.usedcar.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

public class TabButton extends LinearLayout {
    private TextView textView;
    private ImageView iconView;

    /**
     * Read once from attributes. setSelected uses them, and the public drawable setters never
     * change them.
     */
    private Drawable selectedIcon;
    private Drawable unselectedIcon;
    private String tabText;
    private String redTipText;
    private MiddleBlackTextView tipView;

    /**
     * Returns null whenever the badge is hidden, even if it still holds older text.
     */
    public String getRedTip() {
        return tipView.getVisibility() == VISIBLE ? tipView.getText().toString() : null;
    }

    public void setRedTip(String tipText) {
        // Null or empty text hides the badge with GONE so it takes no space, leaving its old text
        // in place.
        if (!TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    public TabButton(Context context) {
        // The one- and two-argument constructors delegate to the three-argument one with null
        // attrs and style 0.
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are copied into fields before recycle(), since a recycled TypedArray must not be
        // read. initViews runs afterwards to apply them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        unselectedIcon = typedArray.getDrawable(R.styleable.TabButton_unselectedDrawable);
        selectedIcon = typedArray.getDrawable(R.styleable.TabButton_selectedDrawable);
        redTipText = typedArray.getString(R.styleable.TabButton_redTip);
        tabText = typedArray.getString(R.styleable.TabButton_tabText);
        typedArray.recycle();
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's views to this button, so the lookups
        // below find them.
        inflate(context, R.layout.view_tabbutton, this);
        textView = (TextView) findViewById(R.id.tv_text);
        if (!TextUtils.isEmpty(tabText)) {
            textView.setText(tabText);
        }
        iconView = (ImageView) findViewById(R.id.iv_icon);
        if (unselectedIcon != null) {
            iconView.setImageDrawable(unselectedIcon);
        }
        tipView = (MiddleBlackTextView) findViewById(R.id.tv_tip);
        // A tip from XML shows the badge; without one the badge starts hidden.
        setRedTip(redTipText);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call updates the view's own selected state before the label and icon are
        // changed.
        super.setSelected(selected);
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.color_f0000000));
            // If the icon for a state is missing, the current image stays.
            if (selectedIcon != null) {
                iconView.setImageDrawable(selectedIcon);
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_D1000000));
            if (unselectedIcon != null) {
                iconView.setImageDrawable(unselectedIcon);
            }
        }
    }

    public void setTabText(String text) {
        // Empty text is ignored and the previous label kept.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Shows the drawable at once without storing it, so the next setSelected call switches back to
     * the attribute icon when one exists.
     */
    public void setSelectedDrawable(Drawable drawable) {
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setUnselectedDrawable(Drawable drawable) {
        // Like setSelectedDrawable, this replaces the image immediately whatever the current
        // selection is, and is not kept for later setSelected calls.
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }
}
