/*
 * Carries the three refund fields sent to the auction refund endpoint; all stay null until the
 * caller sets them.
 */
package com.ixratia.usedcar.mine.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * 提交竞拍退款申请
 * */
class AuctionRefundRequest : BaseRequest() {

    override fun getURLAction(): String = "/resource/ucapi/app/auction/refundApply"

    var applyRefundAmount : String? = null
    var applyRefundReason : String? = null
    var bankId : String? = null
}
