/*
 * Binds a ChangePikerViewModel to the tab layout, with imageView's click running the view model's
 * finishCommand. The layout observes no fields. Setting the view model sets bit 0x1 and requests a
 * rebind, and executeBindings reads and clears the flags under the lock. The command is reapplied
 * whenever either of the two bits is set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.widget.OperaTabLayout;
import com.ixratia.usedcar.mine.viewmodels.ChangePikerViewModel;

import observables.BindingCommand;

public class ActivityAuctionDepositRecordTabViewpagerLayoutBindingImpl extends ActivityAuctionDepositRecordTabViewpagerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_tab and tab_viewpager take indices 2 and 3, matching the OperaTabLayout and
        // ViewPager casts; imageView at index 1 and the root at 0 are found through their layout
        // tags.
        sViewsWithIds.put(R.id.title_tab, 2);
        sViewsWithIds.put(R.id.tab_viewpager, 3);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAuctionDepositRecordTabViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root, imageView, tabLayout and tabViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionDepositRecordTabViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so nothing can reach onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewPager) bindings[3]
            , (OperaTabLayout) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the click command.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false because this layout has no other variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ChangePikerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChangePikerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePikerViewModel viewModel = mViewModel;
        // Either bit triggers a rebind. For example, setViewModel(null) sets 0x1, the command
        // comes out null, and that null is passed to onClickCommand.
        long changedFlags = dirtyFlags & 0x3L;
        BindingCommand viewModelCommand = changedFlags != 0 && viewModel != null ? viewModel.finishCommand : null;

        if (changedFlags != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView, viewModelCommand);
        }
    }
}
