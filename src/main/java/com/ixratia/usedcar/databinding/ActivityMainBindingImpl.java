/*
 * Binds the main screen's header to a MainViewModel. Three click commands are attached to the
 * header text, title text and icon, and two LiveData integers set the visibility of the left and
 * right containers. Bits in dirtyFlags record what changed: 0x1 for certification visibility, 0x2
 * for partner-upgrade visibility, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings clears the bits and re-applies only the affected parts. The two LiveData are
 * observed as slots 0 and 1, and their changes come back through onFieldChange.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.MainViewModel;
import com.ixratia.usedcar.home.widget.TabButton;

import app.binding.ViewBindingAdapters;
import observables.BindingCommand;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 6 to 16 hold views with no bound expression; mapBindings finds them by id and the
     * constructor hands them to the base class.
     */
    private static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ll_bottom_tab, 6);
        viewIdIndexMap.put(R.id.tab_auction, 7);
        viewIdIndexMap.put(R.id.tab_vehicle_source, 8);
        viewIdIndexMap.put(R.id.tab_message, 9);
        viewIdIndexMap.put(R.id.tab_collect, 10);
        viewIdIndexMap.put(R.id.tab_mine, 11);
        viewIdIndexMap.put(R.id.bottom_divider, 12);
        viewIdIndexMap.put(R.id.place_holder_status_bar, 13);
        viewIdIndexMap.put(R.id.fl_content, 14);
        viewIdIndexMap.put(R.id.half_screen_frag_container, 15);
        viewIdIndexMap.put(R.id.tv_certification_tag, 16);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.certificationVisibility
        flag 1 (0x2L): viewModel.partnerUpgradeVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    */
    private long dirtyFlags = -1L;
    /**
     * Bound views that the base class does not expose (slots 0, 1, 3, 4 and 5). They are kept here
     * so executeBindings can set their click commands and visibility.
     */
    private final RelativeLayout rootLayout;
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private final TextView titleText;
    private final ImageView iconImage;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 to 5 are found by tag, and 6 to 16 by id through viewIdIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdIndexMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (View) bindings[12]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[6]
                , (View) bindings[13]
                , (TabButton) bindings[7]
                , (TabButton) bindings[10]
                , (TabButton) bindings[9]
                , (TabButton) bindings[11]
                , (TabButton) bindings[8]
                , (TextView) bindings[16]
        );
        // Tags used by mapBindings to find these views are cleared once direct references are
        // held.
        this.headerText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftContainer = (LinearLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[3];
        this.rightContainer.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings contains, so the first pass binds all
        // commands and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since 0x8 alone already selects every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MainViewModel ViewModel) {
        // Bit 0x4 is in the masks 0xc, 0xd and 0xe, so a new view model, even null, refreshes
        // every command and both visibilities on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLeftVisibilityChanged((MutableLiveData) object, fieldId);
            case 1:
                return onRightVisibilityChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for BindingIds._all, which is how a LiveData change is reported. This
     * feeds the left container's visibility.
     */
    private boolean onLeftVisibilityChanged(MutableLiveData ViewModelCertificationVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 on a LiveData change; this feeds the right container's visibility.
     */
    private boolean onRightVisibilityChanged(MutableLiveData ViewModelPartnerUpgradeVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        int certificationVisibilityValue = 0;
        BindingCommand viewModelHelpCenterCommand;
        int partnerUpgradeVisibilityValue;
        BindingCommand viewModelAuthCommand;
        BindingCommand viewModelRefreshCommand;

        // 0xf covers all four bits; with none set, every apply step below is skipped.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Commands are plain fields, re-read only on a new view model (0x4) or a full refresh
            // (0x8). A null view model yields null commands.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelAuthCommand = viewModel.authCommand;
                viewModelHelpCenterCommand = viewModel.helpCenterCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
            } else {
                viewModelAuthCommand = null;
                viewModelHelpCenterCommand = null;
                viewModelRefreshCommand = null;
            }
            // 0xd is bit 0x1 plus 0x4 and 0x8. Example: a certification change gives dirtyFlags
            // 0x1, so 0x1 & 0xd is non-zero and the left side updates, while 0x1 & 0xe is 0 and
            // the right side is untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData viewModelCertificationVisibility;
                if (viewModel != null) {
                    viewModelCertificationVisibility = viewModel.certificationVisibility;
                } else {
                    viewModelCertificationVisibility = null;
                }
                // Replaces whatever slot 0 observed before, so an old view model's LiveData stops
                // triggering rebinds here.
                updateLiveDataRegistration(0, viewModelCertificationVisibility);
                // A null Integer becomes 0, which is View.VISIBLE.
                certificationVisibilityValue = ViewDataBinding.safeUnbox(viewModelCertificationVisibility != null ? (Integer) viewModelCertificationVisibility.getValue() : null);
            } else {
                certificationVisibilityValue = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData viewModelPartnerUpgradeVisibility;
                if (viewModel != null) {
                    viewModelPartnerUpgradeVisibility = viewModel.partnerUpgradeVisibility;
                } else {
                    viewModelPartnerUpgradeVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelPartnerUpgradeVisibility);
                partnerUpgradeVisibilityValue = ViewDataBinding.safeUnbox(viewModelPartnerUpgradeVisibility != null ? (Integer) viewModelPartnerUpgradeVisibility.getValue() : null);
            } else {
                partnerUpgradeVisibilityValue = 0;
            }
        } else {
            partnerUpgradeVisibilityValue = 0;
            viewModelRefreshCommand = null;
            viewModelHelpCenterCommand = null;
            viewModelAuthCommand = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The header text runs the auth command, the title text the refresh command and the
            // icon the help-center command.
            ViewBindingAdapters.setOnClickCommand(this.headerText, viewModelAuthCommand);
            ViewBindingAdapters.setOnClickCommand(this.titleText, viewModelRefreshCommand);
            ViewBindingAdapters.setOnClickCommand(this.iconImage, viewModelHelpCenterCommand);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The certification visibility value goes to the left container, which is applied only
            // when bit 0x1, 0x4 or 0x8 is pending.
            this.leftContainer.setVisibility(certificationVisibilityValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The partner-upgrade visibility value goes to the right container, with the same rule
            // under mask 0xe.
            this.rightContainer.setVisibility(partnerUpgradeVisibilityValue);
        }
    }
}
