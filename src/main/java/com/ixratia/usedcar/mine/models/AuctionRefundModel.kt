/*
 * Sends an auction refund application and publishes the reply through an observable field. Callers
 * must observe refundResult before calling submitRefund, because the reply arrives later through
 * the callback and is stored there, not returned.
 */
package com.ixratia.usedcar.mine.models

import androidx.databinding.ObservableField
import app.viewmodel2.BaseModel
import com.ixratia.usedcar.mine.data.AuctionRefundResponse
import com.ixratia.usedcar.mine.request.AuctionRefundRequest
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback

/**
 * 提交竞拍退款申请
 */
class AuctionRefundModel : BaseModel() {

    /**
     * Set from the success callback with the reply's content, which may be null.
     */
    val refundResult = ObservableField<AuctionRefundResponse>()

    fun submitRefund(refundMoney: String, reason: String, bankIdStr: String) {
        val request = AuctionRefundRequest().apply {
            applyRefundAmount = refundMoney
            applyRefundReason = reason
            bankId = bankIdStr
        }
        ApiHelper.send(request, object : ResponseCallback<Response<AuctionRefundResponse>>(this) {
            override fun success(response: Response<AuctionRefundResponse>?) {
                refundResult.set(response?.content)
            }

        })
    }
}
