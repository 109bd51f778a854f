/*
 * Shows one used-car listing: a banner pager of video and photo frames, promotion tags and
 * dialogs, a row of share, collect and cart actions, and a WebView that shows a configuration page
 * on demand. GoodDetailViewModel holds the data and state, and initViewObservable subscribes to
 * its event streams and LiveData fields, sending each event to a private handler that opens a
 * dialog, an activity or map navigation. configInfoVisible switches between the config page with
 * its header and the normal action row. Back press first closes the config page. Leaving returns
 * RESULT_OK with the cart-added flag and the goods id. Actions that need a signed-in user open
 * LoginActivity instead.
 */
package com.ixratia.usedcar.commodity.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import utils.ListUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.ui.CartListActivity;
import com.ixratia.usedcar.commodity.data.BannerDataItem;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.ShareInfo;
import com.ixratia.usedcar.commodity.ui.adapter.BannerAdapter;
import com.ixratia.usedcar.commodity.ui.dialog.LevelInfoDescDialog;
import com.ixratia.usedcar.commodity.ui.dialog.ValidateEntry;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialog;
import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.common.widget.carcard.CustomDiscountTagView;
import com.ixratia.usedcar.common.widget.flowlayout.FlowLayout;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowAdapter;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;
import com.ixratia.usedcar.databinding.ActivityGoodDetailV2Binding;
import com.ixratia.usedcar.vehicleSource.data.CardTagEntity;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import dialogs.DialogHelper;

import util.StringUtils;

import user.UserManager;

import app.navigation2.NavigationLauncher;

import app.tracking2.PageConstants;

import bindingids.BindingIds;

import app.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the ARouter path in this annotation; BaseActivity is typed with the generated
 * layout binding and the view model.
 */
@Route(path = "/usedcar/detail/car")
public class GoodsDetailActivity extends BaseActivity<ActivityGoodDetailV2Binding, GoodDetailViewModel>{
    /**
     * Created in initViews with no items; updateBanners later gives it the items posted by the
     * view model.
     */
    private BannerAdapter bannerAdapter;

    /**
     * ViewModelProvider scoped to this activity returns the same GoodDetailViewModel for as long
     * as the activity's ViewModelStore lives, built by the app-wide factory on first use.
     */
    @Override
    protected GoodDetailViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(GoodDetailViewModel.class);
    }

    /**
     * Holds the certify dialog opened by handleValidateResult; whether it is still added decides
     * if a later result shows a dialog or closes this one and goes to MainActivity.
     */
    BaseDialog dialog = null;

    /**
     * Binds every view-model event to this activity as lifecycle owner, so each handler below runs
     * in response to state the view model publishes rather than being called directly.
     */
    @Override
    public void initViewObservable() {
        viewModel.events.bannerEvent.observe(this,this::updateBanners);
        viewModel.events.packageEvent.observe(this,this::showLevelInfoDialog);
        viewModel.events.testDriveEvent.observe(this,this::goToCart);
        // selectMainTab is static and needs no activity state; the Integer from cartCountEvent
        // becomes MainActivity's vehicle-source filter.
        viewModel.events.cartCountEvent.observe(this,GoodsDetailActivity::selectMainTab);
        viewModel.events.vinEvent.observe(this,this::openConfirmOrder);
        viewModel.events.validateEvent.observe(this, this::handleValidateResult);
        // loadEvent carries no value; the activity itself is passed to UserManager.handle.
        viewModel.events.loadEvent.observe(this, (Observer<Void>) aVoid -> UserManager.getInstance().handle(GoodsDetailActivity.this));

        viewModel.events.checkEvent.observe(this, (Observer<Void>) aVoid -> startNavigation());
        viewModel.events.tabEvent.observe(this,this::setPagerPosition);
        // The value 0 equals View.VISIBLE, which is the value onBackPressed checks, so both agree
        // on when the config page is open; any other value, e.g. View.GONE (8), brings back the
        // action row.
        viewModel.configInfoVisible.observe(this, (Observer<Integer>) integer -> {
            if (integer == 0){ //显示 header
                // Without loaded detail there is no config URL, so the header stays hidden and
                // nothing loads.
                if (viewModel.goodsDetail.getValue() == null){
                    return;
                }

                // The header is shown before loading so the page title has somewhere to go.
                setupConfigHeader();
                binding.webView.loadUrl(viewModel.goodsDetail.getValue().getConfigInfoUrl());

                // A new chrome client replaces the old one each time the page is opened; every
                // title the page reports is copied into the header.
                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        headerView.setTitle(title);
                    }
                });

            } else {//显示 actions
                setupActions();
            }
        });

        // Only GONE hides the header action; VISIBLE or INVISIBLE both show it.
        viewModel.packageSaleVisible.observe(this,integer -> {
            if (integer == View.GONE){
                headerView.setActionVisible(false);
            } else {
                headerView.setActionVisible(true);
            }
        });

        /**
         * 促销信息
         */
        viewModel.events.consultEvent.observe(this, new Observer<GoodsDetail>() {
            @Override
            public void onChanged(GoodsDetail detail) {
                // A null detail is ignored so the dialog is never built without data.
                if (detail != null) {
                    createDiscountInfoDialog(detail);
                }
            }
        });

        /**
         * 弹窗促销
         */
        viewModel.events.popEvent.observe(this, new Observer<GoodsDetail>() {
            @Override
            public void onChanged(GoodsDetail detail) {
                if (detail != null) {
                    // createDiscountReminder also returns when the detail has no pop-up promotion.
                    createDiscountReminder(detail);
                }
            }
        });

        /**
         * 促销标签
         */
        viewModel.events.tagEvent.observe(this, new Observer<GoodsDetail>() {
            @Override
            public void onChanged(GoodsDetail detail) {
                if (detail != null) {
                    // A fresh adapter is built for every tagEvent, and getView creates one new
                    // CustomDiscountTagView per tag entry with wrap-content size.
                    binding.tagFlowLayout.setAdapter(new TagFlowAdapter<CardTagEntity>(detail.getTagList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, CardTagEntity tagEntity) {
                            CustomDiscountTagView view = new CustomDiscountTagView(GoodsDetailActivity.this);
                            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            // getDimensionPixelOffset turns the dimension into whole pixels,
                            // dropping any fraction, for the space under each tag.
                            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px);
                            view.setLayoutParams(params);

                            view.setData(tagEntity.getTag(),tagEntity.getTagDesc());

                            return view;
                        }
                    });

                }
            }
        });

        // updateCollectIcon swaps the collect button image between selected and unselected.
        viewModel.events.collectEvent.observe(this,this::updateCollectIcon);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login started by goToCart uses request code 101; data reloads only when the
        // user is now signed in, the result is OK and an Intent came back.
        if (HostApplication.getInstance().getIsLogin() && requestCode == 101 && resultCode == RESULT_OK && data != null) {
            viewModel.resumeData();
        }
    }

    @Override
    public void onBackPressed() {
        // configInfoVisible uses View visibility values. While the config page is showing, back
        // only hides it and the activity stays open.
        if (viewModel.configInfoVisible.getValue() == View.VISIBLE){
            // Setting GONE makes the configInfoVisible observer restore the action row through
            // setupActions.
            viewModel.configInfoVisible.setValue(View.GONE);
        } else {
            // finishWithResult stores the result and calls finish before the default back handling
            // runs.
            finishWithResult();
            super.onBackPressed();
        }
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the view model was created; the
        // recommend countdowns are stopped when the activity goes away.
        if (viewModel != null){
            viewModel.stopRecommendCountdowns();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, such as back from the cart, login or share
        // screens, so the shown detail is reloaded each time.
        viewModel.resumeData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected boolean isImmersionBarEnabled(){
        // Returning false leaves the status bar to initViews, which sets it up itself.
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_good_detail_v2;
    }

    @Override
    public void initParam(Bundle bundle) {
        // The launch Bundle goes to the view model, which reads the arguments itself.
        viewModel.parseArguments(bundle);
    }

    @Override
    public void initViews() {
        // Makes the status bar transparent with dark icons and sizes statusBarView to its height,
        // so the layout's content starts below it.
        StatusBarHelper.setTransparent(this, true);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        StatusBarHelper.setViewHeight(this, StatusBarHelper.getStatusBarHeight(this), binding.statusBarView);
        binding.statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));

        // The screen starts in action mode, which also hides the config header.
        setupActions();

        //init banner
        bannerAdapter = new BannerAdapter(null);
        // The adapter starts with null items and is filled later by updateBanners.
        binding.bannerPager.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BannerDataItem dataItem, int currentItem) {
                // Only video items react to a tap, and only when their video resource is
                // non-empty; photo taps do nothing.
                if (dataItem.isVideo()) {
                    final String item = dataItem.getVideoRes();
                    if (!TextUtils.isEmpty(item)){
                        VideoPlayerActivity.start(GoodsDetailActivity.this, item);
                    }
                }
            }
        });

        binding.bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // With a video, page 0 is the video frame and the counter shows the raw position,
                // e.g. page 3 shows "3", the third photo; the tab bar is hidden only on the video
                // frame.
                if (viewModel.hasVideo){
                    viewModel.shopCartCount.postValue(String.valueOf(position));
                    //视频
                    if (position >= 1){ //content 帧
                        viewModel.selectPicTab();
                        viewModel.tabContainerVisible.postValue(View.VISIBLE);
                    } else { //video 帧
                        viewModel.selectVideoTab();
                        viewModel.tabContainerVisible.postValue(View.GONE);
                    }
                } else { //照片
                    // Without banner items there is no photo to count, so the counter and tab bar
                    // are left as they are.
                    if (ListUtils.isListEmpty(viewModel.bannerItems)){
                        return;
                    }

                    // Photo-only pagers count from one: page 0 shows "1".
                    viewModel.shopCartCount.postValue(String.valueOf(position + 1));
                    viewModel.tabContainerVisible.postValue(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        setupWebView(binding.webView);
    }

    /**
     * Applied once from initViews: JavaScript, DOM storage, zoom without on-screen controls, wide
     * viewport with overview fit, several windows, and no cache use.
     */
    private void setupWebView(WebView webView) {
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().supportMultipleWindows();
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // LOAD_NO_CACHE together with clearCache(true) at the end makes each config page load
        // fetch content anew.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setMinimumFontSize(1);
        webView.getSettings().setMinimumLogicalFontSize(1);
        // The config page may load passive http content such as images from an https page; http scripts are blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Remote WebView debugging is turned on only in debug builds; this static call affects
        // every WebView in the process.
        if (RenbetoConfig.isDebugMode()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Downloads are not handled in the page; the URL goes to whichever app handles ACTION_VIEW
        // for it, and with no such app the exception is only printed.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.clearCache(true);
        // Called last so it sees the finished settings.
        onWebViewSetup(webView);
    }

    private void onWebViewSetup(WebView webView) {
        // no extra WebView configuration
    }

    /**
     * Runs at start and each time configInfoVisible leaves 0, so listeners are set again on each
     * return from the config page.
     */
    private void setupActions() {
        headerView.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(this::onConfirmClick);
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share needs a signed-in user; this login is started without a request code, so
                // it does not trigger the 101 reload.
                if (!HostApplication.getInstance().getIsLogin()) {
                    Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (viewModel.goodsDetail.getValue() == null){
                    return;
                }
                // The share parameters come from the current detail at tap time.
                ShareInfo shareInfo = viewModel.goodsDetail.getValue().getAppShareParam();
                ShareBottomActivity.start(GoodsDetailActivity.this, shareInfo);
            }
        });

        binding.collectButton.setOnClickListener(viewModel.collectClickListener);

        binding.previewCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the collapsed cart preview only expands it; a second tap, once
                // expanded, checks login and then asks the view model to check the appointment.
                if (!binding.previewCartView.isExpanded()) {
                    binding.previewCartView.setCollapsed(false);
                } else {
                    if (!HostApplication.getInstance().getIsLogin()) {
                        Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        viewModel.checkAppointment();
                    }
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolled to the very top expands the cart preview; any other offset collapses
                // it.
                if (scrollY == 0) {
                    binding.previewCartView.setCollapsed(false);
                } else {
                    binding.previewCartView.setCollapsed(true);
                }
            }
        });
        // When getFromType() returns 7, collect and share are hidden; any other value shows them.
        if (viewModel.getFromType() == 7) {
            binding.collectButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
        } else {
            binding.collectButton.setVisibility(View.VISIBLE);
            binding.shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back button finishes with the result but skips the default back handling that
     * onBackPressed adds.
     */
    private void onConfirmClick(View v) {
        finishWithResult();
    }

    /**
     * Puts the shared header into config mode: visible, with a divider line, no action, and a back
     * button that only closes the config page.
     */
    private void setupConfigHeader(){
        headerView.setVisibility(View.VISIBLE);
        headerView.setBackListener(this::onHeaderBackClick);
        headerView.setActionVisible(false);
        headerView.setVisibleLine(true);
    }

    /**
     * Setting GONE sends configInfoVisible through its observer, which calls setupActions.
     */
    private void onHeaderBackClick(View v){
        viewModel.configInfoVisible.setValue(View.GONE);
    }

    @Override
    public String getPageName() {
        return PageConstants.GOODS_DETAIL;
    }

    //数据更新
    private void updateBanners(List<BannerDataItem> bannerItems){
        // A null or empty list is ignored, so the adapter keeps the banners it already has.
        if (ListUtils.isListEmpty(bannerItems)){
            return;
        }

        bannerAdapter.setItems(bannerItems);
    }

    /**
     * The level card is read from the view model when the event fires and passed under
     * LEVEL_INFO_DESC.
     */
    private void showLevelInfoDialog(Void any){
        final LevelInfoDescDialog dialog = new LevelInfoDescDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEVEL_INFO_DESC", viewModel.getSaleLevelCard());
        dialog.setArguments(bundle);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * A signed-in user goes straight to the cart; otherwise login starts with from_type 1 and
     * request code 101, whose result onActivityResult handles.
     */
    private void goToCart(Void any){
        if (HostApplication.getInstance().getIsLogin()) {
            startActivity(CartListActivity.class);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from_type", 1);
            startActivityForResult(intent, 101);
        }
    }

    private static void selectMainTab(Integer tabIndex){
        // MainActivity is looked up in ActivityManagerUtils' tracked activities; if it is absent
        // or finishing, the filter is not applied.
        final Activity mainActivity = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
        if (mainActivity != null && !mainActivity.isFinishing()){
            ((MainActivity) mainActivity).setVehicleSourceFilter(tabIndex);
        }
    }

    /**
     * The single VIN is wrapped in a one-item list under VIN_LIST.
     */
    private void openConfirmOrder(String vin){
        ArrayList<String> vinList = new ArrayList<>();
        vinList.add(vin);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("VIN_LIST", vinList);
        startActivity(ConfirmOrderDetailActivity.class,bundle);
    }

    /**
     * While the certify dialog is added, status 3 or 4 leaves it open and any other status closes
     * it and opens MainActivity at tab 0; with no dialog added, 3 or 4 opens one and other
     * statuses do nothing. E.g. 4 then 1 shows the dialog, then closes it and goes to
     * MainActivity.
     */
    private void handleValidateResult(ValidateEntry validateEntry) {
        if (dialog != null && dialog.isAdded()) {
            if (validateEntry.validateStaus == 3) {
                return;
            } else if (validateEntry.validateStaus == 4) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("tab_index", 0);
                startActivity(MainActivity.class, bundle);
            }
            return;
        }
        if (validateEntry.validateStaus == 3) {
            dialog = DialogHelper.showCertifyDialog(this, validateEntry.validateMsg, false);
        } else if (validateEntry.validateStaus == 4) {
            dialog = DialogHelper.showCertifyDialog(this, validateEntry.validateMsg, false);
        }
    }

    private void setPagerPosition(Integer position){
        // Tab 1 selects pager page 0 and tab 2 page 1, matching the video-first layout in
        // onPageSelected; other values leave the pager as it is.
        switch (position){
            case 1:
                binding.bannerPager.setCurrentItem(0);
                break;
            case 2:
                binding.bannerPager.setCurrentItem(1);
                break;
        }
    }

    private void updateCollectIcon(boolean isCollected){
        if (isCollected){
            binding.collectButton.setImageResource(R.drawable.detail_collect_selected_icon);
        } else {
            binding.collectButton.setImageResource(R.drawable.detail_collect_unselected_icon);
        }
    }

    /**
     * The caller receives whether the car was added to the cart and which goods id was shown,
     * always with RESULT_OK.
     */
    private void finishWithResult(){
        Intent intent = new Intent();
        intent.putExtra("cart_added", viewModel.inShopCart);
        intent.putExtra("goods_id", viewModel.getGoodsId());

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The left button of the promotion pop-up buys without the promotion after validation, then
     * closes the dialog.
     */
    private void onDiscountLeftClick(DialogInterface dialog, int which){
        viewModel.validateAndBuy();
        dialog.dismiss();
    }

    private void onDiscountRightClick(GoodsDetail goodsDetail, DialogInterface dialog, int which){
        // The right button buys using the pop-up promotion's activity type.
        viewModel.buyWithActivity(goodsDetail.getPopRe().getActivityType());
        dialog.dismiss();
    }

    //促销信息
    private void createDiscountInfoDialog(GoodsDetail goodsDetail){
        // The whole GoodsDetail goes to the dialog under GOODS_DETAIL.
        Bundle bundle = new Bundle();
        bundle.putSerializable("GOODS_DETAIL", goodsDetail);
        DiscountInfoDialog discountInfoDialog = new DiscountInfoDialog();
        discountInfoDialog.setArguments(bundle);
        discountInfoDialog.showDialog(getSupportFragmentManager());
    }

    private void createDiscountReminder(GoodsDetail goodsDetail){
        if (goodsDetail.getPopRe() == null){
            return;
        }
        // The promotion text is HTML, turned into styled text, shown left-aligned at 16sp with
        // 24dp of padding on each side.
        TextView descView = new TextView(this);
        descView.setText(TextFormatUtils.toHtmlSpanned(goodsDetail.getPopRe().getDiscountRemindExplain()));
        descView.setGravity(Gravity.LEFT);
        descView.setTextColor(getResources().getColor(R.color.color_666666));
        descView.setPadding(AppUtils.dp2px(this,24),0,AppUtils.dp2px(this,24),0);
        descView.setTextSize(16);

        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.vehicle_detail_discount_dialog_title))
                .setCustomView(descView)
                .setNegativeButton(getResources().getString(R.string.vehicle_detail_discount_dialog_left_btn),
                        this::onDiscountLeftClick)
                .setPositiveButton(goodsDetail.getPopRe().getActivityButtonDesc(),
                        (dialog,which) -> onDiscountRightClick(goodsDetail,dialog,which));
        CommonDialog commonDialog = builder.create();
        // Not cancelable, so the user must choose one of the two buttons.
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    private void startNavigation(){
        GoodsDetail goodsDetail = viewModel.goodsDetail.getValue();
        if (goodsDetail == null){
            return;
        }
        // Navigation needs both the latitude and the longitude; if either is empty nothing
        // happens.
        if (StringUtils.isEmpty(goodsDetail.getNowDeptLat()) || StringUtils.isEmpty(goodsDetail.getNowDeptLon())){
            return;
        }
        NavigationLauncher launcher = NavigationLauncher.getInstance();
        // Starts from the user's location toward the car's current department, passing the park
        // address as the destination label.
        launcher.navigateFromLocation(this,goodsDetail.getNowDeptLat(),goodsDetail.getNowDeptLon(),goodsDetail.getParkAddr(),2);
    }

}
