/*
 * Binds the search-result header to a SearchResultViewModel. firstImage runs finishCommand,
 * titleText shows keyword and runs searchCommand, and secondImage is hidden when the keyword is
 * empty. Changes are recorded as bits in mDirtyFlags (0x1 for the keyword LiveData, 0x2 for the
 * view model, 0x4 for a full invalidation) and applied in executeBindings, which clears them and
 * updates only the views whose masks match. The tab layout and view pager are handed to the base
 * class but receive no bindings here.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.ixratia.usedcar.search.viewmodels.SearchResultViewModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import util.StringUtils;

public class ActivitySearchResultLayoutBindingImpl extends ActivitySearchResultLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views without expressions, the tab layout and the view pager, take slots 4 and 5;
        // the root is slot 0 and the three bound views take slots 1 to 3.
        sViewsWithIds.put(R.id.search_result_tab, 4);
        sViewsWithIds.put(R.id.tab_viewpager, 5);
    }
    private final LinearLayout rootLayout;

    public ActivitySearchResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, index 0, used for keyword.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (CommonTabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests (0x7 and 0x6), so it forces
                // every view to be set.
                mDirtyFlags = 0x4L;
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model rebinds the click commands as well
            // as the title and the icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 must match the registration of viewModel.keyword in executeBindings.
                return onTitleLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLiveDataChanged(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the catch-all id marks the keyword dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelTitleIsEmpty = false;
        int viewModelTitleIsEmptyViewGONEViewVISIBLE = 0;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelTitleCommand = null;
        SearchResultViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelTitle = null;

        // Example: a keyword update sets only 0x1. Since 0x1 & 0x7 is nonzero, the text and icon
        // visibility are recomputed, but 0x1 & 0x6 is zero, so the click commands are neither
        // re-read nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelTitle = viewModel.keyword;
                    }
                    // Re-registering on each pass points the observer at the current view model's
                    // keyword, or releases it when viewModel is null.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.keyword.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }

                    // read StringUtils.isEmpty(viewModel.keyword.getValue())
                    viewModelTitleIsEmpty = StringUtils.isEmpty(viewModelTitleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read StringUtils.isEmpty(viewModel.keyword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelTitleIsEmptyViewGONEViewVISIBLE = ((viewModelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));

            // The commands are plain fields, read only when the view model changes or everything
            // is invalidated.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.finishCommand
                viewModelFinishCommand = viewModel.finishCommand;
                // read viewModel.searchCommand
                viewModelTitleCommand = viewModel.searchCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.firstImage, viewModelFinishCommand);
            ViewBindingAdapters.onClickCommand(this.titleText, viewModelTitleCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When viewModel or keyword is null, the text is set to null and the visibility
            // follows whatever StringUtils.isEmpty returns for null.
            this.secondImage.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
