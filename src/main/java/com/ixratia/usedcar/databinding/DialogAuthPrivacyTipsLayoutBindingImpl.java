/*
 * Binds the auth privacy tips layout's two buttons to an AuthPrivacyViewTipsModel:
 * tipsLeftTextView (slot 2) to agreeCommand and tipsRightTextView (slot 1) to refuseCommand. No
 * LiveData is observed, so only setViewModel (bit 0x1) or invalidateAll (bit 0x2) lead
 * executeBindings to re-read and rewire the commands.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewTipsModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

public class DialogAuthPrivacyTipsLayoutBindingImpl extends DialogAuthPrivacyTipsLayoutBinding 
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take slots 3 and 4 after the three tagged views in slots 0 to 2,
        // hence the five entries requested from mapBindings.
        sViewsWithIds.put(R.id.used_car_auth_privacy_tips_tv, 3);
        sViewsWithIds.put(R.id.used_car_auth_privacy_tips_content_tv, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogAuthPrivacyTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAuthPrivacyTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself, stored as tipsContainer, so there is no separate
        // root field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (BoldTextView) bindings[2]
                , (BoldTextView) bindings[1]
                , (TextView) bindings[4]
                , (BoldTextView) bindings[3]
        );
        // Clears the binding tags on the three tagged views once they are found.
        this.tipsContainer.setTag(null);
        this.tipsLeftTextView.setTag(null);
        this.tipsRightTextView.setTag(null);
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
            // Bit 0x2 lies inside mask 0x3, so the first pass wires both clicks even without a
            // view model.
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
            setViewModel((AuthPrivacyViewTipsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuthPrivacyViewTipsModel viewModel) 
    {
        this.viewModel = viewModel;
        synchronized (this) 
        {
            // Bit 0x1 also lies inside 0x3, so a new view model rewires both clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // With nothing registered, changing a command on the same view model needs setViewModel or
        // invalidateAll to take effect.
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
        com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewTipsModel viewModel = this.viewModel;

        // The commands are read here and applied in the identical test below; with a null view
        // model both views get null commands.
        if ((dirtyFlags & 0x3L) != 0) 
        {
            if (viewModel != null) 
            {


                viewModelRefuseCommand = viewModel.refuseCommand;
                viewModelAgreeCommand = viewModel.agreeCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) 
        {


            // The left text triggers agreeCommand and the right text refuseCommand, crossing the
            // slot order in the constructor.
            ViewBindingAdapters.bindThrottledClick(this.tipsLeftTextView, viewModelAgreeCommand);
            ViewBindingAdapters.bindThrottledClick(this.tipsRightTextView, viewModelRefuseCommand);
        }
    }
}
