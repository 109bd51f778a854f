/*
 * Sends the favourite-list and delete-favourite requests through ApiHelper and publishes each
 * outcome into an observable field for an observer to react to. Loading writes the response
 * content to mixListData on success. On error or failure it writes the failure content, or an
 * empty BaseAuctionMixListResponse, to mixListFailure, so a failure always sets a non-null value.
 * Deleting first marks the item as not collected in CollectManager and then sets deleteResult to
 * true; on failure it sets deleteResult to false.
 */
package com.ixratia.usedcar.auctionattention.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.auctionattention.request.AuctionAttentionDelRequest;
import com.ixratia.usedcar.auctionattention.request.AuctionAttentionRequest;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import collect.CollectManager;

import java.util.List;

import app.viewmodel2.BaseModel;

public class AuctionAttentionModel extends BaseModel {

    /**
     * Set only by the success callback, which does not check getContent, so the value set here can
     * be null.
     */
    public ObservableField<BaseAuctionMixListResponse> mixListData = new ObservableField<>();
    /**
     * Both failure paths set a non-null response here, so an observer can read it without a null
     * check.
     */
    public ObservableField<BaseAuctionMixListResponse> mixListFailure = new ObservableField<>();
    public ObservableField<SendRequestResult> deleteResult = new ObservableField<>();

    /**
     * When hideLoading is true the request is sent without the loading indicator, which is the
     * pull-to-refresh path where the refresh header already shows progress.
     */
    public void loadAttentionList(List auctionStatusList, boolean hideLoading) {
        AuctionAttentionRequest auctionAttentionRequest = new AuctionAttentionRequest();
        // The request field is the inverse of the parameter, so passing false shows the loading
        // indicator.
        auctionAttentionRequest.isShowLoading = !hideLoading;
        auctionAttentionRequest.setAuctionStatusList(auctionStatusList);
        ApiHelper.send(auctionAttentionRequest, new ResponseCallback<Response<BaseAuctionMixListResponse>>(this) {
            @Override
            protected void error(Throwable th) {
                super.error(th);
                AuctionAttentionModel.this.mixListFailure.set(new BaseAuctionMixListResponse());
            }

            @Override
            public void success(Response<BaseAuctionMixListResponse> response) {
                // A null response sets neither field, so observers hear nothing for that call.
                if (response != null) {
                    BaseAuctionMixListResponse content = response.getContent();
                    AuctionAttentionModel.this.mixListData.set(content);
                }
            }

            @Override
            protected void failure(Response<BaseAuctionMixListResponse> response) {
                // When the server returns no content, an empty response is used so that observers
                // still see a change.
                AuctionAttentionModel.this.mixListFailure.set(response.getContent() != null ? response.getContent() : new BaseAuctionMixListResponse());
            }
        });
    }

    public void deleteAttention(final Integer goodsType, final String relatedId, boolean clearAllExpire) {
        AuctionAttentionDelRequest auctionAttentionDelRequest = new AuctionAttentionDelRequest();
        auctionAttentionDelRequest.setType(goodsType);
        auctionAttentionDelRequest.setRelatedId(relatedId);
        auctionAttentionDelRequest.setClearAllExpire(clearAllExpire);
        ApiHelper.send(auctionAttentionDelRequest, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                if (response != null) {
                    // The collect-state key is relatedId followed by goodsType as text; for
                    // example, relatedId "123" and goodsType 2 give "1232".
                    CollectManager.getInstance().updateCollectState(relatedId + goodsType, false);
                    AuctionAttentionModel.this.deleteResult.set(new SendRequestResult(true));
                }
            }

            @Override
            protected void failure(Response response) {
                super.failure(response);
                // Only failure is overridden here, so deleteResult changes only on the success and
                // failure paths.
                AuctionAttentionModel.this.deleteResult.set(new SendRequestResult(false));
            }
        });
    }
}
