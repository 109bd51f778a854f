/*
 * Binds a GroupPacketDetailViewModel to the detail screen's views. Each LiveData the view model
 * exposes is watched in its own numbered slot, and a change to it sets a bit in dirtyFlags. Bits
 * 0–14 belong to slots 0–14, bit 15 (0x8000) marks a new view model and bit 16 (0x10000) marks a
 * full refresh. setViewModel, invalidateAll and the onChange handlers only set bits and request a
 * rebind. executeBindings then reads the fresh values and updates only the views whose bits were
 * set.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.common.widget.BoldTextView;
import com.ixratia.usedcar.group.model.bean.ButtonRole;
import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityGroupPacketDetailBindingImpl extends ActivityGroupPacketDetailBinding {
/**
 * The layout includes no other layouts, so mapBindings gets nothing to expand.
 */
private static final ViewDataBinding.IncludedLayouts includedLayouts=null;
/**
 * Views that carry no binding expression are found by id and placed at indexes 14–17 of the
 * 18-entry array. The untagged views in the constructor take indexes 0–13.
 */
private static final SparseIntArray viewIds=new SparseIntArray();
static {
viewIds.put(R.id.header_layout,14);
viewIds.put(R.id.bottom_layout,15);
viewIds.put(R.id.count_down_title,16);
viewIds.put(R.id.txt_package_hint,17);
}

  /**
   * The root view, held in slot 0 of the bindings array.
   */
  private final RelativeLayout rootLayout;
  /**
   * Pending-update bits, guarded by this object's lock. The field starts with every bit set, but
   * the constructor's invalidateAll replaces it with 0x10000, so the first pass runs every block.
   */
  private long dirtyFlags=-1L;

public ActivityGroupPacketDetailBindingImpl(DataBindingComponent bindingComponent,View root){
// Walks the view tree into an 18-entry array. Each index must match a cast in the private
// constructor.
this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,18,includedLayouts,viewIds));
}

  private ActivityGroupPacketDetailBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
// 15 is the number of observable slots (0–14) used by updateLiveDataRegistration. The array
// indexes here must stay in step with the viewIds table and the layout's tags.
super(bindingComponent,root,15,(ImageView)bindings[1],(ConstraintLayout)bindings[15],(TextView)bindings[16],(ConstraintLayout)bindings[14],(BoldTextView)bindings[6],(BoldTextView)bindings[7],(NetErrorCustomView)bindings[13],(RelativeLayout)bindings[5],(RecyclerView)bindings[4],(BoldTextView)bindings[8],(TextView)bindings[12],(TextView)bindings[11],(TextView)bindings[17],(BoldTextView)bindings[2],(TextView)bindings[9],(TextView)bindings[10],(TextView)bindings[3]);
// The tags only serve to locate views during mapBindings, so they are cleared once each view is
// held in a field.
this.imageView.setTag(null);
this.primaryText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
this.secondaryText.setTag(null);
this.netErrorView.setTag(null);
this.contentLayout.setTag(null);
this.recyclerView.setTag(null);
this.priceText.setTag(null);
this.statusText.setTag(null);
this.subtitleText.setTag(null);
this.titleText.setTag(null);
this.labelText.setTag(null);
this.statusLabel.setTag(null);
this.descriptionText.setTag(null);
    // setRootTag links the root view back to this binding. invalidateAll then schedules the first
    // full pass.
    setRootTag(root);
    invalidateAll();
    }

@Override
public void invalidateAll(){
synchronized(this){
        // Assigns instead of ORing, so earlier bits are dropped. Nothing is lost, because 0x10000
        // alone passes every mask in executeBindings.
        dirtyFlags=65536;
    }
    requestRebind();
    }

@Override
public boolean hasPendingBindings(){
synchronized(this){
        // Any set bit counts as pending work, including 0x10000 right after construction.
        if(dirtyFlags!=0){
        return true;
        }
    }
        return false;
    }

@Override
public boolean setVariable(int variableId,Object variable){

        boolean variableSet=true;
    // Only BR.viewModel belongs to this layout. Any other id returns false, the value is ignored,
    // and the caller learns it was not applied.
    if(BR.viewModel==variableId){
        setViewModel((GroupPacketDetailViewModel)variable);
        }
        else{
        variableSet=false;
    }
        return variableSet;
    }

        public void setViewModel(GroupPacketDetailViewModel viewModel){
            // Assigned outside the lock. Bit 15 then makes every block in executeBindings read
            // from this instance and re-register each LiveData slot against it.
            this.viewModel=viewModel;
        synchronized(this){
        dirtyFlags|=32768;
    }
        // Notifies anyone observing this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
    // A slot id here is the first argument of the matching updateLiveDataRegistration call in
    // executeBindings. Each case casts the object to the type registered in that slot, so slot
    // numbers and casts must change together. An unknown slot returns false.
    switch(localFieldId){
        case 0:
        return onChangeTitle((MutableLiveData<String>)object,fieldId);
        case 1:
        return onChangeLabelVisibility((LiveDataVisibility)object,fieldId);
        case 2:
        return onChangeButtonRole((MutableLiveData<ButtonRole>)object,fieldId);
        case 3:
        return onChangeSubtitleVisibility((LiveDataVisibility)object,fieldId);
        case 4:
        return onChangeSubtitle((MutableLiveData<String>)object,fieldId);
        case 5:
        return onChangeDescription((MutableLiveData<CharSequence>)object,fieldId);
        case 6:
        return onChangeContentVisibility((LiveDataVisibility)object,fieldId);
        case 7:
        return onChangeStatusVisibility((LiveDataVisibility)object,fieldId);
        case 8:
        return onChangeLabel((MutableLiveData<String>)object,fieldId);
        case 9:
        return onChangeNetErrorVisibility((LiveDataVisibility)object,fieldId);
        case 10:
        return onChangeItems((MutableLiveData)object,fieldId);
        case 11:
        return onChangePrimaryText((MutableLiveData<String>)object,fieldId);
        case 12:
        return onChangeStatus((MutableLiveData<String>)object,fieldId);
        case 13:
        return onChangeSecondaryText((MutableLiveData<String>)object,fieldId);
        case 14:
        return onChangePrice((MutableLiveData<String>)object,fieldId);
        }
        return false;
        }
/**
 * A LiveData change arrives with fieldId BR._all. The handler sets bit 1<<slot (here slot 0, which
 * holds packageName) and returns true to report the change as relevant. Any other fieldId returns
 * false with no bit set. The handlers below follow the same pattern with their own bits.
 */
private boolean onChangeTitle(MutableLiveData<String> TitleData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=1;
        }
        return true;
        }
        return false;
        }
private boolean onChangeLabelVisibility(LiveDataVisibility LabelVisibilityData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=2;
        }
        return true;
        }
        return false;
        }
private boolean onChangeButtonRole(MutableLiveData<ButtonRole> ButtonData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=4;
        }
        return true;
        }
        return false;
        }
private boolean onChangeSubtitleVisibility(LiveDataVisibility SubtitleVisibilityData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=8;
        }
        return true;
        }
        return false;
        }
private boolean onChangeSubtitle(MutableLiveData<String> SubtitleData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=16;
        }
        return true;
        }
        return false;
        }
private boolean onChangeDescription(MutableLiveData<CharSequence> DescriptionData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=32;
        }
        return true;
        }
        return false;
        }
private boolean onChangeContentVisibility(LiveDataVisibility ContentVisibilityData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=64;
        }
        return true;
        }
        return false;
        }
private boolean onChangeStatusVisibility(LiveDataVisibility StatusVisibilityData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=128;
        }
        return true;
        }
        return false;
        }
private boolean onChangeLabel(MutableLiveData<String> LabelData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=256;
        }
        return true;
        }
        return false;
        }
private boolean onChangeNetErrorVisibility(LiveDataVisibility NetErrorVisibilityData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=512;
        }
        return true;
        }
        return false;
        }
private boolean onChangeItems(MutableLiveData ItemsData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=1024;
        }
        return true;
        }
        return false;
        }
private boolean onChangePrimaryText(MutableLiveData<String> PrimaryTextData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=2048;
        }
        return true;
        }
        return false;
        }
/**
 * Handles slot 13 (countDownMinute) with bit 8192 = 1<<13. It sits before slot 12's handler, but
 * each bit follows the slot number, not the order of the methods.
 */
private boolean onChangeSecondaryText(MutableLiveData<String> SecondaryTextData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=8192;
        }
        return true;
        }
        return false;
        }
/**
 * Handles slot 12 (packagePriceUnit) with bit 4096 = 1<<12.
 */
private boolean onChangeStatus(MutableLiveData<String> StatusData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=4096;
        }
        return true;
        }
        return false;
        }
private boolean onChangePrice(MutableLiveData<String> PriceData,int fieldId){
        if(fieldId==BR._all){
        synchronized(this){
        dirtyFlags|=16384;
        }
        return true;
        }
        return false;
        }

@Override
protected void executeBindings(){
    long dirtyFlags;
    // Copies and clears the bits in one locked step. Changes that arrive during this pass set
    // fresh bits and trigger another pass instead of being lost.
    synchronized(this){
        dirtyFlags=this.dirtyFlags;
        this.dirtyFlags=0;
    }
// Locals start as null, 0 or false. When the view model or a LiveData is null they keep that value
// and are written to the views as is: text is cleared and visibility becomes 0, which is
// View.VISIBLE.
int packagePriceVisibilityGetValue=0;
    java.lang.String distributionPriceGetValue=null;
    java.lang.String packageNameGetValue=null;
    ItemBinding itemBindingGetValue=null;
    RecyclerViewAdapterBindings.ItemBindCallback onItemBindGetValue=null;
    java.lang.String countDownHourGetValue=null;
    java.lang.CharSequence vehicleCountGetValue=null;
    List goodsListGetValue=null;
    boolean buttonRoleNameEqualsPramos=false;
    int contentVisibilityGetValue=0;
    BindingCommand finishCommandGetValue=null;
    java.lang.String countDownMinuteGetValue=null;
    java.lang.String packagePriceUnitGetValue=null;
    int priceUnitVisibilityGetValue=0;
    BindingCommand buttonCommandGetValue=null;
    int buttonTypeRoleType=0;
    java.lang.String buttonRoleName=null;
    com.ixratia.usedcar.group.model.bean.ButtonRole buttonRoleGetValue=null;
    int colorFromResourceStatusTextButtonRoleNameEqualsPramosBaseColorFf85612CBaseColor1F4e342E=0;
    int distributionPriceVisibilityGetValue=0;
    java.lang.String packagePriceGetValue=null;
    int netErrorVisibilityGetValue=0;
    java.lang.String countDownSecondGetValue=null;
    Drawable drawableFromResourceStatusTextRButtonRoleNameEqualsPramosBaseRectangleGradientCornersPxFfece3dFfdb38ShapeBaseRectangleGradientCornersPxFfece3dFfdb38Shape=null;
    // Read once, so the whole pass works against a single view model even if setViewModel runs
    // meanwhile.
    com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel viewModel=this.viewModel;
    BindingCommand reloadCommandGetValue=null;

    // 0x1ffff covers bits 0–16. Every later test needs one of these bits, so with none set the
    // pass changes nothing.
    if((dirtyFlags&0x1ffffL)!=0){


    // Each mask is the slot's own bit plus 0x18000 (bits 15 and 16). For example, 0x18001 runs
    // when packageName changed, when the view model was replaced or after invalidateAll.
    if ((dirtyFlags&0x18001L)!=0){
    LiveData titleLiveData;
    if(viewModel!=null){
    titleLiveData=viewModel.packageName;
    }else{
    titleLiveData=null;
    }
    // Re-registering on every run points the slot-0 observer at whichever LiveData the current
    // view model holds, or at null when there is none.
    updateLiveDataRegistration(0,titleLiveData);


    if(titleLiveData!=null){
    packageNameGetValue=(String)titleLiveData.getValue();
    }
    }
    if ((dirtyFlags&0x18002L)!=0){
    LiveData packagePriceVisibilityData;
    if(viewModel!=null){
    packagePriceVisibilityData=viewModel.packagePriceVisibility;
    }else{
    packagePriceVisibilityData=null;
    }
    updateLiveDataRegistration(1,packagePriceVisibilityData);


    if(packagePriceVisibilityData!=null){
    // safeUnbox turns a null Integer into 0.
    packagePriceVisibilityGetValue=ViewDataBinding.safeUnbox((Integer)packagePriceVisibilityData.getValue());
    }
    }
    if ((dirtyFlags&0x18004L)!=0){
    LiveData buttonData;
    if(viewModel!=null){
    buttonData=viewModel.button;
    }else{
    buttonData=null;
    }
    updateLiveDataRegistration(2,buttonData);


    if(buttonData!=null){
    buttonRoleGetValue=(ButtonRole)buttonData.getValue();
    }


    // A null ButtonRole leaves type 0 and name null, which leads to the disabled branch with no
    // text.
    if(buttonRoleGetValue!=null){
    buttonTypeRoleType=buttonRoleGetValue.getType();
    buttonRoleName=buttonRoleGetValue.getName();
    }



    // True only when the role type is exactly 1. Type 1 gives an enabled statusText with
    // color_f0000000 and the ffec3d_ffdb38 background. Type 0, type 2 or a null role gives a
    // disabled statusText with color_1F000000 and the 75ffec3d_75ffdb38 background.
    buttonRoleNameEqualsPramos = (buttonTypeRoleType)==(1);
        if((dirtyFlags&0x18004L)!=0){
        if(buttonRoleNameEqualsPramos){
                dirtyFlags|=0x40000L;
                dirtyFlags|=0x100000L;
                dirtyFlags|=0x400000L;
            }
        else{
                dirtyFlags|=0x20000L;
                dirtyFlags|=0x80000L;
                dirtyFlags|=0x200000L;
            }
        }
    // The color and the drawable are resolved through statusText's own context.
    colorFromResourceStatusTextButtonRoleNameEqualsPramosBaseColorFf85612CBaseColor1F4e342E = ViewDataBinding.getColorFromResource(statusText, buttonRoleNameEqualsPramos ? R.color.color_f0000000 : R.color.color_1F000000);
    drawableFromResourceStatusTextRButtonRoleNameEqualsPramosBaseRectangleGradientCornersPxFfece3dFfdb38ShapeBaseRectangleGradientCornersPxFfece3dFfdb38Shape = AppCompatResources.getDrawable(statusText.getContext(), buttonRoleNameEqualsPramos ? R.drawable.base_rectangle_gradient_corners_24px_ffec3d_ffdb38_shape : R.drawable.base_rectangle_gradient_corners_24px_75ffec3d_75ffdb38_shape);
    }
    if ((dirtyFlags&0x18008L)!=0){
    LiveData distributionPriceVisibilityData;
    if(viewModel!=null){
    distributionPriceVisibilityData=viewModel.distributionPriceVisibility;
    }else{
    distributionPriceVisibilityData=null;
    }
    updateLiveDataRegistration(3,distributionPriceVisibilityData);


    if(distributionPriceVisibilityData!=null){
    distributionPriceVisibilityGetValue=ViewDataBinding.safeUnbox((Integer)distributionPriceVisibilityData.getValue());
    }
    }
    if ((dirtyFlags&0x18010L)!=0){
    LiveData distributionPriceData;
    if(viewModel!=null){
    distributionPriceData=viewModel.distributionPrice;
    }else{
    distributionPriceData=null;
    }
    updateLiveDataRegistration(4,distributionPriceData);


    if(distributionPriceData!=null){
    distributionPriceGetValue=(String)distributionPriceData.getValue();
    }
    }
        // The three commands are plain fields, not LiveData. They are read only when the view
        // model is set or everything is invalidated, so assigning new commands on the same view
        // model later does not reach the views until one of those happens.
        if((dirtyFlags&0x18000L)!=0){

                if(viewModel!=null){
                    // read viewModel.finishCommand
                    finishCommandGetValue=viewModel.finishCommand;
                    // read viewModel.buttonCommand
                    buttonCommandGetValue=viewModel.buttonCommand;
                    // read viewModel.reloadCommand
                    reloadCommandGetValue=viewModel.reloadCommand;
                }
        }
    if ((dirtyFlags&0x18020L)!=0){
    LiveData vehicleCountData;
    if(viewModel!=null){
    vehicleCountData=viewModel.vehicleCount;
    }else{
    vehicleCountData=null;
    }
    updateLiveDataRegistration(5,vehicleCountData);


    if(vehicleCountData!=null){
    vehicleCountGetValue=(CharSequence)vehicleCountData.getValue();
    }
    }
    if ((dirtyFlags&0x18040L)!=0){
    LiveData countDownVisibilityData;
    if(viewModel!=null){
    countDownVisibilityData=viewModel.countDownVisibility;
    }else{
    countDownVisibilityData=null;
    }
    updateLiveDataRegistration(6,countDownVisibilityData);


    if(countDownVisibilityData!=null){
    // The value read from countDownVisibility becomes contentLayout's visibility below.
    contentVisibilityGetValue=ViewDataBinding.safeUnbox((Integer)countDownVisibilityData.getValue());
    }
    }
    if ((dirtyFlags&0x18080L)!=0){
    LiveData priceUnitVisibilityData;
    if(viewModel!=null){
    priceUnitVisibilityData=viewModel.priceUnitVisibility;
    }else{
    priceUnitVisibilityData=null;
    }
    updateLiveDataRegistration(7,priceUnitVisibilityData);


    if(priceUnitVisibilityData!=null){
    priceUnitVisibilityGetValue=ViewDataBinding.safeUnbox((Integer)priceUnitVisibilityData.getValue());
    }
    }
    if ((dirtyFlags&0x18100L)!=0){
    LiveData packagePriceData;
    if(viewModel!=null){
    packagePriceData=viewModel.packagePrice;
    }else{
    packagePriceData=null;
    }
    updateLiveDataRegistration(8,packagePriceData);


    if(packagePriceData!=null){
    packagePriceGetValue=(String)packagePriceData.getValue();
    }
    }
    if ((dirtyFlags&0x18200L)!=0){
    LiveData loadingVisibilityData;
    if(viewModel!=null){
    loadingVisibilityData=viewModel.loadingVisibility;
    }else{
    loadingVisibilityData=null;
    }
    updateLiveDataRegistration(9,loadingVisibilityData);


    if(loadingVisibilityData!=null){
    // The value read from loadingVisibility becomes netErrorView's visibility below.
    netErrorVisibilityGetValue=ViewDataBinding.safeUnbox((Integer)loadingVisibilityData.getValue());
    }
    }
    if ((dirtyFlags&0x18400L)!=0){
    LiveData goodsListData;
    if(viewModel!=null){
    // onItemBind and itemBinding are plain fields. They are refreshed only when this block runs:
    // when goodsList changes, when the view model is replaced or after invalidateAll.
    onItemBindGetValue=viewModel.onItemBind;
    }
    if(viewModel!=null){
    itemBindingGetValue=viewModel.itemBinding;
    }
    if(viewModel!=null){
    goodsListData=viewModel.goodsList;
    }else{
    goodsListData=null;
    }
    updateLiveDataRegistration(10,goodsListData);


    if(goodsListData!=null){
    goodsListGetValue=(List)goodsListData.getValue();
    }
    }
    if ((dirtyFlags&0x18800L)!=0){
    LiveData countDownHourData;
    if(viewModel!=null){
    countDownHourData=viewModel.countDownHour;
    }else{
    countDownHourData=null;
    }
    updateLiveDataRegistration(11,countDownHourData);


    if(countDownHourData!=null){
    countDownHourGetValue=(String)countDownHourData.getValue();
    }
    }
    if ((dirtyFlags&0x19000L)!=0){
    LiveData packagePriceUnitData;
    if(viewModel!=null){
    packagePriceUnitData=viewModel.packagePriceUnit;
    }else{
    packagePriceUnitData=null;
    }
    updateLiveDataRegistration(12,packagePriceUnitData);


    if(packagePriceUnitData!=null){
    packagePriceUnitGetValue=(String)packagePriceUnitData.getValue();
    }
    }
    if ((dirtyFlags&0x1a000L)!=0){
    LiveData countDownMinuteData;
    if(viewModel!=null){
    countDownMinuteData=viewModel.countDownMinute;
    }else{
    countDownMinuteData=null;
    }
    updateLiveDataRegistration(13,countDownMinuteData);


    if(countDownMinuteData!=null){
    countDownMinuteGetValue=(String)countDownMinuteData.getValue();
    }
    }
    if ((dirtyFlags&0x1c000L)!=0){
    LiveData countDownSecondData;
    if(viewModel!=null){
    countDownSecondData=viewModel.countDownSecond;
    }else{
    countDownSecondData=null;
    }
    updateLiveDataRegistration(14,countDownSecondData);


    if(countDownSecondData!=null){
    countDownSecondGetValue=(String)countDownSecondData.getValue();
    }
    }
    }
        // Each view is touched only if its source bit, or bit 15 or 16, is in the snapshot. Views
        // whose data did not change keep their current state.
        if((dirtyFlags&0x18000L)!=0){
        ViewBindingAdapters.bindCommand(this.imageView,finishCommandGetValue);
        NetErrorCustomView.setRetryListener(this.netErrorView,reloadCommandGetValue);
        ViewBindingAdapters.bindCommand(this.statusText,buttonCommandGetValue);
        }
        if((dirtyFlags&0x18800L)!=0){
        // The hour, minute and second values go to primaryText, secondaryText and priceText
        // respectively.
        TextViewBindingAdapter.setText(this.primaryText,countDownHourGetValue);
    }
        if((dirtyFlags&0x1a000L)!=0){
        TextViewBindingAdapter.setText(this.secondaryText,countDownMinuteGetValue);
    }
        if((dirtyFlags&0x18200L)!=0){
        this.netErrorView.setVisibility(netErrorVisibilityGetValue);
    }
    if ( (dirtyFlags & 0x18040L)!=0){

        this.contentLayout.setVisibility(contentVisibilityGetValue);
    }
    if ( (dirtyFlags & 0x10000L)!=0){

        // Depends on bit 16 alone, so the layout manager is installed on the first pass and after
        // invalidateAll, never on a view model change by itself.
        ViewAdapter.setLayoutManager(this.recyclerView,  LayoutManagers.defaultLayoutManager());
    }
    if ( (dirtyFlags & 0x18400L)!=0){

        // Item binding, list and bind callback are always passed together, so a new list or a new
        // view model refreshes all three at once.
        RecyclerViewAdapterBindings.setAdapter(this.recyclerView,  itemBindingGetValue,  goodsListGetValue,  null,  onItemBindGetValue,  null,  null,  null,  null,  null);
    }
        if((dirtyFlags&0x1c000L)!=0){
        TextViewBindingAdapter.setText(this.priceText,countDownSecondGetValue);
    }
        if((dirtyFlags&0x18004L)!=0){
        // Background, enabled state, text and color all come from the same ButtonRole read, so
        // they always change together.
        ViewBindingAdapter.setBackground(this.statusText,drawableFromResourceStatusTextRButtonRoleNameEqualsPramosBaseRectangleGradientCornersPxFfece3dFfdb38ShapeBaseRectangleGradientCornersPxFfece3dFfdb38Shape);
            this.statusText.setEnabled(buttonRoleNameEqualsPramos);
        TextViewBindingAdapter.setText(this.statusText,buttonRoleName);
        this.statusText.setTextColor(colorFromResourceStatusTextButtonRoleNameEqualsPramosBaseColorFf85612CBaseColor1F4e342E);
        }
        if((dirtyFlags&0x18010L)!=0){
        TextViewBindingAdapter.setText(this.subtitleText,distributionPriceGetValue);
    }
        if((dirtyFlags&0x18008L)!=0){
        // Text and visibility of the same view have separate bits. A change to distributionPrice
        // does not re-apply visibility, and a visibility change does not re-set the text.
        this.subtitleText.setVisibility(distributionPriceVisibilityGetValue);
    }
        if((dirtyFlags&0x18001L)!=0){
        TextViewBindingAdapter.setText(this.titleText,packageNameGetValue);
        }
        if((dirtyFlags&0x18100L)!=0){
        TextViewBindingAdapter.setText(this.labelText,packagePriceGetValue);
        }
        if((dirtyFlags&0x18002L)!=0){
        this.labelText.setVisibility(packagePriceVisibilityGetValue);
        }
        if((dirtyFlags&0x19000L)!=0){
        TextViewBindingAdapter.setText(this.statusLabel,packagePriceUnitGetValue);
        }
        if((dirtyFlags&0x18080L)!=0){
        this.statusLabel.setVisibility(priceUnitVisibilityGetValue);
        }
        if((dirtyFlags&0x18020L)!=0){
        // Bound as a CharSequence rather than a String, so any styling in vehicleCount's value
        // reaches descriptionText.
        TextViewBindingAdapter.setText(this.descriptionText,vehicleCountGetValue);
        }
        }
}
