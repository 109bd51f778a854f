/*
 * One bank account record of nullable strings: holder name, branch, card number, bank id and bank
 * name; Java-serializable.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class BankListItem:Serializable {
    /**
     * 户名
     */
    var bankAccountName: String? = null
    /**
     * 支行
     */
    var bankBranchName:String? = null
    /**
     * 银行账号
     */
    var bankCardNo:String? = null
    /**
     * 开户行id
     */
    var bankId:String? = null
    /**
     * 开户行
     */
    var bankName:String? = null
}
