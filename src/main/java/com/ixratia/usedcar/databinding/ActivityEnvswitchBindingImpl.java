/*
 * Builds the environment-switch binding from an inflated root. mapBindings walks the view tree and
 * fills an eleven-slot array, with the root at slot 0 and the ten id-marked views at slots 1 to
 * 10, which the private constructor casts and passes to the superclass. No variables or observable
 * fields exist, so the only state is a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout activity_envswitch.
 */
public class ActivityEnvswitchBindingImpl extends ActivityEnvswitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the casts in the private constructor. For example, the
        // id ok maps to slot 10, which is cast to Button and becomes the ok field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.test, 2);
        sViewsWithIds.put(R.id.pre, 3);
        sViewsWithIds.put(R.id.pro, 4);
        sViewsWithIds.put(R.id.mock, 5);
        sViewsWithIds.put(R.id.city_name_et, 6);
        sViewsWithIds.put(R.id.save_city_name_tv, 7);
        sViewsWithIds.put(R.id.clear_city_name_tv, 8);
        sViewsWithIds.put(R.id.show_log_tv, 9);
        sViewsWithIds.put(R.id.ok, 10);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEnvswitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityEnvswitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (Button) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read to place the root in slot 0; setRootTag below
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // no variables: every id is accepted and ignored
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock keeps a concurrent invalidateAll from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
