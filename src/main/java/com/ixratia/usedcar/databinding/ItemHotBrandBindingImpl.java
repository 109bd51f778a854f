/*
 * Shows one hot-brand row from a HotBrandViewModel. A boolean LiveData switches between a palace
 * layout and a brand layout, a brand LiveData fills the brand image and name, and a click command
 * is attached to the palace layout. LiveData changes set bits 0x1 (visibility) and 0x2 (brand), a
 * new view model sets 0x4 and a full refresh sets 0x8. executeBindings takes these bits, re-reads
 * only the affected values and writes only the views whose mask matches.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.usedcar.home.viewmodels.HotBrandViewModel;
import observables.BindingCommand;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;

public class ItemHotBrandBindingImpl extends ItemHotBrandBinding {

    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two palace images have ids but no expressions, so they get slots 5 and 6 after the
        // bound views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_palace_icon, 5);
        sViewsWithIds.put(R.id.brand_palace_name, 6);
    }

    /**
     * Guarded by this object's lock. It starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout root;
    /**
     * Switched against brandLayout, so after each pass that touches bit 0x1, 0x4 or 0x8 exactly
     * one of the two is visible.
     */
    private final RelativeLayout palaceLayout;
    private final RelativeLayout brandLayout;

    public ItemHotBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHotBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for brandVisible and 1 for brand.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Tags are cleared after capture; the palace images are not touched here.
        this.brandImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.palaceLayout = (RelativeLayout) bindings[1];
        this.palaceLayout.setTag(null);
        this.brandLayout = (RelativeLayout) bindings[4];
        this.brandLayout.setTag(null);
        this.brandName.setTag(null);
        // Inside this constructor the parameter root shadows the field root, so setRootTag gets
        // the View passed in.
        setRootTag(root);
        // Queues the first pass with 0x8 so the row is laid out before a view model arrives. With
        // no view model the palace layout shows and the brand layout is hidden.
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
        // Only viewModel is accepted, so other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HotBrandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HotBrandViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in all three masks (0xc, 0xd, 0xe), so the click command, the visibility and
            // the brand are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is brandVisible and slot 1 is brand, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onBrandChanged((MutableLiveData<HotBrandBean>) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(MutableLiveData<Boolean> visible, int fieldId) {
        // Only whole-value changes count; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandChanged(MutableLiveData<HotBrandBean> brand, int fieldId) {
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
            // Snapshot and clear happen under the lock so a change made during this pass stays
            // queued.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandGetValueImgUrl = null;
        java.lang.String viewModelBrandGetValueBrandName = null;
        int viewModelVisibleGetValueViewGoneViewVisible = 0;
        int viewModelVisibleGetValueViewVisibleViewGone = 0;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<HotBrandBean> viewModelBrand = null;
        HotBrandBean viewModelBrandGetValue = null;
        HotBrandViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelVisibleGetValue1 = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // clickCommand is a plain field, so it is read only on a new view model or a full
            // refresh (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8. A null or false brandVisible makes the palace layout VISIBLE
            // and the brand layout GONE; true swaps them.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandVisible
                    viewModelVisible = viewModel.brandVisible;
                }
                // Passing null unregisters any observer left from the previous view model.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.brandVisible.getValue()
                    viewModelVisibleGetValue1 = viewModelVisible.getValue();
                }
                // read safeUnbox(viewModel.brandVisible.getValue())
                viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.brandVisible.getValue()) ? View.GONE : View.VISIBLE
                    viewModelVisibleGetValueViewGoneViewVisible = viewModelVisibleGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(viewModel.brandVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleGetValueViewVisibleViewGone = viewModelVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, dirty 0x2 from a new brand value refreshes the
            // image and name but leaves the visibility and the click handler alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.brand;
                }
                updateLiveDataRegistration(1, viewModelBrand);


                if (viewModelBrand != null) {
                    // read viewModel.brand.getValue()
                    viewModelBrandGetValue = viewModelBrand.getValue();
                }


                // With no brand value the URL and name stay null, so the image call gets a null
                // URL and the name is cleared.
                if (viewModelBrandGetValue != null) {
                    // read viewModel.brand.getValue().getImgUrl()
                    viewModelBrandGetValueImgUrl = viewModelBrandGetValue.getImgUrl();
                    // read viewModel.brand.getValue().getBrandName()
                    viewModelBrandGetValueBrandName = viewModelBrandGetValue.getBrandName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes 0 as the placeholder argument.
            ImageBindingAdapter.setImageUri(this.brandImage, viewModelBrandGetValueImgUrl, (int) 0);
            TextViewBindingAdapter.setText(this.brandName, viewModelBrandGetValueBrandName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.palaceLayout.setVisibility(viewModelVisibleGetValueViewGoneViewVisible);
            this.brandLayout.setVisibility(viewModelVisibleGetValueViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the palace layout gets the click command; brandLayout has no click binding
            // here.
            ViewBindingAdapters.onClickCommand(this.palaceLayout, viewModelClickCommand);
        }
    }
}
