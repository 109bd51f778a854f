/*
 * Sends the message-list and mark-read requests and publishes their outcomes through observable
 * fields that the view model listens to. refresh and loadMore share the static pageNo counter:
 * refresh resets it to 1, and each successful page moves it forward, so the next loadMore asks for
 * the following page. Every list request ends by incrementing loadFinished or loadFailed, so a
 * listener can learn that a request finished without knowing its result.
 */
package com.ixratia.usedcar.messagecenter.models;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixratia.usedcar.messagecenter.data.MsgListRequest;
import com.ixratia.usedcar.messagecenter.data.MsgListResponse;
import com.ixratia.usedcar.messagecenter.data.MsgReadRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;

import app.viewmodel2.BaseModel;

public class MessageCenterModel extends BaseModel {
    /**
     * Static, so every instance of this model shares one counter. Example: after a successful
     * refresh it is 2, so the next loadMore requests page 2.
     */
    private static int pageNo = 1;

    /**
     * Receives a new ReadResult after each successful mark-read; the new object differs from the
     * old one, so listeners are notified even when the same message is marked twice.
     */
    public ObservableField readResult = new ObservableField();
    public ObservableField refreshResult = new ObservableField();
    public ObservableField loadMoreResult = new ObservableField();
    /** 列表请求完成（成功）、失败的次数，每次变化通知页面结束刷新或加载 */
    public ObservableInt loadFinished = new ObservableInt();
    /**
     * Bumped by both the failure and the error callbacks of refresh and loadMore.
     */
    public ObservableInt loadFailed = new ObservableInt();

    /**
     * Tells readResult listeners which message was marked and whether the whole list was marked.
     */
    public class ReadResult implements Serializable {
        public boolean readAllFlag;
        public String msgId;
    }

    /**
     * 标记消息已读
     */
    public void markRead(final String msgId, final boolean readAllFlag) {
        MsgReadRequest msgReadRequest = new MsgReadRequest();
        msgReadRequest.setMsgId(msgId);
        msgReadRequest.setReadAllFlag(readAllFlag);
        msgReadRequest.isShowLoading = true;
        ApiHelper.send(msgReadRequest, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                ReadResult readResult = new ReadResult();
                readResult.msgId = msgId;
                readResult.readAllFlag = readAllFlag;
                // Qualified with the outer instance because the local readResult above hides the
                // field of the same name.
                MessageCenterModel.this.readResult.set(readResult);
            }
        });
    }


    /**
     * 刷新
     */
    public void refresh(boolean showLoading) {
        // Starts again from the first page whatever loadMore has fetched before.
        pageNo = 1;
        MsgListRequest msgListRequest = new MsgListRequest();
        msgListRequest.setPageNo(pageNo);
        msgListRequest.setPageSize(10);
        msgListRequest.isShowLoading = showLoading;

        ApiHelper.send(msgListRequest, new ResponseCallback<Response<MsgListResponse>>(this) {
            @Override
            public void success(Response<MsgListResponse> msgListResponse) {
                // Advances only on success, so a failed page is asked for again with the same
                // number on the next call.
                pageNo++;
                // A null content is replaced by an empty response, so listeners of refreshResult
                // get an empty list rather than null on success.
                MessageCenterModel.this.refreshResult.set(msgListResponse.getContent() != null ? msgListResponse.getContent() : new MsgListResponse());
                // Incremented rather than set to a fixed value because an ObservableInt notifies
                // only when its value changes.
                loadFinished.set(loadFinished.get() + 1);
            }

            @Override
            protected void failure(Response<MsgListResponse> response) {
                // The base handling runs first; the counter bump then ends the pending refresh or
                // load-more animation.
                super.failure(response);
                loadFailed.set(loadFailed.get() + 1);
            }

            @Override
            protected void error(Throwable throwable) {
                super.error(throwable);
                loadFailed.set(loadFailed.get() + 1);
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        MsgListRequest msgListRequest = new MsgListRequest();
        // Uses the page number left by the last successful refresh or loadMore.
        msgListRequest.setPageNo(pageNo);
        msgListRequest.setPageSize(10);
        msgListRequest.isShowLoading = false;

        ApiHelper.send(msgListRequest, new ResponseCallback<Response<MsgListResponse>>(this) {
            @Override
            public void success(Response<MsgListResponse> content) {
                pageNo++;
                // Null content becomes an empty response, which the view model treats as fewer
                // than 10 items and so as the last page.
                MessageCenterModel.this.loadMoreResult.set(content.getContent() != null ? content.getContent() : new MsgListResponse());
                loadFinished.set(loadFinished.get() + 1);
            }

            @Override
            protected void failure(Response<MsgListResponse> response) {
                super.failure(response);
                loadFailed.set(loadFailed.get() + 1);
            }

            @Override
            protected void error(Throwable throwable) {
                super.error(throwable);
                loadFailed.set(loadFailed.get() + 1);
            }
        });
    }
}
