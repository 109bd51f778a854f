/*
 * Connects the city-selection screen's views to a SelectCityViewModel: the search text, two list
 * adapters, several visibility states, and click and editor commands. Eight LiveData fields of the
 * view model are observed through slots 0–7. A change in slot n sets dirty bit 1<<n, setting the
 * view model sets 0x100, and invalidateAll sets 0x200. executeBindings takes a snapshot of those
 * bits, rereads only the view-model values whose masks match, re-registers the observers for them,
 * and then writes the values into the views. Text typed into searchEditText goes back through
 * cityNameWatcher into viewModel.searchKeyword, and that change fires slot 0, which writes the
 * text into the field again.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import textinput.EditorEvents;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The base-class view fields such as cityRecycler, searchEditText, firstIcon and emptyLayout are
 * filled from the bindings array by the private constructor's super call.
 */
public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and stored at these
        // indices of the bindings array. Indices 0–7 are the root and the views that carry
        // expressions, which are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_error_layout, 8);
        sViewsWithIds.put(R.id.select_city_list_view, 9);
        sViewsWithIds.put(R.id.search_city_layout, 10);
        sViewsWithIds.put(R.id.location_layout, 11);
        sViewsWithIds.put(R.id.location_tv, 12);
        sViewsWithIds.put(R.id.location_tip_tv, 13);
        sViewsWithIds.put(R.id.goto_system_setting, 14);
        sViewsWithIds.put(R.id.all_city_letter_side_bar, 15);
        sViewsWithIds.put(R.id.search_city_view, 16);
        sViewsWithIds.put(R.id.cancel_search, 17);
    }

    /**
     * The root view is bindings[0]. It is kept here only so its layout tag can be cleared in the
     * constructor.
     */
    private final LinearLayout rootLayout;
    // Writes the search text typed by the user back into the view model
    private InverseBindingListener cityNameWatcher = new InverseBindingListener() {
        // Runs from the text watcher that the 0x200 block of executeBindings installs. It stores
        // the text only when both the view model and its searchKeyword LiveData exist; otherwise
        // the typed text is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            String cityNameTextString = TextViewBindingAdapter.getTextString(searchEditText);
            SelectCityViewModel viewModel = ActivitySelectCityBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSearchKeyword = viewModel.searchKeyword;
                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {
                    // setValue notifies the slot 0 observer, so the next pass writes the same
                    // string back into searchEditText. TextViewBindingAdapter.setText leaves the
                    // field unchanged when the contents are equal, so typing does not loop.
                    viewModelSearchKeyword.setValue(cityNameTextString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the root at 0, the tagged views at 1–7, and the
        // id-only views at 8–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots, matching cases 0–7 of onFieldChange. Each array
        // index here must agree with the layout tags and the sViewsWithIds numbers, or a cast
        // fails or the wrong view is bound.
        super(bindingComponent, root, 8
                , (com.ixratia.usedcar.base.widget.AzSideBarView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                );
        // Clears the binding tags the layout put on the tagged views once they have been found.
        this.cityRecycler.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.resultRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show view-model values once a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every read mask in executeBindings includes it (0x300
                // plus one slot bit), so a full invalidation rereads everything. 0x200 on its own
                // also selects the one-time setup block.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised. Any other id returns false, and a non-null
        // value of another type makes the cast throw ClassCastException.
        if (bindingids.BindingIds.viewModelId == variableId) {
            setSelectCityViewModel((SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectCityViewModel(@Nullable SelectCityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every read mask, so the next pass rereads all view-model fields and
            // moves each LiveData observer to the new object. A null view model leaves every value
            // at its default: null, 0 or false.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(bindingids.BindingIds.viewModelId);
        // Schedules executeBindings instead of binding right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateLiveDataRegistration calls in executeBindings. They
        // are 0 searchKeyword, 1 loadingVisibility, 2 loading, 3 clearButtonVisibility, 4
        // cityListVisibility, 5 searchResultItems, 6 cityListItems and 7 emptyResultVisibility.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onLocationStateChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onEmptyFlagChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onSelectedCountChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onNetErrorStateChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onSearchResultChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onAllCityListChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onHotCityStateChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(MutableLiveData viewModelSearchKeyword, int fieldId) {
        // Marks bit 0x1 only when fieldId equals BindingIds.titleTextId. Any other id returns
        // false, so no rebind is asked for. Each handler below follows the same pattern with its
        // own bit, 1<<slot.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationStateChanged(MutableLiveData viewModelLoadingVisibility, int fieldId) {
        // Slot 1 is viewModel.loadingVisibility. Bit 0x2 drives cityRecycler's visibility.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyFlagChanged(MutableLiveData viewModelLoading, int fieldId) {
        // Slot 2 is viewModel.loading. Bit 0x4 drives the divider's visibility.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedCountChanged(MutableLiveData viewModelClearButtonVisibility, int fieldId) {
        // Slot 3 is viewModel.clearButtonVisibility. Bit 0x8 drives firstIcon's visibility.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetErrorStateChanged(MutableLiveData viewModelCityListVisibility, int fieldId) {
        // Slot 4 is viewModel.cityListVisibility. Bit 0x10 drives resultRecycler's visibility.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchResultChanged(MutableLiveData viewModelSearchResultItems, int fieldId) {
        // Slot 5 is viewModel.searchResultItems. Bit 0x20 rebuilds resultRecycler's adapter.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllCityListChanged(MutableLiveData viewModelCityListItems, int fieldId) {
        // Slot 6 is viewModel.cityListItems. Bit 0x40 rebuilds cityRecycler's adapter.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotCityStateChanged(MutableLiveData viewModelEmptyResultVisibility, int fieldId) {
        // Slot 7 is viewModel.emptyResultVisibility. Bit 0x80 drives emptyLayout's visibility.
        if (fieldId == bindingids.BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while this pass
        // runs sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy keeps the whole pass on one view model, even if
        // setSelectCityViewModel runs meanwhile.
        SelectCityViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchKeywordGet = null;
        LiveData<?> viewModelSearchKeyword = null;
        LiveData<?> viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityValue = 0;
        LiveData<?> viewModelLoading = null;
        boolean viewModelLoadingGetBoolean = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<?> viewModelClearButtonVisibility = null;
        int viewModelClearButtonVisibilityValue = 0;
        ItemBinding viewModelCityItemBinding = null;
        LiveData<?> viewModelCityListItems = null;
        List viewModelCityListItemsGet = null;
        LiveData<?> viewModelCityListVisibility = null;
        int viewModelCityListVisibilityValue = 0;
        ItemBinding viewModelSearchResultBinding = null;
        LiveData<?> viewModelSearchResultItems = null;
        List viewModelSearchResultItemsGet = null;
        LiveData<?> viewModelEmptyResultVisibility = null;
        int viewModelEmptyResultVisibilityValue = 0;
        BindingCommand viewModelSearchTextCommand = null;
        BindingCommand viewModelEditorActionCommand = null;
        BindingCommand viewModelClearSearchCommand = null;
        BindingCommand viewModelFinishCommand = null;

        // 0x3ff covers the slot bits 0x1–0x80 plus 0x100 and 0x200. For example, a change in slot
        // 0 alone gives dirtyFlags = 0x1: this block runs, only the 0x301 reads happen, and below
        // only setText on searchEditText executes.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are plain fields, not LiveData, so they are reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchTextCommand
                    viewModelSearchTextCommand = viewModel.searchTextCommand;
                    // read viewModel.editorActionCommand
                    viewModelEditorActionCommand = viewModel.editorActionCommand;
                    // read viewModel.clearSearchCommand
                    viewModelClearSearchCommand = viewModel.clearSearchCommand;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.searchKeyword;
                    }
                    // Registering even a null LiveData drops the observer held for slot 0, so a
                    // replaced view model stops sending updates.
                    updateLiveDataRegistration(0, viewModelSearchKeyword);

                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.getValue()
                        viewModelSearchKeywordGet = (java.lang.String) viewModelSearchKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.loadingVisibility;
                    }
                    // A null value unboxes to 0, which is View.VISIBLE, so cityRecycler is shown
                    // when loadingVisibility has no value.
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);

                    // read safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? (java.lang.Integer) viewModelLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // True yields View.VISIBLE for the divider; false or a missing value yields
                    // View.GONE.
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelLoadingGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearButtonVisibility
                        viewModelClearButtonVisibility = viewModel.clearButtonVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelClearButtonVisibility);

                    // read safeUnbox(viewModel.clearButtonVisibility.getValue())
                    viewModelClearButtonVisibilityValue = ViewDataBinding.safeUnbox(viewModelClearButtonVisibility != null ? (java.lang.Integer) viewModelClearButtonVisibility.getValue() : null);
            }
            // cityItemBinding is read together with the list under the list's bit, so it is
            // refreshed only on a list change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityItemBinding
                        viewModelCityItemBinding = viewModel.cityItemBinding;
                        // read viewModel.cityListItems
                        viewModelCityListItems = viewModel.cityListItems;
                    }
                    // Slot 6 must match case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelCityListItems);

                    if (viewModelCityListItems != null) {
                        // read viewModel.cityListItems.getValue()
                        viewModelCityListItemsGet = (List) viewModelCityListItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityListVisibility
                        viewModelCityListVisibility = viewModel.cityListVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelCityListVisibility);

                    // read safeUnbox(viewModel.cityListVisibility.getValue())
                    viewModelCityListVisibilityValue = ViewDataBinding.safeUnbox(viewModelCityListVisibility != null ? (java.lang.Integer) viewModelCityListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultItems
                        viewModelSearchResultItems = viewModel.searchResultItems;
                        // read viewModel.searchResultBinding
                        viewModelSearchResultBinding = viewModel.searchResultBinding;
                    }
                    // Slot 5 must match case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelSearchResultItems);

                    if (viewModelSearchResultItems != null) {
                        // read viewModel.searchResultItems.getValue()
                        viewModelSearchResultItemsGet = (List) viewModelSearchResultItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyResultVisibility
                        viewModelEmptyResultVisibility = viewModel.emptyResultVisibility;
                    }
                    updateLiveDataRegistration(7, viewModelEmptyResultVisibility);

                    // read safeUnbox(viewModel.emptyResultVisibility.getValue())
                    viewModelEmptyResultVisibilityValue = ViewDataBinding.safeUnbox(viewModelEmptyResultVisibility != null ? (java.lang.Integer) viewModelEmptyResultVisibility.getValue() : null);
            }
        }
        // Runs only when the invalidateAll bit is present. It installs the layout managers and the
        // inverse text watcher once per full invalidation, not on each value change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewAdapter.setLayoutManager(this.cityRecycler, LayoutManagers.defaultFactory());
            // The three plain text callbacks are null. Only cityNameWatcher is attached, which
            // keeps viewModel.searchKeyword in step with the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityNameWatcher);
            ViewAdapter.setLayoutManager(this.resultRecycler, LayoutManagers.defaultFactory());
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // cityRecycler's visibility follows loadingVisibility (slot 1), not
            // cityListVisibility.
            this.cityRecycler.setVisibility(viewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Passes the item binding and the current list. Both are null when there is no
                // view model; the remaining arguments are always null here.
                RecyclerViewAdapterBindings.setAdapter(this.cityRecycler, viewModelCityItemBinding, viewModelCityListItemsGet, null, null, null, null,
                        null, null, null);
        }
        // firstIcon fires clearSearchCommand and secondIcon fires finishCommand. searchEditText
        // gets the editor-action and text-changed commands. All of them are null without a view
        // model.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.firstIcon, viewModelClearSearchCommand);
            ViewBindingAdapters.bindThrottledClick(this.secondIcon, viewModelFinishCommand);
            EditorEvents.bindEditorAction(this.searchEditText, viewModelEditorActionCommand);
            EditorEvents.bindTextChanged(this.searchEditText, null, viewModelSearchTextCommand);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Uses the unboxed clearButtonVisibility, so a missing value gives 0 (visible).
            this.firstIcon.setVisibility(viewModelClearButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Uses the VISIBLE/GONE value computed from viewModel.loading.
            this.divider.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A missing emptyResultVisibility unboxes to 0, so emptyLayout is shown.
            this.emptyLayout.setVisibility(viewModelEmptyResultVisibilityValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Writes searchKeyword into the field. This is also the end of the round trip started
            // by cityNameWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // resultRecycler's visibility follows cityListVisibility (slot 4).
            this.resultRecycler.setVisibility(viewModelCityListVisibilityValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // The search results adapter gets searchResultBinding and the current result list;
                // the rest of the arguments are null.
                RecyclerViewAdapterBindings.setAdapter(this.resultRecycler, viewModelSearchResultBinding, viewModelSearchResultItemsGet, null, null, null, null,
                        null, null, null);
        }
    }
}
