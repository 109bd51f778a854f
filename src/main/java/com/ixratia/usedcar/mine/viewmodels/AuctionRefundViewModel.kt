/*
 * Holds the refund form's state: the available amount, the bank rows and the chosen bank. It
 * forwards the model's loading and error events to the screen. On submit it checks the amount,
 * attaches a one-shot listener to the model's result, then starts the request. loadBankList must
 * run first, since submit does nothing until a bank is chosen.
 */
package com.ixratia.usedcar.mine.viewmodels

import android.app.Application
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.mine.data.BankListItem
import com.ixratia.usedcar.mine.models.AuctionRefundModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.mine.order.RefundBankViewModel

class AuctionRefundViewModel(application: Application) : BaseContextViewModel(application) {

    val refundModel = AuctionRefundModel()

    /**
     * Rows shown by the bank list through bankItemBinding; each row wraps one bank item and its
     * selected flag.
     */
    val bankItems = MutableLiveData<ArrayList<RefundBankViewModel>>()
    val bankItemBinding = ItemBinding.of<RefundBankViewModel>(
        BindingIds.viewModel,
        R.layout.item_select_refund_banck_layout
    )
    /**
     * Set by loadBankList to the first bank and by selectBank; it stays uninitialized for an empty
     * list.
     */
    private lateinit var curSelectedBank  : BankListItem
    var availableAmount: Double = 0.0

    init {
        refundModel.loadingEvent.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showLoading(refundModel.loadingEvent.get()?.loading ?: false)
            }
        })
        refundModel.errorTipEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                refundModel.errorTipEvent.get()?.run {
                    this.data?.let {
                        showToast(it)
                    }
                }
            }
        })
    }

    fun submit(refundMoney: String, reason: String) {
        val parsedAmount = refundMoney.toDoubleOrNull() ?: 0.0
        // Only the upper bound is checked here; for example, 150 against an available 100 is
        // refused with a toast.
        if (parsedAmount > availableAmount) {
            showToast("申请金额不可大于可用金额")
            return
        }

        if (!::curSelectedBank.isInitialized) return

        // A new listener is added on each submit and removes itself after handling a non-null
        // result, so replies that arrive do not leave handlers stacked.
        refundModel.refundResult.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val result = refundModel.refundResult.get()
                    ?: run {
                        showLoading(false)
                        return
                    }
                if (result.resultCode == 0) {
                    showLoading(false)
                    showToast(result.resultMsg ?: "提交成功，正快速为您处理")
                    clearStateSignal()
                } else {
                    showToast(result.resultMsg ?: "提交失败")
                }
                refundModel.refundResult.removeOnPropertyChangedCallback(this)
            }

        })

        curSelectedBank.bankId?.let {
            refundModel.submitRefund(refundMoney, reason,it)
        }
    }

    fun loadBankList(bankListItems : List<BankListItem>){
        val bankList = ArrayList<RefundBankViewModel>()
        // The first bank becomes the selection and is marked selected. bankItems is reassigned
        // with the same list on every pass.
        bankListItems.forEachIndexed { index, it ->
            if(index == 0){
                curSelectedBank = it
                bankList.add(RefundBankViewModel(this,it,true))
            }else{
                bankList.add(RefundBankViewModel(this,it,false))
            }
            bankItems.value = bankList
        }
    }
    fun selectBank(bank: BankListItem?) {
        if (bank == null) return
        curSelectedBank = bank
        // Marks the rows whose bank id equals the chosen one as selected and all others as
        // unselected.
        bankItems.value?.forEach { item ->
            val bankModel : BankListItem? = item.bankItem.value
            item.updateSelected(bankModel?.bankId == bank.bankId)
        }
    }

}
