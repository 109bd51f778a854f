/*
 * Backs the bank account form for both adding and editing. loadFromIntent looks for a BankListItem
 * under "BANK_DETAIL". When one is found it fills the fields, keeps the bank id, and swaps the
 * editable holder-name input for a read-only label. In every case it publishes the mode on
 * resultHolder and recomputes submitEnabled. submitCommand sends a BankAccountRequest, whose
 * bankId is null for a new account.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.mine.data.BankListItem
import com.ixratia.usedcar.userProfile.company.models.BankAccountChangeCallback
import com.ixratia.usedcar.userProfile.company.models.BankAccountEditOrAddModel
import com.ixratia.usedcar.userProfile.company.request.BankAccountRequest
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import observables.BindingAction
import observables.BindingCommand
import observables.BindingConsumer

/**
 * 新增/编辑银行账户页面VM：带"BANK_DETAIL"进入为编辑，否则为新增
 */
class EditOrAddBankAccountViewModel(application: Application) : BaseContextViewModel(application) {

    /**
     * Loading and toast bridge: any change to loadingEvent shows or hides loading, with null
     * counting as not loading. Only an ErrorTipEvent with data shows a toast.
     */
    val state = BankAccountEditOrAddModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showLoading((loadingEvent.get() as? LoadingEvent)?.loading ?: false)
            }
        })
        errorTipEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (errorTipEvent.get() as? ErrorTipEvent?)?.data?.let { showToast(it) }
            }
        })
    }

    /**
     * 读取参数的结果：true 编辑已有账户，false 新增账户
     */
    class ResultHolder {
        /**
         * Set on every loadFromIntent call: true for edit, false for add.
         */
        val liveData = MutableLiveData<Boolean>()
    }

    val resultHolder = ResultHolder()

    /**
     * Stays null in add mode and is sent as null, so a new account's request carries no id.
     */
    private var bankId: String? = null

    var bankName = MutableLiveData<String>()
    var bankBranchName = MutableLiveData<String>()
    var bankCardNo = MutableLiveData<String>()
    // 编辑时户名只读显示，新增时输入
    var accountHolderName = MutableLiveData<String>()
    var accountHolderNameInput = MutableLiveData<String>()
    /**
     * These defaults are the add layout. loadFromIntent flips both only in edit mode, and
     * currentAccountName relies on the two staying opposite.
     */
    var accountHolderNameVisibility = MutableLiveData<Int>(View.GONE)
    var accountHolderNameInputVisibility = MutableLiveData<Int>(View.VISIBLE)
    var submitEnabled = MutableLiveData<Boolean>(false)

    fun loadFromIntent(intent: Intent?) {
        val item = intent?.getSerializableExtra("BANK_DETAIL") as? BankListItem
        if (item != null) {
            bankId = item.bankId
            bankName.value = item.bankName
            bankBranchName.value = item.bankBranchName
            bankCardNo.value = item.bankCardNo
            accountHolderName.value = item.bankAccountName
            accountHolderNameVisibility.value = View.VISIBLE
            accountHolderNameInputVisibility.value = View.GONE
        }
        // Set after the fields are filled, so an observer that reacts to the mode already sees the
        // loaded values.
        resultHolder.liveData.value = item != null
        updateSubmitEnabled()
    }

    /**
     * Picks the name by visibility, not by a separate mode flag. In edit mode it returns the label
     * text, otherwise the typed input. For example, editing an account named X sends X even if the
     * hidden input holds text.
     */
    private fun currentAccountName(): String? =
        if (accountHolderNameVisibility.value == View.VISIBLE) accountHolderName.value else accountHolderNameInput.value

    private fun updateSubmitEnabled() {
        // All four values must be non-empty. The holder name checked is the one currentAccountName
        // picks for the current mode.
        submitEnabled.value = !bankName.value.isNullOrEmpty() && !bankBranchName.value.isNullOrEmpty() &&
                !bankCardNo.value.isNullOrEmpty() && !currentAccountName().isNullOrEmpty()
    }

    var bankNameCommand = BindingCommand<String>(BindingConsumer { bankName.value = it; updateSubmitEnabled() })
    var bankBranchNameCommand = BindingCommand<String>(BindingConsumer { bankBranchName.value = it; updateSubmitEnabled() })
    var bankCardNoCommand = BindingCommand<String>(BindingConsumer { bankCardNo.value = it; updateSubmitEnabled() })
    var accountHolderNameCommand = BindingCommand<String>(BindingConsumer { accountHolderName.value = it; updateSubmitEnabled() })
    var accountHolderNameInputCommand = BindingCommand<String>(BindingConsumer { accountHolderNameInput.value = it; updateSubmitEnabled() })

    // 取消
    var secondaryCommand = BindingCommand<Any>(BindingAction { finish() })

    // 保存账户，成功后关闭页面
    var submitCommand = BindingCommand<Any>(BindingAction {
        // On success it raises setResultEvent instead of finishing directly; what the screen does
        // next is left to whoever observes that event.
        val request = BankAccountRequest()
        request.bankId = bankId
        request.bankName = bankName.value
        request.bankBranchName = bankBranchName.value
        request.bankAccountName = currentAccountName()
        request.bankCardNo = bankCardNo.value
        ApiHelper.send(request, BankAccountChangeCallback(state) {
            if (it.success) {
                uiChangeLiveData.setResultEvent.call()
            }
        })
    })
}
