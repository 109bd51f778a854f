/*
 * Binds a GroupViewModel to a group-detail screen of 26 views and keeps those views in step with
 * 21 LiveData fields on the model. Each observed LiveData has a local id from 0 to 20 and a dirty
 * bit equal to 1 << id. A change on one of them reaches onFieldChange, which sets that bit so the
 * base class schedules a rebind. Two further bits force a whole pass: 0x400000 from setViewModel
 * and 0x800000 from invalidateAll, which the constructor calls. executeBindings takes and clears
 * the bits under the instance lock, re-reads and re-registers only the LiveData whose bits are
 * set, then writes each value only into the views that depend on it.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.BR;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.google.android.material.appbar.AppBarLayout;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.group.model.bean.ButtonRole;
import com.ixratia.usedcar.group.model.bean.CustomerInfo;
import com.ixratia.usedcar.group.model.bean.GroupDetail;
import com.ixratia.usedcar.group.model.bean.MemberDetail;
import com.ixratia.usedcar.group.viewmodels.GroupViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import imagebinding.ImageBindingAdapters;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

/**
 * Holds the views that have no public field in the superclass and the single long of dirty bits
 * that drives every rebind. All bit reads and writes go through synchronized (this), so LiveData
 * callbacks and setViewModel can mark work while a pass is being prepared.
 */
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 23 to 25 sit after the 23 bound views in slots 0 to 22, giving the 26 slots that
        // mapBindings is asked to fill.
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is handed to the superclass as its AppBarLayout. Slot 24 becomes its
        // RelativeLayout and slot 25 its TextView, in the order of the super call.
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.title_layout, 24);
        sViewsWithIds.put(R.id.count_down_title, 25);
    }

    /**
     * Views bound here but with no public field in the superclass. The numbers in their names do
     * not match their slots: mboundView12 is bindings[13], mboundView13 is bindings[15] and
     * mboundView15 is bindings[9].
     */
    private final RelativeLayout mboundView0;
    private final TextView payStatusText;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final RelativeLayout mboundView18;
    private final Button actionButton;
    private final LinearLayout bottomLayout2;
    private final TextView preText;
    private final TextView discountText;
    private final MiddleBlackTextView mboundView15;
    /**
     * Bits 0 to 20 mark single LiveData changes, bit 22 marks a new view model and bit 23 marks a
     * full invalidation. The starting value of -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x800000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 26-slot array, using the layout's
        // tags for bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // 21 is the number of locally observed fields. It matches local ids 0 to 20, which are
        // used both in onFieldChange and in the updateLiveDataRegistration calls of
        // executeBindings.
        super(bindingComponent, root, 21
                , (com.google.android.material.appbar.AppBarLayout) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[24]
                , (com.sz.ucar.library.uploadimage.UploadImageView) bindings[14]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other use.
        this.headerImage.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payStatusText = (android.widget.TextView) bindings[12];
        this.payStatusText.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[15];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.actionButton = (android.widget.Button) bindings[22];
        this.actionButton.setTag(null);
        this.bottomLayout2 = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout2.setTag(null);
        this.preText = (android.widget.TextView) bindings[5];
        this.preText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[6];
        this.discountText.setTag(null);
        this.mboundView15 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[9];
        this.mboundView15.setTag(null);
        this.statusText.setTag(null);
        this.listRecycler.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        this.nameMiddleText.setTag(null);
        this.imageUploadView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Called last so that the first executeBindings runs with bit 23 set, which writes every
        // view and installs the RecyclerView layout manager.
        invalidateAll();
    }

    /**
     * Requests a complete rebind of every view and the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. Any bits already pending are dropped, but this
            // loses nothing: every apply mask in executeBindings includes 0x800000, so all views
            // are rewritten anyway.
            mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. Only executeBindings sets mDirtyFlags back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that looks up a variable by id. It returns false for any id other than
     * the adapter or view model, which tells the caller that this layout does not declare that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.adapterId == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BindingIds.viewModelId == variableId) {
            setViewModel((GroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Replacing the model must move all 21 LiveData registrations and both click commands onto the
     * new object, which is what bit 22 triggers.
     */
    public void setViewModel(@Nullable GroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400000 is bit 22. Every mask in executeBindings except the layout-manager one
            // contains it, so the next pass re-reads every field from the new model, or writes
            // defaults if the model is null.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding object that its viewModel property changed. Then it
        // schedules the pass that applies the new model.
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes. Returning
     * true means a bit was set and a rebind is needed. For example, id 12 is subtitleColorLive at
     * registration, and onChangeStatusColor sets 0x1000, which is 1 << 12. Ids outside 0 to 20
     * fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeBottomBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeTopMember((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.group.model.bean.MemberDetail>) object, fieldId);
            case 3:
                return onChangeGroupDetail((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.group.model.bean.GroupDetail>) object, fieldId);
            case 4:
                return onChangeIconOne((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5:
                return onChangeIconTwo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6:
                return onChangeTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeRemind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeProductList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 9:
                return onChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeCountDownVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeButtonBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12:
                return onChangeStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onChangeTopVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangePayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onChangeHeaderBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 17:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 18:
                return onChangeLogo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 19:
                return onChangeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20:
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0, registered with primaryButtonVisible. Bit 0x1 controls actionButton visibility.
     */
    private boolean onChangeButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelbuttonVisible, int fieldId) {
        // Only the all-properties field id sets the bit. For any other field id this returns false
        // and the change is ignored. The same rule holds for every onChange method below, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, registered with headerPreBackground. Bit 0x2 drives the background of
     * bottomLayout2.
     */
    private boolean onChangeBottomBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelbottomBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, registered with memberDetailLive. Bit 0x4 refreshes the four views fed from the
     * top member's CustomerInfo.
     */
    private boolean onChangeTopMember(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.group.model.bean.MemberDetail> ViewModelmemberDetailLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, registered with groupDetailLive. Bit 0x8 refreshes the five texts taken from
     * GroupDetail and its button.
     */
    private boolean onChangeGroupDetail(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.group.model.bean.GroupDetail> ViewModelgroupDetailLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, registered with cornerLeft. Bit 0x10 updates leftIcon.
     */
    private boolean onChangeIconOne(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelcornerLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, registered with cornerRight. Bit 0x20 updates rightIcon.
     */
    private boolean onChangeIconTwo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelcornerRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, registered with roleTagVisible. Bit 0x40 sets actionText visibility.
     */
    private boolean onChangeTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelroleTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, registered with otherMemberTitle. Bit 0x80 updates the text of mboundView13.
     */
    private boolean onChangeRemind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelotherMemberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, registered with memberList. Bit 0x100 rebuilds the RecyclerView adapter.
     */
    private boolean onChangeProductList(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelmemberList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, registered with titleColorLive. Bit 0x200 recolours preText and discountText.
     */
    private boolean onChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModeltitleColorLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, registered with countdownVisible. Bit 0x400 shows or hides mboundView18.
     */
    private boolean onChangeCountDownVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelcountdownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, registered with buttonBackground. Bit 0x800 sets the background of
     * actionButton.
     */
    private boolean onChangeButtonBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelbuttonBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, registered with subtitleColorLive. Bit 0x1000 sets the countText colour.
     */
    private boolean onChangeStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelsubtitleColorLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, registered with secondaryButtonVisible. Bit 0x2000 sets topLayout visibility.
     */
    private boolean onChangeTopVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelsecondaryButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, registered with payStatusVisible. Bit 0x4000 sets payStatusText visibility.
     */
    private boolean onChangePayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelpayStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, registered with amountLive. Bit 0x8000 updates subtitleText.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModeltitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, registered with headerBackground. Bit 0x10000 sets the background of
     * bottomLayout.
     */
    private boolean onChangeHeaderBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelheaderBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17, registered with vehicleCountText. Bit 0x20000 updates mboundView12.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelamountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18, registered with backIconLive. Bit 0x40000 sets the headerImage drawable.
     */
    private boolean onChangeLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelbackIconLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19, registered with countdownMinutes. Bit 0x80000 updates statusText.
     */
    private boolean onChangeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelcountdownMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20, registered with countdownSeconds. Bit 0x100000 updates priceText.
     */
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelcountdownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes the values for every set bit, then it writes them to
     * views under the same masks, so a view is touched only when its source was re-read in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs during it.
        GroupViewModel viewModel = this.viewModel;
        // These defaults are what get written when the model, a LiveData or its value is null.
        // Visibility 0 is View.VISIBLE, colour 0 is transparent, and texts and drawables are null.
        int buttonVisibility = 0;
        Drawable bottomBackground = null;
        List<String> vehiclePicUrlList = null;
        String memberName = null;
        String roleTag = null;
        String payStatusStr = null;
        String groupPreStr = null;
        String groupRemind = null;
        String groupDiscountDesc = null;
        String groupStatusStr = null;
        String buttonName = null;
        Drawable cornerLeft = null;
        Drawable cornerRight = null;
        int roleTagVisibility = 0;
        String otherMemberTitle = null;
        List memberList = null;
        ItemBinding itemBinding = null;
        int titleColor = 0;
        BindingCommand backClickCommand = null;
        BindingCommand buttonClickCommand = null;
        int countdownVisibility = 0;
        Drawable buttonBackground = null;
        int statusColor = 0;
        int topVisibility = 0;
        int payStatusVisibility = 0;
        String amount = null;
        Drawable headerBackground = null;
        CharSequence vehicleCountText = null;
        Drawable backIcon = null;
        String countdownMinutes = null;
        String countdownSeconds = null;

        // 0xdfffff covers bits 0 to 20 plus bits 22 and 23, that is every bit this class sets.
        if ((dirtyFlags & 0xdfffffL) != 0) {
            // Each field mask is bit 22 | bit 23 | the field's own bit. Here 0x400000 | 0x800000 |
            // 0x1 gives 0xc00001, so this block runs on a primaryButtonVisible change, a new model
            // or a full invalidation.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData viewModelButtonVisible = null;
                if (viewModel != null) {
                    viewModelButtonVisible = viewModel.primaryButtonVisible;
                }
                // Re-registering even with null unhooks the observer from the previous model's
                // LiveData. The id 0 here must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelButtonVisible);
                // safeUnbox turns a null Integer into 0, so a missing value shows the button.
                buttonVisibility = ViewDataBinding.safeUnbox(viewModelButtonVisible != null ? (Integer) viewModelButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData viewModelBottomBackground = null;
                if (viewModel != null) {
                    viewModelBottomBackground = viewModel.headerPreBackground;
                }
                updateLiveDataRegistration(1, viewModelBottomBackground);
                if (viewModelBottomBackground != null) {
                    bottomBackground = (Drawable) viewModelBottomBackground.getValue();
                }
            }
            // Declared outside the bit check so the copy below can read it. It stays null unless
            // bit 2, 22 or 23 is set, so the four member values are filled only in the passes that
            // also write them.
            CustomerInfo topMemberDetail = null;
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData viewModelMemberDetailLive = null;
                if (viewModel != null) {
                    viewModelMemberDetailLive = viewModel.memberDetailLive;
                }
                updateLiveDataRegistration(2, viewModelMemberDetailLive);
                MemberDetail memberDetail = null;
                if (viewModelMemberDetailLive != null) {
                    memberDetail = (MemberDetail) viewModelMemberDetailLive.getValue();
                }
                if (memberDetail != null) {
                    // If getTopMemberDetail returns null, name, role tag, pay status and picture
                    // URLs all stay null and are written as null below.
                    topMemberDetail = memberDetail.getTopMemberDetail();
                }
            }
            if (topMemberDetail != null) {
                memberName = topMemberDetail.getMemberName();
                roleTag = topMemberDetail.getRoleTag();
                payStatusStr = topMemberDetail.getPayStatusStr();
                vehiclePicUrlList = topMemberDetail.getVehiclePicUrlList();
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData viewModelGroupDetailLive = null;
                if (viewModel != null) {
                    viewModelGroupDetailLive = viewModel.groupDetailLive;
                }
                updateLiveDataRegistration(3, viewModelGroupDetailLive);
                GroupDetail groupDetail = null;
                if (viewModelGroupDetailLive != null) {
                    groupDetail = (GroupDetail) viewModelGroupDetailLive.getValue();
                }
                // A group detail with no button leaves buttonName null, which clears the action
                // button's text.
                ButtonRole groupDetailButton = null;
                if (groupDetail != null) {
                    groupRemind = groupDetail.getGroupRemind();
                    groupDiscountDesc = groupDetail.getGroupDiscountDesc();
                    groupDetailButton = groupDetail.getButton();
                    groupStatusStr = groupDetail.getGroupStatusStr();
                    groupPreStr = groupDetail.getGroupPreStr();
                }
                if (groupDetailButton != null) {
                    buttonName = groupDetailButton.getName();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData viewModelCornerLeft = null;
                if (viewModel != null) {
                    viewModelCornerLeft = viewModel.cornerLeft;
                }
                updateLiveDataRegistration(4, viewModelCornerLeft);
                if (viewModelCornerLeft != null) {
                    cornerLeft = (Drawable) viewModelCornerLeft.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData viewModelCornerRight = null;
                if (viewModel != null) {
                    viewModelCornerRight = viewModel.cornerRight;
                }
                updateLiveDataRegistration(5, viewModelCornerRight);
                if (viewModelCornerRight != null) {
                    cornerRight = (Drawable) viewModelCornerRight.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData viewModelRoleTagVisible = null;
                if (viewModel != null) {
                    viewModelRoleTagVisible = viewModel.roleTagVisible;
                }
                updateLiveDataRegistration(6, viewModelRoleTagVisible);
                roleTagVisibility = ViewDataBinding.safeUnbox(viewModelRoleTagVisible != null ? (Integer) viewModelRoleTagVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData viewModelOtherMemberTitle = null;
                if (viewModel != null) {
                    viewModelOtherMemberTitle = viewModel.otherMemberTitle;
                }
                updateLiveDataRegistration(7, viewModelOtherMemberTitle);
                if (viewModelOtherMemberTitle != null) {
                    otherMemberTitle = (String) viewModelOtherMemberTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData viewModelMemberList = null;
                if (viewModel != null) {
                    viewModelMemberList = viewModel.memberList;
                    // itemBinding is read in the same block as memberList but is not observed. A
                    // new itemBinding takes effect only when memberList changes, the model is
                    // replaced or everything is invalidated.
                    itemBinding = viewModel.itemBinding;
                }
                updateLiveDataRegistration(8, viewModelMemberList);
                if (viewModelMemberList != null) {
                    memberList = (List) viewModelMemberList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData viewModelTitleColorLive = null;
                if (viewModel != null) {
                    viewModelTitleColorLive = viewModel.titleColorLive;
                }
                updateLiveDataRegistration(9, viewModelTitleColorLive);
                titleColor = ViewDataBinding.safeUnbox(viewModelTitleColorLive != null ? (Integer) viewModelTitleColorLive.getValue() : null);
            }
            // The click commands are plain fields and are not observed, so they are refreshed only
            // by setViewModel or invalidateAll, the only sources of bits 22 and 23.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                buttonClickCommand = viewModel.buttonClickCommand;
                backClickCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData viewModelCountdownVisible = null;
                if (viewModel != null) {
                    viewModelCountdownVisible = viewModel.countdownVisible;
                }
                updateLiveDataRegistration(10, viewModelCountdownVisible);
                countdownVisibility = ViewDataBinding.safeUnbox(viewModelCountdownVisible != null ? (Integer) viewModelCountdownVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData viewModelButtonBackground = null;
                if (viewModel != null) {
                    viewModelButtonBackground = viewModel.buttonBackground;
                }
                updateLiveDataRegistration(11, viewModelButtonBackground);
                if (viewModelButtonBackground != null) {
                    buttonBackground = (Drawable) viewModelButtonBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData viewModelStatusColorLive = null;
                if (viewModel != null) {
                    // subtitleColorLive is registered under id 12, so its changes reach
                    // onChangeStatusColor.
                    viewModelStatusColorLive = viewModel.subtitleColorLive;
                }
                updateLiveDataRegistration(12, viewModelStatusColorLive);
                statusColor = ViewDataBinding.safeUnbox(viewModelStatusColorLive != null ? (Integer) viewModelStatusColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                LiveData viewModelSecondaryButtonVisible = null;
                if (viewModel != null) {
                    viewModelSecondaryButtonVisible = viewModel.secondaryButtonVisible;
                }
                updateLiveDataRegistration(13, viewModelSecondaryButtonVisible);
                topVisibility = ViewDataBinding.safeUnbox(viewModelSecondaryButtonVisible != null ? (Integer) viewModelSecondaryButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData viewModelPayStatusVisible = null;
                if (viewModel != null) {
                    viewModelPayStatusVisible = viewModel.payStatusVisible;
                }
                updateLiveDataRegistration(14, viewModelPayStatusVisible);
                payStatusVisibility = ViewDataBinding.safeUnbox(viewModelPayStatusVisible != null ? (Integer) viewModelPayStatusVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData viewModelAmountLive = null;
                if (viewModel != null) {
                    viewModelAmountLive = viewModel.amountLive;
                }
                updateLiveDataRegistration(15, viewModelAmountLive);
                if (viewModelAmountLive != null) {
                    amount = (String) viewModelAmountLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData viewModelHeaderBackground = null;
                if (viewModel != null) {
                    viewModelHeaderBackground = viewModel.headerBackground;
                }
                updateLiveDataRegistration(16, viewModelHeaderBackground);
                if (viewModelHeaderBackground != null) {
                    headerBackground = (Drawable) viewModelHeaderBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // vehicleCountText is registered under id 17 and later lands in mboundView12.
                    viewModelSubtitle = viewModel.vehicleCountText;
                }
                updateLiveDataRegistration(17, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    vehicleCountText = (CharSequence) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData viewModelBackIconLive = null;
                if (viewModel != null) {
                    viewModelBackIconLive = viewModel.backIconLive;
                }
                updateLiveDataRegistration(18, viewModelBackIconLive);
                if (viewModelBackIconLive != null) {
                    backIcon = (Drawable) viewModelBackIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData viewModelCountdownMinutes = null;
                if (viewModel != null) {
                    viewModelCountdownMinutes = viewModel.countdownMinutes;
                }
                updateLiveDataRegistration(19, viewModelCountdownMinutes);
                if (viewModelCountdownMinutes != null) {
                    countdownMinutes = (String) viewModelCountdownMinutes.getValue();
                }
            }
            // 0xd00000 is 0x100000 | 0x400000 | 0x800000, that is bit 20 plus the two full-pass
            // bits.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData viewModelCountdownSeconds = null;
                if (viewModel != null) {
                    viewModelCountdownSeconds = viewModel.countdownSeconds;
                }
                updateLiveDataRegistration(20, viewModelCountdownSeconds);
                if (viewModelCountdownSeconds != null) {
                    countdownSeconds = (String) viewModelCountdownSeconds.getValue();
                }
            }
        }
        // The apply phase reuses each field's mask from the compute phase, so a value is never
        // written unless it was computed in this pass.
        if ((dirtyFlags & 0xc40000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.headerImage, backIcon);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // A null command is passed through as well, so a model without commands leaves these
            // handlers to ViewBindingAdapters.setOnClickCommand.
            ViewBindingAdapters.setOnClickCommand(this.headerImage, backClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.actionButton, buttonClickCommand);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            this.topLayout.setVisibility(topVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            ViewBindingAdapter.setBackground(this.bottomLayout, headerBackground);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, amount);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, cornerLeft);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, cornerRight);
        }
        // All four writes share bit 2 because they come from the same top member. The picture URL
        // list goes to imageUploadView with a fixed third argument of 0.
        if ((dirtyFlags & 0xc00004L) != 0) {
            TextViewBindingAdapter.setText(this.payStatusText, payStatusStr);
            TextViewBindingAdapter.setText(this.actionText, roleTag);
            TextViewBindingAdapter.setText(this.nameMiddleText, memberName);
            ImageBindingAdapters.setImageUrls(this.imageUploadView, vehiclePicUrlList, 0);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // Bits 2 and 14 both write to payStatusText: bit 2 sets its text and bit 14 sets its
            // visibility. They are applied separately, so each change touches only its own
            // property.
            this.payStatusText.setVisibility(payStatusVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vehicleCountText);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, otherMemberTitle);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.mboundView18.setVisibility(countdownVisibility);
        }
        // The five group texts, including the action button's label, change together on bit 3.
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonName);
            TextViewBindingAdapter.setText(this.preText, groupPreStr);
            TextViewBindingAdapter.setText(this.discountText, groupDiscountDesc);
            TextViewBindingAdapter.setText(this.mboundView15, groupRemind);
            TextViewBindingAdapter.setText(this.countText, groupStatusStr);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // actionButton takes its text, visibility, background and click command from four
            // different bits, so each can change without disturbing the others.
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, buttonBackground);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            ViewBindingAdapter.setBackground(this.bottomLayout2, bottomBackground);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // One colour value feeds both price-row texts.
            this.preText.setTextColor(titleColor);
            this.discountText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // statusText shows the minutes string, and priceText below shows the seconds string.
            TextViewBindingAdapter.setText(this.statusText, countdownMinutes);
        }
        // Only bit 23 installs the layout manager. That happens through the constructor's
        // invalidateAll and any later invalidateAll, but setViewModel does not reinstall it.
        if ((dirtyFlags & 0x800000L) != 0) {
            ViewAdapter.setLayoutManager(this.listRecycler, LayoutManagers.defaultFactory());
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The adapter is rebuilt from the current itemBinding and member list. Every other
            // argument is passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.listRecycler, itemBinding, memberList, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, countdownSeconds);
        }
        // countText's text comes from bit 3 and its colour from bit 12, set independently.
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.countText.setTextColor(statusColor);
        }
        // actionText carries the top member's role tag from bit 2 and takes its visibility from
        // roleTagVisible under bit 6.
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.actionText.setVisibility(roleTagVisibility);
        }
    }
}
