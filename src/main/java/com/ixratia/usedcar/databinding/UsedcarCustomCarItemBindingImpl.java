/*
 * Connects the car card layout to its abstract binding. At construction, mapBindings walks the
 * inflated views and stores each one whose id is listed in sViewsWithIds at the listed slot. The
 * private constructor then casts slots 1 to 21 into the base class fields. With no variables and
 * no observed fields, the dirty flags only track the single invalidate-all bit. invalidateAll runs
 * from the constructor so a first rebind is scheduled at once.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;

/**
 * Binds layout usedcar_custom_car_item.
 */
public class UsedcarCustomCarItemBindingImpl extends UsedcarCustomCarItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot where mapBindings stores that view. The numbers must match the
        // indices cast in the private constructor. For example, R.id.item_vin_tv maps to slot 8,
        // which is cast to TextView and becomes itemVinTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_car_iv, 1);
        sViewsWithIds.put(R.id.video_icon, 2);
        sViewsWithIds.put(R.id.picture_disable_layout, 3);
        sViewsWithIds.put(R.id.disable_tv, 4);
        sViewsWithIds.put(R.id.item_car_name_tv, 5);
        sViewsWithIds.put(R.id.item_car_model_tv, 6);
        sViewsWithIds.put(R.id.item_time_distance_mileage_tv, 7);
        sViewsWithIds.put(R.id.item_vin_tv, 8);
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.discount_tag_layout, 10);
        sViewsWithIds.put(R.id.item_money_left_cl, 11);
        sViewsWithIds.put(R.id.item_buy_money_tv, 12);
        sViewsWithIds.put(R.id.item_buy_money_unit_tv, 13);
        sViewsWithIds.put(R.id.vehicle_price_ori, 14);
        sViewsWithIds.put(R.id.reduce_price_tv, 15);
        sViewsWithIds.put(R.id.earnest_title_tv, 16);
        sViewsWithIds.put(R.id.earnest_money_tv, 17);
        sViewsWithIds.put(R.id.earnest_unit_tv, 18);
        sViewsWithIds.put(R.id.goods_level, 19);
        sViewsWithIds.put(R.id.change_discount_tv, 20);
        sViewsWithIds.put(R.id.vehicle_cart_iv, 21);
    }

    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UsedcarCustomCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: slot 0 for the root and slots 1 to 21 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private UsedcarCustomCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered by this binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TagFlowLayout) bindings[9]
            , (TagFlowLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            );
        // The root ConstraintLayout sits in slot 0. Its tag is cleared once mapBindings has read
        // it, and setRootTag links the root to this binding so the binding can later be found from
        // the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment instead of OR loses nothing, because 0x1 is the only dirty bit
            // this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // no variables: every id is accepted and ignored
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is ever registered. Every call returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock invalidateAll uses, so
        // hasPendingBindings reports false once a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
