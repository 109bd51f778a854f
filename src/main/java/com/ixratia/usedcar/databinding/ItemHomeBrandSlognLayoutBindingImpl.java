/*
 * Binds one home-page category row to a CategoryItem: the item's title goes into a TextView, and
 * its iconHidden flag decides whether the icon is shown. Both are LiveData, registered in slots 0
 * and 1. A change to either sets bit 0x1 or 0x2 in mDirtyFlags, a new item sets 0x4 and a full
 * refresh sets 0x8. executeBindings then consumes these bits and updates only the affected view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.home.viewmodels.CategoryItem;

public class ItemHomeBrandSlognLayoutBindingImpl extends ItemHomeBrandSlognLayoutBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the three
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 iconHidden, 0x2 title, 0x4 view model and 0x8 full refresh, guarded by this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    private final TextView title;
    private final ImageView icon;

    public ItemHomeBrandSlognLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBrandSlognLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for iconHidden and 1 for title.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once its reference has been captured.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x8 so both views are filled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CategoryItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new item re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: slot 0
        // holds iconHidden and slot 1 holds title.
        switch (localFieldId) {
            case 0:
                return onShowChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onShowChanged(MutableLiveData<Boolean> show, int fieldId) {
        // Only whole-value changes count; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together under the lock so a change that arrives mid-pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        int viewModelShowGetValueViewInvisibleViewGone = 0;
        boolean viewModelShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        CategoryItem viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShow = null;
        java.lang.Boolean viewModelShowGetValue1 = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the icon is recomputed when iconHidden, the item or
            // everything changed. A true iconHidden hides the icon with View.GONE, while false,
            // null or no item shows it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconHidden
                    viewModelShow = viewModel.iconHidden;
                }
                // Passing null drops the previous observer when there is no item.
                updateLiveDataRegistration(0, viewModelShow);


                if (viewModelShow != null) {
                    // read viewModel.iconHidden.getValue()
                    viewModelShowGetValue1 = viewModelShow.getValue();
                }
                // read safeUnbox(viewModel.iconHidden.getValue())
                viewModelShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGetValue1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.iconHidden.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowGetValueViewInvisibleViewGone = viewModelShowGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a title change alone (0x2) updates the text and
            // leaves the icon untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // A null item or a null title value clears the text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.icon.setVisibility(viewModelShowGetValueViewInvisibleViewGone);
        }
    }
}
