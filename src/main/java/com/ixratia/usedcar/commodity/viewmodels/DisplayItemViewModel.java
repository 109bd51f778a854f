/*
 * Turns one DisplayItem into the bindable state of a repair-info tile and sends taps on it to
 * model. The constructor sets every visual value once, based on repairItemCount. A positive count
 * selects one background, one icon and a visible count badge. A count of zero or less selects the
 * other set and hides the badge. A tap asks model to open the repair display unless the count is
 * exactly zero.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.DisplayItem;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

/**
 * @Describe 维修信息展示项
 */
public class DisplayItemViewModel extends BaseViewModel<GoodDetailViewModel> {
    public MutableLiveData<DisplayItem> displayItem=new MutableLiveData<>();
    /**
     * 维修条目数
     */
    public MutableLiveData<String> repairCountText=new MutableLiveData<>();

    /**
     * 维修图标
     */
    public MutableLiveData<Integer> repairIcon=new MutableLiveData<>();

    /**
     * 维修条目数可见性
     */
    public MutableLiveData<Integer> repairCountVisibility=new MutableLiveData<>();
    /**
     * 空视图可见性
     */
    public MutableLiveData<Integer> emptyViewVisibility=new MutableLiveData<>();

    /**
     * 背景
     */
    public MutableLiveData<Integer> backgroundRes=new MutableLiveData<>();

    public BindingCommand clickCommand;

    public DisplayItemViewModel(@NonNull GoodDetailViewModel viewModel, DisplayItem displayItem) {
        super(viewModel);
        //设置点击事件
        clickCommand=new BindingCommand(this::openRepairDetail);
        // postValue delivers the item later on the main thread, so displayItem can still read null
        // right after construction; openRepairDetail guards for that.
        this.displayItem.postValue(displayItem);
        // Zero or negative counts remove the badge (GONE) but keep the empty view's space
        // (INVISIBLE).
        if (displayItem.repairItemCount>0){
            backgroundRes.setValue(R.drawable.rect_circle_goods_detail_repair_26ffcfba);
            repairIcon.setValue(R.drawable.icon_detail_display_item_repair);
            repairCountVisibility.setValue(View.VISIBLE);
            emptyViewVisibility.setValue(View.VISIBLE);
            // The badge caps at two digits: 99 shows "99", while 100 or 250 shows "99+".
            if (displayItem.repairItemCount>99){
                repairCountText.setValue("99+");
            }else {
                repairCountText.setValue(String.valueOf(displayItem.repairItemCount));
            }
        }else {
            backgroundRes.setValue(R.drawable.rect_circle_goods_detail_repair_26bdf4b8);
            repairIcon.setValue(R.drawable.icon_detail_display_item_repair_no);
            repairCountVisibility.setValue(View.GONE);
            emptyViewVisibility.setValue(View.INVISIBLE);
        }
    }

    /**
     * 打开维修详情
     */
    private void openRepairDetail(){
        // Returns quietly while the posted item has not arrived yet.
        if (this.displayItem.getValue()==null)return;
        if (this.displayItem.getValue().repairItemCount==0)return;
        model.openRepairDisplay(this.displayItem.getValue().displayId);
    }
}
