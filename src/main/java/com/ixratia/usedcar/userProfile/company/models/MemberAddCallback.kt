/*
 * Callback for adding a related member, tied to a MemberAddModel; result gets
 * SendRequestResult(true) only on success, while failure is left to ResponseCallback.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.base.mvvm.SendRequestResult
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * description 添加关联个人
 */
class MemberAddCallback(model: MemberAddModel, private val result: (SendRequestResult) -> Unit) :
    ResponseCallback<Response<*>>(model) {

    override fun success(response: Response<*>?) {
        result(SendRequestResult(true))
    }

}
