/*
 * Multi-choice picker fragment for the qualification form. initData reads the option list and the
 * previous selection from the arguments and passes both to AptitudeMultiChoiceViewModel. Whenever
 * the view model's selected values change, the fragment turns the selected ids into a comma-joined
 * label. It then reports the ids and the label to the registered OnSelectionChangeListener.
 */
package com.ixratia.usedcar.mine.ui.aptitude;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentAptitudeMultiChoiceLayoutBindingImpl;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;

import java.util.ArrayList;

public class MultiChoiceFragment extends BaseFragment<FragmentAptitudeMultiChoiceLayoutBindingImpl, AptitudeMultiChoiceViewModel> {
    public OnSelectionChangeListener selectionListener;
    private ArrayList options;
    /**
     * Starts empty, so the view model gets a list even when no arguments are set; arguments
     * replace it.
     */
    ArrayList lastSelected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aptitude_multi_choice_layout;
    }

    /**
     * 设置选择回调
     * @param selectionListener 监听
     */
    public void setSelectionListener(OnSelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void initViewObservable() {
        // The label follows selection order: for selected ids [3, 1] and options A=1, B=2, C=3 it
        // builds "C,A,". An option with an empty key adds nothing, and an option listed twice
        // under one value appears twice.
        viewModel.selectedValues.observe(this, dataCollection -> {
            StringBuilder result = new StringBuilder();
            for (int filterId : dataCollection) {
                for (ItemKeyValue item : (ArrayList<ItemKeyValue>) options) {
                    if (item.getValue() == filterId && !TextUtils.isEmpty(item.getKey())) {
                        result.append(item.getKey())
                                .append(",");
                    }
                }
            }
            // Removes the trailing comma, so "C,A," becomes "C,A"; an empty selection gives an
            // empty label.
            if (result.toString().length() > 1) {
                result = result.deleteCharAt(result.length() - 1);
            }

            // Without a listener, the label that was built is discarded.
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(dataCollection, result.toString());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // Without arguments, options stays null; with arguments, both values are replaced by
            // what the caller stored under these keys.
            options = (ArrayList) getArguments().getSerializable("param_key");
            lastSelected = (ArrayList) getArguments().getSerializable("param_last_select");
        }
        viewModel.setOptions(options, lastSelected);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public AptitudeMultiChoiceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        return new ViewModelProvider(this, factory).get(AptitudeMultiChoiceViewModel.class);
    }

    public interface OnSelectionChangeListener {
        /**
         * 选择回调
         * @param filter  选中的值
         * @param choice  选中项
         */
        void onSelectionChanged(ArrayList filter, String choice);
    }
}
