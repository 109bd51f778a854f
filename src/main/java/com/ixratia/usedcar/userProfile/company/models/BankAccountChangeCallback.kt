/*
 * Callback for the bank account add or modify request, tied to a BankAccountEditOrAddModel; it
 * calls result with SendRequestResult(true) only on success and leaves failure to
 * ResponseCallback.
 */
package com.ixratia.usedcar.userProfile.company.models

import com.ixratia.usedcar.base.mvvm.SendRequestResult
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * description 银行账户变更的 回调类
 */
class BankAccountChangeCallback(model: BankAccountEditOrAddModel, private val result: (SendRequestResult) -> Unit) :
    ResponseCallback<Response<*>>(model) {
    override fun success(response: Response<*>?) {
        result(SendRequestResult(true))
    }
}
