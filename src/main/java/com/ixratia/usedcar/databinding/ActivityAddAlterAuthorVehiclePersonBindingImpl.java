/*
 * Keeps the pick-up-person form in step with its view model. The constructor finds the six views;
 * after that every change is recorded as a bit in mDirtyFlags and applied later by
 * executeBindings. Bits 0x1 to 0x100 stand for the nine LiveData fields, 0x200 for a new view
 * model and 0x400 for a full invalidation. Each block in executeBindings re-reads one LiveData,
 * re-registers its observer and pushes the value to a view. User typing flows back through text
 * watchers into the same LiveData.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AddAlterAuthorVehiclePersonViewModel;

/**
 * Binds layout activity_add_alter_author_vehicle_person.
 */
public class ActivityAddAlterAuthorVehiclePersonBindingImpl extends ActivityAddAlterAuthorVehiclePersonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * LinearLayout, and the slots must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_name_et, 1);
        sViewsWithIds.put(R.id.credentials_no_et, 2);
        sViewsWithIds.put(R.id.mobile_et, 3);
        sViewsWithIds.put(R.id.form_error_tv, 4);
        sViewsWithIds.put(R.id.page_error_tv, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x400
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAlterAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddAlterAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one for each LiveData slot 0 to 8 used in executeBindings. A new
        // LiveData needs a larger count, a new bit and a new case in onFieldChange.
        super(bindingComponent, root, 9
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; 0x400 is in every mask, so this pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped; this costs nothing because
            // every block's mask includes 0x400.
            mDirtyFlags = 0x400L;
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
        // Only the viewModel id is known; any other id returns false, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AddAlterAuthorVehiclePersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddAlterAuthorVehiclePersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every mask, so a new view model rebinds all views and moves every
            // LiveData observer to the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // shifted left by n. For example, slot 3, formErrorMsg, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
            case 3 :
                return onChangeLiveData(0x8L, fieldId);
            case 4 :
                return onChangeLiveData(0x10L, fieldId);
            case 5 :
                return onChangeLiveData(0x20L, fieldId);
            case 6 :
                return onChangeLiveData(0x40L, fieldId);
            case 7 :
                return onChangeLiveData(0x80L, fieldId);
            case 8 :
                return onChangeLiveData(0x100L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only a whole-value change counts; any other field id marks nothing and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddAlterAuthorVehiclePersonViewModel viewModel = this.viewModel;

        // Runs when personName changed (0x1), the view model changed (0x200) or everything was
        // invalidated (0x400). A change to mobile alone sets 0x4, which skips this block and runs
        // only the block masked 0x604.
        if ((dirtyFlags & 0x601L) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.personName
                liveData0 = viewModel.personName;
            }
            // Observes the current LiveData in slot 0, or drops the old observer when it is null.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // A null value clears the text. TextViewBindingAdapter.setText leaves the view alone
            // when the content is unchanged, so echoing typed text back neither loops nor moves
            // the cursor.
            TextViewBindingAdapter.setText(this.personNameEt, value0 == null ? null : String.valueOf(value0));
        }

        if ((dirtyFlags & 0x602L) != 0) {
            LiveData<?> liveData1 = null;
            if (viewModel != null) {
                // read viewModel.credentialsNo
                liveData1 = viewModel.credentialsNo;
            }
            updateLiveDataRegistration(1, liveData1);
            Object value1 = liveData1 != null ? liveData1.getValue() : null;
            TextViewBindingAdapter.setText(this.credentialsNoEt, value1 == null ? null : String.valueOf(value1));
        }

        if ((dirtyFlags & 0x604L) != 0) {
            LiveData<?> liveData2 = null;
            if (viewModel != null) {
                // read viewModel.mobile
                liveData2 = viewModel.mobile;
            }
            updateLiveDataRegistration(2, liveData2);
            Object value2 = liveData2 != null ? liveData2.getValue() : null;
            TextViewBindingAdapter.setText(this.mobileEt, value2 == null ? null : String.valueOf(value2));
        }

        if ((dirtyFlags & 0x608L) != 0) {
            LiveData<?> liveData3 = null;
            if (viewModel != null) {
                // read viewModel.formErrorMsg
                liveData3 = viewModel.formErrorMsg;
            }
            updateLiveDataRegistration(3, liveData3);
            Object value3 = liveData3 != null ? liveData3.getValue() : null;
            TextViewBindingAdapter.setText(this.formErrorTv, value3 == null ? null : String.valueOf(value3));
        }

        if ((dirtyFlags & 0x610L) != 0) {
            LiveData<?> liveData4 = null;
            if (viewModel != null) {
                // read viewModel.pageErrorMsg
                liveData4 = viewModel.pageErrorMsg;
            }
            updateLiveDataRegistration(4, liveData4);
            Object value4 = liveData4 != null ? liveData4.getValue() : null;
            TextViewBindingAdapter.setText(this.pageErrorTv, value4 == null ? null : String.valueOf(value4));
        }

        if ((dirtyFlags & 0x620L) != 0) {
            LiveData<?> liveData5 = null;
            if (viewModel != null) {
                // read viewModel.buttonText
                liveData5 = viewModel.buttonText;
            }
            updateLiveDataRegistration(5, liveData5);
            Object value5 = liveData5 != null ? liveData5.getValue() : null;
            TextViewBindingAdapter.setText(this.submitBtn, value5 == null ? null : String.valueOf(value5));
        }

        if ((dirtyFlags & 0x640L) != 0) {
            LiveData<?> liveData6 = null;
            if (viewModel != null) {
                // read viewModel.submitEnabled
                liveData6 = viewModel.submitEnabled;
            }
            updateLiveDataRegistration(6, liveData6);
            Object value6 = liveData6 != null ? liveData6.getValue() : null;
            // safeUnbox turns null into false, so the button stays disabled when there is no view
            // model or no value.
            this.submitBtn.setEnabled(safeUnbox((Boolean) value6));
        }

        if ((dirtyFlags & 0x680L) != 0) {
            LiveData<?> liveData7 = null;
            if (viewModel != null) {
                // read viewModel.buttonTextColor
                liveData7 = viewModel.buttonTextColor;
            }
            updateLiveDataRegistration(7, liveData7);
            Object value7 = liveData7 != null ? liveData7.getValue() : null;
            // A null color leaves the previous text color in place instead of resetting it.
            if (value7 != null) this.submitBtn.setTextColor((Integer) value7);
        }

        if ((dirtyFlags & 0x700L) != 0) {
            LiveData<?> liveData8 = null;
            if (viewModel != null) {
                // read viewModel.buttonBackground
                liveData8 = viewModel.buttonBackground;
            }
            updateLiveDataRegistration(8, liveData8);
            Object value8 = liveData8 != null ? liveData8.getValue() : null;
            // The value must be a Drawable or null; null removes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitBtn, (android.graphics.drawable.Drawable) value8);
        }

        // The click handler and the watchers depend only on the view model, so they are rebound on
        // 0x200 or 0x400 and not on each LiveData change.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.submitBtn, viewModel != null ? viewModel.submitCallback : null);
            // Passing null when there is no view model detaches the watcher set for an earlier
            // one.
            TextViewBindingAdapter.setTextWatcher(this.personNameEt, null, null, null, viewModel == null ? null : () -> {
                // two-way: the typed text goes back to viewModel.personName, then the view model re-checks the form
                viewModel.personName.setValue(TextViewBindingAdapter.getTextString(this.personNameEt));
                // Setting the LiveData first sets bit 0x1 and schedules a rebind; the callback
                // then gets the same text, read from the field again.
                viewModel.nameCallback.execute(TextViewBindingAdapter.getTextString(this.personNameEt));
            });
            TextViewBindingAdapter.setTextWatcher(this.credentialsNoEt, null, null, null, viewModel == null ? null : () -> {
                // two-way: the typed text goes back to viewModel.credentialsNo, then the view model re-checks the form
                viewModel.credentialsNo.setValue(TextViewBindingAdapter.getTextString(this.credentialsNoEt));
                viewModel.credentialsCallback.execute(TextViewBindingAdapter.getTextString(this.credentialsNoEt));
            });
            TextViewBindingAdapter.setTextWatcher(this.mobileEt, null, null, null, viewModel == null ? null : () -> {
                // two-way: the typed text goes back to viewModel.mobile, then the view model re-checks the form
                viewModel.mobile.setValue(TextViewBindingAdapter.getTextString(this.mobileEt));
                viewModel.mobileCallback.execute(TextViewBindingAdapter.getTextString(this.mobileEt));
            });
        }
    }
}
