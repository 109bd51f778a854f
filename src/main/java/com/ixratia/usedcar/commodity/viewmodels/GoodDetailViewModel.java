/*
 * Backs the used-car goods detail screen: it turns the goods detail, cart count and
 * recommendations that GoodDetailModel loads into LiveData fields and one-shot events that the
 * layout and screen observe. Each request follows the same pattern: a property-change callback is
 * registered on the matching model observable first, then the request is sent, and the callback
 * removes itself once it has handled a result. parseArguments must run before loadGoodsDetail,
 * because goodsId, goodsType and groupPackageId feed every request. Detail results set the shared
 * flags (appBookEnabled, inShopCart, validated, validateEntry). The BindingCommand handlers read
 * these flags to decide whether to go ahead, send the user to login, or emit validateEvent.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.commodity.data.BannerDataItem;
import com.ixratia.usedcar.commodity.data.DisplayItem;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.PackageSaleEnum;
import com.ixratia.usedcar.commodity.data.RecommendGoodsItemInfo;
import com.ixratia.usedcar.commodity.data.RecommendGoodsListResponse;
import com.ixratia.usedcar.commodity.data.SaleLevelCard;
import com.ixratia.usedcar.commodity.data.SalesInfo;
import com.ixratia.usedcar.commodity.data.VehicleInfo;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.commodity.ui.RepairDisplayActivity;
import com.ixratia.usedcar.commodity.ui.SalesPhoneFragment;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.commodity.ui.dialog.ValidateEntry;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import bindingids.BindingIds;

import app.rxbus.EventBus;

import cart.ShoppingCartManager;

import jsbridge.GetUidAction;

import observables.BindingCommand;

import util.StringUtils;

import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 商品详情页ViewModel
 */
public class GoodDetailViewModel extends BaseViewModel<GoodDetailModel> {

    // 事件类
    public static class ViewEvents {
        // 打包在售
        public SingleLiveEvent<Void> packageEvent = new SingleLiveEvent<>();
        //试驾
        public SingleLiveEvent<Void> testDriveEvent = new SingleLiveEvent<>();
        //购物车
        public SingleLiveEvent<Integer> cartCountEvent = new SingleLiveEvent<>();
        //校验通过
        public SingleLiveEvent<String> vinEvent = new SingleLiveEvent<>();
        //校验
        public SingleLiveEvent<ValidateEntry> validateEvent = new SingleLiveEvent<>();
        //车况检查
        public SingleLiveEvent<Void> checkEvent = new SingleLiveEvent<>();
        //更新轮播数据
        public SingleLiveEvent<List<BannerDataItem>> bannerEvent = new SingleLiveEvent<>();
        //切换tab
        public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
        //咨询
        public SingleLiveEvent<GoodsDetail> consultEvent = new SingleLiveEvent<>();
        //活动信息
        public SingleLiveEvent<GoodsDetail> popEvent = new SingleLiveEvent<>();
        // 加载完成
        public SingleLiveEvent<Void> loadEvent = new SingleLiveEvent<>();
        // Tag视图
        public SingleLiveEvent<GoodsDetail> tagEvent = new SingleLiveEvent<>();
        //收藏
        public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();
    }

    /**
     * Builds the list bindings, the divider and the collect-button listener before initDatas runs.
     * By then every field initializer has run, so the LiveData fields it writes to already exist.
     */
    public GoodDetailViewModel(Application application,
                               GoodDetailModel model) {
        super(application, model);

        // 初始化数据绑定
        vehicleItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_vehicle_detail);
        // Every display row uses one fixed layout. Vehicle rows are bound the same way above,
        // while recommendation rows choose their layout per item below.
        displayItemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_display_detail);
        // The lambda runs for each position, so mixed auction and resale cards can share one
        // RecyclerView through bindRecommendItem.
        recommendItemBinding = ItemBinding.of((itemBinding, position, item) -> {
            bindRecommendItem(itemBinding, position, (ItemViewModel) item);
        });

        // 初始化ItemDecoration
        itemDecoration = new ItemDecoration(RecyclerView.VERTICAL,
                (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px),
                ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000),
                0, 0);

        // Toggles the collected state. It reads the current flag from model.goodsDetail at click
        // time and sends an add or a cancel. The result arrives through collectionModel.result.
        collectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collecting needs a logged-in user. Otherwise the click only opens the login
                // screen and sends no request.
                if (UsedCarApplication.getInstance().getIsLogin()) {
                    GoodsDetail detailGood = model.goodsDetail.get();
                    if (detailGood == null) {
                        return;
                    }
                    // Registered before the request is sent so the result is not missed. It
                    // removes itself only after a non-null result, so it stays attached until one
                    // arrives.
                    collectionModel.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (collectionModel.result != null && collectionModel.result.get() != null) {
                                CollectionOperatorModel.OperationResult result = collectionModel.result.get();
                                if (result == null) {
                                    return;
                                }
                                // The result flag is the new collected state: true after an add,
                                // false after a cancel. A failed request sets no result.
                                if (result.getSuccess()) {
                                    events.collectEvent.postValue(true);
                                    // Writing the new flag back into the model's detail makes the
                                    // next click go the other way, with no reload needed.
                                    model.goodsDetail.get().setCollect(true);
                                    toast("已关注");
                                } else {
                                    toast("已取消关注");
                                    events.collectEvent.postValue(false);
                                    model.goodsDetail.get().setCollect(false);
                                }
                                collectionModel.result.removeOnPropertyChangedCallback(this);
                            }
                        }
                    });
                    // Example: isCollect() false means addCollect, and a success result then sets
                    // the flag to true; the next click sees true and calls cancelCollect.
                    if (!detailGood.isCollect()) {
                        collectionModel.addCollect(String.valueOf(goodsId), model.goodsDetail.get().getCollectType());
                    } else {
                        collectionModel.cancelCollect(String.valueOf(goodsId), model.goodsDetail.get().getCollectType(), false);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        };

        // Must come last: initDatas calls updateCartButton and selectVideoTab, which write into
        // the LiveData fields declared further down the class.
        initDatas();
    }

    /**
     * Sets the neutral look shown before any detail arrives: the error page, progress and display
     * sections hidden, the cart button in its default state, and the video tab selected.
     */
    private void initDatas() {
        // 初始化界面状态
        loadingVisible.postValue(View.GONE);

        // 初始化按钮状态
        buyButtonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_gray_rectangle_bg));
        // With a null detail this sets inShopCart to false, the "加入购物车" text and dark text. It
        // leaves the gray buy background posted just above untouched.
        updateCartButton(null);
        // Default error text. The detail callback replaces it with the server's own errorMsg when
        // one is sent.
        errorMessage.postValue("请求数据失败");
        progressVisible.postValue(View.GONE);
        displayVisible.postValue(View.GONE);
        shopCartBadgeVisible.postValue(View.GONE);
        // setValue applies at once and needs the main thread. The postValue calls above are queued
        // and delivered on a later main-loop pass.
        serviceVisible.setValue(View.GONE);
        packageSaleVisible.setValue(View.GONE);

        // 加载购物车数量
        Activity activity = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
        // When the main screen is alive, the cart count text its vehicle source page shows is
        // reused as badge text, and no cart count is loaded from the server.
        if (activity != null && !activity.isFinishing()) {
            // A null or empty name simply hides the badge, because updateShopCartBadge treats
            // empty text as no count.
            updateShopCartBadge(((MainActivity) activity).getVehicleSourcePageName());
        } else {
            // Without the main screen, the count is fetched from the model and shown through the
            // loadCartCount callback.
            loadCartCount();
        }

        // 文字颜色
        priceColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));
        saleLevelDescColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_666666));
        scoreTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));

        // 初始化tab状态
        selectVideoTab();

        // Resets the report and hazard icons to their default drawables. Each loaded detail then
        // picks the final icon and text for each flag.
        reportIconRes.setValue(R.drawable.goods_detail_report_top_bg_big);
        accidentIconRes.setValue(R.drawable.icon_accident);
        fireIconRes.setValue(R.drawable.icon_fire);
        floodIconRes.setValue(R.drawable.icon_flood);
    }

    /**
     * The "already added" look: gray add-cart text on the enabled yellow background and a gray buy
     * background. It also records inShopCart, which makes buyWithActivity skip the cart request.
     */
    private void markAddedToCart() {
        inShopCart = true;
        addCartText.setValue("已加入购物车");
        addCartTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_cccccc));
        buyButtonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_gray_rectangle_bg));
        addCartBackground.setValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_yellow_rectangle_new_bg));
        buyNowTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));
    }

    /**
     * Used when the goods cannot be booked in the app. Only the label follows inCart; the colours
     * and the disabled yellow drawable are the same for both states.
     */
    private void setCartButtonState(boolean inCart) {
        inShopCart = inCart;
        if (inCart) {
            addCartText.setValue("已加入购物车");
        } else {
            addCartText.setValue("加入购物车");
        }
        addCartTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_cccccc));
        buyButtonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_gray_rectangle_bg));
        addCartBackground.setValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_yellow_disable_rectangle_new_bg));
        buyNowTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_cccccc));
    }

    /**
     * The tab event carries 1 for the video tab and 2 for the picture tab; the screen observes
     * tabEvent to switch what the banner shows.
     */
    private void onVideoTabClick() {
        selectVideoTab();
        events.tabEvent.setValue(1);
    }

    private void onPicTabClick() {
        selectPicTab();
        events.tabEvent.setValue(2);
    }

    /**
     * Tracks the consult click and hands the loaded detail to the view. Before any detail has
     * arrived the click does nothing.
     */
    private void onConsultClick() {
        if (goodsDetail.getValue() == null) {
            return;
        }
        monitor(ShareEvents.DETAIL_CONSULT);
        events.consultEvent.setValue(goodsDetail.getValue());
    }

    /**
     * Order of checks: login, loaded detail, then the validation gate. The group-buy entry is
     * visible only when getGroupBuyRe() is non-null, which the last line relies on.
     */
    private void onGroupBuyClick() {
        if (UsedCarApplication.getInstance().getIsLogin()) {
            if (goodsDetail.getValue() == null) {
                return;
            }
            // validateEntry is created only by a logged-in detail load. While it is null the gate
            // is skipped; once set, validated false (status 3 or 4) shows the validation prompt
            // instead of going on.
            if (!validated && validateEntry != null) {
                events.validateEvent.setValue(validateEntry);
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_source", 3);
            monitor(ShareEvents.DETAIL_GROUP_BUY, params);
            buyWithActivity(goodsDetail.getValue().getGroupBuyRe().getActivityType());
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Static so it can be called from the ItemBinding lambda without the ViewModel. getItemType()
     * must return an Integer, since the cast unboxes it. Type 0 gets the auction card layout and
     * type 1 the resale goods layout.
     */
    private static void bindRecommendItem(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        int itemType = (Integer) itemViewModel.getItemType();
        if (itemType == 0) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_goods_detail_recommend_auction_car_card_list);
        } else if (1 == itemType) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_goods_detail_recommend_goods);
        }
    }

    /**
     * One-shot subscription to the recommendation response, then the request. Each of the three
     * sections (similar, price, distance) is shown only when its list has entries.
     */
    private void requestRecommendations() {
        model.recommendGoodsList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Old auction cards may still be running countdown timers. They are cancelled
                // before new item lists replace them, so they do not keep ticking in the
                // background.
                stopRecommendCountdowns();
                RecommendGoodsListResponse response = model.recommendGoodsList.get();
                recommendList.setValue(response);
                // A null response hides all three sections. The earlier item lists stay in their
                // LiveData but are not shown.
                if (response == null) {
                    similarVisible.setValue(View.GONE);
                    priceVisible.setValue(View.GONE);
                    distanceVisible.setValue(View.GONE);
                } else {
                    List<RecommendGoodsItemInfo> similarRecommendList = response.getSimilarRecommendList();
                    if (ListUtils.isListEmpty(similarRecommendList)) {
                        similarVisible.setValue(View.GONE);
                    } else {
                        similarVisible.setValue(View.VISIBLE);
                        buildRecommendItems(similarRecommendList, similarTabType);
                    }
                    List<RecommendGoodsItemInfo> priceRecommendList = response.getPriceRecommendList();
                    if (ListUtils.isListEmpty(priceRecommendList)) {
                        priceVisible.setValue(View.GONE);
                    } else {
                        priceVisible.setValue(View.VISIBLE);
                        buildRecommendItems(priceRecommendList, priceTabType);
                    }
                    List<RecommendGoodsItemInfo> distanceRecommendList = response.getDistanceRecommendList();
                    if (ListUtils.isListEmpty(distanceRecommendList)) {
                        distanceVisible.setValue(View.GONE);
                    } else {
                        distanceVisible.setValue(View.VISIBLE);
                        buildRecommendItems(distanceRecommendList, distanceTabType);
                    }
                }
                // Removed after the first change even when the response is null, so each
                // requestRecommendations call handles exactly one response.
                model.recommendGoodsList.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadRecommendGoods(goodsId, groupPackageId, goodsType);
    }

    /**
     * Tracking fires before any check, so clicks count even when booking is off. After that come
     * booking enabled, validation, login and loaded detail. A detail with popRe shows the activity
     * popup through popEvent; otherwise it goes straight to validateAndBuy.
     */
    private void onBookClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        monitor("XQ_ToBSale_VehicleDetail_BookNow", params);
        if (!appBookEnabled) {
            return;
        }
        if (!validated && validateEntry != null) {
            events.validateEvent.setValue(validateEntry);
            return;
        }
        if (UsedCarApplication.getInstance().getIsLogin()) {
            if (goodsDetail.getValue() == null) {
                return;
            }
            if (goodsDetail.getValue().getPopRe() == null) {
                validateAndBuy();
            } else {
                events.popEvent.setValue(goodsDetail.getValue());
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * The validation gate comes before the detail check, so an unvalidated user is prompted even
     * before any phone list could be read. The phones are collected in list order into the dialog
     * shown on the top activity.
     */
    private void onCallSalesPhone() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        monitor(ShareEvents.DETAIL_CALL_PHONE, params);
        if (!validated && validateEntry != null) {
            events.validateEvent.setValue(validateEntry);
            return;
        }
        if (goodsDetail.getValue() == null) {
            return;
        }
        // A null or empty phone list only shows a "no phone" toast; the dialog is not opened.
        if (goodsDetail.getValue().salePhoneList == null || goodsDetail.getValue().salePhoneList.isEmpty()) {
            toast("暂无电话");
            return;
        }
        List<String> phones = new ArrayList<>();
        for (SalesInfo phone : goodsDetail.getValue().salePhoneList) {
            phones.add(phone.salePhone);
        }
        SalesPhoneFragment.newInstance(phones).showDialogOnTopActivity();
    }

    /**
     * Tracks, applies the validation gate, then lets the view open its test-drive flow through
     * testDriveEvent.
     */
    private void onTestDriveClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        monitor(ShareEvents.DETAIL_TEST_DRIVE, params);
        if (!validated && validateEntry != null) {
            events.validateEvent.setValue(validateEntry);
            return;
        }
        events.testDriveEvent.call();
    }

    /**
     * Opens the inspection video in the player screen under the "url" key. A missing detail or
     * empty video URL does nothing.
     */
    private void onVideoClick() {
        if (goodsDetail.getValue() == null) {
            return;
        }
        String videoUrl = goodsDetail.getValue().getCheckVehicleVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", videoUrl);
        startActivity(VideoPlayerActivity.class, bundle);
    }

    /**
     * Needs a loaded detail with a non-empty config URL. It posts GetUidAction on the event bus,
     * then pokes configInfoTrigger. Posting 0 each time still notifies observers, because LiveData
     * dispatches every post whether or not the value changed.
     */
    private void onConfigInfoClick() {
        if (goodsDetail.getValue() == null) {
            return;
        }
        if (TextUtils.isEmpty(goodsDetail.getValue().getConfigInfoUrl())) {
            return;
        }
        EventBus.getDefault().post(new GetUidAction());
        configInfoTrigger.postValue(0);
    }

    /**
     * Gated by validation first, then opens the vehicle report URL in the common web screen under
     * the report title string. An empty report URL does nothing.
     */
    private void onReportClick() {
        if (!validated && validateEntry != null) {
            events.validateEvent.setValue(validateEntry);
            return;
        }
        if (goodsDetail.getValue() == null) {
            return;
        }
        if (TextUtils.isEmpty(goodsDetail.getValue().getVehicleReportUrl())) {
            return;
        }
        CommonWebActivity.startNeedAppend(getActivity(), getApplication().getString(R.string.goodes_detial_view_report_title),
                goodsDetail.getValue().getVehicleReportUrl(), true, false);
    }

    //------------------------ 数据绑定变量 ------------------------
    public MutableLiveData<GoodsDetail> goodsDetail = new MutableLiveData<>();

    /**
     * Holds the raw response, or null when the request returned nothing. The three item lists
     * below are built from it.
     */
    public MutableLiveData recommendList = new MutableLiveData<>();

    /**
     * Visibility flags for the three recommendation sections, set by requestRecommendations from
     * whether each list is empty.
     */
    public MutableLiveData similarVisible = new MutableLiveData<>(View.GONE);
    public MutableLiveData priceVisible = new MutableLiveData<>(View.GONE);
    public MutableLiveData distanceVisible = new MutableLiveData<>(View.GONE);

    //错误页显隐
    public MutableLiveData loadingVisible = new MutableLiveData<>();

    //帮助入口
    public MutableLiveData helpVisible = new MutableLiveData<>(false);

    //错误信息
    public MutableLiveData errorMessage = new MutableLiveData<>();

    //车辆详情列表
    public MutableLiveData vehicleInfoItems = new MutableLiveData<List<VehicleInfoViewModel>>();
    /**
     * Binds each VehicleInfoViewModel row to one fixed layout.
     */
    public ItemBinding vehicleItemBinding;

    public MutableLiveData progressVisible = new MutableLiveData<>();

    //展示页条目
    public MutableLiveData displayVisible = new MutableLiveData<>();
    /**
     * Created on first use and then reused: later loads clear and refill the same list before
     * posting it again.
     */
    private List<DisplayItemViewModel> displayItemList = null;
    public MutableLiveData displayItems = new MutableLiveData<List<DisplayItemViewModel>>();
    public ItemBinding displayItemBinding;

    public MutableLiveData addCartText = new MutableLiveData<String>();
    public MutableLiveData addCartTextColor = new MutableLiveData<Integer>();
    public MutableLiveData addCartBackground = new MutableLiveData<Drawable>();
    public MutableLiveData buyNowTextColor = new MutableLiveData<Integer>();
    public MutableLiveData shopCartBadgeVisible = new MutableLiveData<Integer>();
    public MutableLiveData shopCartBadgeText = new MutableLiveData<String>();
    public MutableLiveData reportEntryVisible = new MutableLiveData<Integer>();
    //优惠价visible
    public MutableLiveData promotionPriceVisible = new MutableLiveData<Integer>();
    /**
     * Posted true once a detail without errorMsg has been applied. Nothing in this class sets it
     * back to false.
     */
    public MutableLiveData detailLoaded = new MutableLiveData<Boolean>();
    /**
     * Holds the original price text, price plus unit. It is filled only when a promotion price
     * replaces the main price and both parts are non-empty.
     */
    public MutableLiveData totalPriceText = new MutableLiveData<String>();
    public MutableLiveData partnerDiscountText = new MutableLiveData<String>();
    public MutableLiveData priceText = new MutableLiveData<String>();
    public MutableLiveData priceUnit = new MutableLiveData<String>();

    //轮播banner
    public List bannerItems = new ArrayList();
    public MutableLiveData appointmentVisible = new MutableLiveData<Integer>(View.GONE);
    public MutableLiveData bannerTabVisible = new MutableLiveData<Integer>(View.VISIBLE);
    public MutableLiveData tabContainerVisible = new MutableLiveData<Integer>(View.GONE);
    public MutableLiveData shopCartCount = new MutableLiveData<>("0");

    /**
     * Counts only picture entries, because it is set before the video entry is inserted. Example:
     * 3 pictures plus a video gives "3".
     */
    public MutableLiveData bannerCountText = new MutableLiveData<>("0");

    /**
     * Set on each load from whether the detail has an inspection video URL.
     */
    public boolean hasVideo = false;
    public MutableLiveData videoTabBackground = new MutableLiveData<Integer>();
    public MutableLiveData videoTabTextColor = new MutableLiveData<Integer>();
    public MutableLiveData picTabBackground = new MutableLiveData<Integer>();
    public MutableLiveData picTabTextColor = new MutableLiveData<Integer>();
    public MutableLiveData couponVisible = new MutableLiveData<Integer>(View.GONE);

    /**
     * Starts at View.GONE, so an observer receives that value when it subscribes, before any
     * config click posts 0.
     */
    public MutableLiveData configInfoTrigger = new MutableLiveData<Integer>(View.GONE);

    public MutableLiveData<Integer> packageSaleVisible = new MutableLiveData<Integer>(View.GONE);

    //配置
    public MutableLiveData<Integer> configInfoVisible = new MutableLiveData<Integer>(View.GONE);
    //网点距离
    public MutableLiveData nowDeptVisible = new MutableLiveData<Integer>(View.GONE);
    //合伙人折扣
    public MutableLiveData partnerDiscountVisible = new MutableLiveData<Integer>(View.GONE);
    //非合伙人折扣
    public MutableLiveData nonPartnerDiscountVisible = new MutableLiveData<Integer>(View.GONE);
    //进出口商品
    public MutableLiveData exportTipsVisible = new MutableLiveData<Integer>(View.GONE);
    //价格信息顶部block
    public MutableLiveData priceLayoutVisible = new MutableLiveData<Integer>(View.VISIBLE);
    //无价格时的提示
    public MutableLiveData noPriceVisible = new MutableLiveData<Integer>(View.GONE);

    //活动中的状态
    public MutableLiveData activityVisible = new MutableLiveData<Integer>(View.GONE);

    // 商品详情Tag区域显隐性
    public MutableLiveData tagVisible = new MutableLiveData<Integer>(View.GONE);
    //拼团标签可见性
    public MutableLiveData groupBuyVisible = new MutableLiveData<Integer>(View.GONE);
    /**
     * Written with postValue everywhere, while the other cart-button fields use setValue. This one
     * therefore arrives after them on the main loop.
     */
    public MutableLiveData buyButtonBackground = new MutableLiveData<Drawable>();

    public MutableLiveData serviceVisible = new MutableLiveData<Integer>(View.GONE);

    public MutableLiveData ownerVisible = new MutableLiveData<Integer>(View.GONE);

    public MutableLiveData dealerVisible = new MutableLiveData<Integer>(View.GONE);

    //报告检测状态
    public MutableLiveData reportLabelText = new MutableLiveData<String>("车况检测");
    /**
     * 1 means a report URL and a sale level are both present (entry shown). 2 means a sale level
     * but no URL (entry hidden). 3 means no sale level, with the small icon and the "pending"
     * label.
     */
    public MutableLiveData reportStatus = new MutableLiveData<Integer>(0);
    public MutableLiveData reportIconRes = new MutableLiveData<Integer>(R.drawable.goods_detail_report_top_bg_big);

    //事故车
    public MutableLiveData accidentIconRes = new MutableLiveData<Integer>(R.drawable.icon_accident);
    public MutableLiveData accidentText = new MutableLiveData<String>("事故车");
    //火烧车
    public MutableLiveData fireIconRes = new MutableLiveData<Integer>(R.drawable.icon_accident);
    public MutableLiveData fireText = new MutableLiveData<String>("火烧车");
    //泡水车
    public MutableLiveData floodIconRes = new MutableLiveData<Integer>(R.drawable.icon_accident);
    public MutableLiveData floodText = new MutableLiveData<String>("泡水车");
    public MutableLiveData showDisclaimer = new MutableLiveData<Boolean>(true);
    //副标题
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    //价格文字：字形（Typeface 样式）与颜色
    public MutableLiveData<Integer> priceStyle = new MutableLiveData<>(Typeface.BOLD);
    public MutableLiveData<Integer> priceColor = new MutableLiveData<>();
    //车况等级说明文字：字形与颜色
    public MutableLiveData<Integer> saleLevelDescStyle = new MutableLiveData<>(Typeface.NORMAL);
    public MutableLiveData<Integer> saleLevelDescColor = new MutableLiveData<>();
    //车况评分文字颜色
    public MutableLiveData<Integer> scoreTextColor = new MutableLiveData<>();

    //事件实例
    public ViewEvents events = new ViewEvents();


    //------------------------ 控制状态变量 ------------------------
    // 商品数据
    private long goodsId;
    /**
     * Read from the GOODS_TYPE argument with a default of 1. It is sent with the detail,
     * recommendation and status requests, and 1 shows the dealer block instead of the owner block.
     */
    private int goodsType = 1;
    private String groupPackageId;
    /**
     * Mirrors detail.isAppBook(). While false, both onBookClick and onBuyClick stop right after
     * tracking.
     */
    private boolean appBookEnabled;
    /**
     * Set by the detail load and by cart results. When true, buyWithActivity sends no add-to-cart
     * request.
     */
    public boolean inShopCart;
    /**
     * Meaningful only together with validateEntry. It is true unless the last logged-in load
     * reported validate status 3 or 4.
     */
    private boolean validated;
    /**
     * From the from_type argument, -1 when missing. It is only exposed through getFromType.
     */
    private int fromType;
    /**
     * Carries the status and message for the validation prompt. It stays null until a detail loads
     * while logged in.
     */
    public ValidateEntry validateEntry;

    //------------------------ 绑定事件 ------------------------
    public BindingCommand reloadCommand = new BindingCommand(this::loadGoodsDetail);
    public BindingCommand phoneCommand = new BindingCommand(this::onCallSalesPhone);
    public BindingCommand testDriveCommand = new BindingCommand(this::onTestDriveClick);
    /**
     * Buy-now goes through onBuyNowClick into onBuyClick, which uses activity type 0, the plain
     * add to cart.
     */
    public BindingCommand buyNowCommand = new BindingCommand(this::onBuyNowClick);
    public BindingCommand bookCommand = new BindingCommand(this::onBookClick);
    public BindingCommand packageCommand = new BindingCommand(this::onPackageClick);
    public BindingCommand helpCommand = new BindingCommand(this::onHelpClick);
    public BindingCommand reportCommand = new BindingCommand(this::onReportClick);
    public BindingCommand videoCommand = new BindingCommand(this::onVideoClick);
    public BindingCommand configCommand = new BindingCommand(this::onConfigInfoClick);
    public BindingCommand inspectCommand = new BindingCommand(this::onInspectClick);
    public BindingCommand videoTabCommand = new BindingCommand(this::onVideoTabClick);
    public BindingCommand picTabCommand = new BindingCommand(this::onPicTabClick);
    public BindingCommand consultCommand = new BindingCommand(this::onConsultClick);
    public BindingCommand groupBuyCommand = new BindingCommand(this::onGroupBuyClick);

    /**
     * Tags passed to buildRecommendItems to pick which of the three item LiveData receives the
     * built list.
     */
    private int similarTabType = 1;
    private int priceTabType = 2;
    private int distanceTabType = 3;

    public MutableLiveData similarItems = new MutableLiveData();
    public MutableLiveData priceItems = new MutableLiveData();
    public MutableLiveData distanceItems = new MutableLiveData();
    public ItemBinding recommendItemBinding;

    /**
     * Vertical spacing of dd_dimen_18px in a fully transparent colour, so it adds a gap between
     * rows with no visible line.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Owned by this ViewModel and used only by collectClickListener. Its result observable is
     * shared by every collect click.
     */
    private CollectionOperatorModel collectionModel = new CollectionOperatorModel();

    public View.OnClickListener collectClickListener;

    /**
     * Recommendation info type 1 becomes an auction card and type 3 a resale goods card. Null
     * entries and other types are skipped. The first-item flag uses the source index, so if entry
     * 0 is skipped, no built item gets true.
     */
    private void buildRecommendItems(List<RecommendGoodsItemInfo> datas, int type) {
        List list = new ArrayList();
        for (int index = 0; index < datas.size(); index++) {
            RecommendGoodsItemInfo itemInfo = datas.get(index);
            if (itemInfo != null) {
                if (itemInfo.getType() == 1) {
                    AuctionItemBean carSourceInfo = itemInfo.getCarSourceInfo();
                    list.add(new RecommendAuctionCarItemViewModel(this, carSourceInfo, index == 0));
                } else if (itemInfo.getType() == 3) {
                    GoodsItemModel goodsItemModel = itemInfo.getResellCarSourceInfo();
                    list.add(new GoodsItemViewModel(this, goodsItemModel, index == 0));
                }
            }
        }
        // A type that matches none of the three tab tags leaves the built list unused.
        if (type == similarTabType) {
            similarItems.setValue(list);
        } else if (type == priceTabType) {
            priceItems.setValue(list);
        } else if (type == distanceTabType) {
            distanceItems.setValue(list);
        }
    }

    // 商品操作方法
    public void buyWithActivity(int activityType) {
        if (!inShopCart) {
            model.shoppingCartResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (model.shoppingCartResult != null && model.shoppingCartResult.get() != null) {
                        ShoppingCartOperatorResponse.CartResult result = model.shoppingCartResult.get().result;
                        // On failure the detail is reloaded so the button reflects the server's
                        // cart state. result.msg is toasted in both cases.
                        if (result.isSuccess()) {
                            markAddedToCart();
                            int cartCount = model.shoppingCartResult.get().count;
                            events.cartCountEvent.postValue(cartCount);
                            // A count of zero or less leaves the string null, which hides the
                            // badge. Example: count 3 gives "3" and a visible badge.
                            String cartCountString = null;
                            if (cartCount > 0) {
                                cartCountString = String.valueOf(cartCount);
                            }
                            updateShopCartBadge(cartCountString);
                            // Records the VIN with the shared cart manager. This needs goodsDetail
                            // to hold a value when the result arrives.
                            ShoppingCartManager.getInstance().addVin(goodsDetail.getValue().getVin());
                            if (activityType != 0) {
                                events.testDriveEvent.call();
                            }
                        } else {
                            loadGoodsDetail();
                        }
                        toast(result.msg);
                        model.shoppingCartResult.removeOnPropertyChangedCallback(this);
                    }
                }
            });
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_source", 3);
            params.put("goods_id", goodsId + "");
            monitor(ShareEvents.ADD_SHOPPING_CART, params);
            // Group-buy purchases are identified by the activity data on the detail; every other
            // type is a plain add with no activity.
            if (activityType == 2) {
                model.addToCart(goodsDetail.getValue().getVin(),
                        goodsDetail.getValue().getGroupBuyRe().getActivityType(),
                        goodsDetail.getValue().getGroupBuyRe().getActivityId());
            } else {
                model.addToCart(goodsDetail.getValue().getVin(), 0, null);
            }
        } else if (activityType != 0) {
            events.testDriveEvent.call();
        }
    }

    /**
     * Expects goodsDetail to hold a value, because getVin is called on it directly. A valid result
     * sends the VIN through vinEvent so the view can continue the purchase. An invalid one reloads
     * the detail and toasts the server message.
     */
    public void validateAndBuy() {
        model.validateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (model.validateResult != null && model.validateResult.get() != null) {
                    GoodDetailModel.ValidateResult result = model.validateResult.get();
                    if (result.isValid()) {
                        events.vinEvent.postValue(goodsDetail.getValue().getVin());
                    } else {
                        loadGoodsDetail();
                        toast(result.resultMsg);
                    }
                    model.validateResult.removeOnPropertyChangedCallback(this);
                }
            }
        });
        List<String> vins = new ArrayList<>();
        vins.add(goodsDetail.getValue().getVin());
        HashMap<String, Object> params = new HashMap<>();
        params.put("frame_no_list", vins);
        params.put("page_source", 3);
        monitor(ShareEvents.VALIDATE_BUY, params);
        model.validateGoods(goodsDetail.getValue().getVin(), groupPackageId);
    }

    /**
     * Goes through all three recommendation lists and cancels the timers of auction cards only;
     * resale goods items are left alone. Null or empty lists are skipped.
     */
    public void stopRecommendCountdowns() {
        if (similarItems.getValue() != null && !ListUtils.isListEmpty((List<ItemViewModel>) similarItems.getValue())) {
            List<ItemViewModel> items = (List<ItemViewModel>) similarItems.getValue();
            for (ItemViewModel itemViewModel : items) {
                if (itemViewModel instanceof RecommendAuctionCarItemViewModel) {
                    ((RecommendAuctionCarItemViewModel) itemViewModel).cancelAllTimers();
                }
            }
        }
        if (priceItems.getValue() != null && !ListUtils.isListEmpty((List<ItemViewModel>) priceItems.getValue())) {
            List<ItemViewModel> items = (List<ItemViewModel>) priceItems.getValue();
            for (ItemViewModel itemViewModel : items) {
                if (itemViewModel instanceof RecommendAuctionCarItemViewModel) {
                    ((RecommendAuctionCarItemViewModel) itemViewModel).cancelAllTimers();
                }
            }
        }
        if (distanceItems.getValue() != null && !ListUtils.isListEmpty((List<ItemViewModel>) distanceItems.getValue())) {
            List<ItemViewModel> items = (List<ItemViewModel>) distanceItems.getValue();
            for (ItemViewModel itemViewModel : items) {
                if (itemViewModel instanceof RecommendAuctionCarItemViewModel) {
                    ((RecommendAuctionCarItemViewModel) itemViewModel).cancelAllTimers();
                }
            }
        }
    }

    /**
     * Returns null until a detail has been posted; otherwise it returns the detail's sale level
     * card, which may itself be null.
     */
    public SaleLevelCard getSaleLevelCard() {
        if (goodsDetail.getValue() == null) {
            return null;
        }
        GoodsDetail detail = goodsDetail.getValue();
        if (detail == null) {
            return null;
        }
        return detail.saleLevelCard;
    }

    /**
     * Nothing opens without a current activity. lastPageCode tells the web page that it was opened
     * from goods detail.
     */
    public void openAuctionDetail(AuctionItemBean itemBean) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        //拼接来源页参数
        String urlParams = "lastPageCode=" + PageConstants.GOODS_DETAIL;
        CommonWebActivity.startWithUrlParam(getActivity(), "", itemBean.getDetailUrl(), false, urlParams);
    }

    public void openVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", path);
        startActivity(VideoPlayerActivity.class, bundle);
    }

    /**
     * Gated like the other protected actions. It passes both this goods id and the chosen display
     * id to the repair display screen.
     */
    public void openRepairDisplay(long displayId) {
        if (!validated && validateEntry != null) {
            events.validateEvent.setValue(validateEntry);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        bundle.putLong("display_id", displayId);
        startActivity(RepairDisplayActivity.class, bundle);
    }

    /**
     * Opens another goods detail screen with from_type 9. Collect type 8 maps to GOODS_TYPE 3, 9
     * to 4, and any other non-null value to 1. A null collect type puts no GOODS_TYPE, so
     * parseArguments falls back to 1.
     */
    public void openGoodsDetail(GoodsItemModel data) {
        long goodsId = data.getGoodsId();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        bundle.putInt("from_type", 9);
        if (data.getCollectType() != null) {
            if (data.getCollectType() == 8) {
                bundle.putInt("GOODS_TYPE", 3);
            } else if (data.getCollectType() == 9) {
                bundle.putInt("GOODS_TYPE", 4);
            } else {
                bundle.putInt("GOODS_TYPE", 1);
            }
        }
        startActivity(GoodsDetailActivity.class, bundle);
    }

    /**
     * Registers one-shot callbacks for the request outcome and the detail, then sends the detail
     * request and starts recommendations. A failed request shows the error page. A loaded detail
     * drives every section of the screen.
     */
    public void loadGoodsDetail() {
        model.requestResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                SendRequestResult requestResult = model.requestResult.get();
                // Only an explicit failure shows the error page here. Hiding it is left to the
                // detail callback.
                if (requestResult != null && !requestResult.getSuccess()) {
                    loadingVisible.postValue(View.VISIBLE);
                }
                model.requestResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.goodsDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                GoodsDetail detail = model.goodsDetail.get();
                if (detail != null) {
                    // Posted, so observers of goodsDetail get it on a later main-loop pass than
                    // the setValue fields written below in this same callback.
                    goodsDetail.postValue(detail);
                    helpVisible.setValue(!TextUtils.isEmpty(detail.getHelpUrl()));
                    loadingVisible.postValue(View.GONE);
                    nowDeptVisible.postValue(
                            StringUtils.isEmpty(detail.getNowDeptLat())
                                    || StringUtils.isEmpty(detail.getNowDeptLon()) ? View.GONE : View.VISIBLE);
                    // No partner discount flag and an empty price means the price block is hidden
                    // and the no-price hint is shown. Otherwise exactly one of the partner or
                    // non-partner discount rows is visible.
                    if (!detail.isPartnerDiscountFlag() && TextUtils.isEmpty(detail.getPrice())) {
                        partnerDiscountVisible.postValue(View.GONE);
                        nonPartnerDiscountVisible.postValue(View.GONE);
                        exportTipsVisible.setValue(View.GONE);
                        priceLayoutVisible.setValue(View.GONE);
                        noPriceVisible.setValue(View.VISIBLE);
                    } else {
                        partnerDiscountVisible.postValue(detail.isPartnerDiscountFlag() ? View.VISIBLE : View.GONE);
                        nonPartnerDiscountVisible.postValue(detail.isPartnerDiscountFlag() ? View.GONE : View.VISIBLE);
                        exportTipsVisible.setValue(!TextUtils.isEmpty(detail.getExportTips()) ? View.VISIBLE : View.GONE);
                        priceLayoutVisible.setValue(View.VISIBLE);
                        noPriceVisible.setValue(View.GONE);
                    }
                    // Goods that cannot be booked get the disabled cart look. Bookable goods get
                    // the added look or the normal look, and the normal look depends on whether
                    // the goods is in an activity.
                    if (!detail.isAppBook()) {
                        setCartButtonState(detail.isInShopCart());
                        appBookEnabled = false;
                    } else {
                        appBookEnabled = true;
                        inShopCart = detail.isInShopCart();
                        if (inShopCart) {
                            markAddedToCart();
                        } else {
                            updateCartButton(detail);
                        }
                    }
                    // An errorMsg shows the error page with that text and skips the rest of the
                    // mapping. The price and cart fields set above have already been updated.
                    if (!TextUtils.isEmpty(detail.getErrorMsg())) {
                        loadingVisible.postValue(View.VISIBLE);
                        errorMessage.postValue(detail.getErrorMsg());
                    } else {
                        bannerItems.clear();
                        // Each picture becomes a banner item. When there is a video, it goes in
                        // front: with pictures it reuses the first picture as its cover and shows
                        // the picture/video tab; without pictures it has an empty cover and the
                        // tab is hidden.
                        if (detail.getPicList() != null && detail.getPicList().size() > 0) {
                            for (String url : detail.getPicList()) {
                                bannerItems.add(new BannerDataItem(url, "", false));
                            }
                            // With no pictures this is not posted, so the count from the previous
                            // load stays.
                            bannerCountText.postValue(String.valueOf(bannerItems.size()));
                        }
                        if (!TextUtils.isEmpty(detail.getCheckVehicleVideoUrl())) {
                            hasVideo = true;
                            if (ListUtils.isListEmpty(bannerItems)) {
                                bannerTabVisible.setValue(View.GONE);
                                bannerItems.add(0, new BannerDataItem("", detail.getCheckVehicleVideoUrl(), true));
                            } else {
                                bannerTabVisible.setValue(View.VISIBLE);
                                bannerItems.add(0, new BannerDataItem(((BannerDataItem) bannerItems.get(0)).getImageRes(), detail.getCheckVehicleVideoUrl(), true));
                            }
                        } else {
                            hasVideo = false;
                            bannerTabVisible.setValue(View.GONE);
                        }
                        if (!ListUtils.isListEmpty(bannerItems)) {
                            events.bannerEvent.postValue(bannerItems);
                        } else {
                            bannerTabVisible.setValue(View.GONE);
                        }
                        // Posted only for a non-empty info list. An empty list leaves the rows
                        // from the previous load in place.
                        if (detail.getInfoV1List() != null && !detail.getInfoV1List().isEmpty()) {
                            List list = new ArrayList();
                            for (VehicleInfo item : detail.getInfoV1List()) {
                                list.add(new VehicleInfoViewModel(GoodDetailViewModel.this, item));
                            }
                            vehicleInfoItems.postValue(list);
                        }
                        // The display section needs hasDisplayPage and a non-empty list. The same
                        // list instance is refilled and posted again.
                        if (detail.hasDisplayPage && detail.displayList != null && !detail.displayList.isEmpty()) {
                            displayVisible.postValue(View.VISIBLE);
                            if (displayItemList != null) {
                                displayItemList.clear();
                            } else {
                                displayItemList = new ArrayList<>();
                            }
                            for (DisplayItem item : detail.displayList) {
                                DisplayItemViewModel displayItemViewModel = new DisplayItemViewModel(GoodDetailViewModel.this, item);
                                displayItemList.add(displayItemViewModel);
                            }
                            displayItems.postValue(displayItemList);
                        } else {
                            displayVisible.postValue(View.GONE);
                        }
                        // The promotion badge needs both the promotion price and the normal price.
                        // When a promotion price exists it replaces the main price and unit, and
                        // the normal price moves to totalPriceText.
                        promotionPriceVisible.postValue(
                                !TextUtils.isEmpty(detail.getPromotionPriceItem())
                                        && !TextUtils.isEmpty(detail.getPriceItem()) ? View.VISIBLE : View.GONE);
                        detailLoaded.postValue(true);
                        if (detail.isShowAppointment()) {
                            appointmentVisible.postValue(View.VISIBLE);
                        } else {
                            appointmentVisible.postValue(View.GONE);
                        }
                        if (TextUtils.isEmpty(detail.getPromotionPriceItem())) {
                            priceText.postValue(detail.getPriceItem());
                            priceUnit.postValue(detail.getPriceUnit());
                        } else {
                            priceText.postValue(detail.getPromotionPriceItem());
                            priceUnit.postValue(detail.getPromotionPriceUnit());
                            if (!TextUtils.isEmpty(detail.getPriceItem()) && !TextUtils.isEmpty(detail.getPriceUnit())) {
                                totalPriceText.postValue(detail.getPriceItem() + detail.getPriceUnit());
                            }
                        }
                        if (!TextUtils.isEmpty(detail.getPartnerDiscountAmount())
                                && !TextUtils.isEmpty(detail.getPartnerDiscountAmountUnit())) {
                            partnerDiscountText.postValue(detail.getPartnerDiscountAmount() + detail.getPartnerDiscountAmountUnit());
                        }
                        // Only logged-in loads signal loadEvent, rebuild validateEntry, recompute
                        // validated and refresh the cart count. Logged-out loads leave these as
                        // they were.
                        if (UsedCarApplication.getInstance().getIsLogin()) {
                            events.loadEvent.call();
                            validateEntry = new ValidateEntry();
                            validateEntry.validateStaus = detail.getValidateStaus();
                            validateEntry.validateMsg = detail.getValidateMsg();
                            // Statuses 3 and 4 are the two that block protected actions. Example:
                            // status 2 sets validated to true, status 4 sets it to false.
                            if (detail.getValidateStaus() != 3 && detail.getValidateStaus() != 4) {
                                validated = true;
                            } else {
                                validated = false;
                            }
                            loadCartCount();
                        }
                        // 优惠券
                        if (!TextUtils.isEmpty(detail.getCouponTypeName())
                                && !TextUtils.isEmpty(detail.getCouponValue())) {
                            couponVisible.setValue(View.VISIBLE);
                        } else {
                            couponVisible.setValue(View.GONE);
                        }
                        //配置
                        if (!TextUtils.isEmpty(detail.getConfigInfoUrl())) {
                            configInfoVisible.postValue(View.VISIBLE);
                        } else {
                            configInfoVisible.postValue(View.GONE);
                        }
                        //活动状态
                        if (detail.isActivity()) {
                            activityVisible.setValue(View.VISIBLE);
                        } else {
                            activityVisible.setValue(View.GONE);
                        }
                        // Tag
                        if (ListUtils.isListEmpty(detail.getTagList())) {
                            tagVisible.setValue(View.GONE);
                        } else {
                            events.tagEvent.setValue(detail);
                            tagVisible.setValue(View.VISIBLE);
                        }
                        // 收藏
                        events.collectEvent.setValue(detail.isCollect());
                        // 拼团
                        if (detail.getGroupBuyRe() == null) {
                            groupBuyVisible.setValue(View.GONE);
                        } else {
                            groupBuyVisible.setValue(View.VISIBLE);
                        }
                        // A package sale, by PackageSaleEnum.PACKAGE's value, hides the service
                        // and package blocks. Any other sale shows them, with the dealer or owner
                        // block chosen by goodsType.
                        if (detail.getPackageSale() == PackageSaleEnum.PACKAGE.getOriginal()) {
                            serviceVisible.setValue(View.GONE);
                            packageSaleVisible.setValue(View.GONE);
                        } else {
                            serviceVisible.setValue(View.VISIBLE);
                            if (goodsType == 1) {
                                dealerVisible.setValue(View.VISIBLE);
                                ownerVisible.setValue(View.GONE);
                            } else {
                                dealerVisible.setValue(View.GONE);
                                ownerVisible.setValue(View.VISIBLE);
                            }
                            packageSaleVisible.setValue(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(detail.getHint())) {
                            toast(detail.getHint());
                        }
                        //车况检测区域
                        if (!TextUtils.isEmpty(detail.getVehicleReportUrl()) && !TextUtils.isEmpty(detail.getSaleLevelStr())) {
                            //展示报告按钮
                            reportStatus.setValue(1);
                            reportIconRes.setValue(R.drawable.goods_detail_report_top_bg_big);
                            reportLabelText.setValue("车况检测");
                            reportEntryVisible.postValue(View.VISIBLE);
                        } else if (TextUtils.isEmpty(detail.getVehicleReportUrl()) && !TextUtils.isEmpty(detail.getSaleLevelStr())) {
                            //不展示报告按钮
                            reportStatus.setValue(2);
                            reportIconRes.setValue(R.drawable.goods_detail_report_top_bg_big);
                            reportLabelText.setValue("车况检测");
                            reportEntryVisible.postValue(View.GONE);
                        } else {
                            //不展示报告按钮
                            reportStatus.setValue(3);
                            reportIconRes.setValue(R.drawable.goods_detail_report_top_bg_small);
                            reportLabelText.setValue("车况检测待完成");
                            reportEntryVisible.postValue(View.GONE);
                        }
                        //事故车
                        if (detail.isAccident()) {
                            accidentIconRes.setValue(R.drawable.icon_accident);
                            accidentText.setValue("事故车");
                        } else {
                            accidentIconRes.setValue(R.drawable.icon_non_accident);
                            accidentText.setValue("非事故车");
                        }
                        //火烧车
                        if (detail.isBurn()) {
                            fireIconRes.setValue(R.drawable.icon_fire);
                            fireText.setValue("火烧车");
                        } else {
                            fireIconRes.setValue(R.drawable.icon_non_fire);
                            fireText.setValue("非火烧车");
                        }

                        //泡水车
                        if (detail.isFlooded()) {
                            floodIconRes.setValue(R.drawable.icon_flood);
                            floodText.setValue("泡水车");
                        } else {
                            floodIconRes.setValue(R.drawable.icon_non_flood);
                            floodText.setValue("非泡水车");
                        }
                    }
                }
                model.goodsDetail.removeOnPropertyChangedCallback(this);
            }
        });
        // Both callbacks are in place before the request goes out, so a fast response is still
        // seen.
        model.loadGoodsDetail(goodsId, groupPackageId, goodsType);
        // Recommendations are reloaded on every detail load, including retry and resume.
        requestRecommendations();
    }

    /**
     * Tracks first, then needs booking enabled, login and validation. It adds to the cart with
     * activity type 0, so a successful add never fires testDriveEvent.
     */
    public void onBuyClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        monitor(ShareEvents.DETAIL_BUY_NOW, params);
        if (!appBookEnabled) {
            return;
        }
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            startActivity(LoginActivity.class);
        } else {
            if (!validated && validateEntry != null) {
                events.validateEvent.setValue(validateEntry);
                return;
            }
            buyWithActivity(0);
        }
    }

    /**
     * When the status check passes, the appointment page is opened from the URL on the model's
     * current detail. A failed check shows nothing.
     */
    public void checkAppointment() {
        model.checkResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (model.checkResult != null && model.checkResult.get() != null) {
                    GoodDetailModel.CheckResult checkResult = model.checkResult.get();
                    if (checkResult.isCheck()) {
                        CommonWebActivity.start(getActivity(), "", model.goodsDetail.get().getAppointmentH5Url(), true);
                    }
                    model.checkResult.removeOnPropertyChangedCallback(this);
                }
            }
        });
        model.checkGoodsStatus(goodsId, goodsType);
    }

    /**
     * 页面回到前台时刷新：重新加载详情，购物车数量、收藏状态与推荐随之刷新
     */
    public void resumeData() {
        // Goes through loadGoodsDetail, which also refreshes the collect state, recommendations
        // and, when logged in, the cart count.
        loadGoodsDetail();
    }

    /**
     * Subscribes once to the model's cart count, then requests it. A count above zero shows the
     * badge with that number; zero hides it.
     */
    public void loadCartCount() {
        model.cartCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int count = model.cartCount.get();
                String cartCount = null;
                if (count > 0) {
                    cartCount = String.valueOf(count);
                }
                updateShopCartBadge(cartCount);
                model.cartCount.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadCartCount();
    }

    /**
     * Highlights the picture tab and shows the tab container. selectVideoTab below is its mirror
     * and hides the container.
     */
    public void selectPicTab() {
        picTabBackground.setValue(R.drawable.goods_detail_pic_tab_select_bg);
        picTabTextColor.setValue(getColor(R.color.color_333333));
        videoTabBackground.setValue(R.drawable.goods_detail_video_tab_unselect_bg);
        videoTabTextColor.setValue(getColor(R.color.color_ffffff));
        tabContainerVisible.setValue(View.VISIBLE);
    }

    public void selectVideoTab() {
        videoTabBackground.setValue(R.drawable.goods_detail_video_tab_select_bg);
        videoTabTextColor.setValue(getColor(R.color.color_333333));
        picTabBackground.setValue(R.drawable.goods_detail_pic_tab_unselect_bg);
        picTabTextColor.setValue(getColor(R.color.color_ffffff));
        tabContainerVisible.setValue(View.GONE);
    }

    /**
     * Null or empty text hides the badge and leaves the old text in place. Any other text is shown
     * as is.
     */
    private void updateShopCartBadge(String num) {
        if (!TextUtils.isEmpty(num)) {
            shopCartBadgeText.postValue(num);
            shopCartBadgeVisible.postValue(View.VISIBLE);
        } else {
            shopCartBadgeVisible.postValue(View.GONE);
        }
    }

    /**
     * Always clears inShopCart and shows "加入购物车". A null detail only sets dark text. A detail in
     * an activity gets the activity background with white text; otherwise it gets the gray
     * background with dark text.
     */
    private void updateCartButton(GoodsDetail detail) {
        inShopCart = false;
        addCartText.setValue("加入购物车");
        if (detail == null) {
            addCartTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));
        } else {
            if (detail.isActivity()) {
                buyButtonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.rect_circle_goods_detail_activity_add_cart_bg));
                addCartTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_ffffff));
            } else {
                buyButtonBackground.postValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_gray_rectangle_bg));
                addCartTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));
            }
        }
        addCartBackground.setValue(ContextCompat.getDrawable(getApplication(), R.drawable.button_yellow_rectangle_new_bg));
        buyNowTextColor.setValue(ContextCompat.getColor(getApplication(), R.color.color_333333));
    }

    private void onBuyNowClick() {
        onBuyClick();
    }

    private void onInspectClick() {
        events.checkEvent.call();
    }

    /**
     * Reads the help URL without a null check. The help entry is visible only when a loaded detail
     * has a non-empty help URL.
     */
    private void onHelpClick() {
        CommonWebActivity.startTranslucent(getActivity(), "", goodsDetail.getValue().getHelpUrl(), false, "", true);
    }

    private void onPackageClick() {
        events.packageEvent.call();
    }

    // Getter方法
    public int getFromType() {
        return fromType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    /**
     * Null arguments leave goodsId at 0 and do not finish the screen. goods_id may be stored as a
     * long or an int: getLong returns the -1 default for an int entry, so getInt is tried next.
     * Example: int 42 gives -1 and then 42.
     */
    public void parseArguments(Bundle args) {
        if (args == null) {
            return;
        }
        goodsType = args.getInt("GOODS_TYPE", 1);
        goodsId = args.getLong("goods_id", -1);
        if (goodsId == -1) {
            goodsId = args.getInt("goods_id", -1);
        }

        fromType = args.getInt("from_type", -1);
        // May be null when the caller has no package. It is passed unchanged to the detail,
        // recommendation and validation requests.
        groupPackageId = args.getString("GROUP_PACKAGE_ID");

        // No usable goods id in either form closes the screen. No request is sent for it.
        if (goodsId == -1) {
            finish();
        }
    }
}
