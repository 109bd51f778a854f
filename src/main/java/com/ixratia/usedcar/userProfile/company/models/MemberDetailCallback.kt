/*
 * Hands the result of a member detail lookup to detailResult, which gets the content on success
 * and the possibly null content on failure.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.userProfile.company.data.MemberDetailResponse
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * 关联会员详情
 */
class MemberDetailCallback(model: MemberAddModel, private val detailResult: (detail: MemberDetailResponse?) -> Unit) :
    ResponseCallback<Response<MemberDetailResponse>>(model) {

    /**
     * If the response or its content is null, detailResult is not called at all, so the caller
     * gets no callback in that case.
     */
    override fun success(response: Response<MemberDetailResponse>?) {
        response?.content?.apply {
            detailResult(this)
        }
    }

    /**
     * Unlike success, failure always calls detailResult and passes null when the response or
     * content is missing, so the receiver must accept null.
     */
    override fun failure(response: Response<MemberDetailResponse>?) {
        detailResult(response?.content)
    }
}
