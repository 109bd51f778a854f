/*
 * Request that marks one message, chosen by msgId, or every message as read when readAllFlag is
 * true. getURLAction supplies the endpoint path that the inherited request machinery sends to.
 */
package com.ixratia.usedcar.messagecenter.data;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 标记单条消息/全部消息为已读
 */

public class MsgReadRequest extends BaseRequest {
    private String msgId;
    /**
     * 是否全部已读标识
     */
    private boolean readAllFlag;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public boolean isReadAllFlag() {
        return readAllFlag;
    }

    public void setReadAllFlag(boolean readAllFlag) {
        this.readAllFlag = readAllFlag;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/message/readMsg/v1";
    }
}
