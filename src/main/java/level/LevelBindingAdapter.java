/*
 * Binds a sales-level tag TextView. setLevelTextColor parses a color string and falls back to
 * white. setLevelBackground loads an image as a bitmap through ImageRequestFactory and sets it as
 * the view's background with rounded corners. If the load fails, or the URL is empty, a built-in
 * level background is used instead.
 */
package level;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixratia.usedcar.R;

import imageloader.ImageLoadCallback;
import imageloader.ImageRequestFactory;

/**
 * 车辆销售等级标签（SaleLevelEntity）的绑定：文字颜色与背景图，做法与 CustomCarCardView 的等级标签相同。
 */
public class LevelBindingAdapter {

    /**
     * 等级文字颜色；为空或解析不了时用白色
     */
    public static void setLevelTextColor(TextView view, String fontColor) {
        int color = view.getContext().getResources().getColor(R.color.color_ffffff);
        if (fontColor != null) {
            try {
                // parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names; a
                // value like ff0000 without the hash throws, and white stays.
                color = Color.parseColor(fontColor);
            } catch (Exception ignored) {
                // 保持白色
            }
        }
        view.setTextColor(color);
    }

    /**
     * 等级背景图，8px 圆角；加载失败时用内置的等级背景
     */
    public static void setLevelBackground(final TextView view, String bgImageUrl) {
        // The callback overrides onBitmapLoaded and onLoadFailed, which are the links that
        // ImageLoadCallback's onSuccess and onFailed reach.
        ImageRequestFactory.load(bgImageUrl).loadBitmap(view.getContext(), new ImageLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                setRoundedBackground(view, bitmap);
            }

            @Override
            public void onLoadFailed() {
                setRoundedBackground(view, BitmapFactory.decodeResource(view.getContext().getResources(),
                        R.drawable.sale_level_a_bg));
            }
        });
    }

    private static void setRoundedBackground(TextView view, Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCornerRadius(view.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));
        view.setBackground(drawable);
    }
}
