/*
 * Request for adding or modifying a bank account through the addModify action; bankId, bank name,
 * branch name, account name and card number are nullable fields.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description 添加银行账户请求
 */
class BankAccountRequest : BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/bank/addModify"
    /**银行卡id*/
    var bankId: String? = null

    /**银行名称*/
    var bankName: String? = null

    /**开户支行名称*/
    var bankBranchName: String? = null

    /**开户姓名*/
    var bankAccountName: String? = null

    /**银行账号 */
    var bankCardNo: String? = null
}
