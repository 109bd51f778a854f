/*
 * Loads a member's bank accounts and exposes them as BankItemViewModel rows for a list bound with
 * item_member_bank, plus a visibility value for the empty state. loadMemberInfo sends a
 * MemberInfoRequest for the given type and hands the callback state, whose loading and error
 * events become a loading indicator and toasts. Each row is built with a reference to this view
 * model. openBankDetail and addCommand both open BankAccountEditOrAddActivity, with or without an
 * item.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.mine.data.BankListItem
import com.ixratia.usedcar.mine.data.MemberInfoResponse
import com.ixratia.usedcar.userProfile.company.models.CompanyInfoTabModel
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest
import com.ixratia.usedcar.userProfile.company.ui.BankAccountEditOrAddActivity
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding
import observables.BindingAction
import observables.BindingCommand
import utils.ListUtils

/**
 * 银行账户信息页面VM
 */

class BankViewModel(application: Application): BaseContextViewModel(application) {

    /**
     * The callbacks are registered once at construction; every change to loadingEvent calls
     * showLoading, and a missing or non-LoadingEvent value counts as not loading.
     */
    val state = CompanyInfoTabModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val it = loadingEvent.get() as? LoadingEvent
                showLoading(it?.loading ?: false)
            }
        })
        // Only an ErrorTipEvent with non-null data produces a toast; any other value is ignored.
        errorTipEvent.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (errorTipEvent.get() as? ErrorTipEvent?)?.data?.let {
                    showToast(it)
                }
            }
        })
    }

    // 账户列表
    var bankItems = MutableLiveData<ArrayList<BankItemViewModel>>()
    var itemBinding: ItemBinding<BankItemViewModel> =
        ItemBinding.of(BindingIds.viewModel, R.layout.item_member_bank)
    var emptyVisibility = MutableLiveData<Int>()

    // 刷新账户信息
    fun loadMemberInfo(type: Int) {
        // Captured because inside apply and the anonymous callback, this refers to the request and
        // the callback instead of the view model.
        val baseViewModel = this
        MemberInfoRequest().apply {
            setType(type)
            ApiHelper.send(this, object : ResponseCallback<Response<MemberInfoResponse>>(state) {
                override fun success(response: Response<MemberInfoResponse>?) {
                    // A null response or content leaves bankItems and emptyVisibility untouched,
                    // so the previous rows stay on screen.
                    response?.content?.let { memberInfo ->
                        val value = ArrayList<BankItemViewModel>()
                        val bankList = memberInfo.bankList
                        // For example, three accounts give three rows and hide the empty view;
                        // otherwise an empty list is still posted, which clears old rows while the
                        // empty view is shown.
                        if (!ListUtils.isListEmpty(bankList)) {
                            val count = bankList!!.size
                            for (i in 0..<count){
                                val item = bankList[i];
                                value.add(BankItemViewModel(baseViewModel, item))
                            }
                            baseViewModel.updateEmptyVisibility(false)
                        } else {
                            baseViewModel.updateEmptyVisibility(true)
                        }
                        // postValue delivers the new list on the main thread whichever thread the
                        // callback runs on; a fresh list replaces the old one rather than mutating
                        // it.
                        bankItems.postValue(value)
                    }
                }
            })
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
     */
    private fun updateEmptyVisibility(visible: Boolean){
        if (visible){
            emptyVisibility.postValue(View.VISIBLE)
        } else{
            emptyVisibility.postValue(View.GONE)
        }
    }

    var addCommand = BindingCommand<Any>(BindingAction {
        startActivity(BankAccountEditOrAddActivity::class.java)
    })

    fun openBankDetail(item: BankListItem) {
        val bundle= Bundle()
        // The edit screen receives the item under BANK_DETAIL; addCommand opens the same screen
        // without this extra.
        bundle.putSerializable("BANK_DETAIL",item)
        startActivity(BankAccountEditOrAddActivity::class.java,bundle)
    }



}
