/*
 * Shows a member list through fragment_relation_member, bound to RelationMemberViewModel via the
 * viewModel binding variable. Its only behaviour is asking the view model to load the member list
 * each time the fragment resumes.
 */
package com.ixratia.usedcar.userProfile.company.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseMVVMFragment
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.FragmentRelationMemberBinding
import com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel

class RelationMemberFragment: BaseMVVMFragment<FragmentRelationMemberBinding, RelationMemberViewModel>() {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
    }

    override fun createViewModel(): RelationMemberViewModel {
        // Passing this to ViewModelProvider scopes the view model to the fragment, so the view
        // model outlives configuration changes but is not shared with the host activity.
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProvider(this, factory).get(RelationMemberViewModel::class.java)
    }

    override fun initViewObservable() {
    }

    override fun getBindingVariable(): Int {
        return BindingIds.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_relation_member
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initData refetches the list on every return to this screen;
        // the safe call skips the load while mViewModel is null.
        mViewModel?.loadMemberList()
    }
}
