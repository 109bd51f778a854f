/*
 * Serializable refund call result: numeric code, default 0, plus optional message.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class AuctionRefundResponse:Serializable {
    /**
     * 返回code
     */
    var resultCode:Int = 0

    var resultMsg: String? = null


}
