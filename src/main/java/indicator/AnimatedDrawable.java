/*
 * Base drawable that draws with one shared white, anti-aliased fill paint and drives the
 * ValueAnimators that a subclass builds. Drawable.draw hands that paint to the subclass's draw, so
 * setAlpha and setColorFilter apply to whatever the subclass paints. The animator list is created
 * lazily on the first start and reused afterwards. stop ends the animators, and isRunning reports
 * true while any of them runs.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Base of a drawable that draws with one paint and runs the animators its subclass creates.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first start; every element must be a ValueAnimator, since start, stop and
     * isRunning each cast it.
     */
    private ArrayList animators;

    public AnimatedDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList createAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    /**
     * Only adds the listener; the listener itself must call invalidate for the new value to reach
     * the screen.
     */
    public void bindAnimator(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void invalidate() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = createAnimators();
        }
        for (Object animator : animators) {
            ((ValueAnimator) animator).start();
        }
    }

    @Override
    public void stop() {
        // Before the first start there is nothing to end, so stop does nothing.
        if (animators != null) {
            for (Object animator : animators) {
                ((ValueAnimator) animator).end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (Object animator : animators) {
                if (((ValueAnimator) animator).isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the alpha, so the content behind is always drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
