/*
 * A TransitionDrawable that fades from the first drawable to the second while reporting cache
 * metadata. Every CacheableDrawable getter forwards to the second drawable when it implements
 * CacheableDrawable, and otherwise returns null or 0, so the first drawable's metadata is never
 * reported.
 */
package app.photo.preview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

public class CrossFadeDrawable extends TransitionDrawable implements CacheableDrawable {

    /**
     * The second (incoming) layer, or null when that layer is not a CacheableDrawable; set only in
     * the constructor.
     */
    private CacheableDrawable delegate;

    public CrossFadeDrawable(Drawable drawable, Drawable drawable2) {
        // Layer 0 shows first and layer 1 after the transition; startTransition must still be
        // called for the fade to run.
        super(new Drawable[]{drawable, drawable2});
        if (drawable2 instanceof CacheableDrawable) {
            this.delegate = (CacheableDrawable) drawable2;
        }
    }

    @Override
    public ImageFrom getFrom() {
        if (this.delegate != null) {
            return this.delegate.getFrom();
        }
        return null;
    }

    @Override
    public int getSampleSize() {
        if (this.delegate != null) {
            return this.delegate.getSampleSize();
        }
        return 0;
    }

    @Override
    public String getFilePath() {
        if (this.delegate != null) {
            return this.delegate.getFilePath();
        }
        return null;
    }

    @Override
    public String getThumbnailUri() {
        if (this.delegate != null) {
            return this.delegate.getThumbnailUri();
        }
        return null;
    }

    @Override
    public String getKey() {
        if (this.delegate != null) {
            return this.delegate.getKey();
        }
        return null;
    }

    @Override
    public String getUri() {
        if (this.delegate != null) {
            return this.delegate.getUri();
        }
        return null;
    }

    @Override
    public int getHeight() {
        if (this.delegate != null) {
            return this.delegate.getHeight();
        }
        return 0;
    }
}
