/*
 * Holds the discount dialog's visibility flags, texts and item lists for three sections: ladder
 * discount, coupons and group buy. Every visibility starts GONE; bindDetail turns a section on
 * when its data exists and wraps each entry in an item view model. Each ItemBinding maps those
 * item view models to a row layout under the shared binding id. toggleCommand expands or collapses
 * the ladder details, and closeCommand finishes.
 */
package com.ixratia.usedcar.commodity.ui.dialog.discount;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.commodity.data.CouponItemEntity;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.GroupBuyDescEntity;
import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.usedcar.commodity.data.StairsBuyEntity;
import com.ixratia.usedcar.common.widget.CustomItemDecoration;

import observables.BindingAction;
import observables.BindingCommand;

import bindingids.BindingIds;
import quaratec.CouponItemViewModel;
import quaratec.GroupBuyItemViewModel;
import quaratec.StairsBuyItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.viewmodel2.BaseModel;

import utils.ListUtils;

public class DiscountInfoDialogViewModel extends BaseViewModel<BaseModel> {
    // 是否显示阶梯优惠信息
    public MutableLiveData ladderVisibility = new MutableLiveData<>(View.GONE);
    // 是否显示阶梯优惠说明
    public MutableLiveData ladderExplainVisibility = new MutableLiveData<>(View.GONE);
    // 是否显示优惠券信息
    public MutableLiveData couponVisibility = new MutableLiveData<>(View.GONE);
    // 优惠者信息详情是否可见
    public MutableLiveData ladderContentVisibility = new MutableLiveData<>(View.GONE);
    // 是否显示拼团信息
    public MutableLiveData groupVisibility = new MutableLiveData<>(View.GONE);

    /**
     * Holds a drawable resource id for the ladder toggle arrow.
     */
    public MutableLiveData arrowIcon = new MutableLiveData<>();
    public MutableLiveData ladderText = new MutableLiveData<>("");
    public MutableLiveData ladderExplainText = new MutableLiveData<>("");
    public MutableLiveData groupLayerTag = new MutableLiveData<>("");

    // 阶梯信息比较折叠状态
    private boolean expanded = false;

    public DiscountInfoDialogViewModel(Application application, BaseModel model) {
        super(application, model);
        // The down arrow matches the initial collapsed state with the ladder details hidden.
        arrowIcon.setValue(R.drawable.discount_dialog_arrow_down_icon);
        // postValue delivers on the main thread later, unlike the synchronous setValue calls
        // around it.
        couponVisibility.postValue(View.GONE);
        ladderExplainVisibility.setValue(View.GONE);
    }

    /**
     * Receives StairsBuyItemViewModel rows from bindDetail; stays unset when the ladder list is
     * empty.
     */
    public MutableLiveData ladderItems = new MutableLiveData<>();

    // 阶梯优惠列表ItemBinding
    public ItemBinding ladderItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_discount_activity_info);


    public MutableLiveData couponItems = new MutableLiveData<>();

    // 优惠券列表ItemBinding
    public ItemBinding couponItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_discount_coupon_info);

    public MutableLiveData groupBuyItems = new MutableLiveData<>();

    // 拼团说明列表ItemBinding
    public ItemBinding groupBuyItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_discount_group_buy_info);

    /**
     * Closes the dialog through the base view model's finish.
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Each call flips expanded. The first call shows the up arrow and the ladder details; the next
     * restores the down arrow and hides them.
     */
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (expanded) {
                expanded = false;
                arrowIcon.setValue(R.drawable.discount_dialog_arrow_down_icon);
                ladderContentVisibility.setValue(View.GONE);
            } else {
                expanded = true;
                arrowIcon.setValue(R.drawable.discount_dialog_arrow_up_icon);
                ladderContentVisibility.setValue(View.VISIBLE);
            }
        }
    });

    /**
     * Runs during construction right after the super call, so getActivity() must already return an
     * activity; divider height comes from dd_dimen_1px and its colour from color_eeeeee.
     */
    public RecyclerView.ItemDecoration itemDecoration = new CustomItemDecoration(1, (int) getActivity().getResources().getDimension(R.dimen.dd_dimen_1px), ContextCompat.getColor(getActivity(), R.color.color_eeeeee));;

    public void bindDetail(GoodsDetail goodsDetail) {
        StairsBuyEntity ladderRe = goodsDetail.getLadderRe();
        // The ladder section shows only when the entity exists and reports an active ladder
        // activity; otherwise it is hidden.
        if (ladderRe != null && goodsDetail.getLadderRe().isLadderActivity()) {
            // 显示阶梯活动内容
            ladderVisibility.setValue(View.VISIBLE);
            ladderText.setValue(goodsDetail.getLadderRe().getLadderStr());
            // The explanation line shows only when the explanation text is non-empty.
            if (TextUtils.isEmpty(goodsDetail.getLadderRe().getLadderActivityExplain())) {
                ladderExplainVisibility.setValue(View.GONE);
            } else {
                ladderExplainVisibility.setValue(View.VISIBLE);
                ladderExplainText.setValue(goodsDetail.getLadderRe().getLadderActivityExplain());
            }

            List<StairsBuyContentEntity> ladderReduceList = goodsDetail.getLadderRe().getLadderReduceList();
            // An empty or missing reduce list leaves ladderItems unchanged while the ladder header
            // stays visible.
            if (!ListUtils.isListEmpty(ladderReduceList)) {
                List<StairsBuyItemViewModel> dataList = new ArrayList<>();
                for (StairsBuyContentEntity item : ladderReduceList) {
                    dataList.add(new StairsBuyItemViewModel(this, item));
                }
                ladderItems.postValue(dataList);
            }
        }  else {
            ladderVisibility.setValue(View.GONE);
        }

        List<CouponItemEntity> couponList = goodsDetail.getCouponList();
        // 展示优惠券信息
        if (!ListUtils.isListEmpty(couponList)) {
            // Coupon visibility and items use postValue, so they reach observers on a later
            // main-thread pass than the ladder and group values.
            couponVisibility.postValue(View.VISIBLE);
            List<CouponItemViewModel> dataList = new ArrayList<>();
            for (CouponItemEntity item : couponList) {
                dataList.add(new CouponItemViewModel(this, item));
            }
            couponItems.postValue(dataList);
        } else {
            // No coupons keeps the coupon section hidden; the dialog also gives this case a fixed
            // height.
            couponVisibility.postValue(View.GONE);
        }

        // 显示拼团信息
        if (goodsDetail.getGroupExplainRe() != null) {
            groupVisibility.setValue(View.VISIBLE);
            groupLayerTag.setValue(goodsDetail.getGroupExplainRe().getLayerTag());
            List<GroupBuyDescEntity> groupBuyDescList = goodsDetail.getGroupExplainRe().getGroupBuyDescList();
            // An empty description list leaves groupBuyItems unchanged.
            if (!ListUtils.isListEmpty(groupBuyDescList)) {
                List<GroupBuyItemViewModel> dataList = new ArrayList<>();
                for (GroupBuyDescEntity item : groupBuyDescList) {
                    dataList.add(new GroupBuyItemViewModel(this, item));
                }
                groupBuyItems.postValue(dataList);
            }
        } else {
            groupVisibility.setValue(View.GONE);
        }

    }

}
