/*
 * Sets up the aptitude review screen, which binds no variables of its own. It includes the header
 * and auth step layouts, exposes the views found by id through the base class and keeps only the
 * dirty-flag bookkeeping. The constructor fills 15 slots with mapBindings, passes them to the base
 * class, clears tags, links both child bindings and calls invalidateAll. Each pass of
 * executeBindings only clears the flags and runs the header and auth step bindings, and
 * setLifecycleOwner forwards its owner to both children.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingids.BindingIds;

import com.sz.ucar.commonsdk.widget.BoldTextView;

public class ActivityAptitudeReviewLayoutBindingImpl extends ActivityAptitudeReviewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside slot 1, headerContainer. The header binding goes to slot 2 and
        // the auth step binding to slot 3, matching the name and layout arrays position by
        // position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_header_layout", "view_auth_step_layout"},
            new int[] {2, 3},
            new int[] { com.ixratia.usedcar.R.layout.activity_header_layout,
                com.ixratia.usedcar.R.layout.view_auth_step_layout});
        // Slots 4–14 come only from id lookup, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_content_ll, 4);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_content_iv, 5);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_content_tv, 6);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_content_desc_tv, 7);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_tips_ll, 8);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_tips_title, 9);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_tips_btn, 10);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_tips_name, 11);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_tips_phone, 12);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.submit_rl, 13);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.auth_review_finish_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAptitudeReviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAptitudeReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local ids: 0 for the header binding and 1 for the auth step binding, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (BoldTextView) bindings[6]
            , (Button) bindings[14]
            , (BoldTextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (BoldTextView) bindings[9]
            , (ViewAuthStepLayoutBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (ActivityHeaderLayoutBinding) bindings[2]
            , (RelativeLayout) bindings[13]
            );
        // Registers the children as contained here so they run from this binding's pass;
        // headerContainer also has its layout tag cleared.
        setContainedBinding(this.authStepBinding);
        this.headerContainer.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) marks a full invalidation. Nothing tests it; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        authStepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (authStepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value and stores nothing, so callers cannot use the result
        // to detect an id this binding never reads.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        authStepBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to onChangeHeader, id 1 to onChangeAuthStep, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAuthStep((ViewAuthStepLayoutBinding) object, fieldId);
        }
        return onChangeHeader((ActivityHeaderLayoutBinding) object, fieldId);
    }
    /**
     * Sets bit 1 (the header uses bit 0) only for BindingIds._all. The bit makes the binding
     * pending, but executeBindings does not look at which bits are set.
     */
    private boolean onChangeAuthStep(ViewAuthStepLayoutBinding authStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(ActivityHeaderLayoutBinding header, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only zeroes the flags, without taking a copy,
        // and then runs both children, header first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(authStepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): authStep
        flag 2 (0x4L): null
    flag mapping end*/
}
