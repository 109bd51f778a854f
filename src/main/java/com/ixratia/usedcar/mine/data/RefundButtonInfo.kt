/*
 * Button label, tip text and Int availability flag defaulting to 1 for a refund prompt; @JvmField
 * exposes each as a plain Java field.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class RefundButtonInfo:Serializable{
    /**
     * 提示框的按钮名称
     */
    @JvmField
    var buttonName: String? = null
    /**
     * 提示内容
     */
    @JvmField
    var tips: String? = null
    /**
     * 是否可用
     */
    @JvmField
    var isAvailable = 1
}
