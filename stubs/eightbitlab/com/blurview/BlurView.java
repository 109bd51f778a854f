// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis' BlurView), which no served registry holds.
// Members are those PreviewCartView calls: setupWith(root) and the chained facade setters. It is a plain
// FrameLayout that keeps its children and its background; the frame-clear drawable is drawn under them,
// no blur is computed.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts "blurring" the given root; returns the facade whose setters configure it.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
                setBackground(frameClearDrawable);
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                return this;
            }
        };
    }

    public float getBlurRadius() {
        return blurRadius;
    }
}
