/*
 * Styles a TextView in two ways. applyTextColor parses a colour string and falls back to a colour
 * resource. applyRoundedBackground loads an image from a URL and sets it as a rounded background,
 * using a bundled image if the load fails.
 */
package viewstyle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixratia.usedcar.R;

import imageloader.ImageLoadCallback;

public class ViewStyler {
    public static void applyTextColor(TextView tvLabel, String color) {
        if (color == null) {
            tvLabel.setTextColor(tvLabel.getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            try {
                // Color.parseColor throws IllegalArgumentException on strings it cannot parse. The
                // catch turns that, and any other exception, into the fallback colour, so null and
                // malformed input end the same way.
                tvLabel.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                tvLabel.setTextColor(tvLabel.getContext().getResources().getColor(R.color.color_ffffff));
            }
        }
    }

    public static void applyRoundedBackground(TextView tvLabel, String url) {
        // The background changes only inside the callbacks, and not at all on start, so until the
        // load finishes the view keeps its previous background.
        imageloader.ImageRequestFactory.fromUrl(url).loadBitmap(tvLabel.getContext(), new ImageLoadCallback() {
            @Override
            public void onLoadSuccess(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(tvLabel.getResources(), resource);
                drawable.setCornerRadius(tvLabel.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));
                tvLabel.setBackground(drawable);
            }

            @Override
            public void onLoadStarted() {
            }

            @Override
            public void onLoadFailed() {
                // Uses the same corner radius as the success path, so both backgrounds have the
                // same shape.
                Bitmap source = BitmapFactory.decodeResource(tvLabel.getContext().getResources(), R.drawable.sale_level_a_bg);
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(tvLabel.getResources(), source);
                drawable.setCornerRadius(tvLabel.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));
                tvLabel.setBackground(drawable);
            }
        });
    }
}
