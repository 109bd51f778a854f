/*
 * Binds the personal data layout to a PersonalDataViewModel scoped to this fragment. It reloads
 * the member info every time the fragment resumes, so the values are fetched again whenever the
 * user comes back.
 */
package com.ixratia.usedcar.userProfile.personal.ui

import androidx.lifecycle.ViewModelProvider
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseMVVMFragment
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.FragmentPersonalDataBinding
import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel

/**
 * 个人资料内容：每次回到页面时刷新
 */
class PersonalDataFragment : BaseMVVMFragment<FragmentPersonalDataBinding, PersonalDataViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_personal_data

    override fun createViewModel(): PersonalDataViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        // Created through the app factory and scoped to this fragment, so one instance serves the
        // fragment across configuration changes.
        return ViewModelProvider(this, factory).get(PersonalDataViewModel::class.java)
    }

    override fun getBindingVariable(): Int = BindingIds.viewModel

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    override fun onResume() {
        super.onResume()
        // The ?. call skips loading while mViewModel is still null.
        mViewModel?.loadMemberInfo()
    }
}
