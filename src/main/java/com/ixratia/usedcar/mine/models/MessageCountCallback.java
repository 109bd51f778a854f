/*
 * Response callback that stores the unread message count in MineModel.messageCount when a count
 * request succeeds.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.home.data.MessageCountResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class MessageCountCallback extends ResponseCallback<Response<MessageCountResponse>> {
    final MineModel mineModel;

    @Override
    public void success(Response<MessageCountResponse> response) {
        // A null response leaves the count unchanged, and a response without content resets it to
        // 0; otherwise msgNum is copied, so a msgNum of 5 sets the count to 5.
        if (response != null) {
            if (response.getContent() != null) {
                mineModel.messageCount.set(response.getContent().getMsgNum());
            } else {
                mineModel.messageCount.set(0);
            }
        }
    }

    MessageCountCallback(MineModel mineModel, IModel model) {
        super(model);
        this.mineModel = mineModel;
    }
}
