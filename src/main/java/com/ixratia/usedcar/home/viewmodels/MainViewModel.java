/*
 * Backs the home screen by turning MainModel's observable fields into LiveData for the view and
 * handling taps on the guide bars. The constructor sets both bars to GONE, builds three click
 * commands and registers callbacks on model.messageCount, model.guideBar and
 * model.partnerTipResult. A guide-bar response is cached in guideBarResponse and announced through
 * guideBarLoaded. updateEntryVisibility then reads that cache to choose a bar and to store
 * partnerUpgradeUrl, which helpCenterCommand needs. A successful partner-tip result hides the
 * partner-upgrade bar.
 */
package com.ixratia.usedcar.home.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.home.data.MessageCountResponse;
import com.ixratia.usedcar.home.data.ShowBottomGuideBarResponse;
import com.ixratia.usedcar.home.models.MainModel;
import com.ixratia.usedcar.mine.ui.identity.AuthManager;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingAction;
import observables.BindingCommand;

import login.LoginHelper;

public class MainViewModel extends BaseViewModel<MainModel> {
    public MainViewModel(Application application, MainModel model) {
        super(application, model);

        // 认证引导条与合作伙伴升级引导条默认隐藏
        certificationVisibility = new MutableLiveData<>(View.GONE);
        partnerUpgradeVisibility = new MutableLiveData<>(View.GONE);

        // 合作伙伴升级入口点击事件：登录校验后打开服务器返回的合作伙伴升级页面
        helpCenterCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // partnerUpgradeUrl stays null until updateEntryVisibility has run with a non-null
                // guideBarResponse, so taps before that do nothing.
                if (TextUtils.isEmpty(partnerUpgradeUrl)) {
                    return;
                }
                // The web page opens only when checkLogin returns true for the current activity.
                if (LoginHelper.getInstance().checkLogin(getActivity())) {
                    CommonWebActivity.startTranslucent(getActivity(), "", partnerUpgradeUrl, false, "", true);
                }
            }
        });

        // 认证引导条入口点击事件
        authCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                AuthManager.getInstance().checkCertificationStatus(getActivity());
            }
        });

        // 合作伙伴升级引导条关闭点击事件
        refreshCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Only asks the model to hide the tip; the bar is hidden later by the
                // partnerTipResult callback, and only on success.
                model.hidePartnerTipBar();
            }
        });

        messageCountEvent = new SingleLiveEvent<>();

        // 消息数刷新
        model.messageCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // postValue lets this callback fire on any thread; the cast expects messageCount
                // to hold a MessageCountResponse or null.
                messageCountEvent.postValue((MessageCountResponse) model.messageCount.get());
            }
        });

        // 监听引导栏接口返回，存下 response 并通知 View 引导栏数据已加载
        model.guideBar.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The response is stored before guideBarLoaded changes, so observers reacting to
                // the flag already see it; setValue needs the main thread.
                guideBarResponse = (ShowBottomGuideBarResponse) model.guideBar.get();
                guideBarLoaded.setValue(true);
            }
        });

        // 监听合作伙伴提醒接口结果，成功则隐藏合作伙伴升级引导条
        model.partnerTipResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null result or one whose getSuccess is false leaves the current visibility
                // unchanged.
                if (model.partnerTipResult.get() != null && ((SendRequestResult) model.partnerTipResult.get()).getSuccess()) {
                    partnerUpgradeVisibility.setValue(View.GONE);
                }
            }
        });
    }

    /**
     * 若已登录则请求消息数。
     */
    public void loadIfLoggedIn() {
        // When the user is not logged in, no count is requested and messageCountEvent is not
        // updated.
        if (!HostApplication.getInstance().getIsLogin()) return;
        model.loadMessageCount();
    }

    /**
     * 根据当前用车模式更新引导条可见性。
     *
     * @param carUseMode 当前用车模式
     */
    public void updateEntryVisibility(int carUseMode) {
        if (guideBarResponse != null) {
            // 保存帮助中心链接
            HostApplication.getInstance().safeStore("help_center_url", guideBarResponse.getHelpCenterUrl());
            // 存下来是为了让 helpCenterCommand 的点击事件用到
            partnerUpgradeUrl = guideBarResponse.getPartnerUpgradeUrl();

            // Certification wins over partner upgrade. For example, with both flags true and mode
            // 1, only certification shows; with mode 4 the certification flag is ignored, so
            // partner upgrade shows if its flag is set.
            if (guideBarResponse.isShowCertification() && carUseMode != 4) {
                certificationVisibility.setValue(View.VISIBLE);
                partnerUpgradeVisibility.setValue(View.GONE);
            } else {
                if (guideBarResponse.isShowPartnerUpgrade()) {
                    partnerUpgradeVisibility.setValue(View.VISIBLE);
                    certificationVisibility.setValue(View.GONE);
                } else {
                    partnerUpgradeVisibility.setValue(View.GONE);
                    certificationVisibility.setValue(View.GONE);
                }
            }
        } else {
            // With no response yet, both bars are hidden.
            partnerUpgradeVisibility.setValue(View.GONE);
            certificationVisibility.setValue(View.GONE);
        }
    }

    public void reloadGuideBar() {
        // 重新请求引导栏数据
        model.loadGuideBar();
    }

    /**
     * Both fields hold View visibility constants, never both VISIBLE, and start as GONE in the
     * constructor.
     */
    public MutableLiveData certificationVisibility;
    public MutableLiveData partnerUpgradeVisibility;
    // 引导栏数据是否已加载完成，View 层通过 observe 感知
    public MutableLiveData guideBarLoaded = new MutableLiveData<>();
    // 缓存合作伙伴升级链接，供 helpCenterCommand.call() 使用
    private String partnerUpgradeUrl;
    public BindingCommand helpCenterCommand;
    public BindingCommand authCommand;
    public BindingCommand refreshCommand;

    public SingleLiveEvent messageCountEvent;
    /**
     * Null until the first guideBar callback; while null, updateEntryVisibility hides both bars.
     */
    public ShowBottomGuideBarResponse guideBarResponse;
}
