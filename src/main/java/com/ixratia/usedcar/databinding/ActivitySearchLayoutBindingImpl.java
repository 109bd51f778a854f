/*
 * Binds the search screen's views to a SearchViewModel. The back button runs finishCommand and the
 * cancel text runs clearCommand. The search bar's visibility follows historyVisibility, and the
 * result list shows historyItems through the view model's itemBinding. The search input shows
 * keyword and writes edits back to it. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose mask intersects them. Bits 0x1, 0x2 and 0x4 track the three observed
 * LiveData, 0x8 the view model, and 0x10 a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.common.widget.FlexboxLayoutManagers;
import com.ixratia.usedcar.search.viewmodels.SearchViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySearchLayoutBindingImpl extends ActivitySearchLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expressions to slots 6 to 9 of the
     * bindings array; slots 0 to 5 hold the root and the bound views, which are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cl, 6);
        sViewsWithIds.put(R.id.search_cl, 7);
        sViewsWithIds.put(R.id.search_iv, 8);
        sViewsWithIds.put(R.id.history_location_label_tv, 9);
    }
    private final ConstraintLayout rootLayout;

    public ActivitySearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten is the size of the bindings array, one slot per indexed view, so it must be one more
        // than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange
        // index into: 0 for visibility, 1 for the list and 2 for the text.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (EditTextWithDel) bindings[2]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            );
        // The tags were needed only so that mapBindings could locate these views; resetting them
        // to null leaves the views untagged.
        this.backButton.setTag(null);
        this.searchBar.setTag(null);
        this.cancelText.setTag(null);
        this.resultList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings also run the 0x10-only
        // block that installs the layout manager and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is contained in every mask
                // executeBindings tests, so that bit alone forces every block to run.
                mDirtyFlags = 0x10L;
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
        // Only BindingIds.viewModel is accepted, and any other id returns false so the caller can
        // tell the variable was not applied; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every block except the 0x10 one, so swapping the view model rebinds
            // the commands, visibility, list and text but keeps the existing layout manager and
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; a true result
        // tells the base class that the change needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVisibilityLiveDataChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onListLiveDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onTextLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityLiveDataChanged(MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        // Only the catch-all field id marks visibility dirty; any other id is ignored and returns
        // false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListLiveDataChanged(MutableLiveData ViewModelList, int fieldId) {
        // Same rule as for visibility, setting bit 0x2 for the history list.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextLiveDataChanged(MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Same rule again, setting bit 0x4 for the keyword.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityGetValue = 0;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelOnCancelClickCommand = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelTextGetValue = null;
        List viewModelListGetValue = null;
        SearchViewModel viewModel = this.mViewModel;
        LiveData<java.lang.Integer> viewModelVisibility = null;
        LiveData viewModelList = null;
        LiveData<java.lang.String> viewModelText = null;

        // 0x1f is the union of all five bits, and each inner block reads only what its own mask
        // needs. For example, a historyVisibility update sets only 0x1, so only the 0x19 blocks
        // run: the visibility is re-read and applied while the list, text and commands are left
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.finishCommand
                viewModelFinishCommand = viewModel.finishCommand;
                // read viewModel.clearCommand
                viewModelOnCancelClickCommand = viewModel.clearCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelVisibility = viewModel.historyVisibility;
                    }
                    // Registering on every pass, even with null, moves the observer to the current
                    // LiveData so that a previous view model's LiveData no longer drives this
                    // binding. With no view model or no value, safeUnbox turns null into 0, which
                    // is View.VISIBLE.
                    updateLiveDataRegistration(0, viewModelVisibility);
                    // read viewModel.historyVisibility.getValue()
                    viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.historyItems
                        viewModelList = viewModel.historyItems;
                    }
                    // When viewModel is null, both viewModelItemBinding and the list stay null,
                    // and the adapter is bound with those nulls.
                    updateLiveDataRegistration(1, viewModelList);
                    if (viewModelList != null) {
                        // read viewModel.historyItems.getValue()
                        viewModelListGetValue = (List) viewModelList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelText = viewModel.keyword;
                    }
                    updateLiveDataRegistration(2, viewModelText);
                    if (viewModelText != null) {
                        // read viewModel.keyword.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
        }
        // 0x18 means the view model changed or everything was invalidated; the commands are plain
        // fields, not LiveData, so no other change re-reads them.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.onClickCommand(this.backButton, viewModelFinishCommand);
            ViewBindingAdapters.onClickCommand(this.cancelText, viewModelOnCancelClickCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.searchBar.setVisibility(viewModelVisibilityGetValue);
        }
        // This runs only on a full invalidation, so a new FlexboxLayoutManagers layout manager and
        // the inverse watcher are attached once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setLayoutManager(this.resultList, FlexboxLayoutManagers.create());
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.resultList, viewModelItemBinding, viewModelListGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Setting the text fires the watcher, which writes it back to viewModel.keyword; the text
            // adapter's own checks are what keep this from looping.
            TextViewBindingAdapter.setText(this.searchInput, viewModelTextGetValue);
        }
    }
    // writes the edited search text back into viewModel.keyword
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and stores it into keyword; if either the view model
            // or keyword is null, the edit is dropped because there is nothing to write to.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            MutableLiveData<java.lang.String> viewModelText = null;
            // viewModel
            SearchViewModel viewModel = ActivitySearchLayoutBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelText = viewModel.keyword;
                if (viewModelText != null) {
                    viewModelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
