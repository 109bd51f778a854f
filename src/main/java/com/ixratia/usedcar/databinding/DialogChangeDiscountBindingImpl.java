/*
 * Binds the change-discount dialog to a ChangeDiscountDialogViewModel. The RecyclerView's list
 * comes from the discountItems LiveData, laid out through itemBinding, and the close image and
 * confirm text are wired to closeCommand and confirmCommand. Dirty bit 0x1 marks a discountItems
 * change (LiveData slot 0), 0x2 a new view model and 0x4 a full invalidation. executeBindings sets
 * the layout manager only on 0x4, refreshes the adapter on any of the three bits and rewires the
 * clicks on 0x2 or 0x4.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 切换优惠 弹窗的DataBinder
 */
public class DialogChangeDiscountBindingImpl extends DialogChangeDiscountBinding 
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array; the root view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static 
    {
        sIncludes = null;
        // The id-only views take slots 4 to 6 after the tagged views in slots 0 to 3, hence the
        // seven entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_ll, 4);
        sViewsWithIds.put(R.id.content_rl, 5);
        sViewsWithIds.put(R.id.bottom_ll, 6);
    }

    /**
     * Slot 1; clicks go to closeCommand.
     */
    @NonNull
    private final ImageView closeImage;

    /**
     * Slot 3; clicks go to confirmCommand.
     */
    @NonNull
    private final TextView confirmTextView;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public DialogChangeDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChangeDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot used for discountItems.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        // Clears the binding tags on the four tagged views once they are found.
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.confirmTextView = (TextView) bindings[3];
        this.confirmTextView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() 
    {
        synchronized (this) 
        {
            // 0x4 is the only bit that sets the layout manager, and it also falls inside masks 0x7
            // and 0x6, so the first pass performs every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId) 
        {
            setViewModel((ChangeDiscountDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeDiscountDialogViewModel viewModel) 
    {
        this.viewModel = viewModel;
        synchronized (this) 
        {
            // Bit 0x2 falls inside 0x7 and 0x6 but not 0x4, so a new view model rebinds the list
            // and the clicks but keeps the existing layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // Slot 0 is the discountItems LiveData registered in executeBindings.
        switch (localFieldId) 
        {
            case 0 :
                return onDiscountItemsChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onDiscountItemsChanged(MutableLiveData discountItems, int fieldId) 
    {
        // A LiveData change reports BR._all, so only that id marks bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() 
    {
        // Copying and zeroing the mask under the lock lets a change that arrives mid-pass set
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) 
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCloseCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelConfirmCommand = null;
        MutableLiveData viewModelDiscountItems = null;
        List viewModelDiscountItemsGet = null;
        com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits. A list update gives dirty 0x1 and reaches this branch, and
        // itemBinding is re-read alongside the list.
        if ((dirtyFlags & 0x7L) != 0) 
        {



            if (viewModel != null) 
            {


                viewModelDiscountItems = viewModel.discountItems;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves slot 0's observer to the current discountItems, or drops it when the view
            // model or field is null; LiveData is only observed once a LifecycleOwner is set on
            // the binding.
            updateLiveDataRegistration(0, viewModelDiscountItems);


            if (viewModelDiscountItems != null) 
            {
                viewModelDiscountItemsGet = (List) viewModelDiscountItems.getValue();
            }
        }
        // The commands are plain fields, so a discountItems change alone (0x1) does not re-read
        // them.
        if ((dirtyFlags & 0x6L) != 0) 
        {

            if (viewModel != null) 
            {
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
        }
        // Only on a full invalidation, so list updates keep the existing layout manager.
        if ((dirtyFlags & 0x4L) != 0) 
        {


            ViewAdapter.setLayoutManager(this.recyclerView
                        , LayoutManagers.defaultLayoutManager());
        }
        if ((dirtyFlags & 0x7L) != 0) 
        {


            // With a null view model, both the item binding and the list passed here are null.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDiscountItemsGet, null
                    , null, null, null
                    , null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) 
        {


            // With a null view model both views get null commands.
            ViewBindingAdapters.bindThrottledClick(this.closeImage, viewModelCloseCommand);
            ViewBindingAdapters.bindThrottledClick(this.confirmTextView, viewModelConfirmCommand);
        }
    }
}
