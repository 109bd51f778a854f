/*
 * Extends CustomCarCardView with a follow icon that is added in code at the top end corner. Data
 * binding fills the card through the static setGoodsEntity adapter, which first runs the parent
 * adapter and then picks the icon from the goods' collect flag. setFollowOnClick attaches its
 * handler to the icon only.
 */
package com.ixratia.usedcar.vehicleSource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

/**
 * 车源商品卡片：通用商品卡片（CustomCarCardView）右上角加一个关注按钮，
 * 图标随商品的关注（收藏）状态切换，与拍品卡片的关注图标相同。
 */
public class VehicleCarCardView extends CustomCarCardView {
    //关注icon
    private ImageView followIcon;

    public VehicleCarCardView(@NonNull Context context) {
        super(context);
        initFollowIcon();
    }

    public VehicleCarCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFollowIcon();
    }

    private void initFollowIcon() {
        followIcon = new ImageView(getContext());
        // The icon is a square sized by the 40px dimension, and constraints pin it to the parent's
        // top and end, inset by the 18px dimension.
        int size = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_40px);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_18px);
        LayoutParams params = new LayoutParams(size, size);
        params.endToEnd = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        params.topMargin = margin;
        params.setMarginEnd(margin);
        // The icon shows the not-followed state until setGoodsEntity runs.
        followIcon.setImageResource(R.drawable.vehicle_follow_normal);
        addView(followIcon, params);
    }

    /**
     * 填充商品信息，并按是否已关注切换关注图标
     */
    @BindingAdapter(value = "setGoodsEntity", requireAll = false)
    public static void setGoodsEntity(VehicleCarCardView view, GoodsItemModel carEntity) {
        CustomCarCardView.setGoodsEntity(view, carEntity);
        // Boolean.TRUE.equals treats a null entity, as well as a false or null flag, as not
        // followed.
        boolean followed = carEntity != null && Boolean.TRUE.equals(carEntity.isCollect());
        view.followIcon.setImageResource(followed ? R.drawable.vehicle_followed_iv : R.drawable.vehicle_follow_normal);
    }

    @BindingAdapter(value = "setFollowOnClick", requireAll = false)
    public static void setFollowOnClick(VehicleCarCardView view, OnClickListener listener) {
        // A null listener clears the icon's click handler; this adapter never touches clicks on
        // the rest of the card.
        view.followIcon.setOnClickListener(listener);
    }
}
