/*
 * Binds one order-list row that shows two vehicles to a DoubleVehicleOrderItemViewModel, copying
 * its LiveData values into texts, text colours, visibilities, image loads and three RecyclerView
 * adapters. A single long, dirtyFlags, records what needs refreshing: bits 0 to 17 are set by
 * onFieldChange when the matching LiveData emits, bit 18 by setViewModel and bit 19 by
 * invalidateAll. Writers set bits under the object's lock and request a rebind. executeBindings
 * later takes and clears the bits, recomputes only the values whose mask is hit, re-registers the
 * observers it reads and writes those values to the views. The constructor must call invalidateAll
 * last so that the first pass binds everything.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.BoldTextView;
import com.ixratia.usedcar.common.widget.FlexboxLayoutManagers;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.view.ViewHelper;
import app.mine.order.DoubleVehicleOrderItemViewModel;

/**
 * The view fields used here without a declaration, such as footerRecyclerView and firstPicture,
 * and mViewModel all come from the parent ItemOrderListDoubleBinding. This class keeps the
 * dirty-flag bookkeeping and five views of its own.
 */
public class ItemOrderListDoubleBindingImpl extends ItemOrderListDoubleBinding 
{
    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, with their slot in the bindings
     * array, so the constructor can still hand them to the parent.
     */
    private static final SparseIntArray sViewsWithIds;

    static 
    {
        // Slots 21 to 25 come after the 21 bound views in slots 0 to 20, which is why mapBindings
        // is asked for 26 slots; order_header lands in slot 21 and reaches the parent as a
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_header, 21);
        sViewsWithIds.put(R.id.line_1, 22);
        sViewsWithIds.put(R.id.picture_layout, 23);
        sViewsWithIds.put(R.id.picture_layout_2, 24);
        sViewsWithIds.put(R.id.line_3, 25);
	}
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 19
     * alone. Layout: bits 0 to 17 are the LiveData fields by local id, bit 18 is the view model
     * and bit 19 is a full refresh.
     */
    private long dirtyFlags = -1L;

    /**
     * Only the root's tag is touched; titleText receives totalVehicleText, and the three price
     * views receive only the shared status colour.
     */
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final MiddleBlackTextView mainPriceText;
    private final MiddleBlackTextView originalPriceText;
    private final MiddleBlackTextView secondaryText;

    /**
     * mapBindings walks the inflated view tree and returns 26 slots, filled from the layout's own
     * tags and from sViewsWithIds.
     */
    public ItemOrderListDoubleBindingImpl(DataBindingComponent component, View view) 
	{
        this(component, view, mapBindings(component, view, 26, sIncludes, sViewsWithIds));
	}

    /**
     * Passes 18 to the parent as the number of observable local fields, matching the 18 cases of
     * onFieldChange. Each cast must match the view type at its slot, or construction fails with a
     * ClassCastException.
     */
    private ItemOrderListDoubleBindingImpl(DataBindingComponent component, View view, Object[] bindings) 
	{
        super(component, view, 18, (RecyclerView) bindings[20], (TextView) bindings[19], (RecyclerView) bindings[16], (LinearLayout) bindings[15], (MiddleBlackTextView) bindings[5], (View) bindings[22], (View) bindings[14], 
			(View) bindings[25], (MiddleBlackTextView) bindings[7], (RelativeLayout) bindings[21], (BoldTextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[10], (RelativeLayout) bindings[23], 
			(RelativeLayout) bindings[24], (RecyclerView) bindings[18], (LinearLayout) bindings[17], (MiddleBlackTextView) bindings[9], (TextView) bindings[3], (ImageView) bindings[11], 
			(ImageView) bindings[12]);
        // Clearing the tags removes the markers mapBindings relied on, so later code that reads a
        // view's tag finds null.
        footerRecyclerView.setTag(null);
        footerTextView.setTag(null);
        firstLabelRecyclerView.setTag(null);
        firstLabelLayout.setTag(null);
        firstValueText.setTag(null);
        line2.setTag(null);

        // Slot 0 is the root; it is never given a value, but its tag is cleared like the others.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);

        this.mainPriceText = (MiddleBlackTextView) bindings[4];
        this.mainPriceText.setTag(null);

        this.originalPriceText = (MiddleBlackTextView) bindings[6];
        this.originalPriceText.setTag(null);

        this.secondaryText = (MiddleBlackTextView) bindings[8];
        this.secondaryText.setTag(null);

        this.secondValueText.setTag(null);

        this.orderStatusText.setTag(null);
        this.headerInfoLayout.setTag(null);
        this.packageOrderNameText.setTag(null);
        this.secondLabelRecyclerView.setTag(null);
        this.secondLabelLayout.setTag(null);
        this.thirdValueText.setTag(null);

        this.headerSubText.setTag(null);

        this.firstPicture.setTag(null);
        this.secondPicture.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(view);
        // Must stay last: every view field is assigned by now. Bit 19 makes the first
        // executeBindings fill every view and create the two flexbox layout managers.
        invalidateAll();
	}

    /**
     * Each compute block below recomputes one value when its mask hits. The write block further
     * down uses the same mask, so a value left at its null or 0 default is never written to a
     * view. Example: statusColor emits and onColorChanged sets 0x2; 0x2 & 0xc0002 is nonzero, so
     * only the colour is read and pushed to eight text views, while every other block is skipped.
     */
    @Override
    protected void executeBindings() 
	{
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the writers use. A change arriving while the
        // views are being updated then sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) 
		{
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
		}

        // Read once; every value below comes from this reference. A null view model yields null or
        // 0 for every value and removes every LiveData registration.
        DoubleVehicleOrderItemViewModel viewModel = this.mViewModel;
        int viewModelFirstLabelVisibilityGetValue;
        int viewModelFooterTextVisibilityGetValue;
        int viewModelHeaderInfoVisibilityGetValue;
        String viewModelSecondVehicleGoodsPicUrl;
        String viewModelThirdValueGetValue;
        String viewModelFooterTextGetValue;
        int viewModelSecondPictureResGetValue;
        ItemBinding viewModelSecondLabelItemBinding;
        ItemBinding viewModelFirstLabelItemBinding;
        int viewModelLine2VisibilityGetValue;
        List viewModelSecondLabelItemsGetValue;
        int viewModelFirstPictureResGetValue;
        String viewModelOrderItemGetValueGetOrderStatusDesc;
        String viewModelFirstVehicleGoodsPicUrl;
        String viewModelTitleGetValue;
        String viewModelFirstValueGetValue;
        String viewModelSecondValueGetValue;
        ItemBinding viewModelFooterItemBinding;
        List viewModelFirstLabelItemsGetValue;
        String viewModelOrderItemGetValueGetPackageOrderName;
        List viewModelFooterItemsGetValue;
        int viewModelFooterListVisibilityGetValue;
        int viewModelTextColorGetValue;
        int viewModelSecondLabelVisibilityGetValue;

        // Covers bits 0 to 19. When none is set, the else branch assigns defaults only, and every
        // write block below skips as well.
        if ((dirtyFlags & 0xfffffL) != 0)
        {
            // Mask 0xc0001 is bit 0 (buttonItems emitted), bit 18 (new view model) or bit 19 (full
            // refresh). Every block below follows this pattern with its own field bit.
            if ((dirtyFlags & 0xc0001L) != 0)
            {
                LiveData viewModelFooterItems = viewModel != null ? viewModel.buttonItems : null;
                // bottomButtonBinding is a plain field and is not observed, so a change to it
                // shows only when this block runs for one of its three bits.
                viewModelFooterItemBinding = viewModel != null ? viewModel.bottomButtonBinding : null;
                // Registers an observer under local id 0, so later emissions come back through
                // onFieldChange case 0. Passing null removes the old registration, which matters
                // when the view model is swapped for null.
                updateLiveDataRegistration(0, viewModelFooterItems);

                viewModelFooterItemsGetValue = viewModelFooterItems != null ? (List) viewModelFooterItems.getValue() : null;
            }
            else
            {
                viewModelFooterItemsGetValue = null;
                viewModelFooterItemBinding = null;
            }

            if ((dirtyFlags & 0xc0002L) != 0)
            {
                LiveData viewModelTextColor = viewModel != null ? viewModel.statusColor : null;
                updateLiveDataRegistration(1, viewModelTextColor);

                // safeUnbox turns a null colour into 0, so an unset statusColor gives colour 0,
                // fully transparent, to orderStatusText.
                viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? (Integer) viewModelTextColor.getValue() : null);
            }
            else
            {
                viewModelTextColorGetValue = 0;
            }

            if ((dirtyFlags & 0xc0200L) != 0)
            {
                // secondVehicle is read directly, not observed, so its picture URL is refreshed
                // only when secondVehicleImage emits (bit 9) or on bits 18 and 19.
                VehicleBean viewModelSecondVehicle = viewModel != null ? viewModel.secondVehicle : null;
                LiveData viewModelSecondPictureRes = viewModel != null ? viewModel.secondVehicleImage : null;
                // The resource id and the URL are always recomputed together, because loadImage
                // below takes both.
                updateLiveDataRegistration(9, viewModelSecondPictureRes);

                viewModelSecondVehicleGoodsPicUrl = viewModelSecondVehicle != null ? viewModelSecondVehicle.getGoodsPicUrl() : null;
                viewModelSecondPictureResGetValue = ViewDataBinding.safeUnbox(viewModelSecondPictureRes != null ? (Integer) viewModelSecondPictureRes.getValue() : null);
            }
            else
            {
                viewModelSecondVehicleGoodsPicUrl = null;
                viewModelSecondPictureResGetValue = 0;
            }

            if ((dirtyFlags & 0xc0004L) != 0)
            {
                LiveData viewModelFirstLabelVisibility = viewModel != null ? viewModel.paidVisibility : null;
                updateLiveDataRegistration(2, viewModelFirstLabelVisibility);

                // A null visibility unboxes to 0, which is View.VISIBLE, so an unset
                // paidVisibility leaves firstLabelLayout shown.
                viewModelFirstLabelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFirstLabelVisibility != null ? (Integer) viewModelFirstLabelVisibility.getValue() : null);
            }
            else
            {
                viewModelFirstLabelVisibilityGetValue = 0;
            }

            if ((dirtyFlags & 0xc0008L) != 0)
            {
                // secondText feeds thirdValueText through bit 3.
                LiveData viewModelThirdValue = viewModel != null ? viewModel.secondText : null;
                updateLiveDataRegistration(3, viewModelThirdValue);
                viewModelThirdValueGetValue = viewModelThirdValue != null ? (String) viewModelThirdValue.getValue() : null;
            }
            else
            {
                viewModelThirdValueGetValue = null;
            }

            if ((dirtyFlags & 0xc0010L) != 0)
            {
                // feeDesc and feeDescVisibility have separate bits, 4 and 5, so the text and the
                // visibility of footerTextView refresh independently of each other.
                LiveData viewModelFooterText = viewModel != null ? viewModel.feeDesc : null;
                updateLiveDataRegistration(4, viewModelFooterText);

                viewModelFooterTextGetValue = viewModelFooterText != null ? (String) viewModelFooterText.getValue() : null;
            }
            else
            {
                viewModelFooterTextGetValue = null;
            }

            if ((dirtyFlags & 0xc0020L) != 0)
            {
                LiveData viewModelFooterTextVisibility = viewModel != null ? viewModel.feeDescVisibility : null;
                updateLiveDataRegistration(5, viewModelFooterTextVisibility);

                viewModelFooterTextVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFooterTextVisibility != null ? (Integer) viewModelFooterTextVisibility.getValue() : null);
            }
            else
            {
                viewModelFooterTextVisibilityGetValue = 0;
            }

            if ((dirtyFlags & 0xc0040L) != 0)
            {
                // paidFeeItems and paidFeeBinding drive firstLabelRecyclerView; only the list is
                // observed, and the item binding is reread on the same bits.
                LiveData viewModelFirstLabelItems = viewModel != null ? viewModel.paidFeeItems : null;
                viewModelFirstLabelItemBinding = viewModel != null ? viewModel.paidFeeBinding : null;
                updateLiveDataRegistration(6, viewModelFirstLabelItems);

                viewModelFirstLabelItemsGetValue = viewModelFirstLabelItems != null ? (List) viewModelFirstLabelItems.getValue() : null;
            }
            else
            {
                viewModelFirstLabelItemBinding = null;
                viewModelFirstLabelItemsGetValue = null;
            }

            if ((dirtyFlags & 0xc0080L) != 0)
            {
                // feeListVisibility controls the line2 view; no list uses it in this binding.
                LiveData viewModelLine2Visibility = viewModel != null ? viewModel.feeListVisibility : null;
                updateLiveDataRegistration(7, viewModelLine2Visibility);

                viewModelLine2VisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLine2Visibility != null ? (Integer) viewModelLine2Visibility.getValue() : null);
            }
            else
            {
                viewModelLine2VisibilityGetValue = 0;
            }

            // Bit 14 (0x4000) belongs to waitFeeItems even though this block is out of bit order.
            // The mask bit, the registration id and the onFieldChange case must all stay equal.
            if ((dirtyFlags & 0xc4000L) != 0)
            {
                viewModelSecondLabelItemBinding = viewModel != null ? viewModel.waitFeeBinding : null;
                LiveData viewModelSecondLabelItems = viewModel != null ? viewModel.waitFeeItems : null;
                updateLiveDataRegistration(14, viewModelSecondLabelItems);

                viewModelSecondLabelItemsGetValue = viewModelSecondLabelItems != null ? (List) viewModelSecondLabelItems.getValue() : null;
            }
            else
            {
                viewModelSecondLabelItemsGetValue = null;
                viewModelSecondLabelItemBinding = null;
            }

            if ((dirtyFlags & 0xc0100L) != 0)
            {
                // Bit 8 watches the whole OrderListItem, so a new item refreshes the status
                // description and the package name together.
                LiveData viewModelOrderItem = viewModel != null ? viewModel.orderItem : null;
                updateLiveDataRegistration(8, viewModelOrderItem);

                OrderListItem viewModelOrderItemGetValue = viewModelOrderItem != null ? (OrderListItem) viewModelOrderItem.getValue() : null;
                // An emitted null item sends null to both texts rather than keeping the previous
                // ones.
                if (viewModelOrderItemGetValue != null) 
				{
                    viewModelOrderItemGetValueGetOrderStatusDesc = viewModelOrderItemGetValue.getOrderStatusDesc();
                    viewModelOrderItemGetValueGetPackageOrderName = viewModelOrderItemGetValue.getPackageOrderName();
                }
                else
                {
                    viewModelOrderItemGetValueGetPackageOrderName = null;
                    viewModelOrderItemGetValueGetOrderStatusDesc = null;
                }
            }
            else
            {
                viewModelOrderItemGetValueGetPackageOrderName = null;
                viewModelOrderItemGetValueGetOrderStatusDesc = null;
            }

            if ((dirtyFlags & 0xc0400L) != 0)
            {
                // Bit 10 serves the first vehicle as bit 9 serves the second; the URL comes from
                // the unobserved firstVehicle field.
                LiveData viewModelFirstPictureRes = viewModel != null ? viewModel.firstVehicleImage : null;
                VehicleBean viewModelFirstVehicle = viewModel != null ? viewModel.firstVehicle : null;
                updateLiveDataRegistration(10, viewModelFirstPictureRes);

                Integer viewModelFirstPictureResValue = viewModelFirstPictureRes != null ? (Integer) viewModelFirstPictureRes.getValue() : null;
                viewModelFirstVehicleGoodsPicUrl = viewModelFirstVehicle != null ? viewModelFirstVehicle.getGoodsPicUrl() : null;
                viewModelFirstPictureResGetValue = ViewDataBinding.safeUnbox(viewModelFirstPictureResValue);
            }
            else
            {
                viewModelFirstPictureResGetValue = 0;
                viewModelFirstVehicleGoodsPicUrl = null;
            }

            if ((dirtyFlags & 0xc0800L) != 0)
            {
                // waitVisibility controls secondLabelLayout through bit 11.
                LiveData viewModelSecondLabelVisibility = viewModel != null ? viewModel.waitVisibility : null;
                updateLiveDataRegistration(11, viewModelSecondLabelVisibility);

                viewModelSecondLabelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSecondLabelVisibility != null ? (Integer) viewModelSecondLabelVisibility.getValue() : null);
            }
            else
            {
                viewModelSecondLabelVisibilityGetValue = 0;
            }

            if ((dirtyFlags & 0xc1000L) != 0)
            {
                // totalVehicleText feeds titleText through bit 12; hourText (bit 13) and
                // minuteText (bit 15) feed firstValueText and secondValueText.
                LiveData viewModelTitle = viewModel != null ? viewModel.totalVehicleText : null;
                updateLiveDataRegistration(12, viewModelTitle);

                viewModelTitleGetValue = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            }
            else
            {
                viewModelTitleGetValue = null;
            }

            if ((dirtyFlags & 0xc2000L) != 0)
            {
                LiveData viewModelFirstValue = viewModel != null ? viewModel.hourText : null;
                updateLiveDataRegistration(13, viewModelFirstValue);

                viewModelFirstValueGetValue = viewModelFirstValue != null ? (String) viewModelFirstValue.getValue() : null;
            }
            else
            {
                viewModelFirstValueGetValue = null;
            }

            if ((dirtyFlags & 0xc8000L) != 0)
            {
                LiveData viewModelSecondValue = viewModel != null ? viewModel.minuteText : null;
                updateLiveDataRegistration(15, viewModelSecondValue);

                viewModelSecondValueGetValue = viewModelSecondValue != null ? (String) viewModelSecondValue.getValue() : null;
            }
            else
            {
                viewModelSecondValueGetValue = null;
            }

            if ((dirtyFlags & 0xd0000L) != 0)
            {
                // Bit 16. An explicit null check is used here instead of safeUnbox, with the same
                // result: null becomes 0, so headerInfoLayout is shown.
                LiveData viewModelHeaderInfoVisibility = viewModel != null ? viewModel.cancelTimerVisibility : null;
                updateLiveDataRegistration(16, viewModelHeaderInfoVisibility);

                Integer viewModelHeaderInfoVisibilityValue = viewModelHeaderInfoVisibility != null ? (Integer) viewModelHeaderInfoVisibility.getValue() : null;
                viewModelHeaderInfoVisibilityGetValue = viewModelHeaderInfoVisibilityValue != null ? viewModelHeaderInfoVisibilityValue : 0;
            }
            else
            {
                viewModelHeaderInfoVisibilityGetValue = 0;
            }

            if ((dirtyFlags & 0xe0000L) != 0)
            {
                // Bit 17; mask 0xe0000 is bit 17 plus bits 18 and 19.
                LiveData viewModelFooterListVisibility = viewModel != null ? viewModel.buttonListVisibility : null;
                updateLiveDataRegistration(17, viewModelFooterListVisibility);

                Integer viewModelFooterListVisibilityValue = viewModelFooterListVisibility != null ? (Integer) viewModelFooterListVisibility.getValue() : null;
                viewModelFooterListVisibilityGetValue = viewModelFooterListVisibilityValue != null ? viewModelFooterListVisibilityValue : 0;
            }
            else
            {
                viewModelFooterListVisibilityGetValue = 0;
            }
        }
        else
        {
            // Nothing is dirty; these defaults only satisfy Java's definite assignment, since no
            // write block below will run.
            viewModelTextColorGetValue = 0;
            viewModelLine2VisibilityGetValue = 0;
            viewModelHeaderInfoVisibilityGetValue = 0;
            viewModelSecondLabelVisibilityGetValue = 0;
            viewModelOrderItemGetValueGetPackageOrderName = null;
            viewModelFooterListVisibilityGetValue = 0;
            viewModelFooterTextGetValue = null;
            viewModelFirstLabelVisibilityGetValue = 0;
            viewModelFirstValueGetValue = null;
            viewModelTitleGetValue = null;
            viewModelFooterTextVisibilityGetValue = 0;
            viewModelOrderItemGetValueGetOrderStatusDesc = null;
            viewModelSecondValueGetValue = null;
            viewModelSecondPictureResGetValue = 0;
            viewModelFirstLabelItemBinding = null;
            viewModelFooterItemBinding = null;
            viewModelFooterItemsGetValue = null;
            viewModelFirstLabelItemsGetValue = null;
            viewModelFirstPictureResGetValue = 0;
            viewModelSecondLabelItemBinding = null;
            viewModelThirdValueGetValue = null;
            viewModelFirstVehicleGoodsPicUrl = null;
            viewModelSecondVehicleGoodsPicUrl = null;
            viewModelSecondLabelItemsGetValue = null;
        }

        // Write phase: each mask repeats the one that computed its value, so the order of the
        // blocks below does not matter.
        if ((dirtyFlags & 0xe0000L) != 0)
		{
            footerRecyclerView.setVisibility(viewModelFooterListVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0)
		{
            // Passes the item binding and the current list; the remaining arguments are null here,
            // as in the other two setAdapter calls.
            RecyclerViewAdapterBindings.setAdapter(this.footerRecyclerView, viewModelFooterItemBinding, viewModelFooterItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0010L) != 0)
		{
            TextViewBindingAdapter.setText(this.footerTextView, viewModelFooterTextGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0)
		{
            footerTextView.setVisibility(viewModelFooterTextVisibilityGetValue);
        }
        // Only bit 19: the layout managers are created once per full refresh, so setViewModel
        // alone (bit 18) keeps the existing ones.
        if ((dirtyFlags & 0x80000L) != 0)
		{
            ViewAdapter.setLayoutManager(this.firstLabelRecyclerView, FlexboxLayoutManagers.create());

            ViewAdapter.setLayoutManager(this.secondLabelRecyclerView, FlexboxLayoutManagers.create());
        }
        if ((dirtyFlags & 0xc0040L) != 0)
		{
            RecyclerViewAdapterBindings.setAdapter(this.firstLabelRecyclerView, viewModelFirstLabelItemBinding, viewModelFirstLabelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0004L) != 0)
		{
            this.firstLabelLayout.setVisibility(viewModelFirstLabelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0)
		{
            TextViewBindingAdapter.setText(firstValueText, viewModelFirstValueGetValue);
        }
        // One colour from statusColor goes to eight text views; orderStatusText is set directly
        // with setTextColor, the other seven through ViewHelper.
        if ((dirtyFlags & 0xc0002L) != 0)
		{
            ViewHelper.setTextColorValue(this.firstValueText, viewModelTextColorGetValue);

            ViewHelper.setTextColorValue(this.mainPriceText, viewModelTextColorGetValue);
            ViewHelper.setTextColorValue(this.originalPriceText, viewModelTextColorGetValue);
            ViewHelper.setTextColorValue(this.secondaryText, viewModelTextColorGetValue);
            ViewHelper.setTextColorValue(secondValueText, viewModelTextColorGetValue);

            this.orderStatusText.setTextColor(viewModelTextColorGetValue);
            ViewHelper.setTextColorValue(thirdValueText, viewModelTextColorGetValue);
            ViewHelper.setTextColorValue(headerSubText, viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0)
		{
            line2.setVisibility(viewModelLine2VisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0)
		{
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0)
		{
            TextViewBindingAdapter.setText(this.secondValueText, viewModelSecondValueGetValue);
        }
        // Both texts come from the same OrderListItem read made under bit 8.
        if ((dirtyFlags & 0xc0100L) != 0)
		{
            TextViewBindingAdapter.setText(this.orderStatusText, viewModelOrderItemGetValueGetOrderStatusDesc);
            TextViewBindingAdapter.setText(this.packageOrderNameText, viewModelOrderItemGetValueGetPackageOrderName);
        }
        if ((dirtyFlags & 0xd0000L) != 0)
		{
            headerInfoLayout.setVisibility(viewModelHeaderInfoVisibilityGetValue);
        }
        // waitFeeItems and waitFeeBinding fill secondLabelRecyclerView, which got its flexbox
        // layout manager on the first full refresh.
        if ((dirtyFlags & 0xc4000L) != 0)
		{
            RecyclerViewAdapterBindings.setAdapter(this.secondLabelRecyclerView, viewModelSecondLabelItemBinding, viewModelSecondLabelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0800L) != 0)
		{
            secondLabelLayout.setVisibility(viewModelSecondLabelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0)
		{
            TextViewBindingAdapter.setText(this.thirdValueText, viewModelThirdValueGetValue);
        }
        // loadImage receives the vehicle's picture URL and the resource id from firstVehicleImage.
        if ((dirtyFlags & 0xc0400L) != 0)
		{
            ImageBindingAdapter.loadImage(this.firstPicture, viewModelFirstVehicleGoodsPicUrl, viewModelFirstPictureResGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0)
		{
            ImageBindingAdapter.loadImage(this.secondPicture, viewModelSecondVehicleGoodsPicUrl, viewModelSecondPictureResGetValue);
        }
	}

    /**
     * True while any bit is set, including bit 19 from the constructor before the first pass has
     * run.
     */
    @Override
    public boolean hasPendingBindings() 
	{
        synchronized (this) 
		{
            if (dirtyFlags != 0) 
			{
                return true;
            }
		}
        return false;
	}

    /**
     * Assigns rather than ORs: bit 19 is part of every compute mask, so on its own it forces a
     * full rebind, and any bits it overwrites would only recompute a subset.
     */
    @Override
    public void invalidateAll() 
	{
        synchronized (this) 
		{
            dirtyFlags = 0x80000L;
		}
        requestRebind();
	}

    /**
     * Called when an observed LiveData emits; localFieldId is the id given to
     * updateLiveDataRegistration. Each handler sets the bit equal to that id, whatever its name;
     * case 8 sets 0x100 for orderItem. Returning true asks for a rebind, and an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
        switch (localFieldId) 
		{
			case 0 :
				return onOrderListChanged((MutableLiveData) object, fieldId);
			case 1 :
				return onColorChanged((MutableLiveData) object, fieldId);
			case 2 :
				return onStatusChanged((MutableLiveData) object, fieldId);
			case 3 :
				return onNameChanged((MutableLiveData) object, fieldId);
			case 4 :
				return onTitleChanged((MutableLiveData) object, fieldId);
			case 5 :
				return onLabelVisibilityChanged((MutableLiveData) object, fieldId);
			case 6 :
				return onPictureListTwoChanged((MutableLiveData) object, fieldId);
			case 7 :
				return onDetailVisibilityChanged((MutableLiveData) object, fieldId);
			case 8 :
				return onOrderItemChanged((MutableLiveData) object, fieldId);
			case 9 :
				return onVehicleStateChanged((MutableLiveData) object, fieldId);
			case 10 :
				return onPriceStateChanged((MutableLiveData) object, fieldId);
			case 11 :
				return onBadgeVisibilityChanged((MutableLiveData) object, fieldId);
			case 12 :
				return onSubtitleChanged((MutableLiveData) object, fieldId);
			case 13 :
				return onPictureListOneChanged((MutableLiveData) object, fieldId);
			case 14 :
				return onFooterTextChanged((MutableLiveData) object, fieldId);
			case 15 :
				return onPrimaryVisibilityChanged((MutableLiveData) object, fieldId);
			case 16 :
				return onSecondaryVisibilityChanged((MutableLiveData) object, fieldId);
			case 17 :
				return onFooterListVisibilityChanged((MutableLiveData) object, fieldId);
        }
        return false;
	}

    /**
     * Bit 0, for buttonItems. A bit is set only when fieldId is BindingIds.all, meaning the whole
     * value changed; any other fieldId is ignored and returns false.
     */
    private boolean onOrderListChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1, for statusColor.
     */
    private boolean onColorChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2, for paidVisibility.
     */
    private boolean onStatusChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3, for secondText.
     */
    private boolean onNameChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4, for feeDesc.
     */
    private boolean onTitleChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5, for feeDescVisibility.
     */
    private boolean onLabelVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6, for paidFeeItems.
     */
    private boolean onPictureListTwoChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7, for feeListVisibility.
     */
    private boolean onDetailVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8, for orderItem.
     */
    private boolean onOrderItemChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9, for secondVehicleImage.
     */
    private boolean onVehicleStateChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10, for firstVehicleImage.
     */
    private boolean onPriceStateChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11, for waitVisibility.
     */
    private boolean onBadgeVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12, for totalVehicleText.
     */
    private boolean onSubtitleChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13, for hourText.
     */
    private boolean onPictureListOneChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14, for waitFeeItems.
     */
    private boolean onFooterTextChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15, for minuteText.
     */
    private boolean onPrimaryVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16, for cancelTimerVisibility.
     */
    private boolean onSecondaryVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17, for buttonListVisibility.
     */
    private boolean onFooterListVisibilityChanged(MutableLiveData object, int fieldId) 
	{
        if(fieldId == BindingIds.all)
		{
            synchronized (this) 
			{
                dirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18, which every compute mask holds, so a new or null view model recomputes every
     * value and moves all 18 registrations to the new LiveData. Example: a recycled row gets a new
     * view model, the flags become 0x40000, each 0xc… mask hits, and the old observers are
     * replaced; the 0x80000 layout-manager block is skipped.
     */
    public void setViewModel( DoubleVehicleOrderItemViewModel viewModel) 
	{
        this.mViewModel = viewModel;
        synchronized (this) 
		{
            dirtyFlags |= 0x40000l;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Entry point for callers that know only a variable id. It returns false for any id other than
     * BindingIds.viewModel and leaves the state unchanged; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) 
	{
        boolean variableSet = true;
        if(BindingIds.viewModel == variableId)
		{
            setViewModel((DoubleVehicleOrderItemViewModel)value);
        }
    	else 
		{
            variableSet = false;
        }
        return variableSet;
	}
}
