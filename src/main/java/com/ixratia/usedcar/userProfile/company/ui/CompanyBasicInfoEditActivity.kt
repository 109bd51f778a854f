/*
 * Edit screen for company basic info, bound to EditCompanyBasicInfoViewModel through data binding.
 * initView sets a fixed title and a light grey header, and initData passes the launch intent to
 * the view model. Unlike the bank account screen, the title does not depend on any view model
 * state.
 */
package com.ixratia.usedcar.userProfile.company.ui

import androidx.lifecycle.ViewModelProvider
import binding.BR
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinkts.ColorHelper
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.ActivityCompanyBasicInfoEditBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.EditCompanyBasicInfoViewModel
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper

/**
 * 企业基础资料 编辑
 */
class CompanyBasicInfoEditActivity :
    BaseHeaderMvvmActivity<ActivityCompanyBasicInfoEditBinding, EditCompanyBasicInfoViewModel>() {

    override fun contentLayout(): Int = R.layout.activity_company_basic_info_edit

    override fun getBindingVariable(): Int = BR.viewModel

    override fun createViewModel(): EditCompanyBasicInfoViewModel {
        // AppViewModelFactory supplies the view model, which is scoped to this activity through
        // ViewModelProvider.
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(EditCompanyBasicInfoViewModel::class.java)
    }

    override fun initView() {
        headerBar.setTitle(R.string.bank_edit_title)
        headerBar.setHeaderBackgroundResId(R.color.color_f7f8fa)
    }

    override fun initData() {
        // The fields come only from the launch intent; this activity does not read the intent in
        // any other place.
        this.mViewModel.loadFromIntent(intent)
    }

    override fun getStatusBarColor(): Int =
        ColorHelper.getStatusBarColor(this, R.color.color_f7f8fa)

    override fun onPause() {
        super.onPause()
        // Sets the status bar to dark mode on every pause.
        StatusBarHelper.setDarkMode(this)
    }

    override fun initViewObservable() {
    }

    override fun initListeners() {
    }

}
