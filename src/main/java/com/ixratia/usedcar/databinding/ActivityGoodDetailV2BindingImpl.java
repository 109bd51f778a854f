/*
 * Keeps the views of the goods detail screen in step with a GoodDetailViewModel through Android
 * Data Binding. The constructor walks the inflated tree once into a 92-slot array, keeps the views
 * it needs and clears their binding tags. setViewModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange only set bits in the shared mDirtyFlags word under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the values whose
 * bits are set, re-registers each LiveData under its local id and pushes the results into the
 * views. LiveData updates reach this class only once a lifecycle owner has been set on the
 * binding.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.GroupBuyLayerEntity;
import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.home.data.GoodsTag;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import observables.BindingCommand;
import app.binding.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import goodstag.GoodsTagBinder;
import textstyle.TextStyleBindingAdapters;
import viewstate.ViewStateBindingAdapters;

public class ActivityGoodDetailV2BindingImpl extends ActivityGoodDetailV2Binding {

    /**
     * Null tells mapBindings that this layout maps no included layouts. Slots are filled only from
     * the binding tags in the layout and from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. Their slots (68 to 91) in the bindings
     * array are filled by id lookup, not by tag, so they need no tag reset in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The numbers are indices into the array built by mapBindings. They must stay below the
        // size 92 passed in the public constructor.
        sViewsWithIds.put(R.id.title_cl, 68);
        sViewsWithIds.put(R.id.head_back_iv, 69);
        sViewsWithIds.put(R.id.head_share_iv, 70);
        sViewsWithIds.put(R.id.head_collect_iv, 71);
        // Slots 72 and 73 reach the base class as a NestedScrollView and a ViewPager2. The views
        // behind R.id.detail_scroll and R.id.viewpager2 must have those types, or the casts in the
        // constructor throw ClassCastException.
        sViewsWithIds.put(R.id.detail_scroll, 72);
        sViewsWithIds.put(R.id.viewpager2, 73);
        sViewsWithIds.put(R.id.reduce_price_tv, 74);
        sViewsWithIds.put(R.id.vehicle_price_ori_reduce, 75);
        sViewsWithIds.put(R.id.reduce, 76);
        sViewsWithIds.put(R.id.price_ll, 77);
        sViewsWithIds.put(R.id.discount_tag_layout, 78);
        sViewsWithIds.put(R.id.level_score_view, 79);
        sViewsWithIds.put(R.id.level_appearance_sz_ll, 80);
        sViewsWithIds.put(R.id.level_appearance_view, 81);
        sViewsWithIds.put(R.id.level_interior_sz_ll, 82);
        sViewsWithIds.put(R.id.level_interior_view, 83);
        sViewsWithIds.put(R.id.level_impetus_sz_ll, 84);
        sViewsWithIds.put(R.id.repair_title, 85);
        sViewsWithIds.put(R.id.pick_translate_title, 86);
        sViewsWithIds.put(R.id.pick_car_label, 87);
        sViewsWithIds.put(R.id.car_translate_label, 88);
        // Slot 89 goes to the base class as an ImageView, slot 90 as a FrameLayout and slot 91 as
        // a plain View, so the layout must keep those view types.
        sViewsWithIds.put(R.id.icon_empty, 89);
        sViewsWithIds.put(R.id.popup_frag_container, 90);
        sViewsWithIds.put(R.id.status_bar_view, 91);
    }
    // dirty bits: 0-43 one per observed LiveData, 44 the view model, 45 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1. Clicks run the view model's videoCommand, which is rebound whenever bit 44 or bit 45
     * is set.
     */
    @NonNull
    private final ImageView headerImage;
    /**
     * Slot 19. Its visibility comes from bannerTabVisible; when that value is null the default 0
     * is kept, which is View.VISIBLE.
     */
    @NonNull
    private final ConstraintLayout titleLayout;
    @NonNull
    private final LinearLayout backLayout;
    @NonNull
    private final MiddleBlackTextView useNatureText;
    @NonNull
    private final MiddleBlackTextView runMilesText;
    @NonNull
    private final MiddleBlackTextView runMilesUnitText;
    @NonNull
    private final MiddleBlackTextView firstPlateDateText;
    @NonNull
    private final MiddleBlackTextView cityNameText;
    /**
     * Slot 29. Its visibility is always the opposite of priceLayout's, because both are chosen in
     * the same block from detailLoaded.
     */
    @NonNull
    private final LinearLayout layerLayout;
    /**
     * Slot 3. Its text style comes from priceStyle and its colour from priceColor, each behind its
     * own dirty bit. Clicks run helpCommand.
     */
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView saleLevelNameText;
    /**
     * Slot 31. It shares packageCommand with appearanceLayout and saleLevelDescText, so one
     * command object handles clicks on all three views.
     */
    @NonNull
    private final ImageView iconImage;
    /**
     * Slot 33. It shares both reportCommand and the reportEntryVisible visibility with reduceText,
     * so the two views always appear, vanish and react together.
     */
    @NonNull
    private final TextView viewDetailText;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final LinearLayout appearanceLayout;
    @NonNull
    private final MiddleBlackTextView appearanceScoreText;
    @NonNull
    private final MiddleBlackTextView interiorScoreText;
    @NonNull
    private final MiddleBlackTextView impetusScoreText;
    @NonNull
    private final TextView saleLevelDescText;
    /**
     * Slot 40. It receives the detail's saleLevelDesc, the same string that saleLevelDescView
     * shows, while getExportTips() feeds exportTipsView.
     */
    @NonNull
    private final TextView exportTipsText;
    @NonNull
    private final MiddleBlackTextView reduceText;
    @NonNull
    private final TextView reducePriceText;
    @NonNull
    private final ImageView emptyIcon;
    /**
     * Slot 49. It takes the same serviceVisible value as bottomLayout, so the divider and the
     * bottom bar appear and vanish together.
     */
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout popupLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    /**
     * Slot 57. Clicks run inspectCommand, which is also bound to parkAddrText and moreText.
     */
    @NonNull
    private final LinearLayout pickLayout;
    @NonNull
    private final TextView repairTitleText;
    @NonNull
    private final TextView scoreText;
    /**
     * Slot 7. Its text is rebuilt whenever bit 6 is set, and both bannerCountText (local id 6) and
     * shopCartCount (local id 44) set that bit.
     */
    @NonNull
    private final TextView titleText;

    /**
     * The view tree is walked once into an array of 92 slots. The private constructor then picks
     * views out of it by index.
     */
    public ActivityGoodDetailV2BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The private constructor uses the same slot numbering. Any change to the layout's binding
        // tags or to the id table shifts what each cast in that constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the base class its views by slot, then keeps the remaining bound views in this class's
     * own fields. Every cast must match the view type the layout puts at that slot.
     */
    private ActivityGoodDetailV2BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 45 is the number of local observable fields. It must match the ids 0 to 44 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 45
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[88]
                , (android.widget.RelativeLayout) bindings[58]
                , (com.ixratia.usedcar.commodity.widget.PreviewCartView) bindings[67]
                , (androidx.core.widget.NestedScrollView) bindings[72]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[20]
                , (com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout) bindings[78]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[89]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[53]
                , (android.widget.LinearLayout) bindings[80]
                , (android.view.View) bindings[81]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[84]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.LinearLayout) bindings[82]
                , (android.view.View) bindings[83]
                , (android.view.View) bindings[79]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[18]
                , (com.ixratia.usedcar.base.widget.UWebView) bindings[54]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[86]
                , (android.widget.FrameLayout) bindings[90]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[85]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.TextView) bindings[64]
                , (com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.ixratia.usedcar.commodity.widget.FlatGridView) bindings[44]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[73]
                , (android.view.View) bindings[91]
        );
        // Views found through binding tags still carry those tags after mapBindings. Each one is
        // cleared so the view's tag starts out null. Views from the id table (slots 68 to 91)
        // carry no such tag and are not reset.
        this.actionLayout.setTag(null);
        this.actionText.setTag(null);
        this.secondaryLayout.setTag(null);
        this.backgroundButtonLayout.setTag(null);
        this.entryLayout.setTag(null);
        this.previewCartView.setTag(null);
        this.layerExplainText.setTag(null);
        this.layerTagText.setTag(null);
        this.linkText.setTag(null);
        this.optionLayout.setTag(null);
        this.optionText.setTag(null);
        this.exportTipsView.setTag(null);
        this.parkAddrText.setTag(null);
        this.transferTipsText.setTag(null);
        this.infoSectionLayout.setTag(null);
        this.headerSectionLayout.setTag(null);
        this.layerNameText.setTag(null);
        this.saleLevelDescView.setTag(null);
        this.recyclerView.setTag(null);
        this.saleLevelNameView.setTag(null);
        // Slot 0 is the root view of the layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.titleLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[2];
        this.backLayout.setTag(null);
        this.useNatureText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[24];
        this.useNatureText.setTag(null);
        this.runMilesText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[25];
        this.runMilesText.setTag(null);
        this.runMilesUnitText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[26];
        this.runMilesUnitText.setTag(null);
        this.firstPlateDateText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[27];
        this.firstPlateDateText.setTag(null);
        this.cityNameText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[28];
        this.cityNameText.setTag(null);
        this.layerLayout = (android.widget.LinearLayout) bindings[29];
        this.layerLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.saleLevelNameText = (android.widget.TextView) bindings[30];
        this.saleLevelNameText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[31];
        this.iconImage.setTag(null);
        this.viewDetailText = (android.widget.TextView) bindings[33];
        this.viewDetailText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[34];
        this.priceLayout.setTag(null);
        this.appearanceLayout = (android.widget.LinearLayout) bindings[35];
        this.appearanceLayout.setTag(null);
        this.appearanceScoreText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[37];
        this.appearanceScoreText.setTag(null);
        this.interiorScoreText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[38];
        this.interiorScoreText.setTag(null);
        this.impetusScoreText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[39];
        this.impetusScoreText.setTag(null);
        this.saleLevelDescText = (android.widget.TextView) bindings[4];
        this.saleLevelDescText.setTag(null);
        this.exportTipsText = (android.widget.TextView) bindings[40];
        this.exportTipsText.setTag(null);
        this.reduceText = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[41];
        this.reduceText.setTag(null);
        this.reducePriceText = (android.widget.TextView) bindings[45];
        this.reducePriceText.setTag(null);
        this.emptyIcon = (android.widget.ImageView) bindings[47];
        this.emptyIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[49];
        this.dividerView.setTag(null);
        this.popupLayout = (android.widget.LinearLayout) bindings[5];
        this.popupLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[50];
        this.bottomLayout.setTag(null);
        this.pickLayout = (android.widget.LinearLayout) bindings[57];
        this.pickLayout.setTag(null);
        this.repairTitleText = (android.widget.TextView) bindings[6];
        this.repairTitleText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[63];
        this.scoreText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        // Views held in base-class fields that were found by binding tag get the same tag reset as
        // the local ones.
        this.infoLabelText.setTag(null);
        this.infoLabelTextCopy.setTag(null);
        this.infoContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.webView.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomRelativeLayout.setTag(null);
        this.moreText.setTag(null);
        this.tagLayout.setTag(null);
        this.noticeText.setTag(null);
        this.nameAndModelText.setTag(null);
        this.nameAndModelTextCopy.setTag(null);
        this.gridView.setTag(null);
        this.priceLabelText.setTag(null);
        this.unitLabelText.setTag(null);
        this.priceLabelTextCopy.setTag(null);
        this.unitLabelTextCopy.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be looked up from the
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full pass. Until that pass runs, no view shows view model data, and
        // no LiveData is registered.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the dirty word. Bit 45 alone matches every mask in executeBindings,
     * so any pending per-field bits would add nothing. The lock keeps this write from interleaving
     * with the snapshot-and-clear at the start of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000000000L;
        }
        // Only asks for a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bit 45 from invalidateAll. The read uses the same
     * lock as every writer of mDirtyFlags.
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
     * Only BindingIds.viewModel belongs to this layout. Any other id returns false, so a caller
     * that sets variables generically can tell that the value was not taken. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 44 makes the next pass re-read every view model field and rebind every click command. A
     * null model is accepted. The pass then drops every LiveData registration, clears the texts
     * and leaves the commands null. It sets the views bound to Integer visibilities to 0, which is
     * View.VISIBLE, and detailLoaded counts as false, so the price row is GONE.
     */
    public void setViewModel(@Nullable com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000L;
        }
        // Lets observers of this binding's properties learn that the viewModel variable changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered LiveData emits; localFieldId is the id that was
     * passed to updateLiveDataRegistration. A true result makes the base class schedule a rebind.
     * False means the change is ignored, as it is for any id outside 0 to 44. The generic casts
     * are not checked at run time, so the object must be the LiveData registered under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onLiveDataChanged1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onLiveDataChanged2((MutableLiveData) object, fieldId);
            case 3:
                return onLiveDataChanged3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onLiveDataChanged4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onLiveDataChanged5((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onLiveDataChanged6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onLiveDataChanged7((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onLiveDataChanged8((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onLiveDataChanged9((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onLiveDataChanged10((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onLiveDataChanged11((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onLiveDataChanged12((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onLiveDataChanged13((MutableLiveData) object, fieldId);
            case 14:
                return onLiveDataChanged14((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onLiveDataChanged15((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onLiveDataChanged16((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17:
                return onLiveDataChanged17((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18:
                return onLiveDataChanged18((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19:
                return onLiveDataChanged19((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onLiveDataChanged20((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21:
                return onLiveDataChanged21((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22:
                return onLiveDataChanged22((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23:
                return onLiveDataChanged23((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24:
                return onLiveDataChanged24((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25:
                return onLiveDataChanged25((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.GoodsDetail>) object, fieldId);
            case 26:
                return onLiveDataChanged26((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27:
                return onLiveDataChanged27((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28:
                return onLiveDataChanged28((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 29:
                return onLiveDataChanged29((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 30:
                return onLiveDataChanged30((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31:
                return onLiveDataChanged31((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32:
                return onLiveDataChanged32((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33:
                return onLiveDataChanged33((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34:
                return onLiveDataChanged34((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35:
                return onLiveDataChanged35((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36:
                return onLiveDataChanged36((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 37:
                return onLiveDataChanged37((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 38:
                return onLiveDataChanged38((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 39:
                return onLiveDataChanged39((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40:
                return onLiveDataChanged40((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 41:
                return onLiveDataChanged41((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 42:
                return onLiveDataChanged42((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 43:
                return onLiveDataChanged43((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 44:
                // The banner page shown is part of the picture counter, so it sets the counter's bit 6.
                return onLiveDataChanged6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is similarVisible. It sets bit 0 (0x1), so the next pass re-reads the value and
     * updates the visibility of nameAndModelTextCopy. Every handler in this series ignores any
     * fieldId other than BindingIds._all and returns false for it.
     */
    private boolean onLiveDataChanged0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is appointmentVisible. Bit 1 (0x2) reruns the visibility of previewCartView.
     */
    private boolean onLiveDataChanged1(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is displayItems. Bit 2 (0x4) rebuilds the gridView adapter with the new list. The
     * raw parameter type matches the raw cast in onFieldChange.
     */
    private boolean onLiveDataChanged2(MutableLiveData LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is couponVisible. Bit 3 (0x8) drives the visibility of popupLayout.
     */
    private boolean onLiveDataChanged3(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is subtitle. Bit 4 (0x10) resets the text of subtitleText.
     */
    private boolean onLiveDataChanged4(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is priceLayoutVisible. Bit 5 (0x20) sets the visibility of headerSectionLayout,
     * not of priceLayout.
     */
    private boolean onLiveDataChanged5(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shared by local ids 6 (bannerCountText) and 44 (shopCartCount). Both set bit 6 (0x40), and a
     * change to either one rebuilds the whole titleText string from both values.
     */
    private boolean onLiveDataChanged6(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 is shopCartBadgeVisible. Bit 7 (0x80) sets the visibility of optionLayout.
     */
    private boolean onLiveDataChanged7(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is loadingVisible. Bit 8 (0x100) sets the visibility of emptyIcon.
     */
    private boolean onLiveDataChanged8(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is reportLabelText. Bit 9 (0x200) resets the text of repairTitleText.
     */
    private boolean onLiveDataChanged9(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 is saleLevelDescStyle. Bit 10 (0x400) reapplies the text style on
     * saleLevelDescText.
     */
    private boolean onLiveDataChanged10(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 is dealerVisible. Bit 11 (0x800) sets the visibility of bottomRelativeLayout.
     */
    private boolean onLiveDataChanged11(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is ownerVisible. Bit 12 (0x1000) sets the visibility of backLayout.
     */
    private boolean onLiveDataChanged12(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 is vehicleInfoItems. Bit 13 (0x2000) passes the new list, together with
     * vehicleItemBinding, to the recyclerView adapter binding.
     */
    private boolean onLiveDataChanged13(MutableLiveData LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 is partnerDiscountText. Bit 14 (0x4000) resets the text of noticeText; its
     * visibility waits on bit 18 instead.
     */
    private boolean onLiveDataChanged14(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 is the view model's priceText. Bit 15 (0x8000) resets priceLabelText and
     * priceLabelTextCopy together.
     */
    private boolean onLiveDataChanged15(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 is saleLevelDescColor. Bit 16 (0x10000) reapplies the colour of
     * saleLevelDescText.
     */
    private boolean onLiveDataChanged16(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 is priceUnit. Bit 17 (0x20000) resets both unit labels.
     */
    private boolean onLiveDataChanged17(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 is partnerDiscountVisible. Bit 18 (0x40000) sets the visibility of noticeText.
     */
    private boolean onLiveDataChanged18(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 is detailLoaded. Bit 19 (0x80000) flips priceLayout and layerLayout together.
     */
    private boolean onLiveDataChanged19(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20 is serviceVisible. Bit 20 (0x100000) sets the visibility of both dividerView and
     * bottomLayout.
     */
    private boolean onLiveDataChanged20(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21 is scoreTextColor. Bit 21 (0x200000) recolours scoreText.
     */
    private boolean onLiveDataChanged21(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22 is addCartText. Bit 22 (0x400000) resets the text of actionText.
     */
    private boolean onLiveDataChanged22(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 23 is displayVisible. Bit 23 (0x800000) sets the visibility of detailContainer.
     */
    private boolean onLiveDataChanged23(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24 is exportTipsVisible. Bit 24 (0x1000000) sets the visibility of exportTipsView.
     */
    private boolean onLiveDataChanged24(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 25 is goodsDetail. Bit 25 (0x2000000) reruns the widest block, which rewrites every
     * text and the tag list fed from the detail and from its group-buy layer.
     */
    private boolean onLiveDataChanged25(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.GoodsDetail> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 26 is totalPriceText. Bit 26 (0x4000000) resets infoLabelText and its copy.
     */
    private boolean onLiveDataChanged26(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 27 is groupBuyVisible. Bit 27 (0x8000000) sets the visibility of secondaryLayout.
     */
    private boolean onLiveDataChanged27(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 28 is addCartBackground. Bit 28 (0x10000000) resets the background of actionLayout.
     */
    private boolean onLiveDataChanged28(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 29 is nowDeptVisible. Bit 29 (0x20000000) sets the visibility of infoSectionLayout.
     */
    private boolean onLiveDataChanged29(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 30 is nonPartnerDiscountVisible. Bit 30 (0x40000000) sets the visibility of
     * priceLabelTextCopy.
     */
    private boolean onLiveDataChanged30(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 31 is showDisclaimer. Bit 31 (0x80000000L) reapplies the state on
     * priceLabelTextCopy. The L suffix matters from here on: 0x80000000 without it is a negative
     * int, and widened to long it would set bits 31 to 63.
     */
    private boolean onLiveDataChanged31(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 32 is packageSaleVisible. Bit 32 (0x100000000) sets the visibility of moreText.
     */
    private boolean onLiveDataChanged32(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 33 is tagVisible. Bit 33 (0x200000000) sets the visibility of infoContainer.
     */
    private boolean onLiveDataChanged33(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 34 is addCartTextColor. Bit 34 (0x400000000) recolours actionText.
     */
    private boolean onLiveDataChanged34(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 35 is priceColor. Bit 35 (0x800000000) recolours the priceText view.
     */
    private boolean onLiveDataChanged35(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 36 is priceStyle. Bit 36 (0x1000000000) restyles the priceText view.
     */
    private boolean onLiveDataChanged36(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 37 is reportEntryVisible. Bit 37 (0x2000000000) sets the visibility of
     * viewDetailText and reduceText together.
     */
    private boolean onLiveDataChanged37(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 38 is buyButtonBackground. Bit 38 (0x4000000000) resets the background of
     * backgroundButtonLayout.
     */
    private boolean onLiveDataChanged38(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 39 is configInfoTrigger. Bit 39 (0x8000000000) sets the visibility of linkText.
     */
    private boolean onLiveDataChanged39(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 40 is configInfoVisible. Bit 40 (0x10000000000) sets the visibility of webView.
     */
    private boolean onLiveDataChanged40(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 41 is bannerTabVisible. Bit 41 (0x20000000000) sets the visibility of titleLayout.
     */
    private boolean onLiveDataChanged41(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 42 is promotionPriceVisible. Bit 42 (0x40000000000) sets the visibility of
     * reducePriceText.
     */
    private boolean onLiveDataChanged42(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 43 is shopCartBadgeText. Bit 43 (0x80000000000) is the highest field bit, and it
     * resets the text of optionText.
     */
    private boolean onLiveDataChanged43(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty word is read and zeroed under the lock. A LiveData change that lands during the
     * pass therefore sets a fresh bit and brings another pass, instead of being lost. Each block
     * below tests its own bit together with bits 44 and 45 (view model set, invalidate all). A new
     * view model or invalidateAll thus refreshes everything, while a single LiveData change
     * touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        GoodDetailViewModel viewModel = this.viewModel;
        // Every result starts at null, false or 0. A block that does not run leaves its value
        // unused, because the matching view update further down tests the same mask.
        BindingCommand priceClickCommand = null;
        String optionLabel = null;
        int reducePriceVisibility = 0;
        BindingCommand actionClickCommand = null;
        BindingCommand layerNameClickCommand = null;
        BindingCommand optionClickCommand = null;
        BindingCommand entryClickCommand = null;
        BindingCommand appearanceClickCommand = null;
        int popupLayoutVisibility = 0;
        String subtitle = null;
        int nameAndModelCopyVisibility = 0;
        String titleSuffix = null;
        int priceLayoutVisibility = 0;
        int optionVisibility = 0;
        String repairTitle = null;
        int saleLevelDescStyle = 0;
        int bottomRelativeVisibility = 0;
        String notice = null;
        int saleLevelDescColor = 0;
        int noticeVisibility = 0;
        int emptyIconVisibility = 0;
        int scoreTextColor = 0;
        String actionLabel = null;
        int detailContainerVisibility = 0;
        String firstPlateDateStr = null;
        String interiorScore = null;
        List<GoodsTag> goodsTagList = null;
        String exportTips = null;
        String appearanceScore = null;
        String layerTag = null;
        String impetusScore = null;
        String runMiles = null;
        String cityName = null;
        String transferTips = null;
        String parkAddr = null;
        String useNature = null;
        String layerName = null;
        String layerExplain = null;
        String runMilesUnit = null;
        Drawable actionBackground = null;
        int infoSectionVisibility = 0;
        int priceLabelCopyVisibility = 0;
        boolean priceLabelCopyState = false;
        int moreVisibility = 0;
        int infoContainerVisibility = 0;
        int actionLabelColor = 0;
        int priceColor = 0;
        int priceStyle = 0;
        Drawable buttonBackground = null;
        int webViewVisibility = 0;
        BindingCommand headerImageClickCommand = null;
        BindingCommand backgroundButtonClickCommand = null;
        BindingCommand reducePriceClickCommand = null;
        ItemBinding recyclerItemBinding = null;
        List recyclerItems = null;
        ItemBinding gridItemBinding = null;
        List gridItems = null;
        int headerSectionVisibility = 0;
        int exportTipsVisibility = 0;
        int secondaryLayoutVisibility = 0;
        int linkVisibility = 0;
        int layerLayoutVisibility = 0;
        int previewCartVisibility = 0;
        BindingCommand parkAddrClickCommand = null;
        BindingCommand linkClickCommand = null;
        int backLayoutVisibility = 0;
        int titleLayoutVisibility = 0;
        BindingCommand saleLevelDescClickCommand = null;
        BindingCommand viewDetailClickCommand = null;
        BindingCommand pickClickCommand = null;
        String saleLevelDesc = null;
        String saleLevelName = null;
        String nameAndModel = null;
        int viewDetailVisibility = 0;
        int bottomVisibility = 0;
        String infoLabel = null;
        String priceLabel = null;
        String unitLabel = null;

        // 0x3fffffffffff covers bits 0 to 45. When none of them is set, no value needs re-reading.
        if ((dirtyFlags & 0x3fffffffffffL) != 0) {
            // Each LiveData block follows the same steps. It fetches the LiveData from the model
            // (null without a model) and registers it under its local id, so later emissions reach
            // onFieldChange; a null registration drops the old observer. Then it reads the value.
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing model or
            // value shows the view.
            if ((dirtyFlags & 0x300000000001L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.similarVisible;
                }
                updateLiveDataRegistration(0, data);
                nameAndModelCopyVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Bit 1 or a model change: appointmentVisible decides whether previewCartView is
            // shown.
            if ((dirtyFlags & 0x300000000002L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.appointmentVisible;
                }
                updateLiveDataRegistration(1, data);
                previewCartVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Commands are plain fields, not LiveData, so nothing is registered for them, and they
            // are re-read only on bit 44 or 45. inspectCommand and packageCommand each fill two
            // variables. With a null model every command stays null, and the click adapters
            // further down receive null.
            if ((dirtyFlags & 0x300000000000L) != 0 && viewModel != null) {
                entryClickCommand = viewModel.phoneCommand;
                reducePriceClickCommand = viewModel.consultCommand;
                layerNameClickCommand = viewModel.groupBuyCommand;
                actionClickCommand = viewModel.buyNowCommand;
                viewDetailClickCommand = viewModel.reportCommand;
                optionClickCommand = viewModel.testDriveCommand;
                pickClickCommand = viewModel.inspectCommand;
                headerImageClickCommand = viewModel.videoCommand;
                backgroundButtonClickCommand = viewModel.bookCommand;
                priceClickCommand = viewModel.helpCommand;
                parkAddrClickCommand = viewModel.inspectCommand;
                linkClickCommand = viewModel.configCommand;
                appearanceClickCommand = viewModel.packageCommand;
                saleLevelDescClickCommand = viewModel.packageCommand;
            }
            // Local id 13. The ItemBinding is re-read together with the list, so a new model also
            // swaps how rows are bound. A null LiveData leaves recyclerItems null.
            if ((dirtyFlags & 0x300000002000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    recyclerItemBinding = viewModel.vehicleItemBinding;
                    data = viewModel.vehicleInfoItems;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    recyclerItems = (List) data.getValue();
                }
            }
            // Local id 2 works like the id 13 block, but for the gridView: the list comes from
            // displayItems and the ItemBinding from displayItemBinding.
            if ((dirtyFlags & 0x300000000004L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.displayItems;
                    gridItemBinding = viewModel.displayItemBinding;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    gridItems = (List) data.getValue();
                }
            }
            // Local id 3: couponVisible decides popupLayout, which is shown when the value is
            // null.
            if ((dirtyFlags & 0x300000000008L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.couponVisible;
                }
                updateLiveDataRegistration(3, data);
                popupLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 4. A null LiveData or value leaves subtitle null, which clears the text on
            // the view.
            if ((dirtyFlags & 0x300000000010L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.subtitle;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    subtitle = (String) data.getValue();
                }
            }
            // Local id 5: the value is stored in headerSectionVisibility.
            if ((dirtyFlags & 0x300000000020L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.priceLayoutVisible;
                }
                updateLiveDataRegistration(5, data);
                headerSectionVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Two LiveData feed one string, so both are registered each time bit 6 runs:
            // bannerCountText under id 6 and shopCartCount under id 44. Java string conversion
            // writes a missing value as null, so with no model the title reads null/null.
            if ((dirtyFlags & 0x300000000040L) != 0) {
                LiveData data = null;
                LiveData page = null;
                if (viewModel != null) {
                    data = viewModel.bannerCountText;
                    page = viewModel.shopCartCount;
                }
                updateLiveDataRegistration(6, data);
                updateLiveDataRegistration(44, page);
                // The banner page shown, a slash and the picture count: "1/5".
                titleSuffix = (page != null ? (String) page.getValue() : null) + "/" + (data != null ? (String) data.getValue() : null);
            }
            // Local id 7: shopCartBadgeVisible ends up on optionLayout.
            if ((dirtyFlags & 0x300000000080L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.shopCartBadgeVisible;
                }
                updateLiveDataRegistration(7, data);
                optionVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 8: loadingVisible ends up on emptyIcon.
            if ((dirtyFlags & 0x300000000100L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.loadingVisible;
                }
                updateLiveDataRegistration(8, data);
                emptyIconVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 9: reportLabelText becomes the text of repairTitleText; null clears it.
            if ((dirtyFlags & 0x300000000200L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.reportLabelText;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    repairTitle = (String) data.getValue();
                }
            }
            // Local id 10: the style integer is handed to TextStyleBindingAdapters.applyTextStyle,
            // and a null value becomes 0.
            if ((dirtyFlags & 0x300000000400L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.saleLevelDescStyle;
                }
                updateLiveDataRegistration(10, data);
                saleLevelDescStyle = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 11: dealerVisible decides bottomRelativeLayout.
            if ((dirtyFlags & 0x300000000800L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.dealerVisible;
                }
                updateLiveDataRegistration(11, data);
                bottomRelativeVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 12: ownerVisible decides backLayout.
            if ((dirtyFlags & 0x300000001000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.ownerVisible;
                }
                updateLiveDataRegistration(12, data);
                backLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 14: partnerDiscountText becomes the text of noticeText.
            if ((dirtyFlags & 0x300000004000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.partnerDiscountText;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    notice = (String) data.getValue();
                }
            }
            // Local id 15: one string goes to both price labels.
            if ((dirtyFlags & 0x300000008000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.priceText;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    priceLabel = (String) data.getValue();
                }
            }
            // Local id 16: a null colour becomes 0 before it reaches applyTextColor.
            if ((dirtyFlags & 0x300000010000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.saleLevelDescColor;
                }
                updateLiveDataRegistration(16, data);
                saleLevelDescColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 17: one unit string goes to both unit labels.
            if ((dirtyFlags & 0x300000020000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.priceUnit;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    unitLabel = (String) data.getValue();
                }
            }
            // Local id 18: partnerDiscountVisible decides whether noticeText is shown.
            if ((dirtyFlags & 0x300000040000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.partnerDiscountVisible;
                }
                updateLiveDataRegistration(18, data);
                noticeVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 19. A null or false value gives a GONE price row and a VISIBLE layer row;
            // true gives the reverse. For example, detailLoaded set to true yields
            // priceLayoutVisibility 0 and layerLayoutVisibility 8 (View.GONE).
            if ((dirtyFlags & 0x300000080000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.detailLoaded;
                }
                updateLiveDataRegistration(19, data);
                boolean showPrice = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((dirtyFlags & 0x300000080000L) != 0) {
                    if (showPrice) {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // the price row and the layer row are shown alternately
                priceLayoutVisibility = showPrice ? View.VISIBLE : View.GONE;
                layerLayoutVisibility = showPrice ? View.GONE : View.VISIBLE;
            }
            // Local id 20 unboxes by hand. A null value keeps the default 0, so the result equals
            // safeUnbox. Ids 39 and 41 use the same pattern.
            if ((dirtyFlags & 0x300000100000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.serviceVisible;
                }
                updateLiveDataRegistration(20, data);
                Integer value = null;
                if (data != null) {
                    value = (Integer) data.getValue();
                }
                if (value != null) {
                    bottomVisibility = value;
                }
            }
            // Local id 21: a null colour becomes 0.
            if ((dirtyFlags & 0x300000200000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.scoreTextColor;
                }
                updateLiveDataRegistration(21, data);
                scoreTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 22: addCartText becomes the text of actionText.
            if ((dirtyFlags & 0x300000400000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.addCartText;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    actionLabel = (String) data.getValue();
                }
            }
            // Local id 23: displayVisible decides detailContainer.
            if ((dirtyFlags & 0x300000800000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.displayVisible;
                }
                updateLiveDataRegistration(23, data);
                detailContainerVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 24: exportTipsVisible decides exportTipsView.
            if ((dirtyFlags & 0x300001000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.exportTipsVisible;
                }
                updateLiveDataRegistration(24, data);
                exportTipsVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 25: one GoodsDetail feeds the detail texts and the tag list. With no model,
            // no value or no detail, every string and the tag list stay null, so the views are
            // cleared rather than left showing old data.
            if ((dirtyFlags & 0x300002000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.goodsDetail;
                }
                updateLiveDataRegistration(25, data);
                GoodsDetail goodsDetail = null;
                if (data != null) {
                    goodsDetail = (GoodsDetail) data.getValue();
                }
                // The group-buy layer is nested, so its three strings stay null whenever either
                // the detail or getGroupBuyRe() is null.
                GroupBuyLayerEntity groupBuyRe = null;
                if (goodsDetail != null) {
                    runMilesUnit = goodsDetail.getRunMilesUnit();
                    saleLevelDesc = goodsDetail.saleLevelDesc;
                    firstPlateDateStr = goodsDetail.getFirstPlateDateStr();
                    interiorScore = goodsDetail.getInteriorScore();
                    goodsTagList = goodsDetail.getGoodsTagList();
                    exportTips = goodsDetail.getExportTips();
                    appearanceScore = goodsDetail.getAppearanceScore();
                    groupBuyRe = goodsDetail.getGroupBuyRe();
                    saleLevelName = goodsDetail.saleLevelName;
                    impetusScore = goodsDetail.getImpetusScore();
                    runMiles = goodsDetail.getRunMiles();
                    cityName = goodsDetail.getCityName();
                    transferTips = goodsDetail.getTransferTips();
                    parkAddr = goodsDetail.getParkAddr();
                    useNature = goodsDetail.getUseNature();
                    nameAndModel = goodsDetail.getNameAndModel();
                }
                if (groupBuyRe != null) {
                    layerName = groupBuyRe.getLayerName();
                    layerExplain = groupBuyRe.getLayerExplain();
                    layerTag = groupBuyRe.getLayerTag();
                }
            }
            // Local id 26: totalPriceText feeds both info labels.
            if ((dirtyFlags & 0x300004000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.totalPriceText;
                }
                updateLiveDataRegistration(26, data);
                if (data != null) {
                    infoLabel = (String) data.getValue();
                }
            }
            // Local id 27: groupBuyVisible decides secondaryLayout.
            if ((dirtyFlags & 0x300008000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.groupBuyVisible;
                }
                updateLiveDataRegistration(27, data);
                secondaryLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 28: a null Drawable removes the background of actionLayout.
            if ((dirtyFlags & 0x300010000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.addCartBackground;
                }
                updateLiveDataRegistration(28, data);
                if (data != null) {
                    actionBackground = (Drawable) data.getValue();
                }
            }
            // Local id 29: nowDeptVisible decides infoSectionLayout.
            if ((dirtyFlags & 0x300020000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.nowDeptVisible;
                }
                updateLiveDataRegistration(29, data);
                infoSectionVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 30: nonPartnerDiscountVisible decides priceLabelTextCopy.
            if ((dirtyFlags & 0x300040000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.nonPartnerDiscountVisible;
                }
                updateLiveDataRegistration(30, data);
                priceLabelCopyVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 31: a null Boolean unboxes to false.
            if ((dirtyFlags & 0x300080000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.showDisclaimer;
                }
                updateLiveDataRegistration(31, data);
                priceLabelCopyState = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            // Local id 32: packageSaleVisible decides moreText.
            if ((dirtyFlags & 0x300100000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.packageSaleVisible;
                }
                updateLiveDataRegistration(32, data);
                moreVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 33: tagVisible decides infoContainer.
            if ((dirtyFlags & 0x300200000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.tagVisible;
                }
                updateLiveDataRegistration(33, data);
                infoContainerVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 34: a null value gives colour 0, which setTextColor draws as fully
            // transparent text.
            if ((dirtyFlags & 0x300400000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.addCartTextColor;
                }
                updateLiveDataRegistration(34, data);
                actionLabelColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 35: the price colour, 0 when null.
            if ((dirtyFlags & 0x300800000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.priceColor;
                }
                updateLiveDataRegistration(35, data);
                priceColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 36: the price style, 0 when null.
            if ((dirtyFlags & 0x301000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.priceStyle;
                }
                updateLiveDataRegistration(36, data);
                priceStyle = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 37: one value serves two views.
            if ((dirtyFlags & 0x302000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.reportEntryVisible;
                }
                updateLiveDataRegistration(37, data);
                viewDetailVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 38: a null Drawable removes the background of backgroundButtonLayout.
            if ((dirtyFlags & 0x304000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.buyButtonBackground;
                }
                updateLiveDataRegistration(38, data);
                if (data != null) {
                    buttonBackground = (Drawable) data.getValue();
                }
            }
            // Local id 39: a null value keeps the default 0, which is VISIBLE.
            if ((dirtyFlags & 0x308000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.configInfoTrigger;
                }
                updateLiveDataRegistration(39, data);
                Integer value = null;
                if (data != null) {
                    value = (Integer) data.getValue();
                }
                if (value != null) {
                    linkVisibility = value;
                }
            }
            // Local id 40: configInfoVisible decides webView.
            if ((dirtyFlags & 0x310000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.configInfoVisible;
                }
                updateLiveDataRegistration(40, data);
                webViewVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 41: a null value keeps the default 0.
            if ((dirtyFlags & 0x320000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.bannerTabVisible;
                }
                updateLiveDataRegistration(41, data);
                Integer value = null;
                if (data != null) {
                    value = (Integer) data.getValue();
                }
                if (value != null) {
                    titleLayoutVisibility = value;
                }
            }
            // Local id 42: promotionPriceVisible decides reducePriceText.
            if ((dirtyFlags & 0x340000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.promotionPriceVisible;
                }
                updateLiveDataRegistration(42, data);
                reducePriceVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            // Local id 43: shopCartBadgeText becomes the text of optionText.
            if ((dirtyFlags & 0x380000000000L) != 0) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.shopCartBadgeText;
                }
                updateLiveDataRegistration(43, data);
                if (data != null) {
                    optionLabel = (String) data.getValue();
                }
            }
        }
        // View.setBackground exists only from API 16, hence the SDK check. On older builds this
        // background is not changed at all.
        if ((dirtyFlags & 0x300010000000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.actionLayout.setBackground(actionBackground);
        }
        // All click commands are rebound together on bit 44 or 45.
        // ViewBindingAdapters.onClickCommand receives null for each of them when there is no
        // model.
        if ((dirtyFlags & 0x300000000000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.actionLayout, actionClickCommand);
            ViewBindingAdapters.onClickCommand(this.backgroundButtonLayout, backgroundButtonClickCommand);
            ViewBindingAdapters.onClickCommand(this.entryLayout, entryClickCommand);
            ViewBindingAdapters.onClickCommand(this.linkText, linkClickCommand);
            ViewBindingAdapters.onClickCommand(this.optionLayout, optionClickCommand);
            ViewBindingAdapters.onClickCommand(this.parkAddrText, parkAddrClickCommand);
            ViewBindingAdapters.onClickCommand(this.layerNameText, layerNameClickCommand);
            ViewBindingAdapters.onClickCommand(this.headerImage, headerImageClickCommand);
            ViewBindingAdapters.onClickCommand(this.priceText, priceClickCommand);
            ViewBindingAdapters.onClickCommand(this.iconImage, appearanceClickCommand);
            ViewBindingAdapters.onClickCommand(this.viewDetailText, viewDetailClickCommand);
            ViewBindingAdapters.onClickCommand(this.appearanceLayout, appearanceClickCommand);
            ViewBindingAdapters.onClickCommand(this.saleLevelDescText, saleLevelDescClickCommand);
            // reduceText reuses the report command that is bound to viewDetailText.
            ViewBindingAdapters.onClickCommand(this.reduceText, viewDetailClickCommand);
            ViewBindingAdapters.onClickCommand(this.reducePriceText, reducePriceClickCommand);
            ViewBindingAdapters.onClickCommand(this.pickLayout, pickClickCommand);
            // moreText and pickLayout run the same inspectCommand.
            ViewBindingAdapters.onClickCommand(this.moreText, pickClickCommand);
        }
        if ((dirtyFlags & 0x300000400000L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
        if ((dirtyFlags & 0x300400000000L) != 0) {
            this.actionText.setTextColor(actionLabelColor);
        }
        if ((dirtyFlags & 0x300008000000L) != 0) {
            this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
        }
        // The androidx ViewBindingAdapter.setBackground picks the right call for the running API
        // level, so no SDK check is needed here.
        if ((dirtyFlags & 0x304000000000L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundButtonLayout, buttonBackground);
        }
        if ((dirtyFlags & 0x300000000002L) != 0) {
            this.previewCartView.setVisibility(previewCartVisibility);
        }
        // Bit 25 rewrites every view fed from goodsDetail at once. saleLevelName lands on two
        // views, and saleLevelDesc on saleLevelDescView and on exportTipsText.
        if ((dirtyFlags & 0x300002000000L) != 0) {
            TextViewBindingAdapter.setText(this.layerExplainText, layerExplain);
            TextViewBindingAdapter.setText(this.layerTagText, layerTag);
            TextViewBindingAdapter.setText(this.exportTipsView, exportTips);
            TextViewBindingAdapter.setText(this.parkAddrText, parkAddr);
            TextViewBindingAdapter.setText(this.transferTipsText, transferTips);
            TextViewBindingAdapter.setText(this.layerNameText, layerName);
            TextViewBindingAdapter.setText(this.saleLevelDescView, saleLevelDesc);
            TextViewBindingAdapter.setText(this.saleLevelNameView, saleLevelName);
            TextViewBindingAdapter.setText(this.useNatureText, useNature);
            TextViewBindingAdapter.setText(this.runMilesText, runMiles);
            TextViewBindingAdapter.setText(this.runMilesUnitText, runMilesUnit);
            TextViewBindingAdapter.setText(this.firstPlateDateText, firstPlateDateStr);
            TextViewBindingAdapter.setText(this.cityNameText, cityName);
            TextViewBindingAdapter.setText(this.saleLevelNameText, saleLevelName);
            TextViewBindingAdapter.setText(this.appearanceScoreText, appearanceScore);
            TextViewBindingAdapter.setText(this.interiorScoreText, interiorScore);
            TextViewBindingAdapter.setText(this.impetusScoreText, impetusScore);
            TextViewBindingAdapter.setText(this.exportTipsText, saleLevelDesc);
            // GoodsTagBinder.addGoodsTags fills tagLayout from the tag list, which is null while
            // no detail is loaded.
            GoodsTagBinder.addGoodsTags(this.tagLayout, goodsTagList);
            TextViewBindingAdapter.setText(this.nameAndModelText, nameAndModel);
            // The copy shows the same name, and its visibility comes separately from
            // similarVisible.
            TextViewBindingAdapter.setText(this.nameAndModelTextCopy, nameAndModel);
        }
        if ((dirtyFlags & 0x308000000000L) != 0) {
            this.linkText.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0x300000000080L) != 0) {
            this.optionLayout.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x380000000000L) != 0) {
            TextViewBindingAdapter.setText(this.optionText, optionLabel);
        }
        if ((dirtyFlags & 0x300001000000L) != 0) {
            this.exportTipsView.setVisibility(exportTipsVisibility);
        }
        if ((dirtyFlags & 0x300020000000L) != 0) {
            this.infoSectionLayout.setVisibility(infoSectionVisibility);
        }
        if ((dirtyFlags & 0x300000000020L) != 0) {
            this.headerSectionLayout.setVisibility(headerSectionVisibility);
        }
        // Bit 45 alone: the layout manager is set only by invalidateAll, which the constructor
        // calls. A later setViewModel swaps the items but keeps this manager.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x300000002000L) != 0) {
            // Only the item binding and the list are passed; the remaining arguments are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, recyclerItemBinding, recyclerItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x320000000000L) != 0) {
            this.titleLayout.setVisibility(titleLayoutVisibility);
        }
        if ((dirtyFlags & 0x300000001000L) != 0) {
            this.backLayout.setVisibility(backLayoutVisibility);
        }
        // One bit updates both rows in the same pass, so they never show or hide independently.
        if ((dirtyFlags & 0x300000080000L) != 0) {
            this.layerLayout.setVisibility(layerLayoutVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0x301000000000L) != 0) {
            TextStyleBindingAdapters.applyTextStyle(this.priceText, priceStyle);
        }
        if ((dirtyFlags & 0x300800000000L) != 0) {
            TextStyleBindingAdapters.applyTextColor(this.priceText, priceColor);
        }
        // Both views follow reportEntryVisible.
        if ((dirtyFlags & 0x302000000000L) != 0) {
            this.viewDetailText.setVisibility(viewDetailVisibility);
            this.reduceText.setVisibility(viewDetailVisibility);
        }
        if ((dirtyFlags & 0x300000000400L) != 0) {
            TextStyleBindingAdapters.applyTextStyle(this.saleLevelDescText, saleLevelDescStyle);
        }
        if ((dirtyFlags & 0x300000010000L) != 0) {
            TextStyleBindingAdapters.applyTextColor(this.saleLevelDescText, saleLevelDescColor);
        }
        if ((dirtyFlags & 0x340000000000L) != 0) {
            this.reducePriceText.setVisibility(reducePriceVisibility);
        }
        if ((dirtyFlags & 0x300000000100L) != 0) {
            this.emptyIcon.setVisibility(emptyIconVisibility);
        }
        // Both views follow serviceVisible, the hand-unboxed value from local id 20.
        if ((dirtyFlags & 0x300000100000L) != 0) {
            this.dividerView.setVisibility(bottomVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x300000000008L) != 0) {
            this.popupLayout.setVisibility(popupLayoutVisibility);
        }
        if ((dirtyFlags & 0x300000000200L) != 0) {
            TextViewBindingAdapter.setText(this.repairTitleText, repairTitle);
        }
        if ((dirtyFlags & 0x300000200000L) != 0) {
            this.scoreText.setTextColor(scoreTextColor);
        }
        // The title text is the picture counter built above.
        if ((dirtyFlags & 0x300000000040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleSuffix);
        }
        // One totalPriceText value feeds both info labels.
        if ((dirtyFlags & 0x300004000000L) != 0) {
            TextViewBindingAdapter.setText(this.infoLabelText, infoLabel);
            TextViewBindingAdapter.setText(this.infoLabelTextCopy, infoLabel);
        }
        if ((dirtyFlags & 0x300200000000L) != 0) {
            this.infoContainer.setVisibility(infoContainerVisibility);
        }
        if ((dirtyFlags & 0x300000800000L) != 0) {
            this.detailContainer.setVisibility(detailContainerVisibility);
        }
        if ((dirtyFlags & 0x310000000000L) != 0) {
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0x300000000010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x300000000800L) != 0) {
            this.bottomRelativeLayout.setVisibility(bottomRelativeVisibility);
        }
        if ((dirtyFlags & 0x300100000000L) != 0) {
            this.moreText.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x300000004000L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, notice);
        }
        if ((dirtyFlags & 0x300000040000L) != 0) {
            this.noticeText.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x300000000001L) != 0) {
            this.nameAndModelTextCopy.setVisibility(nameAndModelCopyVisibility);
        }
        if ((dirtyFlags & 0x300000000004L) != 0) {
            // BindingCollectionAdapters.setAdapter from bindingcollectionadapter2 gets no item
            // type count, no adapter and a drop-down layout of 0. The adapter is built from
            // gridItemBinding and gridItems.
            BindingCollectionAdapters.setAdapter(this.gridView, gridItemBinding, null, gridItems, null, 0, null, null);
        }
        if ((dirtyFlags & 0x300000008000L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabelText, priceLabel);
            TextViewBindingAdapter.setText(this.priceLabelTextCopy, priceLabel);
        }
        if ((dirtyFlags & 0x300000020000L) != 0) {
            TextViewBindingAdapter.setText(this.unitLabelText, unitLabel);
            TextViewBindingAdapter.setText(this.unitLabelTextCopy, unitLabel);
        }
        // priceLabelTextCopy takes its visibility from nonPartnerDiscountVisible and its state
        // from showDisclaimer, under separate bits, so either can change without touching the
        // other.
        if ((dirtyFlags & 0x300040000000L) != 0) {
            this.priceLabelTextCopy.setVisibility(priceLabelCopyVisibility);
        }
        if ((dirtyFlags & 0x300080000000L) != 0) {
            ViewStateBindingAdapters.setState(this.priceLabelTextCopy, priceLabelCopyState);
        }
    }
}
