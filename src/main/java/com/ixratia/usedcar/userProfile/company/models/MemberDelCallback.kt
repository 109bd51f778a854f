/*
 * Callback for deleting a related member, tied to CompanyInfoTabModel; it reports
 * SendRequestResult(true) to result only on success and does not override failure.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.base.mvvm.SendRequestResult
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * description 删除关联个人的回调类
 */
class MemberDelCallback(model: CompanyInfoTabModel, private val result: (SendRequestResult) -> Unit) :
    ResponseCallback<Response<*>>(model) {
    override fun success(response: Response<*>?) {
        result(SendRequestResult(true))
    }
}
