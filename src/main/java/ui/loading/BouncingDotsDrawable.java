/*
 * Draws three dots side by side, each scaled by its own looping animator so the dots shrink and
 * grow in turn. Every animator runs 1 to 0.3 to 1 over 750 ms with start delays of 120, 240 and
 * 360 ms. Each frame it writes the dot's scale into the shared array and calls invalidate, so draw
 * repaints with the new sizes.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import indicator.AnimatedDrawable;

public class BouncingDotsDrawable extends AnimatedDrawable {

    /**
     * One scale per dot; draw reads them and the animators write them.
     */
    private float[] scales = {1f, 1f, 1f};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Three diameters (6 radii) plus two 4-pixel gaps fit the smaller side, e.g. 100x100 gives
        // (100 - 8) / 6 ≈ 15.33.
        final float radius = (Math.min(getWidth(), getHeight()) - 8.0f) / 6.0f;
        // Center of the first dot: one diameter plus one gap left of the middle, so the middle dot
        // sits at the center.
        final float X = getWidth() / 2 - (radius * 2 + 4.0f);
        final float Y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // Each next center moves one diameter plus a 4-pixel gap to the right; save/restore
            // keeps each dot's scale from affecting the next.
            canvas.translate(X + radius * i * 2f + i * 4.0f, Y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0.3f, 1);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);
            // A final copy of i lets the listener write the matching dot's scale.
            final int j = i;
            bindAnimator(animator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[j] = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animators.add(animator);
        }
        return animators;
    }

}
