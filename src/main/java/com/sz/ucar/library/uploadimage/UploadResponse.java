/*
 * Response for the image upload call, filled from JSON into the code, msg and content fields on
 * top of what CommonHttpResponse carries. The image address sits in content, and one level deeper
 * in its re field when imageUrl is empty, so a reader should check content.imageUrl first, then
 * content.re.imageUrl, and allow for content or re being null.
 */
package com.sz.ucar.library.uploadimage;

import com.sz.ucar.commonsdk.http.core.CommonHttpResponse;

/**
 * 上传图片接口的响应：code/msg 与 content（图片地址）
 */
public class UploadResponse extends CommonHttpResponse {

    private int code;
    private String msg;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * ContentBean refers to its own type through re, so one class describes both the outer content
     * object and the nested one, and it is Serializable so a parsed result can be put in an Intent
     * or Bundle.
     */
    public static class ContentBean implements java.io.Serializable {
        /** 上传后的图片地址 */
        private String imageUrl;
        /** imageUrl 为空时，图片地址在 re 中 */
        private ContentBean re;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public ContentBean getRe() {
            return re;
        }

        public void setRe(ContentBean re) {
            this.re = re;
        }
    }
}
