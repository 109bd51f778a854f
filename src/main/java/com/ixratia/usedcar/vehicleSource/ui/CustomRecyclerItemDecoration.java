/*
 * Adds vertical spacing around RecyclerView items: 12dp above the first item, 9dp above every
 * other item, and 12dp below the last item when it is not also the first.
 */
package com.ixratia.usedcar.vehicleSource.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public CustomRecyclerItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Scales dp by the display density and truncates toward zero. It returns 0 when there is no
     * context, so the offsets collapse to nothing instead of failing.
     */
    private int dpToPx(int dp) {
        if (context == null) return 0;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {  // 顶部第一个
            outRect.top = dpToPx(12);
        } else {  // 顶部第一个以下
            outRect.top = dpToPx(9);
            // With 5 items, position 4 gets 9dp on top and 12dp below. This relies on an adapter
            // being attached to the parent.
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {  // 底部
                outRect.bottom = dpToPx(12);
            }
        }
    }
}
