/*
 * One push message: its title, body text, batch number, and a nested Params that holds the page
 * url. Params is itself Serializable, so the whole model, nested part included, can be put into an
 * Intent or Bundle. params or its url may be null.
 */
package com.ixratia.usedcar.service;

import java.io.Serializable;

/**
 * 长连接推送的一条消息：标题、内容、批次号（点击时上报），params 里带打开的网页地址
 */
public class PushInfoModel implements Serializable {
    private String title;
    private String message;
    private String batchNo;
    private Params params;

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public Params getParams() {
        return this.params;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public static class Params implements Serializable {
        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
