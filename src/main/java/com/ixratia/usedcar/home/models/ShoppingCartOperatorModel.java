/*
 * Adds one vehicle to the shopping cart by its VIN and publishes the content of the server's
 * response through cartResult, which observers watch instead of a return value.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.request.AddShoppingCartRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import util.StringUtils;

import java.util.ArrayList;

public class ShoppingCartOperatorModel extends BaseModel {
    public ObservableField cartResult = new ObservableField();

    public void addToCart(GoodsItemModel goodsItemModel) {
        AddShoppingCartRequest addShoppingCartRequest = new AddShoppingCartRequest();
        // The request carries a list, but this method sends exactly one VIN, the item's own, and
        // marks it as selected.
        addShoppingCartRequest.vinList = new ArrayList<>();
        addShoppingCartRequest.vinList.add(goodsItemModel.getVin());
        addShoppingCartRequest.setSelected(true);
        // The activity fields are sent only when the item has a non-empty ladder activity id; the
        // activity type is never sent on its own.
        if (!StringUtils.isEmpty(goodsItemModel.getLadderActivityId())) {
            addShoppingCartRequest.setLadderActivityId(goodsItemModel.getLadderActivityId());
            addShoppingCartRequest.setActivityType(goodsItemModel.getActivityType());
        }
        ApiHelper.send(addShoppingCartRequest, new ResponseCallback<Response<ShoppingCartOperatorResponse>>(this) {
            @Override
            public void success(Response<ShoppingCartOperatorResponse> response) {
                // Content is set as it arrives, so a response without content sets cartResult to
                // null.
                ShoppingCartOperatorModel.this.cartResult.set(response.getContent());
            }
        });
    }
}
