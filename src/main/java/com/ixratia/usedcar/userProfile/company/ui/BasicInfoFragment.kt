/*
 * Basic info tab of the company info pager, bound to BasicInfoViewModel through data binding. It
 * creates its view model through AppViewModelFactory and reloads member info on every resume. The
 * other lifecycle hooks are empty.
 */
package com.ixratia.usedcar.userProfile.company.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import binding.BR
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseMVVMFragment
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.FragmentBasicInfoBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel

class BasicInfoFragment : BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_basic_info

    override fun initView() {
    }

    override fun createViewModel(): BasicInfoViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProvider(this, factory).get(BasicInfoViewModel::class.java)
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
        // Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT in the pager, this fires when the tab
        // becomes the visible one, so data is fetched again on each return. The argument 1 differs
        // from the 2 used by the bank account tab.
        this.viewModel?.loadMemberInfo(1)
    }
}
