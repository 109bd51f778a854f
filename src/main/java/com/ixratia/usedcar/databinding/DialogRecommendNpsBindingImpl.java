/*
 * Binds a dialog layout of ten views to a RecommendNpsViewModel using dirty bits. setViewModel,
 * invalidateAll and the LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bits 0 through 8 track nine view-model LiveData fields, bit 9 tracks the view model itself and
 * bit 10 means a full rebind. Each LiveData that executeBindings reads is re-registered under a
 * local field id, so a later value change returns through onFieldChange as the matching bit. All
 * access to mDirtyFlags synchronizes on the binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.ixratia.usedcar.R;

/**
 * Slot 10, the scroll view, goes to the superclass; the other views are held as private fields
 * here.
 */
public class DialogRecommendNpsBindingImpl extends DialogRecommendNpsBinding  {

    /**
     * No included layouts, so mapBindings fills slots only from the layout's tags and the id table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the root_sv view id to bindings slot 10, the one slot found by id rather than by tag;
     * the constructor hands that slot to the superclass as the NestedScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_sv, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 1 through 9 of the bindings array, in the order the constructor casts them;
     * names do not always match what is bound, for example headerText shows minLabel and countText
     * carries the submit click, button background and button text color.
     */
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView subjectText;
    private final android.widget.ImageView closeButton;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView titleText;
    private final android.widget.TextView headerText;
    private final android.widget.TextView footerText;
    private final androidx.recyclerview.widget.RecyclerView gridRecycler;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView subtitleText;
    private final androidx.recyclerview.widget.RecyclerView listRecycler;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView countText;

    /**
     * Builds a slot array of 11 entries, indices 0 to 10, so slot 10 from sViewsWithIds fits, then
     * delegates to the private constructor.
     */
    public DialogRecommendNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRecommendNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, ids 0 to 8, which matches the cases handled
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Each view is cast from its slot and its tag cleared once captured; moving a view to
        // another slot or changing its type in the layout would make these casts fail at runtime.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[1];
        this.subjectText.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.titleText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[3];
        this.titleText.setTag(null);
        this.headerText = (android.widget.TextView) bindings[4];
        this.headerText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[5];
        this.footerText.setTag(null);
        this.gridRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.gridRecycler.setTag(null);
        this.subtitleText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[7];
        this.subtitleText.setTag(null);
        this.listRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.listRecycler.setTag(null);
        this.countText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[9];
        this.countText.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules a first full pass so
        // every view is set even before a view model arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites, not ORs, the flags with bit 10 alone; that is enough because every guard in
     * executeBindings includes 0x400, so the next pass reads all fields and also sets the two
     * recycler layout managers, which only bit 10 triggers. The field starts as all ones, so any
     * check before this call also reports pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Pending means any nonzero flag; the read uses the same lock as every writer, so it never
     * sees a half-applied update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 9 so the coming pass reads the new one; every guard
     * in executeBindings also includes 0x200, so a new model re-reads all nine LiveData fields,
     * re-registers their observers and rebinds the commands and grid decoration. Null is accepted
     * and leads to nulls and zeros being bound.
     */
    public void setViewModel(com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData by its local id; ids must stay in step with the
     * updateLiveDataRegistration calls in executeBindings, for example id 0 is registered for
     * minLabel and handled by onHeaderTextChanged. Unknown ids return false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onInitResponseChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendNpsInitResponse>) object, fieldId);
            case 4 :
                return onVisibilityChanged((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 5 :
                return onListItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 6 :
                return onGridItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 7 :
                return onColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onFooterTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 for a BR._all notice and returns true, marking the binding dirty; other field ids
     * are ignored. Example: minLabel gets a new value, bit 0x1 is set, and the next
     * executeBindings sees 0x1, so only the blocks guarded by 0x601 run, updating headerText and
     * leaving the other views alone.
     */
    private boolean onHeaderTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for buttonBackground, which becomes the countText background.
     */
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for reasonTitle, which feeds subtitleText.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReasonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for initResponse; subjectText and titleText both hang on this one bit, so any new
     * response rewrites both.
     */
    private boolean onInitResponseChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendNpsInitResponse> ViewModelInitResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for reasonVisibility, which shows or hides subtitleText and listRecycler
     * together.
     */
    private boolean onVisibilityChanged(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelReasonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for reasonItems, the list given to listRecycler.
     */
    private boolean onListItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelReasonItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for scoreItems, the list given to gridRecycler.
     */
    private boolean onGridItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelScoreItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for buttonTextColor, applied to countText.
     */
    private boolean onColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for maxLabel, shown in footerText.
     */
    private boolean onFooterTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works from the copy, so changes that
     * arrive during the pass set fresh bits and get their own pass instead of being wiped. The
     * first half reads values per guard and the second writes views per guard; locals default to
     * null or 0, so a null view model or a null LiveData value binds empty text, zero or a null
     * list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonBackground = null;
        com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel viewModel = mViewModel;
        java.lang.String viewModelMinLabelGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonTextColor = null;
        java.lang.String viewModelReasonTitleGet = null;
        java.lang.String initResponseGetSubject = null;
        int viewModelButtonBackgroundGetValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelScoreItemBinding = null;
        int buttonTextColorGetValue = 0;
        int viewModelReasonVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendNpsInitResponse> viewModelInitResponse = null;
        androidx.lifecycle.MutableLiveData<? extends java.util.List> viewModelReasonItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonTitle = null;
        androidx.lifecycle.MutableLiveData<? extends java.util.List> viewModelScoreItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelReasonItemBinding = null;
        java.lang.String viewModelMaxLabelGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxLabel = null;
        com.ixratia.usedcar.common.widget.GridSpaceItemDecoration viewModelItemDecoration = null;
        observables.BindingCommand viewModelSubmitCommand = null;
        observables.BindingCommand viewModelFinishCommand = null;
        java.util.List viewModelReasonItemsGetValue = null;
        com.ixratia.usedcar.nps.data.RecommendNpsInitResponse initResponseGetValue = null;
        java.lang.String initResponseGetTitle = null;
        com.ixratia.usedcar.base.mvvm.LiveDataVisibility viewModelReasonVisibility = null;
        java.util.List viewModelScoreItemsGetValue = null;

        // 0x7ff covers all eleven bits; each guard below combines one field bit with 0x600, so it
        // runs for that field's change, a new view model, or a full rebind.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minLabel
                        viewModelMinLabel = viewModel.minLabel;
                    }
                    // Registration runs even when the field is null, so the observer slot always
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelMinLabel);


                    if (viewModelMinLabel != null) {
                        // read viewModel.minLabel.getValue()
                        viewModelMinLabelGet = viewModelMinLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.buttonBackground;
                    }
                    updateLiveDataRegistration(1, viewModelButtonBackground);


                    // safeUnbox turns a null Integer into 0, so an unset background binds resource
                    // id 0.
                    if (viewModelButtonBackground != null) {
                        // read viewModel.buttonBackground.getValue()
                        viewModelButtonBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonTitle
                        viewModelReasonTitle = viewModel.reasonTitle;
                    }
                    updateLiveDataRegistration(2, viewModelReasonTitle);


                    if (viewModelReasonTitle != null) {
                        // read viewModel.reasonTitle.getValue()
                        viewModelReasonTitleGet = viewModelReasonTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonItemBinding
                        viewModelReasonItemBinding = viewModel.reasonItemBinding;
                        // read viewModel.reasonItems
                        viewModelReasonItems = viewModel.reasonItems;
                    }
                    // reasonItemBinding is read together with reasonItems under bit 5 only;
                    // replacing just the item binding on the view model is not noticed until bit
                    // 5, 9 or 10 is set.
                    updateLiveDataRegistration(5, viewModelReasonItems);


                    if (viewModelReasonItems != null) {
                        // read viewModel.reasonItems.getValue()
                        viewModelReasonItemsGetValue = viewModelReasonItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initResponse
                        viewModelInitResponse = viewModel.initResponse;
                    }
                    updateLiveDataRegistration(3, viewModelInitResponse);


                    if (viewModelInitResponse != null) {
                        // read viewModel.initResponse.getValue()
                        initResponseGetValue = viewModelInitResponse.getValue();
                    }


                    // Subject and title come from one response; a null value leaves both null, and
                    // setText then receives null.
                    if (initResponseGetValue != null) {
                        // read initResponse.getSubject()
                        initResponseGetSubject = initResponseGetValue.getSubject();
                        // read initResponse.getTitle()
                        initResponseGetTitle = initResponseGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonVisibility
                        viewModelReasonVisibility = viewModel.reasonVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelReasonVisibility);


                    if (viewModelReasonVisibility != null) {
                        // read viewModel.reasonVisibility.getValue()
                        viewModelReasonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonVisibility.getValue());
                    }
            }
            // Both commands and the item decoration are plain fields, not LiveData, so they are
            // read only on a new view model or a full rebind and are never registered.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreItems
                        viewModelScoreItems = viewModel.scoreItems;
                        // read viewModel.scoreItemBinding
                        viewModelScoreItemBinding = viewModel.scoreItemBinding;
                    }
                    // scoreItemBinding is likewise read only alongside scoreItems under bit 6.
                    updateLiveDataRegistration(6, viewModelScoreItems);


                    if (viewModelScoreItems != null) {
                        // read viewModel.scoreItems.getValue()
                        viewModelScoreItemsGetValue = viewModelScoreItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelButtonTextColor = viewModel.buttonTextColor;
                    }
                    updateLiveDataRegistration(7, viewModelButtonTextColor);


                    if (viewModelButtonTextColor != null) {
                        // read viewModel.buttonTextColor.getValue()
                        buttonTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLabel
                        viewModelMaxLabel = viewModel.maxLabel;
                    }
                    updateLiveDataRegistration(8, viewModelMaxLabel);


                    if (viewModelMaxLabel != null) {
                        // read viewModel.maxLabel.getValue()
                        viewModelMaxLabelGet = viewModelMaxLabel.getValue();
                    }
            }
        }
        // Write phase: each view update uses the same mask as the read of its source, so it only
        // uses values read in this pass.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, initResponseGetSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, initResponseGetTitle);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // closeButton gets finishCommand, countText gets submitCommand, and gridRecycler
            // receives the view model's item decoration.
            app.binding.ViewBindingAdapters.onClick(this.closeButton, viewModelFinishCommand);
            app.ui.view.ViewHelper.addRecyclerDecoration(this.gridRecycler, viewModelItemDecoration);
            app.binding.ViewBindingAdapters.onClick(this.countText, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // minLabel feeds headerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelMinLabelGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // maxLabel feeds footerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelMaxLabelGet);
        }
        // Only bit 10 sets the layout managers, so they are installed on the first pass and after
        // any invalidateAll, not on setViewModel alone.
        if ((dirtyFlags & 0x400L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.gridRecycler, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.grid(11));
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.listRecycler, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The grid adapter gets scoreItemBinding and the current scoreItems value; the
            // remaining arguments are passed as null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.gridRecycler, viewModelScoreItemBinding, viewModelScoreItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelReasonTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The raw int from reasonVisibility goes straight to setVisibility, so it must hold a
            // View visibility constant; a null value unboxes to 0, which is View.VISIBLE.
            this.subtitleText.setVisibility(viewModelReasonVisibilityGetValue);
            this.listRecycler.setVisibility(viewModelReasonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The list adapter gets reasonItemBinding and the current reasonItems value; whether
            // it shows depends on the bit 4 visibility above.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.listRecycler, viewModelReasonItemBinding, viewModelReasonItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Background resource id from buttonBackground; 0 when unset.
            app.ui.view.ViewHelper.setBackgroundResource(this.countText, viewModelButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Text color from buttonTextColor; a null value unboxes to 0.
            this.countText.setTextColor(buttonTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minLabel
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel.reasonTitle
        flag 3 (0x8L): viewModel.initResponse
        flag 4 (0x10L): viewModel.reasonVisibility
        flag 5 (0x20L): viewModel.reasonItems
        flag 6 (0x40L): viewModel.scoreItems
        flag 7 (0x80L): viewModel.buttonTextColor
        flag 8 (0x100L): viewModel.maxLabel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
