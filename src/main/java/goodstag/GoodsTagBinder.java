/*
 * Rebuilds an AutoLinefeedTagLayout from a list of goods tags, adding one styled GoodsTag view per
 * entry. Each call first removes every child, so the layout shows only the latest list; a null or
 * empty list leaves it empty.
 */
package goodstag;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.GoodsTag;
import com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout;

import java.util.List;

/**
 * 商品标签
 *
 */
public class GoodsTagBinder {


    public static void addGoodsTags(AutoLinefeedTagLayout autoLinefeedTagLayout, List tags) {
        if (tags == null || tags.size() == 0) {
            autoLinefeedTagLayout.removeAllViews();
            return;
        }
        Resources res = autoLinefeedTagLayout.getContext().getResources();
        autoLinefeedTagLayout.removeAllViews();

        // Each item is cast to the data-package GoodsTag, which is a different class from the
        // widget GoodsTag created here.
        for (int i = 0; i < tags.size(); i++) {
            GoodsTag explainsBtn = new GoodsTag(autoLinefeedTagLayout.getContext());
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, res.getDimensionPixelOffset(R.dimen.dd_dimen_32px));
            // Every tag but the last gets an 8px right gap, and all tags get an 8px bottom gap so
            // that wrapped rows are spaced.
            if (i != tags.size() - 1)
                layoutParams.rightMargin = res.getDimensionPixelOffset(R.dimen.dd_dimen_8px);
            int gap = res.getDimensionPixelOffset(R.dimen.dd_dimen_8px);
            layoutParams.bottomMargin = gap;
            explainsBtn.setLayoutParams(layoutParams);
            explainsBtn.setPadding(gap, 0, gap, 0);
            explainsBtn.setIncludeFontPadding(false);
            explainsBtn.setGravity(Gravity.CENTER);
            explainsBtn.setTagColor(((com.ixratia.usedcar.home.data.GoodsTag) tags.get(i)).getGoodsTagColor());
            String goodsTagName = ((com.ixratia.usedcar.home.data.GoodsTag) tags.get(i)).getGoodsTagName();
            // A tag with an empty name is still added, just without text.
            if (!TextUtils.isEmpty(goodsTagName)) {
                // 限制不超过5个字，超过用...显示
                if (goodsTagName.length() > 5) {
                    // For example, "ABCDEF" (6 chars) becomes "ABCD...", while a 5-char name stays
                    // whole.
                    goodsTagName = goodsTagName.substring(0, 4) + "...";
                }
                explainsBtn.setText(goodsTagName);
            }
            // The size is read in raw pixels from a dimension resource, so COMPLEX_UNIT_PX keeps
            // it from being scaled a second time.
            explainsBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelOffset(R.dimen.dd_dimen_20px));
            explainsBtn.setTextColor(res.getColor(R.color.color_666666));
            autoLinefeedTagLayout.addView(explainsBtn);
        }
    }
}
