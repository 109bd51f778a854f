/*
 * Multipart upload request whose action path is the server's image-upload endpoint.
 */
package com.ixratia.flutterfacade.uploadimage;

import com.ixratia.usedcar.base.http.BaseFileUploadRequest;

public class FlutterUploadImageRequest extends BaseFileUploadRequest {

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/base/uploadImage";
    }
}
