/*
 * Draws a shared divider Drawable just outside a child view's margins on the parent's canvas. Each
 * method computes bounds from the child's edges, its MarginLayoutParams and the divider's
 * intrinsic size, then sets those bounds and draws.
 */
package app.divider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class DividerDrawer {

    /**
     * Horizontal strip under the bottom margin, widened by one divider width on each side; e.g.
     * child left 10, right 110, bottom 50, margins 4, divider 2×2 gives (4, 54, 116, 56).
     */
    public static void drawHorizontalOuterDivider(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        final int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();
        // Bounds are set right before drawing because one Drawable serves every child, and each
        // call overwrites the last bounds.
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * Spans only the child plus its side margins; the numbers above give 6 to 114.
     */
    public static void drawHorizontalInnerDivider(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        final int left = child.getLeft() - params.leftMargin;
        final int right = child.getRight() + params.rightMargin;
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * Strip ends at the child's left margin edge and reaches one divider height past the top and
     * bottom margins.
     */
    public static void drawVerticalOuterDivider(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        final int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        final int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();

        final int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        final int right = left + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public static void drawVerticalInnerDivider(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        final int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        final int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();

        // Starts at the child's right margin edge, where the outer variant ends at the left one.
        final int left = child.getRight() + params.rightMargin;
        final int right = left + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

}
