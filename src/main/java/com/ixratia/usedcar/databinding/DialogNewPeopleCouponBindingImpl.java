/*
 * Locates the views of the DialogNewPeopleCouponBinding layout and passes them to that parent
 * class. The layout binds no variables, so beyond the view lookup the class only tracks one dirty
 * bit, which executeBindings clears. Its structure mirrors the other expression-free bindings:
 * invalidateAll sets the bit, and hasPendingBindings reports it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.R;

public class DialogNewPeopleCouponBindingImpl extends DialogNewPeopleCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven id-only views fill slots 1 to 11; slot 0 is the root RelativeLayout, which
        // mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_cl, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.content_desc_tv, 3);
        sViewsWithIds.put(R.id.coupon_type_tv, 4);
        sViewsWithIds.put(R.id.coupon_money_unit_tv, 5);
        sViewsWithIds.put(R.id.coupon_money_tv, 6);
        sViewsWithIds.put(R.id.coupon_content_title_tv, 7);
        sViewsWithIds.put(R.id.coupon_content_desc_tv, 8);
        sViewsWithIds.put(R.id.see_tv, 9);
        sViewsWithIds.put(R.id.top_title_tv, 10);
        sViewsWithIds.put(R.id.close, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public DialogNewPeopleCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots in total: slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewPeopleCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not slot order, so
        // slot 11 goes first and slot 10 last; reordering these casts would hand the wrong view to
        // each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag reset; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // resets it.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
