/*
 * Screen where the user enters a refund amount and reason for an auction deposit and submits them.
 * Intent extras supply the available amount, a button info object and the bank list, and the
 * amount and banks are passed to the view model. Text watchers on both inputs keep the submit
 * button enabled only for a positive amount and a non-empty reason. The refund-all button fills in
 * the available amount, and submit hands the raw input text to the view model, which does the
 * checks and sends the request.
 */
package com.ixratia.usedcar.mine.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinkts.ColorHelper
import com.sz.renbeto.kotlinkts.clickThrottled
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.utils.DecimalInputFilter
import com.ixratia.usedcar.base.utils.InputUtils
import com.ixratia.usedcar.databinding.ActivityAuctionRefundBinding
import com.ixratia.usedcar.mine.data.BankListItem
import com.ixratia.usedcar.mine.data.RefundButtonInfo
import com.ixratia.usedcar.mine.viewmodels.AuctionRefundViewModel
import java.text.DecimalFormat

class AuctionRefundActivity :
    BaseHeaderMvvmActivity<ActivityAuctionRefundBinding, AuctionRefundViewModel>() {

    private var refundAmount: String? = null
    private var refundButtonInfo: RefundButtonInfo? = null
    override fun getBindingVariable(): Int = BindingIds.viewModel

    override fun contentLayout(): Int = R.layout.activity_auction_refund


    override fun getHeaderColor(): Int =
        ColorHelper.getColor(this, R.color.color_f7f8fa)

    override fun createViewModel(): AuctionRefundViewModel =
        ViewModelProvider(this)[AuctionRefundViewModel::class.java]

    override fun initData() = Unit

    override fun initViewObservable() = Unit

    override fun initMVVMViews() {
        header.setTitle(R.string.auction_deposit_refund)
        header.setHeaderBackgroundResId(R.color.color_f7f8fa)
        binding.refundMoneyInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        InputUtils.addInputFilters(binding.refundMoneyInput, DecimalInputFilter("#########.##"))
        binding.refundReasonInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Cuts the reason back to its first 200 characters by clearing and appending. The
                // clear and the append each fire this watcher again, and the shortened text then
                // passes the check.
                if (s.toString().length > 200) {
                    toast("最多只能输入200个字")
                    val char = s?.subSequence(0, 200)?.toString()
                    binding.refundReasonInput.text?.clear()
                    binding.refundReasonInput.text?.append(char)
                }
                updateSubmitEnabled()
            }

        })

        // 退款金额
        binding.availableMoney.text ="可退款金额¥$refundAmount"
        binding.refundAll.setOnClickListener {
            // With no available amount there is nothing to fill in, so only a toast is shown.
            if (mViewModel.availableAmount == 0.0) {
                toast("可退款金额为0")
            } else {
                // Replaces the input with the available amount at two decimals, for example 1234.5
                // becomes 1234.50. The amount watcher then updates the submit button.
                binding.refundMoneyInput.text?.clear()
                binding.refundMoneyInput.text?.append(
                    formatAmount(mViewModel.availableAmount)
                )
            }
        }

        // 退款申请
        binding.submit.clickThrottled{
            mViewModel.submit(
                binding.refundMoneyInput.text.toString(),
                binding.refundReasonInput.text.toString()
            )
        }
    }

    override fun readIntentExtras() {
        refundAmount  = intent.getStringExtra("BID_REFUND_AMOUNT")
        // A missing or non-numeric extra gives 0.0. Calling toString on a null value yields the
        // text null, which does not parse.
        mViewModel.availableAmount = (refundAmount.toString().toDoubleOrNull() ?: 0.0) * 1.0
        refundButtonInfo = intent.getSerializableExtra("BID_REFUND_BUTTON") as RefundButtonInfo
        mViewModel.loadBankList(intent.getSerializableExtra("BANK_LIST") as List<BankListItem>)
    }

    private fun updateSubmitEnabled() {
        // For example, 0.00 or empty text parses to 0.0 and keeps the button disabled, while 0.01
        // with any reason enables it.
        val amount = binding.refundMoneyInput.text.toString().toDoubleOrNull() ?: 0.0
        val enabled = amount > 0 && !binding.refundReasonInput.text.isNullOrEmpty()
        binding.submit.isEnabled = enabled
    }

    private fun formatAmount(value: Double): String {
        return try {
            DecimalFormat("0.00").format(value)
        } catch (e: Exception) {
            "0.00"
        }
    }
}
