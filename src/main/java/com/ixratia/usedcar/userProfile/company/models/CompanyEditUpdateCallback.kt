/*
 * Callback for the company basic info edit request, tied to a CompanyBasicInfoEditModel; result
 * receives SendRequestResult(true) only on success, and failure stays with ResponseCallback.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.base.mvvm.SendRequestResult
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * description 企业基础资料修改回调
 */
class CompanyEditUpdateCallback(model: CompanyBasicInfoEditModel, private val result: (SendRequestResult) -> Unit) :
    ResponseCallback<Response<*>>(model) {

    override fun success(response: Response<*>?) {
        result(SendRequestResult(true))
    }
}
