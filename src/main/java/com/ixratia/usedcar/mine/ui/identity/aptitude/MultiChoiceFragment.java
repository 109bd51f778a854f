/*
 * Shows a multiple-choice list of key/value options passed in the fragment arguments, with earlier
 * picks preselected, and reports the confirmed picks to a registered listener. initData hands the
 * options and the prior selection to the view model. When the view model's confirm event fires
 * with the chosen values, the observer maps them back to option keys, joins the keys with commas
 * and calls the listener.
 */
package com.ixratia.usedcar.mine.ui.identity.aptitude;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindings.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentAptitudeMultiChoiceLayoutBindingImpl;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;

import java.util.ArrayList;

public class MultiChoiceFragment extends BaseFragment<FragmentAptitudeMultiChoiceLayoutBindingImpl, AptitudeMultiChoiceViewModel> {

    /**
     * Raw list of ItemKeyValue entries taken from the arguments; it stays null when the fragment
     * has no arguments.
     */
    private ArrayList options;
    public SelectionListener listener;
    /**
     * Starts as an empty list so loadItems still gets a selection when the fragment has no
     * arguments.
     */
    ArrayList lastSelected = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aptitude_multi_choice_layout;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public AptitudeMultiChoiceViewModel createViewModel() {
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        return new ViewModelProvider(this, factory).get(AptitudeMultiChoiceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null){
            options = (ArrayList) getArguments().getSerializable("param_key");
            lastSelected = (ArrayList) getArguments().getSerializable("param_last_select");
        }
        viewModel.loadItems(options, lastSelected);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionConfirmed(ArrayList indexList, String result);
    }
    @Override
    public void initViewObservable() {
        // Keys follow the order of the confirmed values, not the option order, and every option
        // sharing a value is added. For example, values [5, 2] with options B→5 and A→2 build
        // "B,A,", which is trimmed to "B,A". An empty selection yields "", which the trim leaves
        // alone.
        viewModel.confirmEvent.observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList arrayList) {
                StringBuilder sb = new StringBuilder();
                for (int i : (ArrayList<Integer>)arrayList) {
                    for (ItemKeyValue keyValue:(ArrayList<ItemKeyValue>)options){
                        if (keyValue.getValue() == i && !TextUtils.isEmpty(keyValue.getKey())){
                            sb.append(keyValue.getKey());
                            sb.append(",");
                        }
                    }
                }
                if (sb.toString().length() > 1){
                    sb = sb.deleteCharAt(sb.length()-1);
                }

                // Without a listener the confirmation is dropped.
                if (listener != null){
                    listener.onSelectionConfirmed(arrayList, sb.toString());
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {

    }

}
