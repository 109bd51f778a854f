/*
 * Holds the home screen's state: default slogan and brand lists seeded in the constructor, the
 * banner list, and the one-shot events in HomeLiveEvents that the view observes. Each observe
 * method registers a callback on an observable field of HomeRepository, then calls the matching
 * request method. The callback turns the value into LiveData updates, events, a dialog or a
 * navigation, then unregisters itself, except for the early returns noted below. Registering
 * before requesting ensures a value set during the request is not missed. openSearch and
 * getOnPauseMonitorData both read the selected city from CityManager.
 */
package com.ixratia.usedcar.home.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.aop.ActivityTracker;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.usedcar.marketbox.model.MarketLocation;
import com.ixratia.usedcar.marketbox.model.MarketPosition;
import com.ixratia.usedcar.home.data.BannerBean;
import com.ixratia.usedcar.home.data.HomePageInfoResponse;
import com.ixratia.usedcar.home.data.HomePageTag;
import com.ixratia.usedcar.home.data.MarketBoxResponse;
import location.CityManager;
import com.ixratia.usedcar.home.repository.HomeRepository;
import com.ixratia.usedcar.home.ui.MarketBoxDialog;
import com.ixratia.usedcar.home.ui.VehicleSourceGuideActivity;
import com.ixratia.usedcar.search.ui.SearchActivity;
import observables.BindingCommand;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页ViewModel
 *
 */
public class HomeViewModel extends BaseViewModel<HomeRepository> {

    /**
     * The view observes each event here; the holder is created once per view model.
     */
    public HomeLiveEvents liveEvents = new HomeLiveEvents();

    /**
     * banner数据
     */
    private List<BannerBean> banners = new ArrayList<>();

    /**
     * Starts with the five default slogans from the constructor. It is replaced only when a
     * response carries a non-empty slogan list.
     */
    public MutableLiveData<List<CategoryItem>> sloganLiveData = new MutableLiveData<>();

    /**
     * Binds each CategoryItem to the layout's viewModel variable.
     */
    public ItemBinding<CategoryItem> sloganItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_brand_slogn_layout);

    public MutableLiveData<List<HotBrandViewModel>> brandLiveData = new MutableLiveData<>();

    public ItemBinding<HotBrandViewModel> brandItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_hot_brand);



    /**
     * 点击搜索框命令
     */
    public BindingCommand searchCommand = new BindingCommand(this::openSearch);

    public HomeViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        // These default slogans show until home page info arrives. Only the fifth is flagged true,
        // matching the rule applied to server slogans, where only the last item is flagged.
        List<CategoryItem> list = new ArrayList<>();
        list.add(new CategoryItem(this, getString(R.string.home_slogan_text_1), false));
        list.add(new CategoryItem(this, getString(R.string.home_slogan_text_2), false));
        list.add(new CategoryItem(this, getString(R.string.home_slogan_text_3), false));
        list.add(new CategoryItem(this, getString(R.string.home_slogan_text_4), false));
        list.add(new CategoryItem(this, getString(R.string.home_slogan_text_5), true));
        sloganLiveData.setValue(list);

        // Five placeholder brand entries built without data, replaced once a non-empty brand list
        // arrives.
        List<HotBrandViewModel> brands = new ArrayList<>();
        brands.add(new HotBrandViewModel(this));
        brands.add(new HotBrandViewModel(this));
        brands.add(new HotBrandViewModel(this));
        brands.add(new HotBrandViewModel(this));
        brands.add(new HotBrandViewModel(this));
        brandLiveData.setValue(brands);

    }

    public List<BannerBean> getBanners() {
        // Returns the field itself, which observeHomePageInfo swaps for whatever getBannerList
        // returned.
        return banners;
    }

    private static final JoinPoint.StaticPart navigateToSearchPoint;

    /**
     * 打开搜索页
     */
    private void openSearch() {
        // Built before the try so ActivityTracker hears about the search navigation in finally
        // even if startActivity throws.
        JoinPoint joinPoint = Factory.makeJP(HomeViewModel.navigateToSearchPoint, this, this);
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("SEARCH_RESULT_FROM", 1);
            // The selected city may be null, and putSerializable stores it as-is.
            bundle.putSerializable("SEARCH_RESULT_CITY", CityManager.getInstance().getSelectedCity());
            startActivity(SearchActivity.class, bundle);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    /**
     * 监听HomePageInfoResponse，以便更新轮播、标语、品牌和标签数据
     */
    public void observeHomePageInfo() {
        model.homePageInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HomePageInfoResponse value = model.homePageInfo.get();
                // A null value returns before unregistering, so the callback waits for the next
                // change.
                if (value == null) {
                    return;
                }

                // banners is replaced, not merged, and that same list is posted to bannerEvent.
                banners = value.getBannerList();
                liveEvents.bannerEvent.postValue(banners);

                List<CategoryItem> list = new ArrayList<>();
                List<String> sloganList = value.getSloganList();
                if (sloganList != null && !sloganList.isEmpty()) {
                    // Only the last slogan gets true; for three slogans the flags are false,
                    // false, true. A null or empty list keeps the previous slogans.
                    for (int i=0; i<sloganList.size(); i++) {
                        if (i == sloganList.size() - 1) {
                            list.add(new CategoryItem(HomeViewModel.this, sloganList.get(i), true));
                        } else {
                            list.add(new CategoryItem(HomeViewModel.this, sloganList.get(i), false));
                        }
                    }
                    sloganLiveData.setValue(list);
                }

                // A null or empty brand list keeps the current brands; otherwise each bean is
                // wrapped in a HotBrandViewModel.
                if (value.getBrandList() != null && !value.getBrandList().isEmpty()) {
                    List<HotBrandViewModel> brands = new ArrayList<>();
                    for (HotBrandBean data : value.getBrandList()) {
                        brands.add(new HotBrandViewModel(HomeViewModel.this, data));
                    }
                    brandLiveData.postValue(brands);
                }


                // The tag list is set even when null, so tagEvent observers must handle a null
                // list.
                liveEvents.tagEvent.setValue(value.getHomePageTagList());

                // Unregistering after one non-null value stops later changes to homePageInfo from
                // redoing this work.
                model.homePageInfo.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestHomePageInfo();
    }

    /**
     * 监听当前定位工程是否支持收车
     */
    public void observeSaleCity() {
        model.saleCityFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The int flag is posted to tabEvent; postValue lets this callback run off the
                // main thread.
                int enabled = model.saleCityFlag.get();
                liveEvents.tabEvent.postValue(enabled);

                model.saleCityFlag.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestSaleCity();
    }

    /**
     * 监听自动切换的城市id
     */
    public void observeTabIndex() {
        model.tabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int tabIndex = model.tabIndex.get();
                // The tab index read from the repository is posted to cityEvent.
                liveEvents.cityEvent.postValue(tabIndex);

                model.tabIndex.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestTabIndex();
    }

    /**
     * 监听营销弹框
     */
    public void observeMarketBox() {
        model.marketBox.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When the dialog should not be shown, this returns before unregistering, so each
                // later change to marketBox is checked again.
                if (!MarketBoxDialog.shouldShowMarketBox()) {
                    return;
                }

                MarketBoxResponse response = model.marketBox.get();
                if (response != null && response.getMarketPositionList() != null && !response.getMarketPositionList().isEmpty()) {
                    // Only the first market position is used; any others in the list are ignored.
                    MarketPosition position = response.getMarketPositionList().get(0);
                    // The cast lets the list enter the Bundle as a Serializable. It throws
                    // ClassCastException if getMarketingLocationList returns another List type.
                    ArrayList<MarketLocation> data = (ArrayList<MarketLocation>) position.getMarketingLocationList();
                    if (data != null && !data.isEmpty()) {
                        MarketBoxDialog dialog = new MarketBoxDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("market_data", data);
                        dialog.setArguments(bundle);
                        dialog.show(getActivity().getSupportFragmentManager(), MarketBoxDialog.class.getName());
                    }
                }

                // Reached only once shouldShowMarketBox allowed the check; the callback then
                // unregisters whether or not a dialog was shown.
                model.marketBox.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestMarketBox();
    }

    /**
     * 是否显示指引
     */
    public void observeGuide() {
        model.guide.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                GuideResponse response = model.guide.get();
                // The guide opens only for a non-null response with its flag set, and the callback
                // unregisters in every case.
                if (response != null && response.isGuideFlag()) {
                    startActivity(VehicleSourceGuideActivity.class);
                }
                model.guide.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestGuide();
    }

    @Override
    public Map<String, Object> getOnPauseMonitorData() {
        Map<String, Object> map = new HashMap<>();
        CityBean cityBean = CityManager.getInstance().getSelectedCity();
        // Reports -1 as the city id when no city is selected.
        map.put("sale_vehicle_city_id", cityBean == null ? -1 : cityBean.cityId);
        return map;
    }

    static {
        Factory factory = new Factory("HomeViewModel.java", HomeViewModel.class);
        // Describes the execution of the search command's method, for the join point built in
        // openSearch.
        navigateToSearchPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                        "lambda$new$0",
                        "com.ixratia.usedcar.home.viewmodels.HomeViewModel",
                        "",
                        "",
                        "",
                        "void"), 84);
    }

    /**
     * Groups the home view's one-shot events, one SingleLiveEvent each, so observers subscribe per
     * event.
     */
    public static class HomeLiveEvents {
        /**
         * banner事件
         */
        public SingleLiveEvent<List<BannerBean>> bannerEvent = new SingleLiveEvent<>();

        /**
         * 自动设定tab事件
         */
        public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();

        /**
         * 自动设定城市id事件
         */
        public SingleLiveEvent<Integer> cityEvent = new SingleLiveEvent<>();


        public SingleLiveEvent<List<HomePageTag>> tagEvent = new SingleLiveEvent<>();

        /**
         * 未读消息数事件
         */
        public SingleLiveEvent<Integer> messageCountEvent = new SingleLiveEvent<>();
    }
}
