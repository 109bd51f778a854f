/*
 * Binds the views of one auction package list item to typed fields for callers to use. A static
 * table assigns each of 27 view ids a slot from 1 to 27. mapBindings fills a 28-slot array from
 * the root view, and the private constructor passes those slots to the superclass. The binding has
 * no variables or observed fields, so its rebind pass only clears one long of dirty flags, which
 * is guarded by the instance lock.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.usedcar.R;

public class UsedcarCustomAuctionPackageItemBindingImpl extends UsedcarCustomAuctionPackageItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index that the constructor casts for
        // that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_state_cl, 1);
        sViewsWithIds.put(R.id.item_state_tv, 2);
        sViewsWithIds.put(R.id.item_auction_ing_ll, 3);
        sViewsWithIds.put(R.id.hour_tv, 4);
        sViewsWithIds.put(R.id.minute_tv, 5);
        sViewsWithIds.put(R.id.second_tv, 6);
        sViewsWithIds.put(R.id.item_auction_not_start_ll, 7);
        sViewsWithIds.put(R.id.item_start_time_tv, 8);
        sViewsWithIds.put(R.id.item_auction_over_ll, 9);
        sViewsWithIds.put(R.id.over_hour_tv, 10);
        sViewsWithIds.put(R.id.over_minute_tv, 11);
        sViewsWithIds.put(R.id.over_second_tv, 12);
        sViewsWithIds.put(R.id.item_had_bid_tv, 13);
        sViewsWithIds.put(R.id.item_disable_tv, 14);
        sViewsWithIds.put(R.id.item_package_name_tv, 15);
        sViewsWithIds.put(R.id.item_total_vehicle_tv, 16);
        sViewsWithIds.put(R.id.vehicle_pic_rv, 17);
        sViewsWithIds.put(R.id.item_bid_cl, 18);
        sViewsWithIds.put(R.id.item_new_price_label_tv, 19);
        sViewsWithIds.put(R.id.item_new_price_tv, 20);
        sViewsWithIds.put(R.id.item_new_price_unit_tv, 21);
        sViewsWithIds.put(R.id.btn_rv, 22);
        sViewsWithIds.put(R.id.item_win_bid_cl, 23);
        sViewsWithIds.put(R.id.item_bid_price_label_tv, 24);
        sViewsWithIds.put(R.id.item_bid_price_tv, 25);
        sViewsWithIds.put(R.id.item_bid_price_unit_tv, 26);
        sViewsWithIds.put(R.id.disable_view, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UsedcarCustomAuctionPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 28 covers the root at slot 0 plus the 27 id slots, so adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UsedcarCustomAuctionPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order rather than slot order; for example, btn_rv from slot 22 comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[27]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[26]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[14]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[21]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[15]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[5]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[10]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[11]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[12]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[6]
            , (com.ixratia.usedcar.common.widget.NoTouchRecyclerView) bindings[17]
            );
        // Slot 0 is the root FrameLayout, which has no id entry in the table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding tracks only one flag; assignment
                // simply replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidation that arrives mid-pass for the
        // next pass; with no expressions, nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
