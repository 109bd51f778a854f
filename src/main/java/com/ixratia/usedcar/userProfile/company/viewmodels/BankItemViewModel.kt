/*
 * One bank account row. It keeps its item in LiveData for binding, and on click it hands that item
 * back to the owning BankViewModel's openBankDetail.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ixratia.usedcar.mine.data.BankListItem
import observables.BindingAction
import observables.BindingCommand

/**
 * 银行账户列表的一行（item_member_bank）
 */
class BankItemViewModel(private val viewModel: BankViewModel, item: BankListItem) {

    // 该行的账户信息
    val itemData = MutableLiveData<BankListItem>(item)

    // 点击进入该账户的编辑页
    val clickCommand = BindingCommand<Any>(BindingAction {
        // If itemData is null the click does nothing.
        itemData.value?.let { viewModel.openBankDetail(it) }
    })
}
