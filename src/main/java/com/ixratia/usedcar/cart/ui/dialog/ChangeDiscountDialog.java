/*
 * Dialog fragment that changes which discount activity applies to one cart vehicle. initData reads
 * the Goods passed under CHANGE_DISCOUNT_DETAIL, gives the content area a fixed height, and hands
 * the Goods to the view model to build the options. When the view model fires successEvent, the
 * registered DiscountChangeListener is notified so the caller can refresh.
 */
package com.ixratia.usedcar.cart.ui.dialog;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.databinding.DialogChangeDiscountBinding;

public class ChangeDiscountDialog extends UsedCarBaseMVVMDialogFragment<DialogChangeDiscountBinding, ChangeDiscountDialogViewModel> {

    @Override
    protected ChangeDiscountDialogViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        return new ViewModelProvider(this, factory).get(ChangeDiscountDialogViewModel.class);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_discount;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            SalesActivityListItemEntity.Goods goods = (SalesActivityListItemEntity.Goods) getArguments().getSerializable("CHANGE_DISCOUNT_DETAIL");
            // dismiss does not return, so execution continues; loadDiscounts also sees the null
            // Goods and finishes.
            if (goods == null) {
                dismiss();
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The height is fixed at 387dp whatever the number of options, so longer lists scroll
            // inside it.
            layoutParams.height = AppUtils.dp2px(this.getContext(), 387);
            binding.contentLayout.setLayoutParams(layoutParams);

            viewModel.loadDiscounts(goods);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean isDimBehind() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    /**
     * The caller sets this before showing the dialog; without a listener, a success just closes
     * the dialog.
     */
    public void setChangeListener(DiscountChangeListener listener) {
        this.listener = listener;
    }

    private DiscountChangeListener listener;

    public interface DiscountChangeListener {
        void onDiscountChanged();
    }

    @Override
    protected void initViewObservable() {
        // successEvent fires once per successful submit, just before the view model finishes.
        viewModel.successEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (listener != null) {
                    listener.onDiscountChanged();
                }
            }
        });
    }
}
