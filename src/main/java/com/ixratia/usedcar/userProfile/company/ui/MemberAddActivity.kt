package com.ixratia.usedcar.userProfile.company.ui

import androidx.lifecycle.ViewModelProvider
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinkts.ColorHelper
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.utils.InputUtils
import com.ixratia.usedcar.databinding.ActivityMemberAddBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper

/**
 * Screen for adding a member; its view model comes from the app-wide factory and is bound to the
 * layout under BindingIds.viewModel.
 */
class MemberAddActivity: BaseHeaderMvvmActivity<ActivityMemberAddBinding, MemberViewModel>() {

    override fun setupHeader() {
        header.setTitle(R.string.member_add)
        // Header background and status bar share color_f7f8fa so the top of the screen reads as
        // one band.
        header.setHeaderBackgroundResId(R.color.color_f7f8fa)
    }

    override fun getStatusBarColor() = ColorHelper.getColor(this, R.color.color_f7f8fa)

    override fun onHeaderReady() {}

    override fun createViewModel(): MemberViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(MemberViewModel::class.java)
    }
    override fun initViewObservable() {
        // Any emitted value hides the soft keyboard
        mViewModel.uiChange.hideKeyboardEvent.observe(this) {
            // The keyboard is hidden against binding.mobileInput, so that view must exist in
            // activity_member_add.
            InputUtils.hideKeyboard(this, binding.mobileInput)
        }
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun contentLayout(): Int {
        return R.layout.activity_member_add
    }

    override fun initData() {

    }

    override fun onPause() {
        super.onPause()
        // Sets the status bar back to dark mode whenever the screen loses focus, before the next
        // screen sets its own.
        StatusBarHelper.setDarkMode(this)
    }
}
