/*
 * A LinearLayout that, after normal layout, shrinks one chosen child when the children overflow
 * the layout along its orientation, and pulls every later child back by the same amount. The child
 * is picked by a resource id read from an XML attribute at construction. onMeasure remeasures each
 * child against the parent's specs. onLayout then sums the children's lengths, compresses the
 * chosen child and shifts the ones after it. Without the attribute, otherChildren stays null and
 * the layout acts as a plain LinearLayout.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FlexLayout extends LinearLayout {
    // 属性
    public static String flexibleIdAttr = "domestic_flexible_id";

    // 可缩放的View的ID
    private int flexibleId;
    // 是否为水平方向
    private boolean horizontal;
    // 排在可缩放View之后、压缩时随之平移的子View
    private List otherChildren;

    public FlexLayout(Context context) {
        this(context, null);
    }

    public FlexLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Read as a resource reference from the res-auto namespace; it is 0 when the attribute
            // is missing.
            flexibleId = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res-auto", flexibleIdAttr, 0);
            // Orientation is captured once here, so a later setOrientation call is not seen by
            // onLayout.
            horizontal = getOrientation() == 0;
            // A non-null list is the switch that enables compression in onLayout.
            if (flexibleId != 0) otherChildren = new ArrayList();

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (otherChildren == null) return;
        int childCount = getChildCount();
        // The list is rebuilt on every layout pass because children may have been added or removed
        // since the last one.
        otherChildren.clear();
        int totalLength = 0;

        View flexibleChild = null;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (flexibleId == child.getId()) {
                flexibleChild = child;
            } else if (flexibleChild != null) {
                otherChildren.add(child);
            }

            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Children with zero size add nothing, not even their margins.
                if (child.getMeasuredWidth() > 0) {
                    totalLength += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
            } else {
                if (child.getMeasuredHeight() > 0) {
                    totalLength += child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                }
            }
        }

        // 子View总长度超出时，压缩弹性View并平移其后的子View
        if (flexibleChild != null) {
            if (horizontal) {
                // Example: a span of 300 with children totalling 340 gives diff -40, so the
                // flexible child's right edge and every later child move 40 to the left.
                int diff = r - l - totalLength;
                if (diff < 0) {
                    flexibleChild.layout(flexibleChild.getLeft(), flexibleChild.getTop(), flexibleChild.getRight() + diff, flexibleChild.getBottom());
                    if (flexibleChild instanceof TextView) {
                        TextView textView = (TextView) flexibleChild;
                        // Setting the same text again makes the TextView rebuild its text layout
                        // for the narrower width.
                        textView.setText(textView.getText());
                    }
                    for (Object obj : otherChildren) {
                        View view = (View) obj;
                        view.layout(view.getLeft() + diff, view.getTop(), view.getRight() + diff, view.getBottom());
                    }
                }
            } else {
                int diff = b - t - totalLength;
                if (diff < 0) {
                    flexibleChild.layout(flexibleChild.getLeft(), flexibleChild.getTop(), flexibleChild.getRight(), flexibleChild.getBottom() + diff);
                    for (Object obj : otherChildren) {
                        View view = (View) obj;
                        view.layout(view.getLeft(), view.getTop() + diff, view.getRight(), view.getBottom() + diff);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measureChildren gives each non-GONE child the parent's full specs, so the measured sizes
        // reflect what each child wants and an overflow shows up in onLayout.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }


}
