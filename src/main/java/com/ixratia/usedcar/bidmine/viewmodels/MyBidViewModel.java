/*
 * View model for the won-bid list. When the user taps action 3 on a car or a package, it asks the
 * model to validate the VINs and then acts on the reply code. Code 0 opens order confirmation.
 * Other codes show a toast or a certify dialog, and codes 8 to 11 also reload the list. The view
 * model and the model share validateResult through a listener that removes itself after its first
 * result. pendingValidateCallback keeps that listener so a later tap can remove it.
 */
package com.ixratia.usedcar.bidmine.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionMixListViewModel;
import com.ixratia.usedcar.bidmine.models.MyBidModel;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;

import java.util.List;

import app.tracking2.PageConstants;

import dialogs.DialogHelper;

import toast.ToastUtil;

public class MyBidViewModel extends BaseAuctionMixListViewModel<MyBidModel> {

    /**
     * Null until the first confirm tap. It keeps its reference even after the listener has removed
     * itself.
     */
    private Observable.OnPropertyChangedCallback pendingValidateCallback;

    private void validateVinsThenConfirm(List vinList, String packageId, String venueId, String goodsId) {
        // The listener is added before the request is sent, so a fast response is still caught. It
        // removes itself after the first non-null result, so each confirm tap is handled once.
        // A listener left from an earlier tap is removed first.
        if (null != pendingValidateCallback) {
            model.validateResult.removeOnPropertyChangedCallback(pendingValidateCallback);
        }
        pendingValidateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A change notice that carries no value is ignored, and the listener stays
                // attached for the next change.
                if (null == model.validateResult || null == model.validateResult.get()) {
                    return;
                }
                MyBidModel.ValidateResult result = model.validateResult.get();
                navigateByResult(result, packageId, venueId, goodsId);
                model.validateResult.removeOnPropertyChangedCallback(this);
            }
        };
        model.validateResult.addOnPropertyChangedCallback(pendingValidateCallback);
        model.validateVins(vinList, packageId);
    }

    /**
     * A null result does nothing. Example: code 0 with packageId "" and a non-empty goodsId builds
     * a bundle with VENUE_ID, ORDER_SOURCE_TYPE 1, GOODS_ID and VIN_LIST, but no GROUP_PACKAGE_ID.
     */
    private void navigateByResult(MyBidModel.ValidateResult result, String packageId, String venueId, String goodsId) {
        Bundle bundle = null;
        if (null != result) {
            switch (result.result) {
                case 0:
                    bundle = new Bundle();
                    if (!TextUtils.isEmpty(packageId)) {
                        bundle.putSerializable("GROUP_PACKAGE_ID", packageId);
                    }
                    bundle.putSerializable("VENUE_ID", venueId);
                    bundle.putInt("ORDER_SOURCE_TYPE", 1);
                    if (!TextUtils.isEmpty(goodsId)) {
                        bundle.putString("GOODS_ID", goodsId);
                    }
                    // The VIN list comes from the server reply, not from the list that was sent.
                    bundle.putStringArrayList("VIN_LIST", result.vinList);
                    startActivity(ConfirmOrderDetailActivity.class, bundle);
                    break;
                case 3:
                    // Code 3 with an empty message shows nothing at all.
                    if(!TextUtils.isEmpty(result.resultMsg)) {
                        ToastUtil.show(result.resultMsg);
                    }
                    break;
                case 4:
                case 5:
                    DialogHelper.showCertifyDialog(getActivity(), result.resultMsg, false);
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    toast(result.resultMsg);
                    // Codes 8 to 11 show the message and then reload the list.
                    loadData();
                    break;
                default:
                    // Any code not listed above only shows the message.
                    toast(result.resultMsg);
                    break;
            }
        }
    }

    @Override
    public void handleCarAction(int action, AuctionItemBean itemBean) {
        // The base handling runs for every action. Action 3 adds the validate-then-confirm step on
        // top of it.
        super.handleCarAction(action, itemBean);
        if (action == 3) {
            // Cars pass "" as the package id. The model then leaves the package id unset, and no
            // GROUP_PACKAGE_ID goes into the bundle.
            validateVinsThenConfirm(itemBean.getVinList(), "", itemBean.getVenueId(), itemBean.getGoodsId());
        }
    }

    @Override
    public void handlePackageAction(int action, AuctionPackageItemBean packageItemBean) {
        super.handlePackageAction(action, packageItemBean);
        if (action == 3) {
            validateVinsThenConfirm(packageItemBean.getVinList(), packageItemBean.getPackageId(), packageItemBean.getVenueId(), packageItemBean.getGoodsId());
        }
    }

    public MyBidViewModel(Application application, MyBidModel myBidModel) {
        super(application, myBidModel);
    }

    @Override
    public String getEmptyMessage() {
        return getString(R.string.bid_mine_list_empty_text);
    }

    @Override
    public int getVehicleListType() {
        return 4;
    }

    @Override
    public String getDetailSource() {
        // Marks this page's code as the previous page when a detail screen is opened.
        return "lastPageCode=" + PageConstants.MY_WIN_BID;
    }
}
