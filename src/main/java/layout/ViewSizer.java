/*
 * Changes a view's size and its left and top margins by editing its layout params in place and
 * reapplying them after each change.
 */
package layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewSizer {
    private ViewGroup.MarginLayoutParams params;
    private View view;

    public ViewSizer(View view) {
        this.view = view;
        // The cast throws ClassCastException unless the params are MarginLayoutParams. When the
        // view sits in a LinearLayout, its gravity is then forced to START.
        this.params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.START;
        }
    }

    /**
     * Rounds to the nearest pixel, so 12.5 becomes 13, then reapplies the params so the view is
     * laid out again.
     */
    public void setHeight(float height) {
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    public void setLeftMargin(int leftMargin) {
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }

    public void setTopMargin(int topMargin) {
        params.topMargin = topMargin;
        view.setLayoutParams(params);
    }

    public void setWidth(float width) {
        params.width = Math.round(width);
        view.setLayoutParams(params);
    }

    /**
     * The getters read the stored params, not the measured size of the view.
     */
    public int getHeight() {
        return params.height;
    }

    public int getLeftMargin() {
        return params.leftMargin;
    }

    public int getTopMargin() {
        return params.topMargin;
    }

    public int getWidth() {
        return params.width;
    }

}
