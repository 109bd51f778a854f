/*
 * Shows a full-screen, swipeable preview of photos passed in through an ActivityConfig intent
 * extra. initParams copies the extras into fields, and initView depends on them. initView builds
 * one PageConfig per photo through initData and hands the list to PhotoPagerAdapter, which creates
 * an ImageMojitoView per page with this activity as its PreviewListener. The listener callbacks
 * lock the pager while a page is scaling, toggle the custom area and close the screen. Mode 1
 * draws edge-to-edge with an optional page indicator. Mode 2 shows a black-framed action bar whose
 * delete confirmation returns the current photo's path and position as the activity result.
 */
package com.sz.ucar.library.photofactory.photo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import widget.PageIndicator;
import widget.PhotoActionBar;

import ui.preview.PreviewListener;

import app.dialog.CommonDialog;

import com.sz.ucar.commonsdk.commonlib.activity.RxBaseActivity;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.sz.ucar.library.photofactory.R;
import com.sz.ucar.library.photofactory.preview.MojitoView;
import com.sz.ucar.library.photofactory.preview.bean.ActivityConfig;
import com.sz.ucar.library.photofactory.preview.bean.PageConfig;
import com.sz.ucar.library.photofactory.preview.bean.ViewParams;
import com.sz.ucar.library.photofactory.preview.tools.NoScrollViewPager;
import com.sz.ucar.library.photofactory.preview.ui.ImageMojitoView;

import tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoPagerActivity extends RxBaseActivity implements PreviewListener {

    /** 当前展示的位置 */
    private int currentPosition;

    /** 存放MojitoView的容器 */
    private PhotoPagerAdapter pagerAdapter;

    /** 展示模式：1 显示页码，2 显示操作工具栏 */
    private int mode;

    private String sourceId;

    /** 原始的图片容器大小参数 */
    private List viewParams;

    /** 存放图片路径的List */
    private List photoPaths;

    /** 图片描述 */
    private List photoDescriptions;

    /** 每张图片对应的位置 */
    private List indexList;

    /** 照片标签 */
    private List photoTags;

    /** 按页码记录的状态，未记录时视为 true */
    private final HashMap pageEnabledMap = new HashMap<>();

    /** 自定义区域当前是否显示 */
    private boolean controlsVisible = true;

    /** 配置清单 */
    private final List pageConfigs = new ArrayList<>();

    /** 是否显示页码 */
    private boolean showIndicator;

    /**
     * Read from the show_delete extra and copied into every PageConfig as its cached setting.
     */
    private boolean showDelete;

    /** 绑定视图时是否触发触感反馈 */
    private boolean hapticEnabled;

    /** 锁定或解锁ViewPager的滑动 */
    private void lockPager(boolean isLocked) {
        // Does nothing until initView has assigned viewPager.
        if (viewPager != null) viewPager.setLocked(isLocked);
    }

    /** 初始化数据 */
    private void initData() {
        // photoDescriptions and photoTags are indexed by the same i, so each must hold at least as
        // many entries as photoPaths, or get(i) throws. viewParams and indexList may be null or
        // empty, which falls back to null params and position 0. Every page receives the starting
        // position as its index.
        for (int i = 0; i < photoPaths.size(); i++) {
            PageConfig pageConfig = new PageConfig();
            pageConfig.setIndex(currentPosition);
            pageConfig.setTitle((String) photoPaths.get(i));
            pageConfig.setSubtitle((String) photoDescriptions.get(i));
            pageConfig.setParams(viewParams == null || viewParams.size() == 0 ? null
                    : (ViewParams) viewParams.get(i));
            pageConfig.setPosition(indexList == null || indexList.size() == 0 ? 0
                    : (int) indexList.get(i));
            // Only the starting page is marked not selected and not enabled. For example, with 3
            // photos and currentPosition 2, pages 0 and 1 get true and page 2 gets false, both
            // here and in pageEnabledMap.
            pageConfig.setSelected(currentPosition != i);
            // Pages show their extra content only in mode 1.
            pageConfig.setVisible(mode == 1);
            pageConfig.setCached(showDelete);
            pageConfig.setDescription((String) photoTags.get(i));
            pageEnabledMap.put(i, currentPosition != i);
            pageConfigs.add(pageConfig);
        }
    }

    /** 全屏显示 */
    public void setSystemUi(boolean showStatusBar, boolean showNavigationBar) {
        // The layout flags let content draw under both bars. IMMERSIVE_STICKY lets hidden bars
        // reappear only briefly after a swipe from the edge.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The hide flags are added only for bars the caller does not want shown.
        if (!showStatusBar)
            visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!showNavigationBar)
            visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        // Transparent bars let the photo show through the areas it now draws under.
        setWindowColors(Color.TRANSPARENT);
    }

    /** 设置状态栏和底部导航栏的颜色 */
    public void setWindowColors(int color) {
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the window ignores the bar colours set below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    /** 初始化控件 */
    @Override
    public void initView(View view) {
        viewPager = findViewById(R.id.viewPager);
        // 禁用边界的滑动阴影效果
        viewPager.setVerticalFadingEdgeEnabled(false);
        viewPager.setHorizontalFadingEdgeEnabled(false);
        // Must run before the adapter is set, because getCount and instantiateItem read
        // pageConfigs.
        initData();
        pagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
        // The listener is added after the initial jump, so only later page changes update
        // currentPosition, which already holds the starting index.
        viewPager.addOnPageChangeListener(pagerAdapter);
        // mode comes from the "mode" extra and defaults to 1. Any other value leaves the system UI
        // and extra views untouched.
        switch (mode) {
            case 1:
                setSystemUi(true, true);
                // 图片数量小于2或未开启页码时，不显示页码
                if (photoPaths.size() > 1 && showIndicator) {
                    FrameLayout indicatorLayout = findViewById(R.id.indicatorLayout);
                    // The indicator starts at the opening page and counts all photos.
                    PageIndicator pageIndicator = new PageIndicator(currentPosition, photoPaths.size());
                    pageIndicator.addToLayout(indicatorLayout);
                    pageIndicator.setupWithViewPager(viewPager);
                }
                break;
            case 2:
                // 设置操作工具栏和状态栏的背景色
                setWindowColors(Color.BLACK);
                // customLayout is assigned only in this branch, so onViewFling has no effect in
                // mode 1.
                customLayout = findViewById(R.id.userCustomLayout);
                // 初始化操作工具栏
                actionBar =
                        new PhotoActionBar(
                                currentPosition,
                                photoPaths.size(),
                                new PhotoActionBar.PhotoActionListener() {
                                    @Override
                                    public void onClose() {
                                        finishPager();
                                    }

                                    @Override
                                    public void onDeleteClick(int position) {
                                        CommonDialog.Builder builder =
                                                new CommonDialog.Builder(PhotoPagerActivity.this);
                                        builder.setTitle(getResources()
                                                        .getString(R.string.sdk_photofactory_tips))
                                                .setMessage(getResources()
                                                        .getString(R.string.sdk_photofactory_delete_confirm))
                                                .setNegativeButton(getResources()
                                                                .getString(R.string.sdk_photofactory_cancel),
                                                        (dialog, which) ->
                                                                dismissDialog(dialog, which))
                                                .setPositiveButton(getResources()
                                                                .getString(R.string.sdk_photofactory_sure),
                                                        (dialog, which) ->
                                                                confirmDelete(dialog, which))
                                                .setCustomView(null);
                                        CommonDialog commonDialog = builder.create();
                                        // Back presses and outside touches do not close the
                                        // dialog; only its two buttons do.
                                        commonDialog.setCancelable(false);

                                        commonDialog.show();
                                    }

                                    /** 关闭删除确认框 */
                                    private void dismissDialog(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }

                                    /** 确认删除图片 */
                                    private void confirmDelete(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        // The photo to delete is taken from the pager's current
                                        // item at confirmation time. For example, if the user is
                                        // on page 1, the result carries photoPaths.get(1) and
                                        // position 1.
                                        int position = viewPager.getCurrentItem();
                                        intent.putExtra("deleted_photo", (String) photoPaths.get(position));
                                        intent.putExtra("deleted_photo_position", position);
                                        // The caller receives RESULT_OK with the deleted path and
                                        // position, and then the screen closes.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                // 填充工具栏
                actionBar.attachToLayout(customLayout);
                // 关联工具栏
                actionBar.attachViewPager(viewPager);
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(int index) {
        // Pages without an entry count as enabled. With the start at page 2, a long press on page
        // 2 returns false until onPageStateChanged marks it true.
        Boolean aBoolean = (Boolean) pageEnabledMap.get(index);
        return aBoolean == null || aBoolean;
    }

    /** 绑定视图 */
    @Override
    public void onBindView(View view, int index, Object pageConfig) {
        // Haptic feedback fires only in mode 1, and only when the haptic_enabled extra was true.
        if (mode == 1 && hapticEnabled) view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    /** 除 Android 8.0 外锁定竖屏 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter, an inner class holding this activity, from page-change events
        // after destruction.
        if (viewPager != null) viewPager.clearOnPageChangeListeners();
    }

    /** 展示或者隐藏自定义工具栏 */
    @Override
    public void onViewFling(View view, float x, float y, int position) {
        // Each fling flips the area between GONE and VISIBLE, and controlsVisible mirrors that
        // state.
        if (customLayout != null) {
            if (controlsVisible) {
                customLayout.setVisibility(View.GONE);
            } else {
                customLayout.setVisibility(View.VISIBLE);
            }
            controlsVisible = !controlsVisible;
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Registration happens only when PhotoFeatureFlags reports enabled, and that flag starts
        // false.
        if (PhotoFeatureFlags.getInstance().isEnabled()) ActivityTracker.getInstance().register(this);
    }

    @Override
    public void initData(Context context) {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.color_000000));
        StatusBarHelper.applyStyle(this);
    }

    @Override
    public void initParams() {
        Intent intent = getIntent();
        // A missing intent or config closes the screen. The returns stop the field reads below
        // from dereferencing null.
        if (intent == null) {
            finish();
            return;
        }
        ActivityConfig config = intent.getParcelableExtra("activity_config");
        if (config == null) {
            finish();
            return;
        }
        currentPosition = config.getIndex(); // 位置
        mode = intent.getIntExtra("mode", 1); // 类型
        sourceId = config.getTitle();
        viewParams = config.getViewParams();
        photoPaths = config.getUrls();
        photoDescriptions = config.getPageNames();
        indexList = config.getIds();
        hapticEnabled = intent.getBooleanExtra("haptic_enabled", false);
        showDelete = intent.getBooleanExtra("show_delete", false);
        showIndicator = config.isShowIndicator();
        photoTags = config.getTags();
        // An empty URL list closes the screen, since there is nothing to page through.
        if (photoPaths.size() < 1) finish();
    }

    @Override
    public void onMojitoTap(MojitoView mojitoView, float x, float y) {}

    /** 锁定或解锁ViewPager的滑动切换 */
    @Override
    public void onLoadStateChanged(boolean isUnderScaling) {
        // While a page reports scaling, swiping is locked so that drags act on the image instead
        // of switching pages.
        this.lockPager(isUnderScaling);
    }

    /** 关闭图片预览 */
    @Override
    public void onPageChanged(int position) {
        // A page-changed report from a preview view closes the whole screen.
        finishPager();
    }

    /** 退出 */
    private void finishPager() {
        finish();
    }

    /** 返回布局 */
    @Override
    public int getLayoutId() {
        return R.layout.sdk_photofactory_activity_photo_pager;
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen directly.
        finishPager();
    }

    @Override
    public void onPageStateChanged(MojitoView mojitoView, int position, boolean under) {
        // Once a page reports it is no longer under this state, its long-click stays enabled;
        // nothing here sets it back to false.
        if (!under) pageEnabledMap.put(position, true);
    }

    /**
     * Serves both as the pager's page source and as its page-change listener, which keeps
     * currentPosition in step with swipes.
     */
    private class PhotoPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private View currentView;

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Creates a fresh view each time ViewPager asks for a page, configured from the
            // PageConfig at the same position.
            ImageMojitoView mojitoView =
                    new ImageMojitoView(PhotoPagerActivity.this,
                            (PageConfig) pageConfigs.get(position), PhotoPagerActivity.this);
            container.addView(mojitoView);
            return mojitoView;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position,
                                   @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembers the page that ViewPager currently treats as primary.
            currentView = (View) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // ViewPager drops pages that move out of range, so their views are removed and rebuilt
            // later by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageConfigs.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }

    /** 操作工具栏 */
    private PhotoActionBar actionBar;

    /** 用户自定义摆放控件区域 */
    private FrameLayout customLayout;

    /**
     * Null until initView looks it up, hence the null checks in lockPager and onDestroy.
     */
    private NoScrollViewPager viewPager;

    @Override
    public void onPageSelected2(int position) {}
}
