/*
 * Attaches the views of an auction-car list item to its base binding by id, with no data
 * expressions or variables. The static sViewsWithIds table gives each of 44 view ids a slot from 1
 * to 44 in the 45-entry array that mapBindings fills. The constructor casts those slots into the
 * base constructor's arguments and keeps slot 0, the root FrameLayout, itself. mDirtyFlags has
 * only the invalidate bit, and executeBindings just clears it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

public class UsedcarCustomAuctionCarItemBindingImpl extends UsedcarCustomAuctionCarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 45 passed to mapBindings, and slot 0 is
        // reserved for the root. A new view needs an id entry here, a larger count and a matching
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_state_cl, 1);
        sViewsWithIds.put(R.id.item_state_tv, 2);
        sViewsWithIds.put(R.id.state_after_divider, 3);
        sViewsWithIds.put(R.id.item_had_bid_iv, 4);
        sViewsWithIds.put(R.id.item_auction_ing_ll, 5);
        sViewsWithIds.put(R.id.hour_tv, 6);
        sViewsWithIds.put(R.id.minute_tv, 7);
        sViewsWithIds.put(R.id.second_tv, 8);
        sViewsWithIds.put(R.id.item_auction_not_start_ll, 9);
        sViewsWithIds.put(R.id.item_start_time_tv, 10);
        sViewsWithIds.put(R.id.item_auction_type_tv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.venue_name_tv, 13);
        sViewsWithIds.put(R.id.state_divider, 14);
        sViewsWithIds.put(R.id.item_car_fl, 15);
        sViewsWithIds.put(R.id.item_car_iv, 16);
        sViewsWithIds.put(R.id.item_vehicle_type_tv, 17);
        sViewsWithIds.put(R.id.item_video_iv, 18);
        sViewsWithIds.put(R.id.level_num_name_layout, 19);
        sViewsWithIds.put(R.id.goods_level, 20);
        sViewsWithIds.put(R.id.item_car_name_tv, 21);
        sViewsWithIds.put(R.id.item_car_model_tv, 22);
        sViewsWithIds.put(R.id.item_time_distance_mileage_tv, 23);
        sViewsWithIds.put(R.id.item_tag_layout, 24);
        sViewsWithIds.put(R.id.price_layout, 25);
        sViewsWithIds.put(R.id.no_price_auction_layout, 26);
        sViewsWithIds.put(R.id.item_new_price_tv, 27);
        sViewsWithIds.put(R.id.item_new_price_unit_tv, 28);
        sViewsWithIds.put(R.id.item_new_price_label_tv, 29);
        sViewsWithIds.put(R.id.mark_price_auction_layout, 30);
        sViewsWithIds.put(R.id.start_price_tv, 31);
        sViewsWithIds.put(R.id.latest_bid_price_label_tv, 32);
        sViewsWithIds.put(R.id.item_price_cl, 33);
        sViewsWithIds.put(R.id.item_price_label_tv, 34);
        sViewsWithIds.put(R.id.item_price_tv, 35);
        sViewsWithIds.put(R.id.item_price_unit_tv, 36);
        sViewsWithIds.put(R.id.only_start_price_cl, 37);
        sViewsWithIds.put(R.id.only_start_price_tv, 38);
        sViewsWithIds.put(R.id.only_start_price_unit_tv, 39);
        sViewsWithIds.put(R.id.hidPriceDesc, 40);
        sViewsWithIds.put(R.id.collect_layout, 41);
        sViewsWithIds.put(R.id.collectIv, 42);
        sViewsWithIds.put(R.id.mark_price_btn_rv, 43);
        sViewsWithIds.put(R.id.disable_view, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UsedcarCustomAuctionCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root plus the 44 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private UsedcarCustomAuctionCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the base constructor's parameter order, not slot
        // order: the first is slot 42 (collectIv, an ImageView) and the second is slot 41
        // (collect_layout). Each cast must match the type the view with that id has in the layout,
        // or inflating the item throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[16]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[36]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2]
            , (com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has its tag cleared here; every other view is located through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a pending pass; no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a value, so a pass only clears the flag, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
