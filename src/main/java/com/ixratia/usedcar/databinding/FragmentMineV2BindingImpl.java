/*
 * Binds a MineViewModel to the views of one layout by way of a dirty-bit set. setViewModel,
 * invalidateAll or a change in any of eighteen observed LiveData fields ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model values whose bits are set and writes them to the views that depend on them. Bit 18
 * stands for the view model itself and bit 19 for a full refresh, and every read and write mask
 * contains both, so either one redraws everything. The local field ids given to
 * updateLiveDataRegistration in executeBindings must match the cases of onFieldChange, since that
 * is how a LiveData change finds its bit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import c7.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.UserInfoResult;
import com.ixratia.usedcar.mine.viewmodels.MineViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import util.StringUtils;

import java.util.List;

import observables.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;

/**
 * Holds no state of its own beyond the bound views and the dirty bits; the view model field and
 * most view fields live in FragmentMineV2Binding.
 */
public class FragmentMineV2BindingImpl extends FragmentMineV2Binding  {

    /**
     * Null because this layout has no included layouts to map, so mapBindings gets nothing to
     * descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views that are found by id rather than bound by
        // an expression; slots 25 to 30 are reached this way.
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 30 are passed on to the superclass constructor but never written to in
        // executeBindings, so these views keep whatever the layout gives them.
        sViewsWithIds.put(R.id.order_label, 25);
        sViewsWithIds.put(R.id.change_pick_person_label, 26);
        sViewsWithIds.put(R.id.wallet_label, 27);
        sViewsWithIds.put(R.id.coupon_num_tv, 28);
        sViewsWithIds.put(R.id.common_function_label, 29);
        sViewsWithIds.put(R.id.popup_frag_container, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views, along with mboundView0 above, are written to by executeBindings but have no
     * public field, so only this class can reach them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set so the binding counts as pending from the moment the object
     * exists; the constructor's call to invalidateAll then replaces it with exactly 0x80000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: maps the root's view tree into a 31-slot array (indexes 0 to 30) and
     * hands that array to the private constructor.
     */
    public FragmentMineV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 must cover the highest index used below, which is 30 for the
        // FrameLayout passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array, passes the named views to the superclass by fixed slot, keeps the
     * unnamed ones in mboundView fields and then schedules the first full binding.
     */
    private FragmentMineV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the superclass how many local field ids to reserve for observed LiveData,
        // matching cases 0 to 17 in onFieldChange and the ids used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[27]
            );
        // Every view that executeBindings writes to has its tag reset to null here; views listed
        // only in sViewsWithIds are left as they are.
        this.headerLayout.setTag(null);
        this.certificationTv.setTag(null);
        this.switchIv.setTag(null);
        this.changePickPersonLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.couponTv.setTag(null);
        this.headImageIv.setTag(null);
        // Slots 0, 1, 6, 7, 8, 13 and 24 are cast to their concrete types here; a layout whose
        // view at one of these slots has another type would fail with a ClassCastException at this
        // point.
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 =  (androidx.recyclerview.widget.RecyclerView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 =  (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 =  (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 =  (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageBtn.setTag(null);
        this.mineMsgDot.setTag(null);
        this.mineNameText.setTag(null);
        this.orderBtn.setTag(null);
        this.rightCount.setTag(null);
        this.rightCountDesTv.setTag(null);
        this.rightCountIconIv.setTag(null);
        this.rightCountLevelIv.setTag(null);
        this.rightCountTv.setTag(null);
        this.rightTv.setTag(null);
        this.settingBtn.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests can touch any view
        // without meeting a null field.
        invalidateAll();
    }

    /**
     * Forces a complete redraw: bit 19 alone satisfies every mask in executeBindings, and it is
     * the only bit that makes the RecyclerView get its layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; none are lost,
                // because bit 19 already covers every value they stood for.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules the work; the views change when executeBindings later runs, not during
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work from the shared dirty bits alone, reading them under the same lock that
     * the writers use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BindingIds.viewModel, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.viewmodels.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 18, which is in every mask of executeBindings, so all
     * values are read again from the new model and every LiveData registration moves over to its
     * fields.
     */
    public void setViewModel(@Nullable com.ixratia.usedcar.mine.viewmodels.MineViewModel ViewModel) {
        // The field is written before the lock is taken, but executeBindings reads it only after
        // it has taken the dirty bits, and those bits are set after this line.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so bits that other changes have already set stay pending.
            mDirtyFlags |= 0x40000L;
        }
        // Tells the binding's own property listeners that the variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(BindingIds.viewModel);
        // Bit 18 does not include 0x80000, so a new view model never resets the RecyclerView's
        // layout manager; only invalidateAll does that.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; the local field id picks the handler, and true
     * means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id under which executeBindings registered that LiveData, so
        // renumbering one side without the other would set the wrong bit and redraw the wrong
        // views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameOrPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRightCountText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibilityFlag((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 7 :
                return onChangeViewModelLiveBaseInfo((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.UserInfoResult>) object, fieldId);
            case 8 :
                return onChangeViewModelCouponVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 9 :
                return onChangeViewModelMessageDotVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelRightCountNameColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBackgroundAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHeaderIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSubtitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMessageCountVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 17 :
                return onChangeViewModelMemberLevelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 17 is ignored and causes no rebind.
        return false;
    }
    /**
     * Watches viewModel.infoSubtitle under id 0; its bit 0x1 gates only the text of rightTv.
     */
    private boolean onChangeViewModelNameOrPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameOrPhone, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the views
        // as they are.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerIcon under id 1; bit 0x2 falls in masks 0xc0082 and 0xc408a, so it
     * re-reads userInfo and reloads rightCountLevelIv with the new int.
     */
    private boolean onChangeViewModelAuthIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuthIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.changeIcon under id 2; bit 0x4 drives only switchIv's background resource.
     */
    private boolean onChangeViewModelCountVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerCommonIcon under id 3; bit 0x8 is in 0xc0088 and 0xc408a, so it
     * reloads rightCountIconIv together with the level icon URL from userInfo.
     */
    private boolean onChangeViewModelRightCountText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRightCountText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.menuItems under id 4; bit 0x10 gives the RecyclerView a new adapter but
     * leaves its layout manager as it is.
     */
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelItemList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.levelTopBg under id 5; bit 0x20 sets mboundView1's background resource.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.authVisibility under id 6; although typed LiveDataVisibility, its value is
     * read as an Integer and applied to mboundView6's visibility.
     */
    private boolean onChangeViewModelVisibilityFlag(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.userInfo under id 7; bit 0x80 sits in five masks, so one change rewrites
     * the certification and coupon texts, the switch and rights visibilities, and all three loaded
     * images.
     */
    private boolean onChangeViewModelLiveBaseInfo(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.UserInfoResult> ViewModelLiveBaseInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.tipVisibility under id 8; bit 0x100 sets mineMsgDot's visibility.
     */
    private boolean onChangeViewModelCouponVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelCouponVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerArrow under id 9; bit 0x200 sets mboundView13's background
     * resource.
     */
    private boolean onChangeViewModelMessageDotVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageDotVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerTextColor under id 10; bit 0x400 sets rightCountDesTv's text
     * colour.
     */
    private boolean onChangeViewModelRightCountNameColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRightCountNameColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.bgAlpha under id 11; bit 0x800 sets certificationTv's alpha.
     */
    private boolean onChangeViewModelBackgroundAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBackgroundAlpha, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.infoTitle under id 12; bit 0x1000 sets mineNameText's text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.phone under id 13; bit 0x2000 sets mboundView8's text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.headerIcon under id 14; bit 0x4000 is in 0xc408a and 0xc4080, so it
     * re-reads userInfo for the head image URL and reloads headImageIv.
     */
    private boolean onChangeViewModelHeaderIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeaderIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.titleColor under id 15; bit 0x8000 sets certificationTv's text colour.
     */
    private boolean onChangeViewModelSubtitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitleColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerLevelVisibility under id 16; bit 0x10000 sets mboundView13's
     * visibility.
     */
    private boolean onChangeViewModelMessageCountVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelMessageCountVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches viewModel.partnerBg under id 17; bit 0x20000 sets rightCount's background resource.
     */
    private boolean onChangeViewModelMemberLevelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMemberLevelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value whose bits are dirty into locals, then
     * applies the locals to views under the same masks, so a value is only ever written to a view
     * in a pass that also read it.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock; a change that arrives while
        // this pass runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        MineViewModel viewModel = mViewModel;
        String viewModelNameOrPhoneGetValue = null;
        BindingCommand viewModelHeaderCommand = null;
        BindingCommand viewModelSwitchCommand = null;
        BindingCommand viewModelChangePickPersonCommand = null;
        BindingCommand viewModelCouponCommand = null;
        BindingCommand viewModelRightCountCommand = null;
        BindingCommand viewModelPhoneCommand = null;
        BindingCommand viewModelMessageCommand = null;
        BindingCommand viewModelOrderCommand = null;
        BindingCommand viewModelWalletCommand = null;
        BindingCommand viewModelSettingCommand = null;
        // These defaults are what the views get when the view model or a LiveData is null: null
        // text, and 0 for ints, which as a visibility equals View.VISIBLE.
        int viewModelAuthIconGetValue = 0;
        int viewModelCountVisibilityGetValue = 0;
        int viewModelRightCountTextGetValue = 0;
        List viewModelItemListGetValue = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelSubtitleGetValue = 0;
        int viewModelVisibilityFlagGetValue = 0;
        String availableCouponNum = null;
        String customerRightTips = null;
        String certificationStatusTips = null;
        String partnerCustomerLevelIconUrl = null;
        String headImageUrl = null;
        String partnerCustomerLevelUrl = null;
        int switchVisibility = 0;
        int customerRightTipsVisibility = 0;
        int partnerCustomerLevelIconVisibility = 0;
        int partnerCustomerLevelVisibility = 0;
        int viewModelCouponVisibilityGetValue = 0;
        int viewModelMessageDotVisibilityGetValue = 0;
        int viewModelRightCountNameColorGetValue = 0;
        float viewModelBackgroundAlphaGetValue = 0f;
        String viewModelNameGetValue = null;
        String viewModelPhoneGetValue = null;
        int viewModelHeaderIconGetValue = 0;
        int viewModelSubtitleColorGetValue = 0;
        int viewModelMessageCountVisibilityGetValue = 0;
        int viewModelMemberLevelVisibilityGetValue = 0;

        // 0xfffff covers bits 0 to 19, so a pass with no known bit set skips all reading.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // 0xc0001 is bit 0 plus bits 18 and 19; every read block below has this form, its own
            // bit or bits ORed with 0xc0000.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData viewModelNameOrPhone = null;
                if (viewModel != null) {
                    // read viewModel.infoSubtitle
                    viewModelNameOrPhone = viewModel.infoSubtitle;
                }
                // Moves observer id 0 onto the current LiveData; with a null view model it is
                // passed null, so no LiveData stays observed under that id.
                updateLiveDataRegistration(0, viewModelNameOrPhone);

                if (viewModelNameOrPhone != null) {
                    // read viewModel.infoSubtitle.getValue()
                    viewModelNameOrPhoneGetValue = (String) viewModelNameOrPhone.getValue();
                }
            }
            // Commands are plain fields rather than LiveData, so only a new view model or a full
            // refresh makes them get read again.
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    viewModelMessageCommand = viewModel.messageClick;
                    viewModelChangePickPersonCommand = viewModel.changePickerClick;
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    viewModelRightCountCommand = viewModel.rightsClick;
                    viewModelSwitchCommand = viewModel.partnerClick;
                    viewModelCouponCommand = viewModel.couponCommand;
                    viewModelWalletCommand = viewModel.rebateClick;
                    viewModelSettingCommand = viewModel.settingsClick;
                    viewModelOrderCommand = viewModel.orderClick;
                    viewModelHeaderCommand = viewModel.headerClick;
                }
            }
            // Unlike the plain reads, this mask also carries bit 7, because the same image load
            // needs both this int and the URL taken from userInfo.
            if ((dirtyFlags & 0xc0082L) != 0) {
                LiveData viewModelAuthIcon = null;
                if (viewModel != null) {
                    // read viewModel.partnerIcon
                    viewModelAuthIcon = viewModel.partnerIcon;
                }
                updateLiveDataRegistration(1, viewModelAuthIcon);
                // safeUnbox turns a null Integer into 0, so an unset LiveData still gives a usable
                // int instead of throwing on unboxing.
                viewModelAuthIconGetValue = ViewDataBinding.safeUnbox(viewModelAuthIcon != null ? (Integer) viewModelAuthIcon.getValue() : null);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData viewModelCountVisibility = null;
                if (viewModel != null) {
                    // read viewModel.changeIcon
                    viewModelCountVisibility = viewModel.changeIcon;
                }
                updateLiveDataRegistration(2, viewModelCountVisibility);
                viewModelCountVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCountVisibility != null ? (Integer) viewModelCountVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc0088L) != 0) {
                LiveData viewModelRightCountText = null;
                if (viewModel != null) {
                    // read viewModel.partnerCommonIcon
                    viewModelRightCountText = viewModel.partnerCommonIcon;
                }
                updateLiveDataRegistration(3, viewModelRightCountText);
                viewModelRightCountTextGetValue = ViewDataBinding.safeUnbox(viewModelRightCountText != null ? (Integer) viewModelRightCountText.getValue() : null);
            }
            // The item binding is a plain field read along with the list, so it is refreshed only
            // when the list bit, bit 18 or bit 19 is dirty.
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData viewModelItemList = null;
                if (viewModel != null) {
                    // read viewModel.menuItems
                    viewModelItemList = viewModel.menuItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateLiveDataRegistration(4, viewModelItemList);

                if (viewModelItemList != null) {
                    // read viewModel.menuItems.getValue()
                    viewModelItemListGetValue = (List) viewModelItemList.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.levelTopBg
                    viewModelSubtitle = viewModel.levelTopBg;
                }
                updateLiveDataRegistration(5, viewModelSubtitle);
                viewModelSubtitleGetValue = ViewDataBinding.safeUnbox(viewModelSubtitle != null ? (Integer) viewModelSubtitle.getValue() : null);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData viewModelVisibilityFlag = null;
                if (viewModel != null) {
                    // read viewModel.authVisibility
                    viewModelVisibilityFlag = viewModel.authVisibility;
                }
                updateLiveDataRegistration(6, viewModelVisibilityFlag);
                viewModelVisibilityFlagGetValue = ViewDataBinding.safeUnbox(viewModelVisibilityFlag != null ? (Integer) viewModelVisibilityFlag.getValue() : null);
            }
            // Entered for bits 1, 3, 7 or 14 as well as 18 and 19, since each of those needs a
            // field of the same UserInfoResult; e.g. with only bit 1 dirty (0x2) only the 0xc0082
            // sub-block runs and only partnerCustomerLevelUrl is refreshed.
            if ((dirtyFlags & 0xc408aL) != 0) {
                LiveData viewModelLiveBaseInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelLiveBaseInfo = viewModel.userInfo;
                }
                updateLiveDataRegistration(7, viewModelLiveBaseInfo);
                UserInfoResult viewModelLiveBaseInfoGetValue = null;
                if (viewModelLiveBaseInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelLiveBaseInfoGetValue = (UserInfoResult) viewModelLiveBaseInfo.getValue();
                }

                // Texts and visibilities taken from userInfo are read again only when userInfo
                // itself, the model or a full refresh is dirty.
                if ((dirtyFlags & 0xc0080L) != 0) {
                    boolean showSwitch = false;
                    if (viewModelLiveBaseInfoGetValue != null) {
                        availableCouponNum = viewModelLiveBaseInfoGetValue.getAvailableCouponNum();
                        showSwitch = viewModelLiveBaseInfoGetValue.isShowSwitch();
                        customerRightTips = viewModelLiveBaseInfoGetValue.getCustomerRightTips();
                        certificationStatusTips = viewModelLiveBaseInfoGetValue.getCertificationStatusTips();
                    }
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        // These extra bits sit above bit 19 and are set only on the local
                        // snapshot, so they never reach mDirtyFlags.
                        if (showSwitch) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // With no userInfo, showSwitch stays false and the switch is hidden with GONE.
                    switchVisibility = showSwitch ? View.VISIBLE : View.GONE;

                    // The same empty result decides both the rightCount container and
                    // rightCountDesTv, so the two are always shown or hidden together.
                    boolean customerRightTipsEmpty = StringUtils.isEmpty(customerRightTips);
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        if (customerRightTipsEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    customerRightTipsVisibility = customerRightTipsEmpty ? View.GONE : View.VISIBLE;
                }
                // The URL is read for bit 3 too, because the icon load below combines it with
                // partnerCommonIcon; the visibility is worked out only when bit 7, 18 or 19 is
                // set.
                if ((dirtyFlags & 0xc0088L) != 0) {
                    if (viewModelLiveBaseInfoGetValue != null) {
                        partnerCustomerLevelIconUrl = viewModelLiveBaseInfoGetValue.getPartnerCustomerLevelIconUrl();
                    }
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        boolean partnerCustomerLevelIconUrlEmpty = StringUtils.isEmpty(partnerCustomerLevelIconUrl);
                        if ((dirtyFlags & 0xc0080L) != 0) {
                            if (partnerCustomerLevelIconUrlEmpty) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        partnerCustomerLevelIconVisibility = partnerCustomerLevelIconUrlEmpty ? View.GONE : View.VISIBLE;
                    }
                }
                // The head image URL is needed whenever headerIcon or userInfo changes, since both
                // are passed to the same loadImage call.
                if ((dirtyFlags & 0xc4080L) != 0 && viewModelLiveBaseInfoGetValue != null) {
                    headImageUrl = viewModelLiveBaseInfoGetValue.getHeadImageUrl();
                }
                // Same pattern as the icon URL above, tied to partnerIcon (bit 1) rather than
                // partnerCommonIcon.
                if ((dirtyFlags & 0xc0082L) != 0) {
                    if (viewModelLiveBaseInfoGetValue != null) {
                        partnerCustomerLevelUrl = viewModelLiveBaseInfoGetValue.getPartnerCustomerLevelUrl();
                    }
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        boolean partnerCustomerLevelUrlEmpty = StringUtils.isEmpty(partnerCustomerLevelUrl);
                        if ((dirtyFlags & 0xc0080L) != 0) {
                            if (partnerCustomerLevelUrlEmpty) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        partnerCustomerLevelVisibility = partnerCustomerLevelUrlEmpty ? View.GONE : View.VISIBLE;
                    }
                }
            }
            // tipVisibility is read here and applied to mineMsgDot further down, not to the coupon
            // views.
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData viewModelCouponVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tipVisibility
                    viewModelCouponVisibility = viewModel.tipVisibility;
                }
                updateLiveDataRegistration(8, viewModelCouponVisibility);
                viewModelCouponVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponVisibility != null ? (Integer) viewModelCouponVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData viewModelMessageDotVisibility = null;
                if (viewModel != null) {
                    // read viewModel.partnerArrow
                    viewModelMessageDotVisibility = viewModel.partnerArrow;
                }
                updateLiveDataRegistration(9, viewModelMessageDotVisibility);
                viewModelMessageDotVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMessageDotVisibility != null ? (Integer) viewModelMessageDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData viewModelRightCountNameColor = null;
                if (viewModel != null) {
                    // read viewModel.partnerTextColor
                    viewModelRightCountNameColor = viewModel.partnerTextColor;
                }
                updateLiveDataRegistration(10, viewModelRightCountNameColor);
                viewModelRightCountNameColorGetValue = ViewDataBinding.safeUnbox(viewModelRightCountNameColor != null ? (Integer) viewModelRightCountNameColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData viewModelBackgroundAlpha = null;
                if (viewModel != null) {
                    // read viewModel.bgAlpha
                    viewModelBackgroundAlpha = viewModel.bgAlpha;
                }
                updateLiveDataRegistration(11, viewModelBackgroundAlpha);
                // A null Float unboxes to 0f, which leaves certificationTv fully transparent.
                viewModelBackgroundAlphaGetValue = ViewDataBinding.safeUnbox(viewModelBackgroundAlpha != null ? (Float) viewModelBackgroundAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.infoTitle
                    viewModelName = viewModel.infoTitle;
                }
                updateLiveDataRegistration(12, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.infoTitle.getValue()
                    viewModelNameGetValue = (String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(13, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = (String) viewModelPhone.getValue();
                }
            }
            // headerIcon is read again when userInfo changes, because the head-image call below
            // always needs both values from the same pass.
            if ((dirtyFlags & 0xc4080L) != 0) {
                LiveData viewModelHeaderIcon = null;
                if (viewModel != null) {
                    // read viewModel.headerIcon
                    viewModelHeaderIcon = viewModel.headerIcon;
                }
                updateLiveDataRegistration(14, viewModelHeaderIcon);
                viewModelHeaderIconGetValue = ViewDataBinding.safeUnbox(viewModelHeaderIcon != null ? (Integer) viewModelHeaderIcon.getValue() : null);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData viewModelSubtitleColor = null;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelSubtitleColor = viewModel.titleColor;
                }
                updateLiveDataRegistration(15, viewModelSubtitleColor);
                viewModelSubtitleColorGetValue = ViewDataBinding.safeUnbox(viewModelSubtitleColor != null ? (Integer) viewModelSubtitleColor.getValue() : null);
            }
            // 0xd0000 is bit 16 with bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData viewModelMessageCountVisibility = null;
                if (viewModel != null) {
                    // read viewModel.partnerLevelVisibility
                    viewModelMessageCountVisibility = viewModel.partnerLevelVisibility;
                }
                updateLiveDataRegistration(16, viewModelMessageCountVisibility);
                viewModelMessageCountVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMessageCountVisibility != null ? (Integer) viewModelMessageCountVisibility.getValue() : null);
            }
            // 0xe0000 is bit 17 with bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData viewModelMemberLevelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.partnerBg
                    viewModelMemberLevelVisibility = viewModel.partnerBg;
                }
                updateLiveDataRegistration(17, viewModelMemberLevelVisibility);
                viewModelMemberLevelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMemberLevelVisibility != null ? (Integer) viewModelMemberLevelVisibility.getValue() : null);
            }
        }
        // With a null view model all commands are null, so each of these views gets a null
        // command.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.headerLayout, viewModelHeaderCommand);
            ViewBindingAdapters.onClickCommand(this.switchIv, viewModelSwitchCommand);
            ViewBindingAdapters.onClickCommand(this.changePickPersonLayout, viewModelChangePickPersonCommand);
            ViewBindingAdapters.onClickCommand(this.couponLayout, viewModelCouponCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView13, viewModelRightCountCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelPhoneCommand);
            ViewBindingAdapters.onClickCommand(this.messageBtn, viewModelMessageCommand);
            ViewBindingAdapters.onClickCommand(this.orderBtn, viewModelOrderCommand);
            ViewBindingAdapters.onClickCommand(this.rightCountTv, viewModelWalletCommand);
            ViewBindingAdapters.onClickCommand(this.settingBtn, viewModelSettingCommand);
        }
        // All userInfo-derived texts and visibilities are written together, so rightCount and
        // rightCountDesTv never disagree on visibility after a pass.
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.certificationTv, certificationStatusTips);
            this.switchIv.setVisibility(switchVisibility);
            TextViewBindingAdapter.setText(this.couponTv, availableCouponNum);
            this.rightCount.setVisibility(customerRightTipsVisibility);
            TextViewBindingAdapter.setText(this.rightCountDesTv, customerRightTips);
            this.rightCountDesTv.setVisibility(customerRightTipsVisibility);
            this.rightCountIconIv.setVisibility(partnerCustomerLevelIconVisibility);
            this.rightCountLevelIv.setVisibility(partnerCustomerLevelVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.certificationTv.setTextColor(viewModelSubtitleColorGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.certificationTv.setAlpha(viewModelBackgroundAlphaGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // An unset changeIcon gives 0, which as a resource id removes the background.
            this.switchIv.setBackgroundResource(viewModelCountVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4080L) != 0) {
            // Both arguments are filled in the same pass because mask 0xc4080 also gates both of
            // their reads.
            ImageBindingAdapter.loadImage(this.headImageIv, headImageUrl, viewModelHeaderIconGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView1.setBackgroundResource(viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.mboundView13.setBackgroundResource(viewModelMessageDotVisibilityGetValue);
        }
        // mboundView13 gets its background from partnerArrow and its visibility from
        // partnerLevelVisibility, under separate bits, so either can change alone.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.mboundView13.setVisibility(viewModelMessageCountVisibilityGetValue);
        }
        // Runs only when bit 19 is in the snapshot, which happens on the first binding after
        // construction and after each later invalidateAll; a four-column grid is installed each
        // time.
        if ((dirtyFlags & 0x80000L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView24, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The list and item binding come from the same read block, so the adapter never pairs
            // a list with an item binding from another pass.
            RecyclerViewAdapterBindings.setAdapter(this.mboundView24, viewModelItemBinding, viewModelItemListGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.mboundView6.setVisibility(viewModelVisibilityFlagGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.mineMsgDot.setVisibility(viewModelCouponVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.mineNameText, viewModelNameGetValue);
        }
        // partnerBg's int goes to rightCount's background; rightCount's visibility is set
        // separately from customerRightTips above.
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.rightCount.setBackgroundResource(viewModelMemberLevelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.rightCountDesTv.setTextColor(viewModelRightCountNameColorGetValue);
        }
        if ((dirtyFlags & 0xc0088L) != 0) {
            // Runs when partnerCommonIcon or userInfo changes, since either one changes the
            // arguments of this load.
            ImageBindingAdapter.loadImage(this.rightCountIconIv, partnerCustomerLevelIconUrl, viewModelRightCountTextGetValue);
        }
        if ((dirtyFlags & 0xc0082L) != 0) {
            ImageBindingAdapter.loadImage(this.rightCountLevelIv, partnerCustomerLevelUrl, viewModelAuthIconGetValue);
        }
        // Last write of the pass; rightTv shows infoSubtitle's text and is null when the view
        // model or the LiveData is missing.
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.rightTv, viewModelNameOrPhoneGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.infoSubtitle
        flag 1 (0x2L): viewModel.partnerIcon
        flag 2 (0x4L): viewModel.changeIcon
        flag 3 (0x8L): viewModel.partnerCommonIcon
        flag 4 (0x10L): viewModel.menuItems
        flag 5 (0x20L): viewModel.levelTopBg
        flag 6 (0x40L): viewModel.authVisibility
        flag 7 (0x80L): viewModel.userInfo
        flag 8 (0x100L): viewModel.tipVisibility
        flag 9 (0x200L): viewModel.partnerArrow
        flag 10 (0x400L): viewModel.partnerTextColor
        flag 11 (0x800L): viewModel.bgAlpha
        flag 12 (0x1000L): viewModel.infoTitle
        flag 13 (0x2000L): viewModel.phone
        flag 14 (0x4000L): viewModel.headerIcon
        flag 15 (0x8000L): viewModel.titleColor
        flag 16 (0x10000L): viewModel.partnerLevelVisibility
        flag 17 (0x20000L): viewModel.partnerBg
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
