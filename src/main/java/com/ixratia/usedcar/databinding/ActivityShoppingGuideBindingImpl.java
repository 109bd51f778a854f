/*
 * Binds a shopping-guide layout whose FrameLayout root holds four included guide layouts. Each
 * included root is shown or hidden from one of four Integer LiveData fields on a
 * ShoppingGuideViewModel, and that view model is passed down to all four includes. Change
 * callbacks, the view-model setter and invalidateAll set bits in mDirtyFlags under the object
 * lock. executeBindings snapshots and clears those bits, then redoes only the steps whose masks
 * match. Local field ids 0 to 7 in onFieldChange match the observer slots given to
 * updateLiveDataRegistration, and each sets bit 1 << id.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel;

public class ActivityShoppingGuideBindingImpl extends ActivityShoppingGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for five bound objects: slot 0 is the root and slots 1 to 4 receive the four
        // include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 contains four includes, matched by their layout tags,
        // stored in slots 1 to 4 and inflated from the listed layouts in the same order;
        // mapBindings relies on this to fill the array.
        sIncludes.setIncludes(0,
            new String[] {"include_shopping_cart_guide01", "include_shopping_cart_guide02", "include_shopping_cart_guide03", "include_shopping_cart_guide04"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_shopping_cart_guide01, R.layout.include_shopping_cart_guide02,
                    R.layout.include_shopping_cart_guide03, R.layout.include_shopping_cart_guide04});
        // No plain child views need ids, so only the root and the includes are captured.
        sViewsWithIds = null;
    }

    /**
     * Stores the view model before raising bit 0x100, so the rebind requested here reads the new
     * object; 0x100 is in every mask tested by executeBindings, so all four LiveData reads are
     * redone and every include gets the new model.
     */
    public void setViewModel(@Nullable ShoppingGuideViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGuide03Changed((IncludeShoppingCartGuide03Binding) object, fieldId);
            case 1 :
                return onGuide04Changed((IncludeShoppingCartGuide04Binding) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onGuide02Changed((IncludeShoppingCartGuide02Binding) object, fieldId);
            case 6 :
                return onLiveData6Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onGuide01Changed((IncludeShoppingCartGuide01Binding) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to the title property of the guide 03 include, marking bit 0x1; any other
     * property returns false and schedules nothing.
     */
    private boolean onGuide03Changed(IncludeShoppingCartGuide03Binding GuideViewModel, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the guide 04 include, with bit 0x2.
     */
    private boolean onGuide04Changed(IncludeShoppingCartGuide04Binding GuideViewModel, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData reports every change as _all, so that id is the only one that marks this field
     * dirty.
     */
    private boolean onLiveData2Changed(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                        // Bit 0x4 (1 << 2) belongs to step2Visible, registered as local
                        // field 2.
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onLiveData2Changed; bit 0x8 makes the next pass reread step1Visible and reset guide
     * 01's visibility.
     */
    private boolean onLiveData3Changed(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                        // Bit 0x8 belongs to step1Visible, registered as local field 3.
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass reread step4Visible and reset guide 04's visibility.
     */
    private boolean onLiveData4Changed(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                        // Bit 0x10 belongs to step4Visible, registered as local field 4.
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the guide 02 include, with bit 0x20.
     */
    private boolean onGuide02Changed(IncludeShoppingCartGuide02Binding GuideViewModel, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass reread step3Visible and reset guide 03's visibility.
     */
    private boolean onLiveData6Changed(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                        // Bit 0x40 belongs to step3Visible, registered as local field 6.
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the guide 01 include, with bit 0x80.
     */
    private boolean onGuide01Changed(IncludeShoppingCartGuide01Binding GuideViewModel, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                        mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public ActivityShoppingGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array using sIncludes; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots match onFieldChange cases 0 to 7; slots 1 to 4 must hold the
        // includes in guide 01 to 04 order because the casts assume it.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[0]
            , (com.ixratia.usedcar.databinding.IncludeShoppingCartGuide01Binding) bindings[1]
            , (com.ixratia.usedcar.databinding.IncludeShoppingCartGuide02Binding) bindings[2]
            , (com.ixratia.usedcar.databinding.IncludeShoppingCartGuide03Binding) bindings[3]
            , (com.ixratia.usedcar.databinding.IncludeShoppingCartGuide04Binding) bindings[4]
            );
        // Clears the layout tag mapBindings used to find the root, so the view no longer carries
        // that marker.
        this.rootFrame.setTag(null);
        // Registers each include as contained in this binding, so rebinds they request are routed
        // through this binding.
        setContainedBinding(this.guide01Include);
        setContainedBinding(this.guide02Include);
        setContainedBinding(this.guide03Include);
        setContainedBinding(this.guide04Include);
        setRootTag(root);
        // Queues the first full pass; without it nothing would be bound until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x200 is in every mask tested in executeBindings,
            // so other pending bits add nothing.
            mDirtyFlags = 0x200L;
        }
        // Each include keeps its own flags, so each is invalidated separately before the rebind is
        // requested.
        guide01Include.invalidateAll();
        guide02Include.invalidateAll();
        guide03Include.invalidateAll();
        guide04Include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any include still has pending
        // bindings, checking its own flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guide01Include.hasPendingBindings()) {
            return true;
        }
        if (guide02Include.hasPendingBindings()) {
            return true;
        }
        if (guide03Include.hasPendingBindings()) {
            return true;
        }
        if (guide04Include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        guide01Include.setLifecycleOwner(lifecycleOwner);
        guide02Include.setLifecycleOwner(lifecycleOwner);
        guide03Include.setLifecycleOwner(lifecycleOwner);
        guide04Include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false so callers can tell this
        // layout does not use it.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ShoppingGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> liveData2 = null;
        LiveData<Integer> liveData6 = null;
        LiveData<Integer> liveData4 = null;
        java.lang.Integer liveData4Get = null;
        com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel viewModel = mViewModel;
        java.lang.Integer liveData4ValueInt = 0;
        java.lang.Integer liveDataGet = null;
        java.lang.Integer liveData2Get = null;
        java.lang.Integer liveData6Get = null;
        java.lang.Integer liveData6ValueInt = 0;
        LiveData<Integer> liveData = null;
        java.lang.Integer liveDataValueInt = 0;
        java.lang.Integer liveData2ValueInt = 0;

        // 0x35c is the union of the step masks 0x304, 0x308, 0x310 and 0x340, so the reads are
        // skipped when only include bits such as 0x1 or 0x80 are set.
        if ((dirtyFlags & 0x35cL) != 0) {


                // Runs on invalidate all (0x200), a new view model (0x100) or a step2Visible
                // change (0x4); for dirtyFlags 0x4 only this block and the guide 02 visibility
                // update match.
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step2Visible
                            liveData2 = viewModel.step2Visible;
                        }
                        // Moves the observer in slot 2 onto the current LiveData so later value
                        // changes arrive as onFieldChange case 2.
                        updateLiveDataRegistration(2, liveData2);


                        if (liveData2 != null) {
                            liveData2Get = liveData2.getValue();
                        }


                        // safeUnbox turns a missing value into 0; with no view model liveData2Get
                        // stays null and guide 02's root gets visibility 0, which is View.VISIBLE.
                        liveData2ValueInt = ViewDataBinding.safeUnbox(liveData2Get);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step1Visible
                            liveData = viewModel.step1Visible;
                        }
                        // Slot 3 must match case 3 in onFieldChange, which sets the bit 0x8 tested
                        // by this block.
                        updateLiveDataRegistration(3, liveData);


                        if (liveData != null) {
                            liveDataGet = liveData.getValue();
                        }


                        liveDataValueInt = ViewDataBinding.safeUnbox(liveDataGet);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step4Visible
                            liveData4 = viewModel.step4Visible;
                        }
                        // Slot 4 must match case 4 in onFieldChange, which sets bit 0x10.
                        updateLiveDataRegistration(4, liveData4);


                        if (liveData4 != null) {
                            liveData4Get = liveData4.getValue();
                        }


                        liveData4ValueInt = ViewDataBinding.safeUnbox(liveData4Get);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.step3Visible
                            liveData6 = viewModel.step3Visible;
                        }
                        // Slot 6 must match case 6 in onFieldChange, which sets bit 0x40.
                        updateLiveDataRegistration(6, liveData6);


                        if (liveData6 != null) {
                            liveData6Get = liveData6.getValue();
                        }


                        liveData6ValueInt = ViewDataBinding.safeUnbox(liveData6Get);
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // step1Visible drives guide 01, while step2Visible to step4Visible drive guides 02 to
            // 04 below; the Integer is unboxed into a View visibility constant.
            this.guide01Include.getRoot().setVisibility(liveDataValueInt);
        }
        // Only a new view model or a full invalidate hands the model to the includes; LiveData
        // changes alone do not.
        if ((dirtyFlags & 0x300L) != 0) {

            this.guide01Include.setViewModel((com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel) viewModel);
            this.guide02Include.setViewModel((com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel) viewModel);
            this.guide03Include.setViewModel((com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel) viewModel);
            this.guide04Include.setViewModel((com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel) viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.guide02Include.getRoot().setVisibility(liveData2ValueInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.guide03Include.getRoot().setVisibility(liveData6ValueInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.guide04Include.getRoot().setVisibility(liveData4ValueInt);
        }
        // Flushes each include's pending bindings now, after it has received the view model,
        // instead of waiting for its own scheduled pass.
        executeBindingsOn(guide01Include);
        executeBindingsOn(guide02Include);
        executeBindingsOn(guide03Include);
        executeBindingsOn(guide04Include);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: guide03Include
        0x2L: guide04Include
        0x4L: viewModel.step2Visible
        0x8L: viewModel.step1Visible
        0x10L: viewModel.step4Visible
        0x20L: guide02Include
        0x40L: viewModel.step3Visible
        0x80L: guide01Include
        0x100L: viewModel
        0x200L: invalidate all
    */
}
