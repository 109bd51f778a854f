/*
 * Binds the author-vehicle-person dialog's views to an IntroduceAuthorVehiclePersonViewModel. Six
 * LiveData fields feed text, text colour and background, and one plain command field feeds two
 * click handlers. A dirty mask records pending work: bits 0x1 to 0x20 belong to the six observed
 * LiveData slots, 0x40 to a new view model and 0x80 to a full invalidate. onFieldChange,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the mask, re-reads the flagged sources, re-registers their observers and writes the
 * matching views. Several sources land on views whose names differ from the source; for example,
 * explain goes to nameText and title goes to addressText.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel;

import observables.BindingCommand;

/**
 * Besides the base-class views, this class keeps only the root and the icon image as private
 * handles. The icon image receives the confirm click.
 */
public class DialogIntroduceAuthorVehiclePersonBindingImpl extends DialogIntroduceAuthorVehiclePersonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // This layout has no included layouts. The two id-mapped containers take slots 6 and 7
        // after the tagged slots 0 to 5, and no binding expression writes to them.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_view_container, 6);
        viewIdMap.put(R.id.rl_bottom, 7);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconImage;

    public DialogIntroduceAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: tagged views in slots 0 to 5, and the id-mapped
        // ConstraintLayout and RelativeLayout in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private DialogIntroduceAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes six local fields, one per LiveData slot from 0 to 5. The casts fix the layout
        // slots: titleText is slot 5, nameText 3, phoneText 4, addressText 1 and iconImage 2.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each tagged view is captured. containerLayout and bottomLayout
        // were found by id, so they are not touched.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Starts the first full pass through bit 0x80, which every mask tested in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit remains set, and reads the mask under the lock
        // that guards its writes.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 0x40 forces every model-backed value and the confirm command to be re-read
     * on the next pass.
     */
    public void setViewModel(com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, explain, feeds nameText. Each handler sets its bit only for the all-fields change
     * id, and returning true lets the base class schedule a rebind.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, buttonText, becomes titleText's text.
     */
    private boolean onLiveData1Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, buttonTextColor, becomes titleText's text colour.
     */
    private boolean onLiveData2Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, title, becomes addressText's text.
     */
    private boolean onLiveData3Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, buttonBackground, becomes titleText's background drawable.
     */
    private boolean onLiveData4Changed(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, remark, becomes phoneText's text.
     */
    private boolean onLiveData5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IntroduceAuthorVehiclePersonViewModel viewModel = this.viewModel;
        String viewModelExplainText;
        String viewModelButtonText;
        int viewModelButtonTextColorGetValue;
        String viewModelRemarkTextGetValue;
        BindingCommand viewModelConfirm;
        Drawable viewModelButtonBackgroundGetValue;
        String viewModelTitleTextGetValue;

        // 0xff covers all eight bits. When none is set, defaults are assigned and no view is
        // written.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each block pairs its LiveData bit with 0xc0, the model and invalidate bits. For
            // example, if only remark changes, the mask is 0x20: 0x20 & 0xe0 is nonzero but 0x20 &
            // 0xc1 is zero, so only phoneText is rewritten.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData viewModelExplainText1;
                if (viewModel != null) {
                    viewModelExplainText1 = viewModel.explain;
                } else {
                    viewModelExplainText1 = null;
                }
                // Moves slot 0's observer to the current model's explain LiveData. Passing null
                // leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelExplainText1);
                if (viewModelExplainText1 != null) {
                    viewModelExplainText = (String) viewModelExplainText1.getValue();
                } else {
                    viewModelExplainText = null;
                }
            } else {
                viewModelExplainText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelButtonText1;
                if (viewModel != null) {
                    viewModelButtonText1 = viewModel.buttonText;
                } else {
                    viewModelButtonText1 = null;
                }
                updateLiveDataRegistration(1, viewModelButtonText1);
                if (viewModelButtonText1 != null) {
                    viewModelButtonText = (String) viewModelButtonText1.getValue();
                } else {
                    viewModelButtonText = null;
                }
            } else {
                viewModelButtonText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData viewModelButtonTextColor1;
                if (viewModel != null) {
                    viewModelButtonTextColor1 = viewModel.buttonTextColor;
                } else {
                    viewModelButtonTextColor1 = null;
                }
                updateLiveDataRegistration(2, viewModelButtonTextColor1);
                // safeUnbox maps null to 0. As an ARGB colour, 0 is fully transparent, so a null
                // model or an unset LiveData gives titleText transparent text.
                viewModelButtonTextColorGetValue = ViewDataBinding.safeUnbox(
                        viewModelButtonTextColor1 != null ? (Integer) viewModelButtonTextColor1.getValue() : null);
            } else {
                viewModelButtonTextColorGetValue = 0;
            }
            // confirmCommand is a plain field, so it is re-read only when the model changes or
            // everything is invalidated, never on a LiveData change.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelConfirm = viewModel.confirmCommand;
            } else {
                viewModelConfirm = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData viewModelTitleText1;
                if (viewModel != null) {
                    viewModelTitleText1 = viewModel.title;
                } else {
                    viewModelTitleText1 = null;
                }
                updateLiveDataRegistration(3, viewModelTitleText1);
                if (viewModelTitleText1 != null) {
                    viewModelTitleTextGetValue = (String) viewModelTitleText1.getValue();
                } else {
                    viewModelTitleTextGetValue = null;
                }
            } else {
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelButtonBackground1;
                if (viewModel != null) {
                    viewModelButtonBackground1 = viewModel.buttonBackground;
                } else {
                    viewModelButtonBackground1 = null;
                }
                updateLiveDataRegistration(4, viewModelButtonBackground1);
                if (viewModelButtonBackground1 != null) {
                    viewModelButtonBackgroundGetValue = (Drawable) viewModelButtonBackground1.getValue();
                } else {
                    viewModelButtonBackgroundGetValue = null;
                }
            } else {
                viewModelButtonBackgroundGetValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelRemarkText1;
                if (viewModel != null) {
                    viewModelRemarkText1 = viewModel.remark;
                } else {
                    viewModelRemarkText1 = null;
                }
                updateLiveDataRegistration(5, viewModelRemarkText1);
                if (viewModelRemarkText1 != null) {
                    viewModelRemarkTextGetValue = (String) viewModelRemarkText1.getValue();
                } else {
                    viewModelRemarkTextGetValue = null;
                }
            } else {
                viewModelRemarkTextGetValue = null;
            }
        } else {
            viewModelConfirm = null;
            viewModelExplainText = null;
            viewModelButtonText = null;
            viewModelButtonTextColorGetValue = 0;
            viewModelButtonBackgroundGetValue = null;
            viewModelRemarkTextGetValue = null;
            viewModelTitleTextGetValue = null;
        }
        // titleText receives the button's background, text, colour and confirm click, and each of
        // these updates independently on its own bit.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, viewModelButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelButtonText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleText.setTextColor(viewModelButtonTextColorGetValue);
        }
        // Both titleText and iconImage get the same confirmCommand, or null when there is no
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.titleText, viewModelConfirm);
            ViewBindingAdapters.bindThrottledClick(this.iconImage, viewModelConfirm);
        }
        // nameText shows the explain value (slot 0).
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelExplainText);
        }
        // phoneText shows the remark value (slot 5).
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelRemarkTextGetValue);
        }
        // addressText shows the title value (slot 3).
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
