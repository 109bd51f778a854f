/*
 * Binds the auth privacy dialog's three clickable texts to an AuthPrivacyViewModel's commands:
 * titleTextView to exitCommand, primaryButtonText to refuseCommand and secondaryButtonText to
 * agreeCommand. No LiveData is observed (local field count 0, empty onFieldChange), so the
 * commands are re-read only when setViewModel sets bit 0x1 or invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock and rebinds all three clicks when
 * either bit is present.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

/**
 * 授权隐私弹窗的DataBinder
 */
public class DialogAuthPrivacyLayoutBindingImpl extends DialogAuthPrivacyLayoutBinding 
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 4 to 8 after the four tagged views in slots 0 to 3, hence
        // the nine entries requested from mapBindings.
        sViewsWithIds.put(R.id.auth_privacy_container_ll, 4);

        sViewsWithIds.put(R.id.used_car_auth_privacy_iv, 5);
        sViewsWithIds.put(R.id.used_car_auth_privacy_tv, 6);
        sViewsWithIds.put(R.id.agreement_layout, 7);
        sViewsWithIds.put(R.id.agree_protocol_cb, 8);
    }

    private long mDirtyFlags = -1L;
    public DialogAuthPrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAuthPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to primaryButtonText and slot 2 to secondaryButtonText, so reordering views
        // in the layout means changing these indexes.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[8]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (BoldTextView) bindings[3]
                , (BoldTextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the binding tags on the four tagged views (slots 1, 0, 3 and 2) once they are
        // found.
        this.titleTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButtonText.setTag(null);
        this.secondaryButtonText.setTag(null);
        setRootTag(root);

        // Runs last so the scheduled pass sees every field assigned.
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
            // Bit 0x2 falls inside mask 0x3, so the first pass wires all three clicks even before
            // a view model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId) 
        {
            setViewModel((AuthPrivacyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuthPrivacyViewModel viewModel) 
    {
        this.viewModel = viewModel;
        synchronized (this) 
        {
            // Bit 0x1 also falls inside 0x3, so each new view model rebinds all three clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // Nothing is registered, so no field change triggers a rebind. Replacing a command on the
        // same view model takes effect only after setViewModel or invalidateAll.
        switch (localFieldId) 
        {
        }
        return false;
    }

    @Override
    protected void executeBindings() 
    {
        long dirtyFlags = 0;
        synchronized (this) 
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelRefuseCommand = null;
        BindingCommand viewModelAgreeCommand = null;
        BindingCommand viewModelExitCommand = null;
        com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewModel viewModel = this.viewModel;

        // This test reads the commands and the identical one below applies them; with a null view
        // model all three views receive null commands.
        if ((dirtyFlags & 0x3L) != 0) 
        {



            if (viewModel != null) 
            {


                viewModelAgreeCommand = viewModel.agreeCommand;
                viewModelRefuseCommand = viewModel.refuseCommand;
                viewModelExitCommand = viewModel.exitCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) 
        {


            ViewBindingAdapters.bindThrottledClick(this.titleTextView, viewModelExitCommand);
            ViewBindingAdapters.bindThrottledClick(this.primaryButtonText, viewModelRefuseCommand);
            ViewBindingAdapters.bindThrottledClick(this.secondaryButtonText, viewModelAgreeCommand);
        }
    }
}
