/*
 * Holds one page of message items from the list call; a newly constructed instance starts with an
 * empty list rather than null.
 */
package com.ixratia.usedcar.messagecenter.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgListResponse implements Serializable {
    public ArrayList<MsgItem> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<MsgItem> msgList) {
        this.msgList = msgList;
    }

    private ArrayList<MsgItem> msgList;

    public MsgListResponse() {
        msgList = new ArrayList<>();
    }
}
