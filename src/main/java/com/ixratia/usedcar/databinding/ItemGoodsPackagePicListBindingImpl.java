/*
 * Binds one package picture cell to a PackageSourcePicViewModel. The rounded image loads the
 * entity's URL with a placeholder, and a text view shows the entity's number only when the entity
 * asks for it. Changes to the placeholderIcon and picEntity LiveData, or a new view model, set
 * bits in mDirtyFlags, and executeBindings takes and clears them and updates the views those bits
 * select. The LiveData are observed under local ids 0 and 1, which onFieldChange maps back to bits
 * 0x1 and 0x2.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.vehicleSource.data.PackageSourcePicItemEntity;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import jalmeren.PackageSourcePicViewModel;

/**
 * Bits of mDirtyFlags: 0x1 placeholderIcon, 0x2 picEntity, 0x4 the view model, 0x8 a full
 * invalidation.
 */
public class ItemGoodsPackagePicListBindingImpl extends ItemGoodsPackagePicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemGoodsPackagePicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPackagePicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange; no views are exposed
        // to the base class.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still passes both the 0xf and 0xe masks, so the first bind sets
                // the image, the number text and its visibility.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PackageSourcePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 passes both masks, so a new model reloads the image and the number; with null the
     * URL and number are null and the number view is GONE.
     */
    public void setViewModel(@Nullable PackageSourcePicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderIcon((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPicEntity((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 on a whole-value change; that bit lies outside mask 0xe, so only the image is
     * reloaded.
     */
    private boolean onChangeViewModelPlaceholderIcon(MutableLiveData ViewModelPlaceholderIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies in both masks, so the image, number and number visibility all refresh.
     */
    private boolean onChangeViewModelPicEntity(MutableLiveData ViewModelPicEntity, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageSourcePicViewModel viewModel = mViewModel;
        String viewModelPicEntityGetUrl = null;
        int viewModelPicEntityIsShowNumViewVISIBLEViewGONE = 0;
        String viewModelPicEntityGetNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderIconGetValue = 0;

        // Both LiveData are re-registered and read whenever any bit is set, because loading the
        // image needs values from both.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData viewModelPlaceholderIcon = null;
                LiveData viewModelPicEntity = null;
                if (viewModel != null) {
                    viewModelPlaceholderIcon = viewModel.placeholderIcon;
                    viewModelPicEntity = viewModel.picEntity;
                }
                updateLiveDataRegistration(0, viewModelPlaceholderIcon);
                updateLiveDataRegistration(1, viewModelPicEntity);

                // A null placeholder becomes 0 through safeUnbox before it reaches loadImage.
                Integer viewModelPlaceholderIconGetValue = (viewModelPlaceholderIcon != null) ? (Integer) viewModelPlaceholderIcon.getValue() : null;
                PackageSourcePicItemEntity viewModelPicEntityGetValue = null;
                if (viewModelPicEntity != null) {
                    viewModelPicEntityGetValue = (PackageSourcePicItemEntity) viewModelPicEntity.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderIconGetValue = ViewDataBinding.safeUnbox(viewModelPlaceholderIconGetValue);
                if (viewModelPicEntityGetValue != null) {
                    viewModelPicEntityGetUrl = viewModelPicEntityGetValue.getUrl();
                }

                // A placeholder-only change gives dirtyFlags 0x1, and 0x1 & 0xe is 0, so the
                // number text and its visibility keep their previous values.
                if ((dirtyFlags & 0xeL) != 0) {
                        boolean viewModelPicEntityIsShowNum = false;
                        if (viewModelPicEntityGetValue != null) {
                            viewModelPicEntityIsShowNum = viewModelPicEntityGetValue.isShowNum();
                            viewModelPicEntityGetNum = viewModelPicEntityGetValue.getNum();
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelPicEntityIsShowNum) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // A null entity leaves isShowNum false, which hides the number view.
                        viewModelPicEntityIsShowNumViewVISIBLEViewGONE = viewModelPicEntityIsShowNum ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Called on any bit; the URL is null when the entity or its LiveData is missing.
            ImageBindingAdapter.loadImage(this.mboundView1, viewModelPicEntityGetUrl, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderIconGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPicEntityGetNum);
            this.mboundView2.setVisibility(viewModelPicEntityIsShowNumViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
