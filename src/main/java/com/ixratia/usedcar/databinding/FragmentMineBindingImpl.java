/*
 * Keeps the views of this layout in step with a MineViewModel. Eight LiveData fields of the view
 * model feed the text, text colour and visibility of several views, and eleven command fields
 * become click handlers on eleven layouts. One dirtyFlags bit mask records what has changed: the
 * setter and the per-LiveData callbacks set bits under this object's lock, and executeBindings
 * takes the mask, clears it, then reads and writes only what its bits select. Bit 8 marks a new
 * view model and bit 9 marks invalidateAll, and both are in every mask, so either one refreshes
 * every view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.MineViewModel;
import observables.BindingCommand;
import app.binding.ViewBindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        INCLUDES = null;
        // Views 17 to 19 are found by resource id instead of by binding tag, and each lands in the
        // bindings array slot given here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.level_layout, 17);
        viewIdMap.put(R.id.custom_sign, 18);
        viewIdMap.put(R.id.popup_frag_container, 19);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView badgeText;
    /**
     * Starts with every bit set, so the binding counts as pending from construction on; the
     * constructor's invalidateAll then replaces this with 0x200.
     */
    private long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.badge
        flag 4 (0x10L): viewModel.value
        flag 5 (0x20L): viewModel.valueColor
        flag 6 (0x40L): viewModel.label
        flag 7 (0x80L): viewModel.visibility
        flag 8 (0x100L): viewModel
      flag mapping end*/

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 20-slot array, which must be larger than the
        // highest index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, viewIdMap));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, one per LiveData, matching ids 0 to 7 in
        // updateLiveDataRegistration and onFieldChange. The views go to the base constructor from
        // fixed array slots in parameter order, so a layout change must keep these indexes
        // aligned.
        super(bindingComponent, root, 8
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[17]
            , (FrameLayout) bindings[19]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[1]
            );
        // Once a view has been found and stored in a field, its tag is cleared.
        this.aboutOursLayout.setTag(null);
        this.valueTextView.setTag(null);
        this.redirectLayout.setTag(null);
        this.quickMakeCallOnLongLayout.setTag(null);
        this.quickMakeCallLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.badgeText = (TextView) bindings[6];
        this.badgeText.setTag(null);
        this.joinUsLayout.setTag(null);
        this.quickWayLayout.setTag(null);
        this.moreLayout.setTag(null);
        this.settingLayout.setTag(null);
        this.othersLayout.setTag(null);
        this.smoothHelpLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full bind, which reads every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, outside the flag mapping, and every mask in executeBindings
                // includes it. Assigning it rather than OR-ing it in loses nothing, because this
                // bit alone already selects every read and write.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the initial -1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Other ids return false so the caller knows this
            // layout has no such variable. A value of another type throws ClassCastException at
            // the cast.
            if (BR.viewModel == variableId) {
                setMineViewModel((MineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMineViewModel(@Nullable MineViewModel ViewModel) {
        // Bit 8 is in every mask, so a new view model, even null, re-registers all eight LiveData
        // observers and rewrites every view. notifyPropertyChanged tells this binding's own
        // observers, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used for that LiveData. Any id
        // outside 0 to 7 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTitleColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onBadgeChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onValueChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onValueColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive with fieldId BR.all. Returning true is what lets the base class
        // schedule a rebind. For example, when title emits, bit 0x1 is set, and only the 0x301
        // blocks in executeBindings run, leaving the other views alone.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleColorChanged(MutableLiveData<Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(MutableLiveData<String> ViewModelBadge, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(MutableLiveData<String> ViewModelValue, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueColorChanged(MutableLiveData<Integer> ViewModelValueColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested only by the 0x380 blocks, so a visibility emission touches nothing but
     * helpLayout.
     */
    private boolean onVisibilityChanged(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that lands while the binding
        // runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelTitleColor = 0;
        String ViewModelSubtitleGetValue = null;
        BindingCommand ViewModelRedirectBindingCommand = null;
        int ViewModelVisibility = 0;
        BindingCommand ViewModelHelpBindingCommand = null;
        BindingCommand ViewModelQuickWayBindingCommand = null;
        Integer ViewModelVisibilityGetValue = null;
        BindingCommand ViewModelSettingBindingCommand = null;
        int ViewModelValueColor = 0;
        BindingCommand ViewModelQuickMakeCallBindingCommand = null;
        BindingCommand ViewModelAboutOursBindingCommand = null;
        Integer ViewModelValueColorGetValue = null;
        String ViewModelTitleGetValue = null;
        BindingCommand ViewModelQuickMakeCallOnLongBindingCommand = null;
        BindingCommand ViewModelOthersBindingCommand = null;
        String ViewModelLabelGetValue = null;
        BindingCommand ViewModelJoinUsBindingCommand = null;
        BindingCommand ViewModelSmoothHelpBindingCommand = null;
        BindingCommand ViewModelMoreBindingCommand = null;
        String ViewModelBadgeGetValue = null;
        String ViewModelValueGetValue = null;
        Integer ViewModelTitleColorGetValue = null;
        MutableLiveData<String> ViewModelSubtitleLiveData = null;
        MineViewModel ViewModel = mViewModel;
        MutableLiveData<String> ViewModelLabelLiveData = null;
        MutableLiveData<Integer> ViewModelValueColorLiveData = null;
        MutableLiveData<Integer> ViewModelTitleColorLiveData = null;
        MutableLiveData<Integer> ViewModelVisibilityLiveData = null;
        MutableLiveData<String> ViewModelBadgeLiveData = null;
        MutableLiveData<String> ViewModelValueLiveData = null;
        MutableLiveData<String> ViewModelTitleLiveData = null;

        // 0x3ff covers bits 0 to 9. When it is zero, none of the reads or the writes below happen.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the title bit plus bits 8 and 9. With a null view model, the registration
            // receives null and the title text becomes null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitleLiveData = ViewModel.title;
                    }
                    updateLiveDataRegistration(0, ViewModelTitleLiveData);


                    if (ViewModelTitleLiveData != null) {
                        // read ViewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitleLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, and this colour is applied to valueText
            // further down. For example, an unset titleColor gives setTextColor(0), the colour int
            // with zero alpha.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleColor
                        ViewModelTitleColorLiveData = ViewModel.titleColor;
                    }
                    updateLiveDataRegistration(1, ViewModelTitleColorLiveData);


                    if (ViewModelTitleColorLiveData != null) {
                        // read ViewModel.titleColor.getValue()
                        ViewModelTitleColorGetValue = ViewModelTitleColorLiveData.getValue();
                    }


                    // read safeUnbox(ViewModel.titleColor.getValue())
                    ViewModelTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTitleColorGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitleLiveData = ViewModel.subtitle;
                    }
                    updateLiveDataRegistration(2, ViewModelSubtitleLiveData);


                    if (ViewModelSubtitleLiveData != null) {
                        // read ViewModel.subtitle.getValue()
                        ViewModelSubtitleGetValue = ViewModelSubtitleLiveData.getValue();
                    }
            }
            // Commands are plain fields rather than LiveData, so they have no bit of their own.
            // They are read again only when the view model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.redirect
                        ViewModelRedirectBindingCommand = ViewModel.redirect;
                        // read ViewModel.quickMakeCall
                        ViewModelQuickMakeCallBindingCommand = ViewModel.quickMakeCall;
                        // read ViewModel.help
                        ViewModelHelpBindingCommand = ViewModel.help;
                        // read ViewModel.quickWay
                        ViewModelQuickWayBindingCommand = ViewModel.quickWay;
                        // read ViewModel.setting
                        ViewModelSettingBindingCommand = ViewModel.setting;
                        // read ViewModel.joinUs
                        ViewModelJoinUsBindingCommand = ViewModel.joinUs;
                        // read ViewModel.quickMakeCallOnLong
                        ViewModelQuickMakeCallOnLongBindingCommand = ViewModel.quickMakeCallOnLong;
                        // read ViewModel.others
                        ViewModelOthersBindingCommand = ViewModel.others;
                        // read ViewModel.smoothHelp
                        ViewModelSmoothHelpBindingCommand = ViewModel.smoothHelp;
                        // read ViewModel.more
                        ViewModelMoreBindingCommand = ViewModel.more;
                        // read ViewModel.aboutOurs
                        ViewModelAboutOursBindingCommand = ViewModel.aboutOurs;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.badge
                        ViewModelBadgeLiveData = ViewModel.badge;
                    }
                    updateLiveDataRegistration(3, ViewModelBadgeLiveData);


                    if (ViewModelBadgeLiveData != null) {
                        // read ViewModel.badge.getValue()
                        ViewModelBadgeGetValue = ViewModelBadgeLiveData.getValue();
                    }
            }
            // The value LiveData's text goes to valueTextView, while label's text goes to the
            // valueText field.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.value
                        ViewModelValueLiveData = ViewModel.value;
                    }
                    updateLiveDataRegistration(4, ViewModelValueLiveData);


                    if (ViewModelValueLiveData != null) {
                        // read ViewModel.value.getValue()
                        ViewModelValueGetValue = ViewModelValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.valueColor
                        ViewModelValueColorLiveData = ViewModel.valueColor;
                    }
                    updateLiveDataRegistration(5, ViewModelValueColorLiveData);


                    if (ViewModelValueColorLiveData != null) {
                        // read ViewModel.valueColor.getValue()
                        ViewModelValueColorGetValue = ViewModelValueColorLiveData.getValue();
                    }


                    // read safeUnbox(ViewModel.valueColor.getValue())
                    ViewModelValueColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelValueColorGetValue);
            }
            // The label's text is written into valueText, whose colour comes from titleColor.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.label
                        ViewModelLabelLiveData = ViewModel.label;
                    }
                    updateLiveDataRegistration(6, ViewModelLabelLiveData);


                    if (ViewModelLabelLiveData != null) {
                        // read ViewModel.label.getValue()
                        ViewModelLabelGetValue = ViewModelLabelLiveData.getValue();
                    }
            }
            // The visibility int is passed straight to setVisibility. A null value becomes 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibility
                        ViewModelVisibilityLiveData = ViewModel.visibility;
                    }
                    updateLiveDataRegistration(7, ViewModelVisibilityLiveData);


                    if (ViewModelVisibilityLiveData != null) {
                        // read ViewModel.visibility.getValue()
                        ViewModelVisibilityGetValue = ViewModelVisibilityLiveData.getValue();
                    }


                    // read safeUnbox(ViewModel.visibility.getValue())
                    ViewModelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibilityGetValue);
            }
        }

        // A null command, from a null view model, is passed on as is; what the adapter does with
        // it is decided by ViewBindingAdapters.
        if ((dirtyFlags & 0x300L) != 0) {

                ViewBindingAdapters.onClickCommand(this.aboutOursLayout, ViewModelAboutOursBindingCommand);
                ViewBindingAdapters.onClickCommand(this.redirectLayout, ViewModelRedirectBindingCommand);
                ViewBindingAdapters.onClickCommand(this.quickMakeCallOnLongLayout, ViewModelQuickMakeCallOnLongBindingCommand);
                ViewBindingAdapters.onClickCommand(this.quickMakeCallLayout, ViewModelQuickMakeCallBindingCommand);
                ViewBindingAdapters.onClickCommand(this.joinUsLayout, ViewModelJoinUsBindingCommand);
                ViewBindingAdapters.onClickCommand(this.quickWayLayout, ViewModelQuickWayBindingCommand);
                ViewBindingAdapters.onClickCommand(this.moreLayout, ViewModelMoreBindingCommand);
                ViewBindingAdapters.onClickCommand(this.settingLayout, ViewModelSettingBindingCommand);
                ViewBindingAdapters.onClickCommand(this.othersLayout, ViewModelOthersBindingCommand);
                ViewBindingAdapters.onClickCommand(this.smoothHelpLayout, ViewModelSmoothHelpBindingCommand);
                ViewBindingAdapters.onClickCommand(this.helpLayout, ViewModelHelpBindingCommand);
        }
        // Each write uses the same mask as its read block. A view is therefore written only when
        // its source was re-read, and is never overwritten with the local null or 0 defaults.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.valueTextView, ViewModelValueGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, ViewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The colour source here is titleColor's flag and value, not label's.
            this.valueText.setTextColor(ViewModelTitleColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, ViewModelBadgeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // badgeText takes its colour from valueColor and its text from badge, so each
            // refreshes on its own bit.
            this.badgeText.setTextColor(ViewModelValueColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Only helpLayout has its visibility bound.
            this.helpLayout.setVisibility(ViewModelVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGetValue);
        }
    }
}
