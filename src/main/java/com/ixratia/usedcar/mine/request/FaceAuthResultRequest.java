/*
 * Carries a face recognition result to submitFaceResult as a public int field, which stays 0
 * unless assigned.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:上传人脸识别结果
 */

public class FaceAuthResultRequest extends BaseRequest {
    public int result;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/submitFaceResult";
    }
}
