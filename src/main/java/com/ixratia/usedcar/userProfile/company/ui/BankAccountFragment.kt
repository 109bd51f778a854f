/*
 * Bank account tab of the company info pager, showing data held by BankViewModel through data
 * binding. Its only work is to create the view model through AppViewModelFactory and to reload
 * member info each time it resumes.
 */
package com.ixratia.usedcar.userProfile.company.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import binding.BR
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseMVVMFragment
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.FragmentBankAccountBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel

class BankAccountFragment : BaseMVVMFragment<FragmentBankAccountBinding, BankViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_bank_account

    override fun initView() {
    }

    override fun createViewModel(): BankViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProvider(this, factory).get(BankViewModel::class.java)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // The pager uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so this runs when the tab becomes
        // the visible one, not when it is only preloaded. This tab passes 2, while
        // BasicInfoFragment passes 1. If viewModel is null, nothing loads.
        this.viewModel?.loadMemberInfo(2)
    }
}
