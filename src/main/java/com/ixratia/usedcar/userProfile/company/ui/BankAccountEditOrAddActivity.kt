/*
 * Screen for adding or editing a bank account, bound to EditOrAddBankAccountViewModel through data
 * binding. initData passes the launch intent to the view model. The view model's resultHolder
 * LiveData then reports whether the screen is in edit mode, and that flag picks the header title.
 * The header and the status bar use the same light grey color.
 */
package com.ixratia.usedcar.userProfile.company.ui

import androidx.lifecycle.ViewModelProvider
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinkts.ColorHelper
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.ActivityBankAcountEditOrAddBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper

/**
 * 描述:新增/编辑银行账户
 */
@Route(path = "/usedcar/my/addBankAccount")
class BankAccountEditOrAddActivity :
    BaseHeaderMvvmActivity<ActivityBankAcountEditOrAddBinding, EditOrAddBankAccountViewModel>() {
    override fun initView() {}


    /**
     * Gets the view model from a ViewModelProvider that uses the shared AppViewModelFactory, so it
     * is scoped to this activity and survives configuration changes.
     */
    override fun createViewModel(): EditOrAddBankAccountViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(EditOrAddBankAccountViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun contentLayout(): Int = R.layout.activity_bank_acount_edit_or_add

    override fun initViewObservable() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed; each emitted
        // value resets the title.
        this.mViewModel.resultHolder.liveData.observe(this) {
            applyTitleForEditState(it)
        }
    }

    private fun applyTitleForEditState(b: Boolean) {
        // true means an existing account is being edited, and false means a new one is being
        // added.
        if (b) {
            headerBar.setTitle("编辑银行账户")
        } else {
            headerBar.setTitle("新增银行账户")
        }
        headerBar.setHeaderBackgroundResId(R.color.color_f7f8fa)
    }

    override fun initData() {
        // The title only changes once resultHolder emits, and that depends on how the view model
        // reads this intent.
        this.mViewModel.loadFromIntent(intent)
    }

    override fun getStatusBarColor() = ColorHelper.getStatusBarColor(this, R.color.color_f7f8fa)

    override fun onPause() {
        super.onPause()
        // Sets the status bar to dark mode each time the screen pauses.
        StatusBarHelper.setDarkMode(this)
    }

    override fun initListeners() {
    }
}
