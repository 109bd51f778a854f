/*
 * Binds a one-view layout, whose root is a TextView, to the view model's tabTitle LiveData. Three
 * dirty bits drive it: bit 0 when tabTitle emits, bit 1 from setViewModel and bit 2 from
 * invalidateAll, which the constructor calls. executeBindings takes and clears the bits, and if
 * any is set it re-registers the tabTitle observer and writes the current value to the text view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.mine.order.OrderListTabViewModel;

public class ItemOrderListHadPayLayoutBindingImpl extends ItemOrderListHadPayLayoutBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view and it is bound.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    private final TextView titleText;

    public ItemOrderListHadPayLayoutBindingImpl(DataBindingComponent component, View view) 
	{
        // One slot: the root TextView.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
	}

    private ItemOrderListHadPayLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) 
	{
        // One observable local field: tabTitle at id 0.
        super(component, view, 1);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(view);
        // Bit 2 makes the first pass set the title.
        invalidateAll();
	}

    @Override
    protected void executeBindings() 
	{
        long dirtyFlags = 0;
        // Snapshot and clear under the writers' lock, so a change during the pass is kept for the
        // next one.
        synchronized (this) 
		{
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
		}
        OrderListTabViewModel viewModel = this.mViewModel;
        String viewModelTextGetValue = null;

        LiveData viewModelText = null;
		// 0x7 covers all three bits, so any change rereads tabTitle. A null view model registers
		// null and gives null text.
		if ((dirtyFlags & 0x7l) != 0) 
		{
            viewModelText = viewModel != null ? viewModel.tabTitle : null;
            updateLiveDataRegistration(0, viewModelText);
            viewModelTextGetValue = viewModelText != null ? (String) viewModelText.getValue() : null;
        }

        // Same mask as above, so the text is written only when it was recomputed.
        if ((dirtyFlags & 0x7l) != 0) 
		{
            TextViewBindingAdapter.setText(this.titleText, viewModelTextGetValue);
        }
	}

    @Override
    public boolean hasPendingBindings() 
	{
        synchronized (this) 
		{
            if (dirtyFlags != 0) 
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
            // Bit 2 alone falls inside 0x7, so it forces the title to be read again.
            dirtyFlags = 0x4l;
		}
        requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
        switch (localFieldId) 
		{
			case 0 :
				return onViewModelTextChanged((MutableLiveData) object, fieldId);
        }
        return false;
	}

    /**
     * Sets bit 0 only for a whole-value change of tabTitle.
     */
    private boolean onViewModelTextChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all) 
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    public void setViewModel( OrderListTabViewModel viewModel) 
	{
        this.mViewModel = viewModel;
        synchronized (this) 
		{
            // Bit 1 lies within 0x7, so a swapped view model rebinds the title and moves the
            // observer.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for any id but BindingIds.viewModel, leaving the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object value) 
	{
        boolean variableSet = true;
        if(BindingIds.viewModel == variableId) 
		{
            setViewModel((OrderListTabViewModel)value);
        }
    	else 
		{
            variableSet = false;
        }
        return variableSet;
	}
}
