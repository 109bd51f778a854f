/*
 * Request for one page of the message list: callers set the page number and page size.
 * getURLAction supplies a fixed endpoint path, so every instance targets the same action.
 */
package com.ixratia.usedcar.messagecenter.data;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 消息列表（分页）
 */
public class MsgListRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/message/msgList/v1";
    }
}
