/*
 * Drives the auction deposit screen: it loads deposit details through the model, copies them into
 * LiveData for binding, builds item view models for the rights and question lists, and sends the
 * user to the recharge, record, agreement, rule, bank-account and refund screens. Each load adds a
 * one-shot callback to the model's depositDetail before it starts the request. The callback
 * removes itself once it has handled a non-null response. Screens opened for a result report back
 * through handleActivityResult, which reloads the details. loadArguments must run first so that
 * payCourse is set for those reloads and for the commands.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.mine.data.DepositDetailResponse;
import com.ixratia.usedcar.mine.data.DepositQuestionItemBean;
import com.ixratia.usedcar.mine.data.DepositRightItemBean;
import com.ixratia.usedcar.mine.data.RefundButtonInfo;
import com.ixratia.usedcar.mine.models.AuctionDepositModel;
import com.ixratia.usedcar.mine.ui.AuctionRefundActivity;
import com.ixratia.usedcar.mine.ui.DepositRecordListHomeActivity;
import com.ixratia.usedcar.mine.ui.RechargeCenterActivity;
import com.ixratia.usedcar.userProfile.company.ui.BankAccountEditOrAddActivity;

import app.dialog.CommonDialog;

import app.mine.order.AuctionDepositItemViewModel;
import app.mine.order.AuctionDepositRightViewModel;

import util.StringUtils;

import observables.BindingAction;
import observables.BindingCommand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuctionDepositViewModel extends BaseViewModel<AuctionDepositModel> {
    /**
     * Request codes for the screens started for a result; handleActivityResult tells them apart by
     * these values, so they must stay distinct.
     */
    public final static int RechargeCode = 1009;
    public final static int RefundCode = 1010;
    public final static int AddBankCode = 1011;

    /**
     * Bundle keys under which the wallet id and the refund data are sent to the record list and
     * refund screens.
     */
    private final static String WALLET_ID = "WALLET_ID";
    private final static String BID_REFUND_AMOUNT = "BID_REFUND_AMOUNT";
    private final static String BID_REFUND_BUTTON = "BID_REFUND_BUTTON";

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    //权益
    public MutableLiveData<List<AuctionDepositRightViewModel>> depositRights = new MutableLiveData<>();
    public ItemBinding rightItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_auction_deposit_right_layout);
    //问题
    public MutableLiveData<List<AuctionDepositItemViewModel>> questionList = new MutableLiveData<>();
    public ItemBinding questionItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_auction_deposit_question_layout);
    /**
     * Shown when the response carries a question list and hidden when that list is null; an empty
     * but non-null list still shows it.
     */
    public LiveDataVisibility questionVisibility = new LiveDataVisibility();
    //详情/金额
    public MutableLiveData<DepositDetailResponse> depositDetail = new MutableLiveData<>();
    /**
     * Copied from the response's button info; it keeps its old value when a response has no button
     * info.
     */
    public MutableLiveData<String> buttonName = new MutableLiveData<>();
    public BindingCommand recordCommand;
    public BindingCommand rechargeCommand;
    public BindingCommand agreementCommand;
    //已勾选服务协议；页面上的充值按钮仅在勾选后可点
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>(false);

    /**
     * Set by loadArguments and reused by the recharge and record commands and by every reload in
     * handleActivityResult; it stays 0 until loadArguments gets a non-null bundle.
     */
    private int payCourse;

    public AuctionDepositViewModel(Application application, AuctionDepositModel model) {
        super(application, model);
        recordCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The record list needs the wallet id, so this command does nothing until a detail
                // response has arrived.
                if (depositDetail.getValue() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("PAY_COURSE", payCourse);
                bundle.putLong(WALLET_ID, depositDetail.getValue().getWalletId());
                startActivity(DepositRecordListHomeActivity.class, bundle);
            }
        });

        rechargeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putInt("PAY_COURSE", payCourse);
                // The result returns to handleActivityResult under RechargeCode, which reloads the
                // details with the record id it returns.
                startActivityForResult(RechargeCenterActivity.class, bundle, RechargeCode);
            }
        });

        agreementCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The agreement page address is the configured H5 host with a fixed path appended.
                bundle.putString("webview_url", RenbetoConfig.getH5HostUrl() + "/article/auction-agreement");
                bundle.putString("webview_title", getString(R.string.auction_deposit_service_license_title));
                startActivity(CommonWebActivity.class, bundle);
            }
        });
    }

    /**
     * Decides what the refund button does from the loaded button info. With no button info it
     * toasts a failure message, and with isAvailable other than 1 it toasts the info's tips. With
     * isAvailable 1 it opens the refund page, unless the bank list is null or empty, in which case
     * it first offers to add a bank account. Nothing happens before the details have loaded.
     */
    public void refund() {
        DepositDetailResponse response = depositDetail.getValue();
        if (response == null) {
            return;
        }
        RefundButtonInfo buttonInfo = response.getButtonInfo();
        if (buttonInfo == null) {
            toast("信息获取失败");
        } else if (buttonInfo.isAvailable == 1) {
            if (response.getBankList() == null || response.getBankList().isEmpty()) {
                CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.auction_deposit_add_bank_tip));
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Adding a card returns under AddBankCode, which reloads the details and
                        // then opens the refund page directly.
                        startActivityForResult(BankAccountEditOrAddActivity.class, AddBankCode);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                openRefundPage(response);
            }
        } else {
            toast(buttonInfo.tips);
        }
    }

    /**
     * Packs the refundable amount, the button info and the bank list into the refund screen's
     * bundle; that screen's result returns under RefundCode.
     */
    private void openRefundPage(DepositDetailResponse response) {
        if (response == null) {
            return;
        }
        RefundButtonInfo buttonInfo = response.getButtonInfo();
        // The bank list is put as Serializable through a cast, so the list object returned by
        // getBankList must implement Serializable.
        Bundle bundle = new Bundle();
        //退款金额
        bundle.putString(BID_REFUND_AMOUNT, response.getAvailableRefundAmount());
        //退款按钮信息
        bundle.putSerializable(BID_REFUND_BUTTON, buttonInfo);
        //银行卡列表
        bundle.putSerializable("BANK_LIST", (Serializable) response.getBankList());
        startActivityForResult(AuctionRefundActivity.class, bundle, RefundCode);
    }

    public void load(int payCourse, String orderId) {
        load(payCourse, orderId, false);
    }

    /**
     * The callback is added before the model is asked for data, so the response cannot arrive
     * unobserved. Calling load again before the earlier response arrives leaves two callbacks, and
     * both run on the next change.
     */
    public void load(int payCourse, String orderId, boolean refund) {
        model.depositDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //更新当前数据
                DepositDetailResponse response = model.depositDetail.get();
                // A null value returns before the callback removes itself, so it stays registered
                // and handles the next change.
                if (response == null) {
                    return;
                }
                if (response.getButtonInfo() != null) {
                    buttonName.setValue(response.getButtonInfo().buttonName);
                }
                depositDetail.setValue(response);

                // A non-empty payment tip is toasted each time a response is handled, including on
                // reloads.
                if (!StringUtils.isEmpty(response.getPayTips())) {
                    toast(response.getPayTips());
                }
                //权益列表
                List<AuctionDepositRightViewModel> rightList = new ArrayList<>();
                List<DepositRightItemBean> depositRightList = response.getDepositRightList();
                // When the rights list is null, depositRights is not updated and the previous
                // rights stay bound.
                if (depositRightList != null) {
                    for (DepositRightItemBean bean : depositRightList) {
                        rightList.add(new AuctionDepositRightViewModel(AuctionDepositViewModel.this, bean));
                    }
                    depositRights.setValue(rightList);
                }

                //问题列表
                List<AuctionDepositItemViewModel> questionList = new ArrayList<>();
                List<DepositQuestionItemBean> depositQuestionList = response.getDepositQuestionList();
                if (depositQuestionList != null) {
                    for (DepositQuestionItemBean bean : depositQuestionList) {
                        questionList.add(new AuctionDepositItemViewModel(AuctionDepositViewModel.this, bean));
                    }
                    AuctionDepositViewModel.this.questionList.setValue(questionList);
                    questionVisibility.show();
                } else {
                    questionVisibility.hide();
                }

                // Within this class, only the reload after adding a bank account passes true, so
                // the refund page opens without repeating the bank-list check in refund().
                if (refund) {
                    openRefundPage(response);
                }

                // Removing the callback here means each load handles one non-null response.
                model.depositDetail.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadDepositInfo(payCourse, orderId);
    }

    /**
     * Uses the explain URL from the loaded details, so it does nothing before the first response.
     */
    public void openRule() {
        if (depositDetail.getValue() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", depositDetail.getValue().getExplainUrl());
            bundle.putString("webview_title", getString(R.string.auction_deposit_rule_title));
            startActivity(CommonWebActivity.class, bundle);
        }
    }

    /**
     * Reloads the details after a child screen returns RESULT_OK. For example, a recharge with a
     * RECORD_ID extra reloads with that id, a refund reloads with an empty order id, and an added
     * bank account reloads and then opens the refund page. A recharge result with null data
     * matches no branch, and nothing reloads.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == RechargeCode) {
                String recordId = data.getStringExtra("RECORD_ID");
                load(payCourse, recordId);
            } else if (requestCode == RefundCode) {
                load(payCourse, "");
            } else if (requestCode == AddBankCode) {
                load(payCourse, "", true);
            }
        }
    }

    public void loadArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // PAY_COURSE is read first and gives 0 if it is absent; a payCourse key overrides it, so
        // PAY_COURSE 2 together with payCourse 3 gives 3.
        payCourse = bundle.getInt("PAY_COURSE");
        if (bundle.containsKey("payCourse")) {
            payCourse = bundle.getInt("payCourse");
        }
        load(payCourse, "");
    }
}
