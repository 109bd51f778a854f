/*
 * A dialog fragment that lists sales phone numbers and dials the one chosen. newInstance stores
 * the numbers in the arguments, and initData reads them back and hands them to the view model,
 * which feeds the list through data binding. The view model's dial event places the call through
 * ClickUtils and dismisses the dialog, and its click event only dismisses it.
 * showDialogOnTopActivity shows the dialog over whichever activity the application reports as
 * topmost.
 */
package com.ixratia.usedcar.commodity.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.commodity.viewmodels.SalesPhoneViewModel;
import com.ixratia.usedcar.databinding.FragmentGoodDetailSalesphoneBinding;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;

import util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesPhoneFragment extends UsedCarBaseMVVMDialogFragment<FragmentGoodDetailSalesphoneBinding, SalesPhoneViewModel> {
    private List pendingPhones = null;


    private void dialPhone(String phone){
        // Placing the call needs an activity, so nothing happens once the fragment is detached.
        if(null == getActivity()){
            return;
        }
        ClickUtils.callPhone(getActivity(), phone);
        dismiss();
    }

    /**
     * 创建带电话号码列表的弹窗
     */
    public static SalesPhoneFragment newInstance(List phoneList){
        Bundle data = new Bundle();
        // The cast requires the caller to pass an ArrayList of strings. Any other List
        // implementation throws a ClassCastException here.
        data.putStringArrayList("GOODS_DETAIL_PHONE", (ArrayList<String>) phoneList);
        SalesPhoneFragment fragment = new SalesPhoneFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.titleText.setOnClickListener(null);
        binding.phoneList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds a row decoration whose size comes from the dd_dimen_2px dimension and whose colour
        // is color_e4e4e4.
        binding.phoneList.addItemDecoration(new ItemDecoration(
                1,
                (int) getResources().getDimension(R.dimen.dd_dimen_2px),
                ContextCompat.getColor(getContext(), R.color.color_e4e4e4),
                0, 0));
    }

    @Override
    public SalesPhoneViewModel createViewModel() {
        // getActivity() is dereferenced, so the view model can only be created while the fragment
        // is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SalesPhoneViewModel.class);
    }

    @Override
    public void initData() {
        // Without arguments, or without a phone list in them, the view model is never given any
        // numbers.
        if(null == getArguments()){
            return;
        }
        ArrayList<String> phones = getArguments().getStringArrayList("GOODS_DETAIL_PHONE");
        pendingPhones = phones;
        if(null == phones){
            return;
        }
        viewModel.setPhones(phones);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_good_detail_salesphone;
    }

    @Override
    public void initViewObservable() {

        // Both observers are bound to the view lifecycle, so they stop receiving events once the
        // dialog's view is destroyed.
        viewModel.events.dialPhoneEvent.observe(getViewLifecycleOwner(), this::dialPhone);
        viewModel.events.clickEvent.observe(getViewLifecycleOwner(), this::onDismissRequested);
    }

    /**
     * 在当前顶部页面上显示弹窗
     */
    public void showDialogOnTopActivity(){
        // The host is the application's recorded top activity, not one supplied by the caller. If
        // that activity is null or not a FragmentActivity, the instanceof check fails and nothing
        // is shown.
        Activity curActivity = UsedCarApplication.getInstance().getCurTopActivity();
        if(curActivity instanceof FragmentActivity){
            showDialog(((FragmentActivity) curActivity).getSupportFragmentManager());
        }
    }

    private void onDismissRequested(Void unused){
        dismiss();
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }
}
