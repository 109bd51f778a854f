/*
 * Sends the goods-detail page's network calls through ApiHelper and publishes each reply into a
 * public observable field that the page can bind or observe. Each method builds one request, fills
 * it from its arguments, and sends it with a ResponseCallback whose success handler sets one
 * field. The calls do not depend on each other, so their replies may arrive in any order. Only
 * loadGoodsDetail also reports failure, through requestResult. No field is cleared between calls,
 * so each keeps its last value until the next reply replaces it.
 */
package com.ixratia.usedcar.commodity.models;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.commodity.data.DisplayList;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.RecommendGoodsListResponse;
import com.ixratia.usedcar.commodity.request.DisplayListRequest;
import com.ixratia.usedcar.commodity.request.GoodsDetailRequest;
import com.ixratia.usedcar.commodity.request.GoodsStatusCheck;
import com.ixratia.usedcar.commodity.request.RecommendGoodsListRequest;
import com.ixratia.usedcar.commodity.request.ToValidateRequest;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.request.AddShoppingCartRequest;
import com.ixratia.usedcar.home.request.ShoppingCartCountRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.viewmodel2.BaseModel;

public class GoodDetailModel extends BaseModel {

    /**
     * Set by loadGoodsDetail on success; ObservableField notifies its callbacks only when set gets
     * a different reference from the one it holds.
     */
    public ObservableField<GoodsDetail> goodsDetail = new ObservableField<>();

    /**
     * Filled by loadCartCount; as an ObservableInt it notifies only when the number changes, so
     * setting 3 and then 3 again fires once.
     */
    public ObservableInt cartCount = new ObservableInt();

    public ObservableField<DisplayList> displayList = new ObservableField();

    public ObservableField<ShoppingCartOperatorResponse> shoppingCartResult = new ObservableField<>();

    public ObservableField<ValidateResult> validateResult = new ObservableField();

    public ObservableField<CheckResult> checkResult = new ObservableField();

    public ObservableField<SendRequestResult> requestResult = new ObservableField();

    public ObservableField<RecommendGoodsListResponse> recommendGoodsList = new ObservableField<>();

    /**
     * Sends a cart request for this one vin, marked selected. An activityType of 0 means no
     * activity, so neither activity field is set. Any other value, for example 2 with a ladder id,
     * sends both fields. The reply content goes into shoppingCartResult.
     */
    public void addToCart(String vin,int activityType ,String ladderActivityId) {
        AddShoppingCartRequest request = new AddShoppingCartRequest();
        request.setSelected(true);
        if(activityType!= 0){
            request.setActivityType(activityType);
            request.setLadderActivityId(ladderActivityId);
        }
        request.vinList = new ArrayList<>();
        request.vinList.add(vin);
        ApiHelper.send(request, new ResponseCallback<Response<ShoppingCartOperatorResponse>>(this) {
            @Override
            public void success(Response<ShoppingCartOperatorResponse> response) {
                shoppingCartResult.set(response.getContent());
            }
        });
    }


    /**
     * On success a new CheckResult with check set to true is published, so the reply's own content
     * does not shape the result. Because the object is new each time, checkResult notifies on
     * every successful check.
     */
    public void checkGoodsStatus(Long goodsId, int sourceType) {
        GoodsStatusCheck request = new GoodsStatusCheck();
        request.goodsId = goodsId;
        request.sourceType = sourceType;
        ApiHelper.send(request, new ResponseCallback<Response<CheckResult>>(this) {
            @Override
            public void success(Response<CheckResult> response) {
                CheckResult checkResult = new CheckResult();
                checkResult.setCheck(true);

                GoodDetailModel.this.checkResult.set(checkResult);
            }
        });
    }

    public void loadDisplayList(long goodsId){
        DisplayListRequest request = new DisplayListRequest();
        request.goodsId = goodsId;
        ApiHelper.send(request, new ResponseCallback<Response<DisplayList>>(this) {
            @Override
            public void success(Response<DisplayList> displayListResponse) {
                displayList.set(displayListResponse.getContent());
            }
        });
    }

    /**
     * requestResult becomes false on error (a thrown exception) or on failure (an unsuccessful
     * response), and true on success. A new SendRequestResult is created each time, so observers
     * fire even when the same outcome repeats.
     */
    public void loadGoodsDetail(long goodsId, String packageId, int sourceType) {
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.goodsId = goodsId;
        request.packageId = packageId;
        request.sourceType = sourceType;
        ApiHelper.send(request, new ResponseCallback<Response<GoodsDetail>>(this) {
            @Override
            protected void error(Throwable error) {
                // The base handling runs first, and only then is the failure flag published.
                super.error(error);
                requestResult.set(new SendRequestResult(false));
            }

            @Override
            protected void failure(Response r) {
                super.failure(r);
                requestResult.set(new SendRequestResult(false));
            }

            @Override
            public void success(Response<GoodsDetail> response) {
                // requestResult is set before goodsDetail, so callbacks on requestResult run while
                // goodsDetail still holds the previous detail, which is null on the first load.
                requestResult.set(new SendRequestResult(true));
                goodsDetail.set(response.getContent());
            }
        });
    }

    public void loadRecommendGoods(long goodsId, String packageId, int sourceType) {
        RecommendGoodsListRequest request = new RecommendGoodsListRequest();
        request.goodsId = goodsId;
        request.packageId = packageId;
        request.sourceType = sourceType;
        // Only success is overridden: requestResult stays the result of loadGoodsDetail alone, so
        // the recommendations never tell the page that its detail loaded or failed.
        ApiHelper.send(request, new ResponseCallback<Response<RecommendGoodsListResponse>>(this) {
            @Override
            public void success(Response<RecommendGoodsListResponse> response) {
                recommendGoodsList.set(response.getContent());
            }
        });
    }

    public void loadCartCount(){

        ShoppingCartCountRequest request = new ShoppingCartCountRequest();
        // This is the only request in this class that sets isShowLoading to false; the others keep
        // BaseRequest's default.
        request.isShowLoading = false;
        ApiHelper.send(request, new ResponseCallback<Response<HashMap<String, Integer>>>(this) {
            @Override
            public void success(Response<HashMap<String, Integer>> response) {
                if(response!=null) {
                    // Reads the "count" entry of the returned map and unboxes it into cartCount.
                    cartCount.set(response.getContent().get("count"));
                }
            }
        });
    }

    /**
     * Sends a validation request for one vin within packageId and publishes the reply unchanged.
     */
    public void validateGoods(String vin,String packageId){
        ToValidateRequest request = new ToValidateRequest();
        request.vinList = new ArrayList<>();
        request.vinList.add(vin);
        request.setPackageId(packageId);

        ApiHelper.send(request, new ResponseCallback<Response<ValidateResult>>(this) {
            @Override
            public void success(Response<ValidateResult> response) {
                validateResult.set(response.getContent());
            }
        });
    }



    /**
     * Reply of validateGoods. A result of 0 counts as valid, and any other value, such as 1 or -1,
     * counts as invalid.
     */
    public static class ValidateResult implements Serializable {
        public int result;
        public String resultMsg;

        public boolean isValid(){
            return result==0;
        }
    }

    /**
     * Carries only a flag. checkGoodsStatus builds it locally, always with check set to true.
     */
    public static class CheckResult implements Serializable {
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

}
