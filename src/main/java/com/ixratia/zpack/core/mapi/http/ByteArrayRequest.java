package com.ixratia.zpack.core.mapi.http;

/**
 * A signed request whose bytes go as the multipart part of an upload to getUrl; ApiHelper.sendFileRequest
 * puts the signed parameters (getURLParam) in the upload's query string.
 */
public abstract class ByteArrayRequest extends Request {

    private transient byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getUrl() {
        // one slash between the base URL (which ends with one) and the action (which starts with one)
        return getBaseURL().replaceAll("/+$", "") + "/" + getURLAction().replaceAll("^/+", "");
    }
}
