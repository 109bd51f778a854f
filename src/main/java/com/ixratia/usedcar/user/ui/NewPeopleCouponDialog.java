/*
 * Shows the new-user coupon in a dialog that can only be closed with its own buttons. onCreate
 * reads a LoginResult from the "new_people_coupon_data" argument and records in UserManager that
 * the coupon was shown. onCreateView binds the coupon texts and wires the close and view buttons.
 * The view button opens the coupon web page and then dismisses the dialog.
 */
package com.ixratia.usedcar.user.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import user.UserManager;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.DialogNewPeopleCouponBinding;
import com.ixratia.usedcar.user.data.LoginResult;

import app.coupon.H5Urls;

public class NewPeopleCouponDialog extends DialogFragment {
    DialogNewPeopleCouponBinding binding;
    private LoginResult coupon;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both an outside touch and the Back key are disabled, so the close and view buttons are
        // the only ways to dismiss the dialog.
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        Bundle args = getArguments();
        if (args != null) {
            coupon = (LoginResult) args.getSerializable("new_people_coupon_data");
        }

        // The coupon is marked as shown as soon as the dialog is created, whether or not coupon
        // data arrived.
        UserManager.getInstance().markCouponShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.ixratia.usedcar.R.layout.dialog_new_people_coupon, container, true);
        bindData();
        binding.close.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    private void bindData() {
        // Without coupon data, the layout keeps its default texts and the view button gets no
        // click listener.
        if (coupon == null) {
            return;
        }
        binding.topTitleTv.setText(coupon.couponTitle);
        binding.contentTv.setText(coupon.couponTip);
        binding.contentDescTv.setText(coupon.couponGuide);
        binding.couponTypeTv.setText(coupon.couponTypeName);
        binding.couponMoneyTv.setText(coupon.couponValue);
        binding.couponContentTitleTv.setText(coupon.couponName);
        binding.couponContentDescTv.setText(coupon.couponDesc);
        binding.seeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon web page opens with an empty title, and the dialog is dismissed right
                // after the page is started.
                CommonWebActivity.start(getActivity(), "", H5Urls.couponUrl, true);
                dismiss();
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
