/*
 * Binds the about screen layout by mapping six view ids to slots 1 to 6 of a bindings array, with
 * the root LinearLayout in slot 0, and passing them to the parent's fields. With no variables, it
 * only keeps a dirty flag that executeBindings clears.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.rl_qualification, 2);
        sViewsWithIds.put(R.id.rl_conceal, 3);
        sViewsWithIds.put(R.id.fl_auction_deposit_service_layout, 4);
        sViewsWithIds.put(R.id.rl_auction_deposit_service, 5);
        // Seven slots in all, the root plus these six, which is the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.rl_auction_agreement, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: flAuctionDepositServiceLayout gets
        // bindings[4], flLayout bindings[1], rlAuctionAgreement bindings[6] and rlQualification
        // bindings[2]. A new id here must be added to both the map and this call.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[1], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which for this layout only clears the flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
