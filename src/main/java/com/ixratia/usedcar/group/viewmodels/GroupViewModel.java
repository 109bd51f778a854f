/*
 * Drives the group-buy detail screen. loadGroupDetail asks the model for the detail and, on the
 * first non-null change, fills the header style, member list and bottom buttons into LiveData
 * fields and events that the layout observes. When the detail has remaining seconds, a
 * CountDownTimer posts hours, minutes and seconds each second and reloads the detail when it ends.
 * A bottom-button tap is routed by button type: through a server check (checkActivity, then
 * handleCheckResult, then onPrimaryAction, possibly ending in checkAmountAndPay), to sharing, or
 * home. Model results arrive through observable fields, and each callback removes itself after the
 * first change. setMode and setSourceCode must be called before loadGroupDetail, because both
 * values are sent with the request.
 */
package com.ixratia.usedcar.group.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.ui.SalesActivityListActivity;
import com.ixratia.usedcar.commodity.data.ShareInfo;
import com.ixratia.usedcar.commodity.ui.ShareBottomActivity;
import com.ixratia.usedcar.createorder.ui.PayCenterActivity;
import com.ixratia.usedcar.createorder.widget.InputPayMoneyDialog;
import com.ixratia.usedcar.group.model.GroupDetailModel;
import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.group.model.bean.GroupDetail;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.CheckAmountResult;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import groupdetail.CustomerViewModel;
import app.tracking2.ShareEvents;
import toast.ToastUtil;
import dialogs.DialogHelper;
import grouporder.GroupOrderManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupViewModel extends BaseViewModel<GroupDetailModel> {

    /**
     * One-shot events for the screen: text to toast, popup data to show, and whether the header
     * uses its dark style (true for status -1 or 3).
     */
    public static class UiEvents {
        public SingleLiveEvent toastMessage = new SingleLiveEvent<>();
        public SingleLiveEvent groupPopup = new SingleLiveEvent<>();
        public SingleLiveEvent headerDark = new SingleLiveEvent<>();
    }

    /**
     * Last loaded detail, null until the first load arrives; openSalesActivityList, shareGroup,
     * onPrimaryAction and checkActivity read it without a check, so they assume a load has
     * completed.
     */
    public GroupDetail groupDetail;

    /**
     * Binds each CustomerViewModel posted in memberList to the customer item layout through the
     * viewModel binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_group_detail_customer);

    /**
     * 成员列表
     */
    public MutableLiveData memberList = new MutableLiveData();
    ;
    /**
     * 拼团详情
     */
    public MutableLiveData groupDetailLive = new MutableLiveData();
    ;

    /**
     * 倒计时小时数
     */
    public MutableLiveData amountLive = new MutableLiveData();
    /**
     * 倒计时分钟数
     */
    public MutableLiveData countdownMinutes = new MutableLiveData();
    /**
     * 倒计时秒数
     */
    public MutableLiveData countdownSeconds = new MutableLiveData();
    /**
     * 倒计时是否可见
     */
    public MutableLiveData countdownVisible = new MutableLiveData();
    /**
     * 按钮背景
     */
    public MutableLiveData buttonBackground = new MutableLiveData();
    /**
     * 底部按钮可见
     */
    public MutableLiveData primaryButtonVisible = new MutableLiveData();
    /**
     * Always set together with primaryButtonVisible: VISIBLE when the detail has a button object,
     * GONE otherwise.
     */
    public MutableLiveData secondaryButtonVisible = new MutableLiveData();
    /**
     * 其他成员标题
     */
    public MutableLiveData otherMemberTitle = new MutableLiveData();
    /**
     * 头部背景及颜色
     */
    public MutableLiveData headerBackground = new MutableLiveData();
    /**
     * Set by updateHeaderStyle together with the two corners: white colour and white corner
     * drawables for status -1 or 3, image drawables for every other status.
     */
    public MutableLiveData headerPreBackground = new MutableLiveData();
    public MutableLiveData cornerLeft = new MutableLiveData();
    public MutableLiveData cornerRight = new MutableLiveData();

    /**
     * VISIBLE when the top member's role tag or pay status text is non-empty, GONE when it is
     * empty; neither is posted when there is no top member.
     */
    public MutableLiveData roleTagVisible = new MutableLiveData();
    public MutableLiveData payStatusVisible = new MutableLiveData();

    /**
     * 头部成员信息
     */
    public MutableLiveData memberDetailLive = new MutableLiveData();
    /**
     * 车辆信息
     */
    public MutableLiveData vehicleCountText = new MutableLiveData();

    /**
     * Title and subtitle colours and the back icon follow the header style: dark text and a black
     * icon on the white header, white text and a white icon otherwise.
     */
    public MutableLiveData titleColorLive = new MutableLiveData();
    public MutableLiveData subtitleColorLive = new MutableLiveData();
    public MutableLiveData backIconLive = new MutableLiveData();

    public UiEvents uiEvents = new UiEvents();


    /**
     * mode and sourceCode are only forwarded to model.loadGroupDetail, so later changes take
     * effect on the next load.
     */
    private int mode;
    /**
     * Kept so that the timer's onFinish, check results and payment results can reload the same
     * group, and so checkActivity and the type-3 action can send it.
     */
    private String groupOrderId;//由此参数获取详情
    private String sourceCode;
    /**
     * At most one timer runs, because startCountDown cancels the previous timer before creating a
     * new one.
     */
    private CountDownTimer countDownTimer;

    public GroupViewModel(Application application, GroupDetailModel groupDetailModel) {
        super(application, groupDetailModel);
    }

    /**
     * 请求拼团详情
     *
     * @param groupOrderId 拼团ID
     */
    public void loadGroupDetail(String groupOrderId) {
        this.groupOrderId = groupOrderId;
        // A reload issues the request again and registers a new callback, so each load fills the
        // UI once.
        model.loadGroupDetail(groupOrderId, mode, sourceCode);
        // The callback ignores changes that leave the value null and stays registered until a
        // non-null detail arrives; only then does it update the UI and remove itself.
        model.groupDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                groupDetail = model.groupDetail.get();
                if (groupDetail == null) {
                    return;
                }
                updateHeaderStyle();
                updateMemberList();
                updateButtons();
                groupDetailLive.postValue(groupDetail);
                model.groupDetail.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 设置拼团详情倒计时
     *
     * @param second 倒计时秒数
     */
    private void startCountDown(long second) {
        // Returns before cancelling, so a non-positive value leaves any running timer alone;
        // updateButtons cancels it itself in that case.
        if (second <= 0) {
            return;
        }
        cancelCountDown();
        // Runs for second * 1000 ms and ticks every 1000 ms, for example 90061 s gives 90,061,000
        // ms.
        countDownTimer = new CountDownTimer(second * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                //小时、分钟、秒，剩余时长
                try {
                    // Formatting in GMT+0 treats the remaining milliseconds as a duration; HH
                    // gives only the hours within a day (0–23), and whole days add 24 each. For
                    // 90,061,000 ms: the formatted text is "01:01:01", there is 1 whole day, so
                    // the hour is 1 + 24 = 25 → "25" with minutes "01" and seconds "01". Any
                    // exception is swallowed, so that tick simply posts nothing.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date date = new Date(millisUntilFinished);
                    String formatTime = sdf.format(date);
                    String[] strArray = formatTime.split(":");
                    int hour = Integer.parseInt(strArray[0]) + (int) ((millisUntilFinished / (1000 * 60 * 60 * 24)) * 24);
                    amountLive.postValue(TextFormatUtils.padLeft(String.valueOf(hour), 2, '0'));
                    countdownMinutes.postValue(strArray[1]);
                    countdownSeconds.postValue(strArray[2]);
                } catch (Exception e) {

                }
            }

            // Reloading refreshes the status and buttons, and may start a new timer from the
            // server's new remaining seconds.
            public void onFinish() {
                loadGroupDetail(groupOrderId);
            }

        };
        countDownTimer.start();
    }

    /**
     * 更新底部按钮及倒计时
     */
    private void updateButtons() {
        // Visibility depends only on whether a button object exists, not on its type.
        if (groupDetail.getButton() != null) {
            primaryButtonVisible.postValue(View.VISIBLE);
            secondaryButtonVisible.postValue(View.VISIBLE);
        } else {
            primaryButtonVisible.postValue(View.GONE);
            secondaryButtonVisible.postValue(View.GONE);
        }

        // The remaining seconds decide the layout. Zero or less hides the countdown, stops any
        // timer and uses the fill background. A positive value shows the countdown, uses the other
        // background and restarts the timer from that value.
        long countdown = groupDetail.getCountDownSecs();
        if (countdown <= 0) {
            cancelCountDown();
            //没倒计时不展示
            countdownVisible.postValue(View.GONE);
            buttonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.group_detail_button_fill_bg));
        } else {
            //有倒计时，
            countdownVisible.postValue(View.VISIBLE);
            buttonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.group_detail_button_bg));

            startCountDown(countdown);
        }
    }

    private void updateMemberList() {
        if (groupDetail.getMemberDetail() != null) {
            memberDetailLive.postValue(groupDetail.getMemberDetail());

            // The vehicle text, role tag and pay status are read only when topMemberDetail is
            // present.
            if (groupDetail.getMemberDetail().getTopMemberDetail() != null) {
                // Vehicle text is posted as HTML-spanned text only when non-empty; an empty value
                // leaves whatever was posted before.
                String value = groupDetail.getMemberDetail().getTopMemberDetail().getVehicleCountStr();
                if (!TextUtils.isEmpty(value)) {
                    vehicleCountText.postValue(TextFormatUtils.toHtmlSpanned(value));
                }
                if (TextUtils.isEmpty(groupDetail.getMemberDetail().getTopMemberDetail().getRoleTag())) {
                    roleTagVisible.postValue(View.GONE);
                } else {
                    roleTagVisible.postValue(View.VISIBLE);
                }
                if (TextUtils.isEmpty(groupDetail.getMemberDetail().getTopMemberDetail().getPayStatusStr())) {
                    payStatusVisible.postValue(View.GONE);
                } else {
                    payStatusVisible.postValue(View.VISIBLE);
                }
            }
        }

        // The list is rebuilt on every load, and an empty list is still posted so stale rows
        // clear; the title switches to the no-members string in that case.
        List<CustomerViewModel> customerViewModelList = new ArrayList<>();
        if (groupDetail.getMemberDetail() != null && groupDetail.getMemberDetail().getOtherMemberList() != null && !groupDetail.getMemberDetail().getOtherMemberList().isEmpty()) {
            otherMemberTitle.postValue(getString(R.string.group_detail_other_member_title));
            for (int i = 0; i < groupDetail.getMemberDetail().getOtherMemberList().size(); i++) {
                customerViewModelList.add(new CustomerViewModel(this, groupDetail.getMemberDetail().getOtherMemberList().get(i)));
            }

        } else {
            //获取成员列表为空处理
            otherMemberTitle.postValue(getString(R.string.group_detail_other_member_no_title));
        }

        memberList.postValue(customerViewModelList);

        // The popup event fires only when popup data exists and its display flag is true.
        if (groupDetail.getGroupPopUp() != null && groupDetail.getGroupPopUp().getDisplay()) {
            uiEvents.groupPopup.postValue(groupDetail.getGroupPopUp());
        }
    }

    private void updateHeaderStyle() {
        // Statuses -1 and 3 get the white header, with subtitle 333333, title 666666 and a black
        // back icon. Every other status gets the image header with white text.
        if (-1 == groupDetail.getGroupStatus() || 3 == groupDetail.getGroupStatus()) {
            uiEvents.headerDark.postValue(true);

            backIconLive.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_back_black));
            subtitleColorLive.postValue(getColor(R.color.color_333333));
            titleColorLive.postValue(getColor(R.color.color_666666));

            headerBackground.postValue(new ColorDrawable(getColor(R.color.color_ffffff)));
            headerPreBackground.postValue(new ColorDrawable(getColor(R.color.color_ffffff)));
            cornerLeft.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_corner_left_white));
            cornerRight.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_corner_right_white));

        } else {
            uiEvents.headerDark.postValue(false);

            backIconLive.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_back_white));
            titleColorLive.postValue(getColor(R.color.color_ffffff));
            subtitleColorLive.postValue(getColor(R.color.color_ffffff));

            headerBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_header_bg));
            headerPreBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_pre));
            cornerLeft.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_corner_left));
            cornerRight.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.icon_group_detail_corner_right));
        }


    }

    /**
     * Runs only when handleCheckResult sees result 0. It reads the button type again instead of
     * the action code sent to checkActivity, and types other than 1, 3 and 4 do nothing.
     */
    private void onPrimaryAction() {
        switch (groupDetail.getButton().getType()) {
            case 1://检查金额后发起支付
                checkAmountAndPay(groupDetail.getOrderId(), groupDetail.getOrderVehicleCount());
                break;
            case 3://记录拼团单号后跳转活动列表
                GroupOrderManager.getInstance().record(groupOrderId);
                openSalesActivityList();
                break;
            case 4://跳转活动列表
                openSalesActivityList();
                break;
        }

    }

    /**
     * A null result is ignored. Codes 1 and 4 toast a non-empty message and reload. Codes 2 and 3
     * post the message as an event even when it is empty. Code 6 only toasts, and codes 7 and 8
     * show the certify dialog with the message. Any unlisted code does nothing.
     */
    private void handleCheckResult(CheckActivityResult result) {
        if (result != null) {
            switch (result.getResult()) {
                case 0://允许操作
                    onPrimaryAction();
                    break;
                case 1:
                case 4://提示并刷新当前页面信息
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.show(result.getResultMsg());
                    }
                    loadGroupDetail(groupOrderId);
                    break;
                case 5:
                    startActivity(LoginActivity.class);//登录
                    break;
                case 2:
                case 3:
                    uiEvents.toastMessage.postValue(result.getResultMsg());
                    break;
                case 6:
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.show(result.getResultMsg());
                    }
                    break;
                case 7:
                case 8:
                    DialogHelper.showCertifyDialog(getActivity(), result.getResultMsg(), false);
                    break;
            }
        }
    }

    /**
     * Opens the main screen with tab_index 1 and then closes this screen.
     */
    private void goHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("tab_index", 1);
        getActivity().startActivity(intent);
        finish();
    }

    public void openSalesActivityList() {
        Bundle bundle = new Bundle();
        // Passes the activity id and type from the loaded detail to the sales activity list.
        bundle.putString("ACTIVITY_ID", groupDetail.getActivityId());
        bundle.putInt("ACTIVITY_TYPE", groupDetail.getActivityType());
        startActivity(SalesActivityListActivity.class, bundle);
    }

    /**
     * Nulling the field makes repeated calls do nothing and lets startCountDown replace the timer
     * cleanly.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 检查金额,并跳转支付金额页
     *
     * @param orderId 订单号
     * @param carNum  订单车辆数
     */
    public void checkAmountAndPay(String orderId, int carNum) {
        // The callback is registered before model.checkAmount is called and removes itself after
        // the first change, even when the response or its content is null.
        model.checkAmountResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Response response = model.checkAmountResult.get();
                if (response != null && response.getContent() != null) {
                    try {
                        CheckAmountResult result = (CheckAmountResult) response.getContent();
                        // A positive still-needed amount means payment is due. With more than one
                        // car, a dialog prefilled with that amount lets the user choose the
                        // amount, and on confirm it dismisses and opens the pay centre with the
                        // entered money. One car pays the full amount directly. Both paths use
                        // request code 1004. With nothing owed, hasPaying 0 reloads the detail, 1
                        // toasts the message, and any other value does nothing. A parse failure or
                        // a failed cast is caught and printed.
                        if (Double.parseDouble(result.getStillNeedMoney()) > 0) {
                            if (carNum > 1) {
                                InputPayMoneyDialog inputPayMoneyDialog = new InputPayMoneyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("pay_money", result.getStillNeedMoney());
                                inputPayMoneyDialog.setArguments(bundle);
                                inputPayMoneyDialog.setConfirmListener(money -> {
                                    inputPayMoneyDialog.dismiss();
                                    PayCenterActivity.startForResult(getActivity(), orderId, money, false, 1004);
                                });
                                inputPayMoneyDialog.show(getActivity().getSupportFragmentManager(), InputPayMoneyDialog.class.getName());
                            } else {
                                PayCenterActivity.startForResult(getActivity(), orderId, result.getStillNeedMoney(), false, 1004);
                            }
                        } else {
                            if (result.getHasPaying() == 0) {
                                loadGroupDetail(groupOrderId);
                            } else if (result.getHasPaying() == 1) {
                                toast(result.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                model.checkAmountResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.checkAmount(orderId);
    }

    private void shareGroup() {
        // Opens the share sheet with the detail's share parameters and type 1.
        ShareInfo appShareParam = groupDetail.getAppShareParam();
        ShareBottomActivity.startWithType(getActivity(), appShareParam, 1);
    }


    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 拼团状态，详情未加载时返回1
     */
    public int getGroupStatus() {
        // Returns 1 until a detail has loaded.
        return groupDetail == null ? 1 : groupDetail.getGroupStatus();
    }

    /**
     * Cancelling here stops onFinish from reloading the detail after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        //销毁倒计时
        cancelCountDown();
    }

    /**
     * 页面控制事件
     */
    public BindingCommand buttonClickCommand = new BindingCommand(() -> {
        // Taps are ignored until a detail with a button has loaded.
        if (groupDetail == null || groupDetail.getButton() == null) {
            return;
        }
        // Types 1, 3 and 4 go through the server check, with the type as the action code; type 3
        // first logs a page exposure with page_source 5. Type 2 shares at once and type 5 goes
        // home. Here break and return have the same effect.
        switch (groupDetail.getButton().getType()) {
            case 1://checkActivity
                checkActivity(1);
                break;
            case 2://分享
                shareGroup();
                break;
            case 3:
            {
                HashMap<String, Object> exposureMap = new HashMap<>();
                exposureMap.put("page_source", 5);
                monitor(ShareEvents.PAGE_EXPOSURE, exposureMap);

                checkActivity(3);
                return;
            }
            case 4:
                checkActivity(4);
                return;
            case 5://返回首页
            {
                goHome();
            }
            return;
        }
    });

    private void checkActivity(int actionCode) {
        // The request is sent before the callback is added. The callback takes the first change,
        // passes the result (possibly null) to handleCheckResult, and removes itself.
        model.checkActivity(groupOrderId, groupDetail.getActivityId(), actionCode);
        model.checkActivityResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                CheckActivityResult result = model.checkActivityResult.get();
                handleCheckResult(result);
                model.checkActivityResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 页面控制事件
     */
    public BindingCommand backCommand = new BindingCommand(() -> {
        // Back only finishes the screen; it does not cancel the timer, which onDestroy does.
        closePage();
    });

    private void closePage() {
        finish();
    }
}
