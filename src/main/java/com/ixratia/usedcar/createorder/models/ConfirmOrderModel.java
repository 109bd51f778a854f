/*
 * View-side model for the confirm-order step that sends two asynchronous requests through
 * ApiHelper and publishes their results in observable fields. loadConfirmOrderDetail builds a
 * ConfirmOrderDetailRequest and stores the reply in orderDetail; createOrder builds a
 * CreateOrderRequest and stores the reply in createOrderResult. Optional parameters are copied
 * into a request only when non-empty or non-zero, so absent values leave the request's own
 * defaults. Observers bound to the two fields learn of results only through those fields, because
 * the methods return nothing.
 */
package com.ixratia.usedcar.createorder.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.base.http.BaseRequestType;
import com.ixratia.usedcar.createorder.data.ConfirmOrderDetail;
import com.ixratia.usedcar.createorder.data.CreateOrderResponse;
import com.ixratia.usedcar.createorder.request.ConfirmOrderDetailRequest;
import com.ixratia.usedcar.createorder.request.CreateOrderRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import util.StringUtils;

import java.util.List;

import app.viewmodel2.BaseModel;

public class ConfirmOrderModel extends BaseModel {

    /**
     * 确认订单页详情
     */
    public ObservableField<ConfirmOrderDetail> orderDetail = new ObservableField<>();

    /**
     * 创建订单
     */
    public ObservableField<CreateOrderResponse> createOrderResult = new ObservableField<>();

    /**
     * 确认订单页详情请求
     *
     * @param vinList         会员的vin列表，必传
     * @param customType      0个人 1企业
     * @param useCoupon       购车券/卡券
     * @param vinInfo         订单来源车辆信息
     * @param activeId        活动id
     * @param activeType      活动类型
     * @param groupOrderId    组团购订单id
     * @param packageId       意向选车相关
     * @param groupBuyFlag    是否触点车主分享购 true:是,false:否
     * @param sourceType      订单来源(1云车,2我的收藏,3二手车内部推荐套餐,4触点车销推广,5首页推荐,6CRM推荐,7随心选,8人保续保,9渠道拉新页面活动,10购车狂欢节,11赠送卡券领购车优惠活动,12优惠套餐购车)
     * @param redirectVenueId 赠送卡券领购车优惠活动带过来的场馆id
     * @param goodsId         订单来源活动商品id
     */
    public void loadConfirmOrderDetail(List vinList, int customType, boolean useCoupon, List vinInfo, String activeId,
                                       int activeType, String groupOrderId, String packageId, boolean groupBuyFlag, int sourceType,
                                       String redirectVenueId, String goodsId) {
        // A fresh request is built per call, so no parameter from an earlier call carries over.
        ConfirmOrderDetailRequest request = new ConfirmOrderDetailRequest();
        request.setVinList(vinList);
        // With customType 1 the setter runs and sends 1; with 0 it is skipped and the request
        // keeps its own default for that field.
        if (customType != 0) { // 个人用户，给后端的参数值是 0
            request.setCustomType(customType);
        }
        request.setUseCoupon(useCoupon);
        request.setVinInfo(vinInfo);
        // Null or empty strings are treated as absent, so "" and null give the same request.
        if (!StringUtils.isEmpty(activeId)) {
            request.setActivityId(activeId);
        }
        // activeType 0 counts as absent, the same as an empty activeId.
        if (activeType != 0) {
            request.setActivityType(activeType);
        }
        if (!StringUtils.isEmpty(groupOrderId)) {
            request.setGroupOrderId(groupOrderId);
        }
        if (!StringUtils.isEmpty(packageId)) {
            request.setPackageId(packageId);
        }
        // sourceType and groupBuyFlag are set on every call, even when 0 or false, unlike the
        // guarded fields above.
        request.setSourceType(sourceType);
        request.setGroupBuyFlag(groupBuyFlag);
        // 订单来源是赠送卡券领购车页面，传场馆id和活动商品id，否则不传递
        if (!TextUtils.isEmpty(redirectVenueId)) {
            request.setVenueId(redirectVenueId);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            request.setGoodsId(goodsId);
        }

        // The call returns at once; the result arrives later in the callback, which is given this
        // model as its owner.
        ApiHelper.send(
                request,
                new ResponseCallback<Response<ConfirmOrderDetail>>(this) {
                    @Override
                    public void success(Response<ConfirmOrderDetail> response) {
                        // A null response or null content leaves orderDetail unchanged, so
                        // observers keep seeing the previous detail and get no notice.
                        if (response != null && response.getContent() != null) {
                            // ObservableField notifies observers only when the new object is a
                            // different reference from the stored one, which holds for each
                            // freshly parsed response.
                            orderDetail.set(response.getContent());
                        }
                    }
                }
        );
    }

    /**
     * 创建订单请求
     */
    public void createOrder(String groupOrderId,
                            String packageId,
                            int customType,
                            int orderType,
                            List goodsList,
                            int sourceType,
                            String venueId) {
        CreateOrderRequest request = new CreateOrderRequest();
        // CreateOrderRequest overrides getRequestType to return POST, so the method is POST
        // whatever is set here.
        request.setRequestType(BaseRequestType.POST);
        // Here customType and orderType are sent for every value, including 0, unlike the guarded
        // customType in loadConfirmOrderDetail.
        request.setCustomType(customType);
        request.setOrderType(orderType);
        // The raw List goes into a setter typed for VehicleWithCoupon elements; nothing here
        // checks the element type.
        request.setGoodsList(goodsList);
        if (!StringUtils.isEmpty(groupOrderId)) {
            request.setGroupOrderId(groupOrderId);
        }
        if (!StringUtils.isEmpty(packageId)) {
            request.setPackageId(packageId);
        }
        request.setSourceType(sourceType);
        if (!TextUtils.isEmpty(venueId)) {
            request.setVenueId(venueId);
        }

        ApiHelper.send(
                request,
                new ResponseCallback<Response<CreateOrderResponse>>(this) {
                    @Override
                    public void success(Response<CreateOrderResponse> response) {
                        // As with the detail request, an empty reply leaves createOrderResult
                        // holding its earlier value.
                        if (response != null && response.getContent() != null) {
                            createOrderResult.set(response.getContent());
                        }
                    }
                }
        );
    }

}
