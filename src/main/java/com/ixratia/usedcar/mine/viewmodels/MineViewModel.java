/*
 * Backs the profile screen: it loads the user's info through MineModel and turns it into many
 * LiveData values that the layout binds to (colors, drawables, visibilities, titles), then builds
 * the function menu. Click commands and menu item types lead to activities, web pages, a
 * role-switch dialog or a phone fragment, and most of them do nothing until user info has loaded.
 * Each async load first registers a property callback on an observable field of the model and then
 * triggers the model's load; the callback removes itself once it has handled a value. isCompany
 * and customerServicePhone are written only by the user-info callback, so the menu contents,
 * bundle flags and phone number depend on loadUserInfo having completed.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import binding.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.commodity.data.SalesInfo;
import com.ixratia.usedcar.commodity.ui.SalesPhoneFragment;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.messagecenter.ui.MessageCenterActivity;
import com.ixratia.usedcar.mine.data.RoleListResponse;
import com.ixratia.usedcar.mine.data.UserInfoResult;
import com.ixratia.usedcar.mine.models.MineModel;
import com.ixratia.usedcar.mine.ui.AuthorVehiclePersonActivity;
import com.ixratia.usedcar.mine.ui.ChangePickerActivity;
import com.ixratia.usedcar.mine.ui.FeedbackActivity;
import com.ixratia.usedcar.mine.ui.SettingsActivity;
import com.ixratia.usedcar.mine.ui.aptitude.AptitudeAuditDoneActivity;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeCertificationActivity;
import com.ixratia.usedcar.mine.ui.identity.FaceAuthActivity;
import com.ixratia.usedcar.mine.ui.identity.IdentityAuthDetailActivity;
import com.ixratia.usedcar.mine.ui.identity.IdentityAuthUploadActivity;
import com.ixratia.usedcar.mine.ui.order.OrderListActivity;
import com.ixratia.usedcar.mine.ui.rebate.RebateActivity;
import com.ixratia.usedcar.userProfile.company.ui.CompanyInfoActivity;
import com.ixratia.usedcar.userProfile.personal.ui.PersonalDataActivity;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import config.UrlConfig;
import app.coupon.H5Urls;
import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;

import app.dialog.CommonDialog;

import item.MenuItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import menu.MenuItem;

import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

public class MineViewModel extends BaseViewModel<MineModel> {
    /**
     * Holds View.GONE or View.VISIBLE, chosen by whether the loaded shareUrl is empty.
     */
    public MutableLiveData shareVisibility = new MutableLiveData();
    public MutableLiveData rebateTotal = new MutableLiveData();
    /**
     * Hidden when authStatus is 3 and auditStatus is 1 or 2, shown when auditStatus is 3 or
     * authStatus is anything other than 3.
     */
    public LiveDataVisibility authVisibility = new LiveDataVisibility();
    public LiveDataVisibility tipVisibility = new LiveDataVisibility();
    public MutableLiveData userInfo = new MutableLiveData();
    /**
     * Starts transparent; loadUserInfo swaps it per partner level and sets it back to transparent
     * for unlisted levels.
     */
    public MutableLiveData levelTopBg = new MutableLiveData(Integer.valueOf(R.drawable.transparent));
    public MutableLiveData headerIcon = new MutableLiveData(Integer.valueOf(R.drawable.mine_header_default_icon));
    public MutableLiveData partnerCommonIcon = new MutableLiveData(Integer.valueOf(R.drawable.mine_partner_equity_common_icon));
    public MutableLiveData partnerIcon = new MutableLiveData(Integer.valueOf(R.drawable.mine_partner_equity_icon));
    public MutableLiveData partnerBg = new MutableLiveData(Integer.valueOf(R.drawable.mine_partner_equity_common_bg));
    /**
     * Unlike the drawable fields, this holds a resolved color int rather than a resource id, as
     * does titleColor.
     */
    public MutableLiveData partnerTextColor = new MutableLiveData(Integer.valueOf(getColor(R.color.color_095682)));
    public MutableLiveData partnerArrow = new MutableLiveData(Integer.valueOf(R.drawable.mine_go_partner_equity_common_arrow));
    public LiveDataVisibility partnerLevelVisibility = new LiveDataVisibility();
    public MutableLiveData changeIcon = new MutableLiveData(Integer.valueOf(R.drawable.mine_change_company_icon));
    public MutableLiveData titleColor = new MutableLiveData(Integer.valueOf(getColor(R.color.color_A3000000)));
    /**
     * 0 when the audit is approved, 0.6 in every state where the title turns orange.
     */
    public MutableLiveData bgAlpha = new MutableLiveData(Float.valueOf(0.0f));
    /**
     * Starts with the personal text; loadUserInfo switches it to the company text when
     * customerType is 2.
     */
    public MutableLiveData infoTitle = new MutableLiveData(getString(R.string.mine_info_person_text));
    public MutableLiveData infoSubtitle = new MutableLiveData();
    /**
     * Holds the list of MenuItemViewModel built by buildMenu, replaced after every user-info load.
     */
    public MutableLiveData menuItems = new MutableLiveData();
    /**
     * Each menu entry inflates the common function item layout and gets its view model through the
     * itemViewModel binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.itemViewModel, R.layout.item_mine_common_function_layout);
    public Events events = new Events();
    /**
     * Copied from the loaded user info, so it is null before the first load; showSalesPhone
     * substitutes a fixed number when it is empty.
     */
    private String customerServicePhone;
    /**
     * True only after a load whose customerType is 2; it decides the header target, the menu
     * contents and the SUPPORT_ENT bundle flag.
     */
    private boolean isCompany;
    /**
     * Ignored until the userInfo LiveData holds a value, so taps before the first load do nothing.
     */
    public BindingCommand headerClick = new BindingCommand(() -> {
        if (userInfo.getValue() == null) {
            return;
        }
        if (isCompany) {
            startActivity(CompanyInfoActivity.class);
        } else {
            startActivity(PersonalDataActivity.class);
        }
    });
    /**
     * Goes through openIdentityAuth, which handles a verified user differently from the menu path
     * onIdentityAuthClick.
     */
    public BindingCommand identityClick = new BindingCommand(() -> {
        openIdentityAuth();
    });
    public BindingCommand settingsClick = new BindingCommand(() -> {
        openSettings();
    });
    public BindingCommand orderClick = new BindingCommand(() -> {
        openOrderList();
    });
    public BindingCommand rightsClick = new BindingCommand(() -> {
        openCustomerRights();
    });
    public BindingCommand changePickerClick = new BindingCommand(() -> {
        openChangePicker();
    });
    public BindingCommand webClick = new BindingCommand(() -> {
        openWebPage();
    });
    public BindingCommand partnerClick = new BindingCommand(() -> {
        onPartnerClick();
    });
    public BindingCommand rebateClick = new BindingCommand(() -> {
        openRebate();
    });
    public BindingCommand messageClick = new BindingCommand(() -> {
        openMessageCenter();
    });
    /**
     * Mirrors customerServicePhone as loaded, without the fallback number used when dialing.
     */
    public MutableLiveData phone = new MutableLiveData();
    public BindingCommand phoneCommand = new BindingCommand(() -> {
        showSalesPhone();
    });
    /**
     * Opens the coupon list with an empty title and no user-info check.
     */
    public BindingCommand couponCommand = new BindingCommand(() -> {
        CommonWebActivity.start(getActivity(), "", H5Urls.couponListUrl, true);
    });

    public MineViewModel(Application application, MineModel mineModel) {
        super(application, mineModel);
    }

    /**
     * Type codes 1 to 6 given to MenuItem are the values onFunctionClick switches on, so a new or
     * renumbered entry must change both places. Company accounts get five entries with no identity
     * entry; personal accounts get six.
     */
    private void buildMenu() {
        List<MenuItemViewModel> items = new ArrayList<>();

        if (!isCompany) {
            items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_identity_icon, getString(R.string.mine_identity), 1)));
        }
        items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_aptitude_icon, getString(R.string.aptitude_certification_title), 2)));
        items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_author_vehicle_person, getString(R.string.mine_author_vehicle_person), 3)));
        items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_feedback_icon, getString(R.string.mine_feedback), 4)));
        items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_share_icon, getString(R.string.mine_share), 5)));
        items.add(new MenuItemViewModel(this, new MenuItem(R.drawable.mine_customer_service_icon, getString(R.string.mine_customer_service), 6)));
        // Uses setValue, so like the rest of the user-info callback it must run on the main
        // thread.
        menuItems.setValue(items);
    }

    /**
     * Example: authStatus 3 with auditStatus 1 or 2 returns at once; authStatus 3 with auditStatus
     * 3 opens qualification certification; authStatus 3 with any other audit value falls through
     * and opens nothing. Status 0 opens a fresh upload, 1 opens the upload page with open type 2,
     * and 2 opens face auth.
     */
    private void openIdentityAuth() {
        if (model.userInfo.get() == null) {
            return;
        }
        if (model.userInfo.get().authStatus == 3
                && (model.userInfo.get().auditStatus == 2 || model.userInfo.get().auditStatus == 1)) {
            return;
        }
        int authStatus = model.userInfo.get().authStatus;
        int auditStatus = model.userInfo.get().auditStatus;
        if (authStatus == 3) {
            if (auditStatus == 3) {
                Bundle bundle = new Bundle();
                // Tells the certification page whether the account is a company, based on the last
                // loaded customerType.
                bundle.putBoolean("SUPPORT_ENT", isCompany);
                startActivity(AptitudeCertificationActivity.class, bundle);
            }
        } else if (authStatus == 0) {
            startActivity(IdentityAuthUploadActivity.class);
        } else if (authStatus == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("info_open_type", 2);
            startActivity(IdentityAuthUploadActivity.class, bundle);
        } else if (authStatus == 2) {
            Bundle bundle = new Bundle();
            IDCardInfo idCardInfo = new IDCardInfo();
            // Assumes authDetail is present when authStatus is 2; the name and number are read
            // from its authName and authID keys.
            idCardInfo.setName(model.userInfo.get().authDetail.get("authName"));
            idCardInfo.setIdCardNumber(model.userInfo.get().authDetail.get("authID"));
            bundle.putSerializable("info_id_card", idCardInfo);
            startActivity(FaceAuthActivity.class, bundle);
        }
    }

    private void openOrderList() {
        // The tracking event is sent before navigation, on every tap.
        monitor(ShareEvents.MINE_ORDER_LIST);
        startActivity(OrderListActivity.class);
    }

    /**
     * Reads the URL from the LiveData copy rather than from the model; a null or empty URL means
     * no tracking event and no navigation.
     */
    private void openCustomerRights() {
        if (userInfo.getValue() != null) {
            String url = ((UserInfoResult) userInfo.getValue()).getCustomerRightH5Url();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            monitor(ShareEvents.MINE_CUSTOMER_RIGHTS);
            // Opens the rights page under the CUSTOMER_RIGHTS page name with an empty title.
            CommonWebActivity.startWithAppend(
                    getActivity(),
                    "",
                    ((UserInfoResult) userInfo.getValue()).getCustomerRightH5Url(),
                    false,
                    PageConstants.CUSTOMER_RIGHTS,
                    true
            );
        }
    }

    private void openChangePicker() {
        monitor(ShareEvents.MINE_CHANGE_PICKER);
        Bundle bundle = new Bundle();
        // The source flag 1 is passed under CHANGE_PICK_VEHICLE_SOURCE for the picker page to
        // read.
        bundle.putInt("CHANGE_PICK_VEHICLE_SOURCE", 1);
        startActivity(ChangePickerActivity.class, bundle);
    }

    private void openWebPage() {
        monitor(ShareEvents.MINE_WEB_LINK);
        // Always opens the fixed MINE_WEB_URL from UrlConfig, tagged with the WEB_LINK page name.
        CommonWebActivity.startWithPageName(
                getActivity(),
                "",
                UrlConfig.MINE_WEB_URL,
                true,
                PageConstants.WEB_LINK
        );
    }

    /**
     * Needs loaded user info; it then fetches the role list, whose callback shows the switch
     * dialog.
     */
    private void onPartnerClick() {
        if (userInfo.getValue() == null) {
            return;
        }
        requestRoleList();
    }

    private void openRebate() {
        // Tracking and navigation both happen only when model info is present; the three amounts
        // are passed as the strings received.
        if (model.userInfo.get() != null) {
            monitor(ShareEvents.MINE_REBATE);
            Bundle bundle = new Bundle();
            bundle.putString("availableAmount", model.userInfo.get().rebateAvailableAmount);
            bundle.putString("totalAmount", model.userInfo.get().rebateTotalAmount);
            bundle.putString("frozenAmount", model.userInfo.get().rebateFrozenAmount);
            startActivity(RebateActivity.class, bundle);
        }
    }

    private void openMessageCenter() {
        // Checks login through the application singleton rather than through the loaded user info.
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            return;
        }
        startActivity(MessageCenterActivity.class);
    }

    /**
     * Builds a confirm dialog from the response's title and desc; cancel only dismisses, and
     * confirm switches to the response's customer type before dismissing.
     */
    private void showRoleDialog(RoleListResponse response) {
        if (response == null) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        builder.setTitle(response.getTitle()).setMessage(response.getDesc())
                .setNegativeButton(
                        getString(R.string.action_cancel),
                        (dialog, which) -> dismissDialog(dialog, which)
                )
                .setPositiveButton(
                        getString(R.string.action_sure),
                        (dialog, which) -> onRoleConfirmed(response, dialog, which)
                );
        builder.setPositiveTextColor(getColor(R.color.color_f7a700));
        builder.create().show();
    }

    /**
     * Static because closing the dialog needs no view-model state.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRoleConfirmed(
            RoleListResponse response, DialogInterface dialog, int which
    ) {
        // The switch is only requested here; the reload happens later, when the model reports the
        // switch result.
        changeCustomerType(response.getCustomerType());
        dialog.dismiss();
    }

    /**
     * The one-shot callback is registered before switchRole is called, so a notification raised
     * during the call is still caught. Any change to switchResult, whatever its value, triggers
     * loadUserInfo, which recomputes isCompany, the titles and the menu for the new role.
     */
    private void changeCustomerType(int customerType) {
        model.switchResult.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        loadUserInfo();
                        model.switchResult.removeOnPropertyChangedCallback(this);
                    }
                }
        );
        model.switchRole(customerType);
    }

    private void shareApp() {
        // Checks both the field and its value before reading shareUrl.
        if (model.userInfo == null || model.userInfo.get() == null) {
            return;
        }
        // Opens whatever shareUrl the user info holds; menu type 5 reaches here even when
        // shareVisibility is GONE.
        CommonWebActivity.start(
                getActivity(),
                "分享推荐",
                model.userInfo.get().shareUrl,
                true
        );
    }

    /**
     * The fragment takes a list, so the single number is wrapped in a one-element list; it
     * replaces whatever is in the popup container and is tagged with its class name.
     */
    private void showSalesPhone() {
        List<SalesInfo> infos = new ArrayList<>();
        SalesInfo info = new SalesInfo();
        // Falls back to the fixed number when the stored phone is null or empty.
        info.salePhone = TextUtils.isEmpty(customerServicePhone) ? "13000000000" : customerServicePhone;
        infos.add(info);
        showFragmentByReplace(
                SalesPhoneFragment.newInstance(infos),
                SalesPhoneFragment.class.getName(),
                R.id.popup_frag_container
        );
    }

    private void requestRoleList() {
        // The callback removes itself even when the list is null, so a failed load uses it up and
        // the dialog is simply not shown; the next tap registers a fresh one.
        model.roleList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.roleList.get() != null) {
                    showRoleDialog(model.roleList.get());
                }
                model.roleList.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadRoleList();
    }

    /**
     * 根据认证状态处理点击事件：
     * 2：显示审核信息
     * 3：去认证信息
     */
    private void handleAuditStatus(int auditStatus, final UserInfoResult userInfoResult) {
        // Only values 1, 2 and 3 act; any other audit value does nothing.
        if (auditStatus == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("auditDate", userInfoResult.auditDate);
            if (isCompany) {
                // Companies show the enterprise name under the nickName key, and individuals their
                // nickname.
                bundle.putString("nickName", userInfoResult.getEntName());
            } else {
                bundle.putString("nickName", userInfoResult.nickName);
            }
            bundle.putString("customerLevelDesc", userInfoResult.customerLevelDesc);

            bundle.putInt("customerLevel", userInfoResult.customerLevel);
            bundle.putString("address", userInfoResult.address);
            startActivity(AptitudeAuditDoneActivity.class, bundle);
        } else if (auditStatus == 3) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SUPPORT_ENT", isCompany);
            startActivity(AptitudeCertificationActivity.class, bundle);
        } else if (auditStatus == 1) {
            toast(getString(R.string.mine_authing));
        }
    }

    public void loadUserInfo() {
        // A null result returns before removal, so this callback stays registered and handles the
        // next non-null value.
        model.userInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final UserInfoResult result = model.userInfo.get();
                if (result == null) {
                    return;
                }
                // userInfo is set at once, while shareVisibility and rebateTotal use postValue and
                // are applied later on the main thread.
                userInfo.setValue(result);
                shareVisibility.postValue(
                        TextUtils.isEmpty(result.shareUrl) ? View.GONE : View.VISIBLE
                );
                // Example: authStatus 3 with auditStatus 1 gives a hidden banner, an orange title
                // and alpha 0.6. authStatus 3 with an audit value outside 1 to 3 leaves the
                // banner, title color and alpha as they were.
                if (result.authStatus == 3) {
                    if (result.auditStatus == 2) {
                        // 审核通过，不显示
                        authVisibility.hide();
                        titleColor.setValue(getColor(R.color.color_A3000000));
                        bgAlpha.setValue(0f);
                    } else if (result.auditStatus == 1) {
                        // 审核中，不显示
                        authVisibility.hide();
                        titleColor.setValue(getColor(R.color.color_FA5300));
                        bgAlpha.setValue(0.6f);
                    } else if (result.auditStatus == 3) {
                        // 审核不通过，显示
                        titleColor.setValue(getColor(R.color.color_FA5300));
                        bgAlpha.setValue(0.6f);
                        authVisibility.show();
                    }
                } else {
                    // 未完成实名认证，显示
                    titleColor.setValue(getColor(R.color.color_FA5300));
                    bgAlpha.setValue(0.6f);
                    authVisibility.show();
                }
                rebateTotal.postValue(result.rebateTotalAmount);
                // Stored for showSalesPhone and also published unchanged to the phone LiveData.
                customerServicePhone = result.getCustomerServiceMobile();
                phone.setValue(customerServicePhone);
                // 合伙人等级
                switch (result.getPartnerCustomerLevel()) {
                    case 12:
                        partnerTextColor.setValue(getColor(R.color.color_095682));
                        partnerArrow.setValue(R.drawable.mine_go_partner_equity_common_arrow);
                        partnerBg.setValue(R.drawable.mine_partner_equity_common_bg);
                        levelTopBg.setValue(R.drawable.mine_level_common_top_bg);
                        break;
                    case 13:
                        partnerTextColor.setValue(getColor(R.color.color_28416c));
                        partnerArrow.setValue(R.drawable.mine_go_partner_equity_white_gold_arrow);
                        partnerBg.setValue(R.drawable.mine_partner_equity_white_gold_bg);
                        levelTopBg.setValue(R.drawable.mine_level_whie_gold_top_bg);
                        break;
                    case 14:
                        partnerTextColor.setValue(getColor(R.color.color_095682));
                        partnerArrow.setValue(R.drawable.mine_go_partner_equity_diamond_arrow);
                        partnerBg.setValue(R.drawable.mine_partner_equity_diamond_bg);
                        levelTopBg.setValue(R.drawable.mine_level_diamond_top_bg);
                        break;
                    case 15:
                        partnerTextColor.setValue(getColor(R.color.color_D4C6BB));
                        partnerArrow.setValue(R.drawable.mine_go_partner_equity_black_diamond_arrow);
                        partnerBg.setValue(R.drawable.mine_partner_equity_black_diamond_bg);
                        levelTopBg.setValue(R.drawable.mine_level_black_diamond_top_bg);
                        break;
                    default:
                        partnerTextColor.setValue(getColor(R.color.color_095682));
                        partnerArrow.setValue(R.drawable.mine_go_partner_equity_common_arrow);
                        partnerBg.setValue(R.drawable.mine_partner_equity_common_bg);
                        levelTopBg.setValue(R.drawable.transparent);
                        break;
                }

                // Whether the level strip shows is decided by the server flag alone, separately
                // from the level styling above.
                if (result.isShowPartnerCustomerLevel()) {
                    partnerLevelVisibility.show();
                } else {
                    partnerLevelVisibility.hide();
                }

                // Only customerType 2 counts as a company; every other value, including unknown
                // ones, takes the personal branch.
                if (result.getCustomerType() == 2) {
                    isCompany = true;
                    infoSubtitle.setValue(result.getEntName());
                    infoTitle.setValue(getString(R.string.mine_info_company_text));
                    changeIcon.setValue(R.drawable.mine_change_person_icon);
                } else {
                    isCompany = false;
                    infoSubtitle.setValue(result.getMobileMask());
                    infoTitle.setValue(getString(R.string.mine_info_person_text));
                    changeIcon.setValue(R.drawable.mine_change_company_icon);
                }
                // Runs after isCompany is set so the menu matches the type just loaded.
                buildMenu();
                // Removed only after a non-null result has been fully handled.
                model.userInfo.removeOnPropertyChangedCallback(this);
            }
        });
        // The load is triggered after registration so its result cannot arrive before the callback
        // exists.
        model.loadUserInfo();
    }

    /** 推荐 nps 弹窗信息：取到后交给页面决定是否弹出 */
    public void loadNpsInit() {
        model.npsInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Forwards the value even when null, and the single-shot event lets the page act
                // once per load.
                events.npsInit.setValue(model.npsInfo.get());
                model.npsInfo.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadNpsInit();
    }

    public void onAptitudeClick() {
        if (model.userInfo.get() != null) {
            // Passes both the audit status and the whole result, because the approved case fills
            // the done page from the result's fields.
            handleAuditStatus(model.userInfo.get().auditStatus, model.userInfo.get());
        }
    }

    public void onFunctionClick(MenuItem menuItem) {
        // The cases match the type codes assigned in buildMenu; unknown types are ignored.
        switch (menuItem.getType()) {
            case 1:
                onIdentityAuthClick();
                break;
            case 2:
                onAptitudeClick();
                break;
            case 3:
                startActivity(AuthorVehiclePersonActivity.class);
                break;
            case 4:
                startActivity(FeedbackActivity.class);
                break;
            case 5:
                shareApp();
                break;
            case 6:
                showSalesPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike openIdentityAuth, authStatus 3 here always opens the detail page with the full
     * authDetail map, whatever the audit state.
     */
    public void onIdentityAuthClick() {
        if (model.userInfo.get() == null) {
            return;
        }
        if (model.userInfo.get().authStatus == 0) {
            startActivity(IdentityAuthUploadActivity.class);
        } else if (model.userInfo.get().authStatus == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("info_open_type", 2);
            startActivity(IdentityAuthUploadActivity.class, bundle);
        } else if (model.userInfo.get().authStatus == 2) {
            Bundle bundle = new Bundle();
            IDCardInfo idCardInfo = new IDCardInfo();
            idCardInfo.setName(model.userInfo.get().authDetail.get("authName"));
            idCardInfo.setIdCardNumber(model.userInfo.get().authDetail.get("authID"));
            bundle.putSerializable("info_id_card", idCardInfo);
            startActivity(FaceAuthActivity.class, bundle);
        } else if (model.userInfo.get().authStatus == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("auth_info_map", model.userInfo.get().authDetail);
            startActivity(IdentityAuthDetailActivity.class, bundle);
        }
    }

    private void openSettings() {
        startActivity(SettingsActivity.class);
    }

    /**
     * One-shot events for the page to observe; npsInit carries the nps result, while event carries
     * no typed payload.
     */
    public static class Events {
        public SingleLiveEvent event = new SingleLiveEvent();
        public SingleLiveEvent<RecommendNpsInitResponse> npsInit = new SingleLiveEvent<>();
    }
}
