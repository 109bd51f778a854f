package com.ixratia.zpack.core.mapi.http;

import java.io.File;

/**
 * A signed request whose file goes as the multipart part of an upload to getUrl; ApiHelper.sendFileRequest
 * puts the signed parameters (getURLParam) in the upload's query string.
 */
public abstract class MultiRequest extends Request {

    private transient File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        // one slash between the base URL (which ends with one) and the action (which starts with one)
        return getBaseURL().replaceAll("/+$", "") + "/" + getURLAction().replaceAll("^/+", "");
    }
}
