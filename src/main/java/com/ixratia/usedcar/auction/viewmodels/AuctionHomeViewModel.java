/*
 * Holds the state of the auction home page and handles its taps. Each loader registers a one-shot
 * callback on an observable field of the model and only then starts the model's request, so the
 * callback sees the answer. Page info is copied into LiveData for the page, market box data may
 * open a dialog, and guide data may open the vehicle source guide. Slogan taps are routed by the
 * slogan URL to an export or preview screen, the package list, an appointment page or a plain web
 * page. Each in-app route first records a slogan click event with the slogan index and title.
 */
package com.ixratia.usedcar.auction.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.flutterfacade.UsedCarFlutterActivity;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionHomePageInfoResponse;
import com.ixratia.usedcar.auction.models.AuctionHomeModel;
import com.ixratia.usedcar.auction.ui.AuctionPackageListActivity;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.marketbox.model.MarketLocation;
import com.ixratia.usedcar.marketbox.model.MarketPosition;
import com.ixratia.usedcar.home.data.MarketBoxResponse;
import com.ixratia.usedcar.home.data.SloganBean;
import com.ixratia.usedcar.home.ui.MarketBoxDialog;
import com.ixratia.usedcar.home.ui.VehicleSourceGuideActivity;
import com.ixratia.usedcar.user.ui.LoginActivity;

import location.CityManager;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import util.StringUtils;

import observables.BindingAction;
import observables.BindingCommand;
import observables.BindingConsumer;

import slogan.SloganViewModel;

import app.tracking2.ShareEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionHomeViewModel extends BaseViewModel<AuctionHomeModel> {

    /**
     * This is the only holder of page info. pageInfo below refers to this same LiveData object, so
     * a value set here is seen through both names.
     */
    public MutableLiveData<AuctionHomePageInfoResponse> homePageInfoData = new MutableLiveData<>();
    /** 首页信息，页面观察它绑定banner、标语和tab */
    public MutableLiveData<AuctionHomePageInfoResponse> pageInfo = homePageInfoData;
    /** 标语区的项，和一行放下全部标语的列数 */
    public MutableLiveData<List<SloganViewModel>> slogansLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> columnsLiveData = new MutableLiveData<>();

    public List getBannerList() {
        // Null until page info has arrived.
        return homePageInfoData.getValue() != null ? homePageInfoData.getValue().getBannerList() : null;
    }

    public MutableLiveData<MarketBoxResponse> marketBoxData = new MutableLiveData<>();
    public MutableLiveData<GuideResponse> guideData = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_auction_slogan);

    public AuctionHomeViewModel(Application application, AuctionHomeModel model) {
        super(application, model);
    }

    /**
     * 首页信息和营销盒子
     */
    public void loadPageInfo() {
        // Page info and market box load independently, and neither callback waits for the other.
        observeHomePageInfo();
        observeMarketBox();
    }

    /**
     * 重新拉取首页信息
     */
    public void reload() {
        observeHomePageInfo();
    }

    /**
     * 登录后才有的数据：车源引导
     */
    public void refreshLoginData() {
        observeGuide();
    }

    public void observeHomePageInfo() {
        // The callback ignores null values and stays registered. It removes itself only after the
        // first non-null value has been set on homePageInfoData. Each call to this method adds one
        // more callback before starting a new load.
        model.homePageInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AuctionHomePageInfoResponse data = (AuctionHomePageInfoResponse) model.homePageInfo.get();
                if (data == null) {
                    return;
                }
                homePageInfoData.setValue(data);
                model.homePageInfo.removeOnPropertyChangedCallback(this);
            }
        });
        // Started after the callback is added, so a change raised while loading is not missed.
        model.loadHomePageInfo();
    }

    public void observeMarketBox() {
        model.marketBox.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // When the dialog should not show, this returns before unregistering, so the
                // callback runs again on the next change to marketBox.
                boolean show = MarketBoxDialog.shouldShowMarketBox();
                if (!show) {
                    return;
                }
                MarketBoxResponse data = (MarketBoxResponse) model.marketBox.get();
                if (data != null) {
                    List<MarketPosition> marketPositionList = data.getMarketPositionList();
                    if (marketPositionList != null && !marketPositionList.isEmpty()) {
                        // Only the first market position is used. The dialog opens only if that
                        // position has at least one location and an activity is present.
                        MarketPosition marketPosition = marketPositionList.get(0);
                        // The cast to ArrayList lets the list go into the Bundle as a
                        // Serializable; it relies on the getter returning an ArrayList.
                        ArrayList<MarketLocation> marketingLocationList = (ArrayList<MarketLocation>) marketPosition.getMarketingLocationList();
                        if (marketingLocationList != null && !marketingLocationList.isEmpty() && getActivity() != null) {
                            MarketBoxDialog dialog = new MarketBoxDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("market_data", marketingLocationList);
                            dialog.setArguments(bundle);
                            dialog.show(getActivity().getSupportFragmentManager(), MarketBoxDialog.class.getName());
                        }
                    }
                }
                // Reached whether or not a dialog was shown, as long as the show check passed.
                model.marketBox.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadMarketBox();
    }

    public void observeGuide() {
        model.guide.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                GuideResponse data = (GuideResponse) model.guide.get();
                if (data != null) {
                    if (data.isGuideFlag()) {
                        // The guide screen opens only when the flag is set. The callback still
                        // removes itself after the first change, even when the data is null.
                        startActivity(VehicleSourceGuideActivity.class);
                    }
                }
                model.guide.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadGuide();
    }

    public BindingCommand sloganClick = new BindingCommand(new BindingConsumer<SloganBean>() {
        @Override
        public void call(SloganBean sloganBean) {
            // A null or empty URL is ignored. The four page/ values are in-app routes, and any
            // other value is opened as a web page.
            String url = sloganBean.url;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if ("page/export".equals(url)) {
                openExport(sloganBean);
            } else if ("page/package".equals(url)) {
                openPackageList(sloganBean);
            } else if ("page/preview".equals(url)) {
                openPreview(sloganBean);
            } else if ("page/book".equals(url)) {
                openAppointment(sloganBean);
            } else {
                CommonWebActivity.start(getActivity(), "",url, false);
            }
        }
    });

    public BindingCommand qualificationClick = new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            // Does nothing until page info with a non-empty qualification URL has loaded and an
            // activity is present.
            if (getActivity() != null && homePageInfoData.getValue() != null && !StringUtils.isEmpty(homePageInfoData.getValue().getQualificationUrl())) {

                CommonWebActivity.start(getActivity(), "", homePageInfoData.getValue().getQualificationUrl(), true);
            }
        }
    });

    private void openPackageList(SloganBean sloganBean) {
        // Records the same click event as the other in-app slogan routes: the slogan position
        // under index and its description under title.
        Map map = new HashMap();
        map.put("index", sloganBean.position);
        map.put("title", sloganBean.sloganDesc);
        monitor(ShareEvents.SLOGAN_CLICK,map);

        startActivity(AuctionPackageListActivity.class);
    }

    private void openExport(SloganBean sloganBean) {
        Map map = new HashMap();
        map.put("index", sloganBean.position);
        map.put("title", sloganBean.sloganDesc);
        monitor(ShareEvents.SLOGAN_CLICK,map);

        // Uses the location city, not the chosen city. With no located city, the Flutter page
        // receives an empty name.
        CityBean cityBean = CityManager.getInstance().getLocationCity();
        String cityName = "";
        if (cityBean != null) {
            cityName = cityBean.cityName;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("locationCityName", cityName);
        // Opens the Flutter route export; openPreview differs only in the route name preview.
        UsedCarFlutterActivity.startActivity(getActivity(), "export", params);
    }

    private void openPreview(SloganBean sloganBean) {
        Map map = new HashMap();
        map.put("index", sloganBean.position);
        map.put("title", sloganBean.sloganDesc);
        monitor(ShareEvents.SLOGAN_CLICK,map);

        CityBean cityBean = CityManager.getInstance().getLocationCity();
        String cityName = "";
        if (cityBean != null) {
            cityName = cityBean.cityName;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("locationCityName", cityName);
        UsedCarFlutterActivity.startActivity(getActivity(), "preview", params);
    }

    private void openAppointment(SloganBean sloganBean) {
        Map map = new HashMap();
        map.put("index", sloganBean.position);
        map.put("title", sloganBean.sloganDesc);
        monitor(ShareEvents.SLOGAN_CLICK,map);

        // Logged in: open the appointment page URL from page info, doing nothing if page info has
        // not loaded. Not logged in: open the login screen with tab_index 0 instead.
        if (UsedCarApplication.getInstance().getIsLogin()) {
            if (getActivity() != null && homePageInfoData.getValue() != null) {

                CommonWebActivity.start(getActivity(), "", homePageInfoData.getValue().getAppointmentH5Url(), false);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 0);
            startActivity(LoginActivity.class, bundle);
        }
    }

}
