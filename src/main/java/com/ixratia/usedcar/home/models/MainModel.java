/*
 * Sends three independent requests for the main screen: the bottom guide bar, hiding the partner
 * tip bar, and the unread message count. Each method publishes its outcome into its own observable
 * field, guideBar, partnerTipResult or messageCount, and observers read that field rather than a
 * return value. The methods share no state and can be called in any order.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.home.data.MessageCountResponse;
import com.ixratia.usedcar.home.data.ShowBottomGuideBarResponse;
import com.ixratia.usedcar.home.request.HidePartnerTipBarRequest;
import com.ixratia.usedcar.home.request.ShowBottomGuideBarRequest;
import com.ixratia.usedcar.home.request.UnReadMessageRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;

public class MainModel extends BaseModel {
    public ObservableField messageCount = new ObservableField();
    public ObservableField partnerTipResult = new ObservableField();
    public ObservableField guideBar = new ObservableField();

    public void loadGuideBar() {
        ShowBottomGuideBarRequest showBottomGuideBarRequest = new ShowBottomGuideBarRequest();
        ResponseCallback<Response<ShowBottomGuideBarResponse>> callback = new ResponseCallback<Response<ShowBottomGuideBarResponse>>(this) {
            @Override
            public void success(Response<ShowBottomGuideBarResponse> response) {
                if (response != null) {
                    MainModel.this.guideBar.set(response.getContent());
                } else {
                    // A null response clears guideBar explicitly, so observers see null rather
                    // than a stale bar.
                    MainModel.this.guideBar.set(null);
                }
            }
        };
        ApiHelper.send(showBottomGuideBarRequest, callback);
    }

    public void hidePartnerTipBar() {
        ApiHelper.send(new HidePartnerTipBarRequest(), new ResponseCallback<Response<? extends Serializable>>(this) {
            @Override
            public void success(Response<? extends Serializable> response) {
                // The response body is ignored; any success sets a SendRequestResult of true.
                MainModel.this.partnerTipResult.set(new SendRequestResult(true));
            }
        });
    }

    public void loadMessageCount() {
        ResponseCallback<Response<MessageCountResponse>> callback = new ResponseCallback<Response<MessageCountResponse>>(this) {
            @Override
            public void success(Response<MessageCountResponse> response) {
                // A null response leaves messageCount unchanged, while a response with null
                // content yields a MessageCountResponse with msgNum 0, so on that path observers
                // get an object rather than null.
                if (response != null) {
                    if (response.getContent() != null) {
                        MainModel.this.messageCount.set(response.getContent());
                        return;
                    }
                    // no content means no unread messages
                    MessageCountResponse messageCountResponse = new MessageCountResponse();
                    messageCountResponse.setMsgNum(0);
                    MainModel.this.messageCount.set(messageCountResponse);
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        };
        ApiHelper.send(new UnReadMessageRequest(), callback);
    }
}
