/*
 * Passes the related-member info content to memberInfoResult on success; a null response, null
 * content or any failure leads to no call.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.mine.data.MemberInfoResponse
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * description 获取关联个人信息回调类
 */
class MemberInfoCallback(model: CompanyInfoTabModel, private val memberInfoResult: (MemberInfoResponse) -> Unit) :
    ResponseCallback<Response<MemberInfoResponse>>(model) {
    override fun success(response: Response<MemberInfoResponse>?) {
        response?.content?.apply {
            memberInfoResult(this)
        }
    }
}
