/*
 * Keeps a list screen's views in step with its view model: the person list and its adapter, the
 * empty layout's visibility, and the submit button's text, colour, background and click command.
 * Five LiveData slots and two extra conditions are tracked as bits in mDirtyFlags; setViewModel,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits, rereads only the values whose bits are set, and writes those
 * values to the views. The slot numbers given to updateLiveDataRegistration, the cases of
 * onFieldChange and the bit each handler sets must stay aligned, because a change callback
 * identifies its source only by slot index.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AuthorVehiclePersonViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAuthorVehiclePersonBindingImpl extends ActivityAuthorVehiclePersonBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array for views that are found by id rather
     * than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 and 5 must match the casts of bindings[4] and bindings[5] in the private
        // constructor.
        sViewsWithIds.put(R.id.icon_empty, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }

    /**
     * The layout's root, taken from bindings[0].
     */
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 listVisibility, 0x2 buttonTextColor, 0x4 personList, 0x8 buttonBackground, 0x10
     * buttonText, 0x20 new view model, 0x40 full rebind. It is read and written only under
     * synchronized(this), and starts as all ones until the constructor's invalidateAll sets it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an array of six views, indices 0 to 5,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views; iconEmpty and bottomLayout
        // are found by id and are not touched here.
        this.submitButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is drawn until a value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x40 is included in every mask of executeBindings, so
            // this one bit rereads every value and also binds the layout manager.
            mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuthorVehiclePersonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AuthorVehiclePersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every view-model mask but is not 0x40, so a new view model rereads all
            // values and the command while the existing layout manager is kept.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTextColor((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelItems((MutableLiveData<List<?>>) object, fieldId);
            case 3:
                return onChangeViewModelBackground((MutableLiveData<Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        // LiveData changes arrive with fieldId _all; any other id leaves the bits alone and
        // returns false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x1 is tested by the 0x61 masks, which reread listVisibility and set the
                // empty layout's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x2 reaches only the 0x62 blocks, the button's text colour.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(MutableLiveData<List<?>> ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x4 reaches only the 0x64 blocks, which reread the items and reset the
                // adapter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackground(MutableLiveData<Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x8 reaches only the 0x68 blocks, the button's background.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x10 reaches only the 0x70 blocks, the button's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityViewVISIBLEViewModelEmptyInt8Int0Int4 = 0;
        ItemBinding viewModelItemsItemBinding = null;
        Drawable viewModelBackgroundGetValue = null;
        int viewModelTextColorGetValue = 0;
        AuthorVehiclePersonViewModel viewModel = this.viewModel;
        String viewModelText = null;
        List viewModelItemsGetValue = null;
        LiveData viewModelText1 = null;
        LiveData viewModelTextColor = null;
        LiveData viewModelBackground = null;
        BindingCommand viewModelAddCommand = null;
        LiveData viewModelVisibility = null;
        LiveData viewModelItems = null;

        // 0x7f covers every bit, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a personList change leaves dirtyFlags at 0x4, so this block and the other
            // reads are skipped and only the 0x64 read and the adapter update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.listVisibility;
                    }
                    // Points slot 0 at the current LiveData; a null view model passes null here,
                    // which drops the observer of the previous LiveData.
                    updateLiveDataRegistration(0, viewModelVisibility);


                    // read safeUnbox(viewModel.visibility.getValue())
                    viewModelVisibilityViewVISIBLEViewModelEmptyInt8Int0Int4 = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding and viewModel.items
                        viewModelItemsItemBinding = viewModel.itemBinding;
                        // The item binding and the list are read together because the adapter call
                        // below needs both.
                        viewModelItems = viewModel.personList;
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.buttonTextColor;
                    }
                    updateLiveDataRegistration(1, viewModelTextColor);


                    // read safeUnbox(viewModel.textColor.getValue())
                    viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? (Integer) viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.buttonBackground;
                    }
                    updateLiveDataRegistration(3, viewModelBackground);


                    // When the LiveData is missing, the drawable stays null and is passed to
                    // setBackground as null.
                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = (Drawable) viewModelBackground.getValue();
                    }
            }
            // addCommand is a plain field with no LiveData slot, so it is refreshed only by 0x20
            // or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.addCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.buttonText;
                    }
                    updateLiveDataRegistration(4, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.getValue()
                        viewModelText = (String) viewModelText1.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a local that kept its default value
        // is never written to a view.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, viewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.submitButton.setTextColor(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.bindClickCommand(this.submitButton, viewModelAddCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyLayout.setVisibility(viewModelVisibilityViewVISIBLEViewModelEmptyInt8Int0Int4);
        }
        // Bound only on a full rebind, so the RecyclerView keeps its linear layout manager when
        // the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The seven trailing nulls leave the adapter's remaining parameters unset.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemsItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
    }

}
