/*
 * Binds a SatisfactionNpsViewModel to a dialog layout of texts, icons, a grid of reasons and
 * clickable areas, and refreshes only the views whose inputs changed. setViewModel and
 * invalidateAll set bits in a dirty mask and request a rebind. Each of twelve LiveData fields of
 * the view model is observed under its own local field id, and onFieldChange turns a change on
 * that id into its own bit. executeBindings takes and clears the mask under the lock, reads only
 * the values whose bits are set, re-registers the observers, and pushes the values into the views.
 * Bits 0 to 11 stand for the LiveData fields, bit 12 (0x1000) for the view model and bit 13
 * (0x2000) for a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogSatisfactionNpsBindingImpl extends DialogSatisfactionNpsBinding  {

    /**
     * No layouts are included. sViewsWithIds maps the one view that is found by its id rather than
     * by a binding tag to its slot, 13, in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_sv, 13);
    }
    // views
    private final LinearLayout mboundView0;
    private final MiddleBlackTextView mboundView1;
    private final MiddleBlackTextView mboundView10;
    private final RecyclerView mboundView11;
    private final MiddleBlackTextView mboundView12;
    private final ImageView mboundView2;
    private final MiddleBlackTextView mboundView3;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView8;
    private final ImageView mboundView9;

    /**
     * mapBindings walks root and fills a 14-slot array (slots 0 to 13), and the private
     * constructor below then unpacks it into fields.
     */
    public DialogSatisfactionNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The 12 passed up is the number of locally observed fields, matching ids 0 to 11 used by
     * onFieldChange and updateLiveDataRegistration. Slots 4, 13 and 7 go to the superclass's view
     * fields.
     */
    private DialogSatisfactionNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.footerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleLayout.setTag(null);
        // setRootTag links this binding to root. invalidateAll then schedules the first full bind
        // and overwrites the all-ones initial mask with 0x2000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns the mask rather than ORing into it, leaving bit 13 alone. Every block in
     * executeBindings tests 0x3000 plus its own bit, so this single bit refreshes every view. It
     * is also the only bit that installs the grid layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, until executeBindings has taken and
     * cleared the mask.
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
     * Only BindingIds.viewModel is accepted, and any other id returns false. A value of the wrong
     * type for that id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((SatisfactionNpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12, which every block in executeBindings tests. Swapping the view model therefore
     * re-reads and re-registers all twelve LiveData fields and rebinds all four click commands.
     * The grid layout manager is not reinstalled, because that step checks only bit 13.
     */
    public void setViewModel(SatisfactionNpsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear about the new variable before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes, and the id selects the handler.
     * A true result makes the base class schedule a rebind. Ids outside 0 to 11 return false, so
     * they cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonVisibility((LiveDataVisibility) object, fieldId);
            case 2 :
                return onChangeViewModelReasonItems((androidx.lifecycle.MutableLiveData<? extends java.util.List>) object, fieldId);
            case 3 :
                return onChangeViewModelUpIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDissatisfiedDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReasonTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInitResponse((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse>) object, fieldId);
            case 7 :
                return onChangeViewModelUpBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDownBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSatisfiedDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDownIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only when the change reports BindingIds._all. Any other field id leaves the
     * mask unchanged and returns false. The handlers below follow the same pattern, each with its
     * own bit from 0x2 to 0x800.
     */
    private boolean onChangeViewModelSubmitBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubmitBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 controls the visibility of both the reason title (mboundView10) and the reason list
     * (mboundView11).
     */
    private boolean onChangeViewModelReasonVisibility(LiveDataVisibility ViewModelReasonVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-reads the reason list together with its item binding for the grid adapter.
     */
    private boolean onChangeViewModelReasonItems(androidx.lifecycle.MutableLiveData<? extends java.util.List> ViewModelReasonItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 sets the image resource of mboundView9.
     */
    private boolean onChangeViewModelUpIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUpIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sets the text of mboundView5.
     */
    private boolean onChangeViewModelDissatisfiedDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDissatisfiedDesc, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 sets the text of mboundView10.
     */
    private boolean onChangeViewModelReasonTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReasonTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 covers two views, because the subject and the title both come from the same response
     * object.
     */
    private boolean onChangeViewModelInitResponse(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse> ViewModelInitResponse, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 sets the background resource of mboundView8.
     */
    private boolean onChangeViewModelUpBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUpBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 sets the background resource of mboundView5.
     */
    private boolean onChangeViewModelDownBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 sets the text color of mboundView12.
     */
    private boolean onChangeViewModelSubmitTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubmitTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 sets the text of mboundView8.
     */
    private boolean onChangeViewModelSatisfiedDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSatisfiedDesc, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 sets the image resource of mboundView6.
     */
    private boolean onChangeViewModelDownIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section is guarded by its own bit plus 0x3000, so a lone change re-reads and re-applies
     * only what depends on it. For example, if only upIcon changes, dirtyFlags is 0x8 and only the
     * 0x3008 blocks pass, so only mboundView9's image is set. After setViewModel, dirtyFlags is
     * 0x1000, which every block matches except the 0x2000-only layout manager step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Bits set by another thread while views
        // are being written survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. When viewModel or one of its LiveData fields is null,
        // these defaults are what reach the views.
        java.lang.String viewModelDissatisfiedDescGetValue = null;
        java.lang.Integer viewModelSubmitBackgroundValueInt = null;
        java.lang.String viewModelSatisfiedDescGetValue = null;
        java.lang.String viewModelReasonTitleGetValue = null;
        java.lang.Integer viewModelSubmitTextColorValueInt = null;
        int viewModelSubmitBackgroundInteger = 0;
        int viewModelUpIconInteger = 0;
        java.lang.String viewModelInitResponseSubject = null;
        List viewModelReasonItemsValue = null;
        MutableLiveData<? extends List> viewModelReasonItems = null;
        LiveDataVisibility viewModelReasonVisibility = null;
        java.lang.Integer viewModelReasonVisibilityGetValue = null;
        int viewModelDownIconValueInt = 0;
        com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse viewModelInitResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDissatisfiedDesc = null;
        com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSatisfiedDesc = null;
        int viewModelSubmitTextColorInteger = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubmitBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownBackground = null;
        ItemBinding reasonItemBinding = null;
        int viewModelDownBackgroundInteger = 0;
        int viewModelReasonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownIcon = null;
        java.lang.Integer viewModelDownIconInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubmitTextColor = null;
        java.lang.Integer viewModelDownBackgroundValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUpIcon = null;
        java.lang.Integer viewModelUpIconValue = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse> viewModelInitResponse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUpBackground = null;
        java.lang.Integer viewModelUpBackgroundValue = null;
        int viewModelUpBackgroundInteger = 0;
        java.lang.String viewModelInitResponseTitle = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelUpClickCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelDownClickCommand = null;

        // This outer guard covers all 14 bits (0x3fff). With none set, nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // The commands are plain fields rather than LiveData, so they are re-read only
                // when the view model is set or everything is invalidated.
                if ((dirtyFlags & 0x3000L) != 0) {

                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelUpClickCommand = viewModel.upClickCommand;
                            viewModelDownClickCommand = viewModel.downClickCommand;
                            viewModelSubmitCommand = viewModel.submitCommand;
                            viewModelFinishCommand = viewModel.finishCommand;
                        }
                }
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitBackground
                            viewModelSubmitBackground = viewModel.submitBackground;
                        }
                        // Observes this LiveData under id 0 and replaces any earlier registration
                        // for that id. When viewModel is null, null is passed, and id 0 is left
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelSubmitBackground);


                        if (viewModelSubmitBackground != null) {
                            // read viewModel.submitBackground.getValue()
                            viewModelSubmitBackgroundValueInt = viewModelSubmitBackground.getValue();
                        }

                        // safeUnbox turns a null Integer into 0, so an unset value becomes
                        // resource id 0 instead of throwing a NullPointerException.
                        viewModelSubmitBackgroundInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitBackgroundValueInt);
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reasonVisibility
                            viewModelReasonVisibility = viewModel.reasonVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelReasonVisibility);


                        if (viewModelReasonVisibility != null) {
                            // read viewModel.reasonVisibility.getValue()
                            viewModelReasonVisibilityGetValue = viewModelReasonVisibility.getValue();
                        }

                        // A null visibility value unboxes to 0, which equals View.VISIBLE, so the
                        // reason views are shown while the value is unset.
                        viewModelReasonVisibilityValue = ViewDataBinding.safeUnbox(viewModelReasonVisibilityGetValue);
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reasonItems
                            viewModelReasonItems = viewModel.reasonItems;
                            // read viewModel.reasonItemBinding
                            reasonItemBinding = viewModel.reasonItemBinding;
                        }
                        // reasonItemBinding is a plain field read alongside reasonItems, so it is
                        // refreshed only under bit 2, 12 or 13.
                        updateLiveDataRegistration(2, viewModelReasonItems);


                        if (viewModelReasonItems != null) {
                            // read viewModel.reasonItems.getValue()
                            viewModelReasonItemsValue = viewModelReasonItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.upIcon
                            viewModelUpIcon = viewModel.upIcon;
                        }
                        updateLiveDataRegistration(3, viewModelUpIcon);


                        if (viewModelUpIcon != null) {
                            // read viewModel.upIcon.getValue()
                            viewModelUpIconValue = viewModelUpIcon.getValue();
                        }

                        // An unset upIcon likewise becomes resource 0.
                        viewModelUpIconInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpIconValue);
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dissatisfiedDesc
                            viewModelDissatisfiedDesc = viewModel.dissatisfiedDesc;
                        }
                        updateLiveDataRegistration(4, viewModelDissatisfiedDesc);


                        if (viewModelDissatisfiedDesc != null) {
                            // read viewModel.dissatisfiedDesc.getValue()
                            viewModelDissatisfiedDescGetValue = viewModelDissatisfiedDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reasonTitle
                            viewModelReasonTitle = viewModel.reasonTitle;
                        }
                        updateLiveDataRegistration(5, viewModelReasonTitle);


                        if (viewModelReasonTitle != null) {
                            // read viewModel.reasonTitle.getValue()
                            viewModelReasonTitleGetValue = viewModelReasonTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.initResponse
                            viewModelInitResponse = viewModel.initResponse;
                        }
                        // initResponse is observed as a whole. Changing the subject or title
                        // inside the held object fires nothing here until the LiveData itself is
                        // given a value again.
                        updateLiveDataRegistration(6, viewModelInitResponse);


                        if (viewModelInitResponse != null) {
                            // read viewModel.initResponse.getValue()
                            viewModelInitResponseGetValue = viewModelInitResponse.getValue();
                        }


                        // With no response yet, the subject and title stay null, and both texts
                        // are set to null below.
                        if (viewModelInitResponseGetValue != null) {
                            // read viewModel.initResponse.getValue().getSubject()
                            viewModelInitResponseSubject = viewModelInitResponseGetValue.getSubject();
                        }


                        if (viewModelInitResponseGetValue != null) {
                            // read viewModel.initResponse.getValue().getTitle()
                            viewModelInitResponseTitle = viewModelInitResponseGetValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.upBackground
                            viewModelUpBackground = viewModel.upBackground;
                        }
                        updateLiveDataRegistration(7, viewModelUpBackground);


                        if (viewModelUpBackground != null) {
                            // read viewModel.upBackground.getValue()
                            viewModelUpBackgroundValue = viewModelUpBackground.getValue();
                        }

                        viewModelUpBackgroundInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpBackgroundValue);
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.downBackground
                            viewModelDownBackground = viewModel.downBackground;
                        }
                        updateLiveDataRegistration(8, viewModelDownBackground);


                        if (viewModelDownBackground != null) {
                            // read viewModel.downBackground.getValue()
                            viewModelDownBackgroundValue = viewModelDownBackground.getValue();
                        }

                        viewModelDownBackgroundInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownBackgroundValue);
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitTextColor
                            viewModelSubmitTextColor = viewModel.submitTextColor;
                        }
                        updateLiveDataRegistration(9, viewModelSubmitTextColor);


                        if (viewModelSubmitTextColor != null) {
                            // read viewModel.submitTextColor.getValue()
                            viewModelSubmitTextColorValueInt = viewModelSubmitTextColor.getValue();
                        }

                        viewModelSubmitTextColorInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitTextColorValueInt);
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.satisfiedDesc
                            viewModelSatisfiedDesc = viewModel.satisfiedDesc;
                        }
                        updateLiveDataRegistration(10, viewModelSatisfiedDesc);


                        if (viewModelSatisfiedDesc != null) {
                            // read viewModel.satisfiedDesc.getValue()
                            viewModelSatisfiedDescGetValue = viewModelSatisfiedDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.downIcon
                            viewModelDownIcon = viewModel.downIcon;
                        }
                        updateLiveDataRegistration(11, viewModelDownIcon);


                        if (viewModelDownIcon != null) {
                            // read viewModel.downIcon.getValue()
                            viewModelDownIconInteger = viewModelDownIcon.getValue();
                        }

                        viewModelDownIconValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownIconInteger);
                }
        }
        // Each setter below runs under the same mask as the read that feeds it, so it always
        // receives a value read in this pass.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Clicks on footerLayout run downClickCommand, and clicks on titleLayout run
            // upClickCommand. With no view model, all four views receive a null command.
            ViewBindingAdapters.onClickCommand(this.footerLayout, viewModelDownClickCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView12, viewModelSubmitCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelFinishCommand);
            ViewBindingAdapters.onClickCommand(this.titleLayout, viewModelUpClickCommand);
        }
        // The subject goes to mboundView1 and the title to mboundView3.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInitResponseSubject);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelInitResponseTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelReasonTitleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // One value drives both the reason title and its list, so they appear and disappear
            // together.
            this.mboundView10.setVisibility(viewModelReasonVisibilityValue);
            this.mboundView11.setVisibility(viewModelReasonVisibilityValue);
        }
        // Only the full-invalidation bit installs the three-column grid layout manager;
        // setViewModel alone does not redo it.
        if ((dirtyFlags & 0x2000L) != 0) {

            ViewAdapter.setLayoutManager(this.mboundView11, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The adapter receives the item binding and the current list value. The remaining
            // seven arguments are passed as null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.mboundView11, reasonItemBinding, viewModelReasonItemsValue, null, null, null, null, null, null, null);
        }
        // The submit button's background and text color sit on separate bits, so either can change
        // without redoing the other.
        if ((dirtyFlags & 0x3001L) != 0) {

            app.ui.view.ViewHelper.setBackgroundResource(this.mboundView12, viewModelSubmitBackgroundInteger);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView12.setTextColor(viewModelSubmitTextColorInteger);
        }
        // mboundView5 takes its background from downBackground and its text from dissatisfiedDesc.
        // mboundView8 pairs upBackground with satisfiedDesc in the same way.
        if ((dirtyFlags & 0x3100L) != 0) {

            app.ui.view.ViewHelper.setBackgroundResource(this.mboundView5, viewModelDownBackgroundInteger);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDissatisfiedDescGetValue);
        }
        // A null downIcon reaches the adapter as resource 0.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageResource(this.mboundView6, viewModelDownIconValueInt);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            app.ui.view.ViewHelper.setBackgroundResource(this.mboundView8, viewModelUpBackgroundInteger);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSatisfiedDescGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageResource(this.mboundView9, viewModelUpIconInteger);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitBackground
        flag 1 (0x2L): viewModel.reasonVisibility
        flag 2 (0x4L): viewModel.reasonItems
        flag 3 (0x8L): viewModel.upIcon
        flag 4 (0x10L): viewModel.dissatisfiedDesc
        flag 5 (0x20L): viewModel.reasonTitle
        flag 6 (0x40L): viewModel.initResponse
        flag 7 (0x80L): viewModel.upBackground
        flag 8 (0x100L): viewModel.downBackground
        flag 9 (0x200L): viewModel.submitTextColor
        flag 10 (0x400L): viewModel.satisfiedDesc
        flag 11 (0x800L): viewModel.downIcon
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
