/*
 * Extends BaseFileUploadRequest rather than BaseRequest and points the file upload at the base
 * uploadImage path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseFileUploadRequest;

/**
 * @description:通用图片上传接口
 */

public class UploadImageRequest extends BaseFileUploadRequest {

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/base/uploadImage";
    }
}
