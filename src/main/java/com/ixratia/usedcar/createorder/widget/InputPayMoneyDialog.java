/*
 * Shows a dialog for entering a payment amount, filled in with the amount passed as the
 * "pay_money" argument and capped at that amount. Every edit reaches onInputChanged through
 * MoneyInputWatcher, which cuts invalid text back to its longest valid prefix and then applies the
 * cap. Each rewrite calls setText, which fires the watcher again on text that already passes.
 * readArguments in onCreate must run before createContentView, because the label, the initial text
 * and the cursor all use payMoney. Confirm rejects empty or zero input and hands the text as typed
 * to the registered listener.
 */
package com.ixratia.usedcar.createorder.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixratia.usedcar.R;
import com.ixratia.zpack.core.utils.ScreenUtils;
import com.ixratia.zpack.tips.TipsDialogs;

import util.StringUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入支付金额
 */
public class InputPayMoneyDialog extends DialogFragment implements View.OnClickListener {

    private EditText inputEditText;
    private String payMoney;
    /**
     * Accepts a non-negative amount with no leading zero except a lone 0, and at most two
     * decimals; the dot may end the text. For example "12", "0.5" and "3." match, while "012",
     * "1.234" and ".5" do not.
     */
    private final String moneyPattern = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";

    private void onInputChanged(String input) {
        if (StringUtils.isEmpty(input)) {
            return;
        }
        //第一个输入了点，那么在点前面补个0
        if (input.contains(".") && input.length() == 1) {
            input = "0" + input;
            setInputText(input);
        } else {
            trimToValidMoney(input);
        }
    }

    private void confirmPay() {
        if (confirmListener != null) {
            String inputStr = inputEditText.getText().toString().trim();
            if (StringUtils.isEmpty(inputStr)) {
                TipsDialogs.showToast(getContext(), getString(R.string.create_order_input_dialog_null_tip));
                return;
            }
            // BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and
            // get the same tip as empty input.
            BigDecimal inputMoney = new BigDecimal(inputStr);
            BigDecimal money0000 = new BigDecimal("0.00");
            if (inputMoney.compareTo(money0000) == 0) {
                TipsDialogs.showToast(getContext(), getString(R.string.create_order_input_dialog_null_tip));
                return;
            }
            // The listener gets the trimmed text unchanged, e.g. "12.5" rather than "12.50"; the
            // dialog is not dismissed here.
            confirmListener.onConfirm(inputStr);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // setStyle takes effect only before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.ixratia.usedcar.base.R.style.BaseDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            payMoney = bundle.getString("pay_money");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // With this, neither the back key nor an outside touch closes the dialog; the only
        // dismiss() in this class is the cancel button's.
        setCancelable(false);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_create_order_input_money_layout, container, true);
        rootView.findViewById(R.id.pay_all_money_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_to_input_money).setOnClickListener(this);
        rootView.findViewById(R.id.confirm_to_pay).setOnClickListener(this);

        String needToPayMoney = getString(R.string.create_order_input_dialog_need_to_pay_money) + payMoney;
        ((TextView) rootView.findViewById(R.id.need_to_pay_all_money_tv)).setText(needToPayMoney);
        inputEditText = rootView.findViewById(R.id.input_money);
        // The watcher is attached before the preset amount is set, so that amount is also trimmed
        // and capped.
        inputEditText.addTextChangedListener(new MoneyInputWatcher());
        inputEditText.setText(payMoney);

        // The keyboard is raised after a 300 ms delay; showKeyboard skips the work if the fragment
        // is no longer attached to an activity.
        new Handler().postDelayed(() -> showKeyboard(), 300);
        return rootView;
    }

    private void showKeyboard() {
        if (getActivity() != null) {
            inputEditText.requestFocus();
            inputEditText.setSelection(payMoney.length());
            ScreenUtils.showSoftInput(inputEditText);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.confirm_to_pay) {
            confirmPay();
        } else if (viewId == R.id.pay_all_money_tv) {
            setInputText(payMoney);
        } else if (viewId == R.id.cancel_to_input_money) {
            dismiss();
        }
    }

    private void setInputText(String text) {
        if (inputEditText != null) {
            inputEditText.setText(text);
            //游标置后
            inputEditText.setSelection(text.length());
        }
    }

    public interface OnPayMoneyConfirmListener {

        void onConfirm(String money);
    }

    private OnPayMoneyConfirmListener confirmListener;

    public void setConfirmListener(OnPayMoneyConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Drops trailing characters one at a time until the text matches moneyPattern or is empty, and
     * writes the result back only when something was removed; e.g. "12.345" becomes "12.34" and
     * "0a" becomes "0". If the result then exceeds payMoney, payMoney replaces it: with payMoney
     * "500", the input "800" becomes "500".
     */
    private void trimToValidMoney(String input) {
        if (StringUtils.isEmpty(input)) {
            return;
        }
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(moneyPattern);
        matcher = pattern.matcher(input);
        //不满足且不空时
        while (!matcher.matches() && !StringUtils.isEmpty(input)) {
            if (!StringUtils.isEmpty(input) && input.length() > 0) {
                input = input.substring(0, input.length() - 1);
            }
            matcher = pattern.matcher(input);
            //匹配或已删空时回填并结束
            if (matcher.matches() || StringUtils.isEmpty(input)) {
                setInputText(input);
                break;
            }
        }
        // Both sides are parsed as BigDecimal, so payMoney must hold a numeric string for the cap
        // to apply.
        if (!StringUtils.isEmpty(input) && !StringUtils.isEmpty(payMoney) && (new BigDecimal(input)).compareTo(new BigDecimal(payMoney)) > 0) {
            setInputText(payMoney);
        }


    }

    private class MoneyInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onInputChanged(s.toString());
        }
    }

}
