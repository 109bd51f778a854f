/*
 * Shows a dialog with a rounded banner of market images taken from the "market_data" argument.
 * Tapping a banner opens that entry's page URL in CommonWebActivity, and the close button
 * dismisses the dialog. The dialog cannot be cancelled by touching outside or pressing back.
 * shouldShowMarketBox limits showing to once per 24 hours using a stored timestamp, and it saves
 * the new time whenever it returns true. onCreate must read the locations before onCreateView
 * builds the banner, because the banner's images and click targets both come from that list.
 */
package com.ixratia.usedcar.marketbox;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.sz.ucar.common.image.ImageLoaderBuilder;
import prefs.PreferenceStore;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.trace.TraceManager;
import com.ixratia.usedcar.base.web.CommonWebActivity;
import com.ixratia.usedcar.databinding.DialogMarketBoxBinding;
import com.ixratia.usedcar.marketbox.model.MarketLocation;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class MarketBoxDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. initBannerView and the close listener rely on it being set first.
     */
    DialogMarketBoxBinding binding;

    /**
     * Filled from the arguments in onCreate. Its order matches the banner image list, so a banner
     * position indexes straight into it.
     */
    private List<MarketLocation> locations;

    /**
     * 一天显示一次
     */
    public static boolean shouldShowMarketBox() {
        // The default of 0 makes the first call return true. Example: shown at time T, a call at T
        // plus 23 hours returns false, and a call at T plus 25 hours returns true and stores the
        // new time. The check uses a strict greater-than on 86,400,000 ms, so exactly 24 hours
        // still returns false.
        long lastTime = PreferenceStore.getLong("time_show_market_box", 0L);
        long now = System.currentTimeMillis();
        if (now - lastTime > (24 * 60 * 60 * 1000)) {
            //已经过去24小时
            PreferenceStore.putLong("time_show_market_box", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    private void initBannerView() {
        ViewPager viewPager = binding.banner.findViewById(R.id.bannerViewPager);
        viewPager.setClipChildren(true);

        binding.banner.a(1);
        /*设置图片点击事件*/
        binding.banner.a(position -> {
            // The int position is boxed through Conversions.intObject so it can be stored as a
            // join point argument.
            JoinPoint joinPoint = Factory.makeJP(bannerClickJoinPoint, this, this, Conversions.intObject(position));
            try {
                // Clicks are ignored when there are no locations, and also when the clicked entry
                // has an empty page URL.
                if (locations != null && !locations.isEmpty()) {
                    // This works because itemData is built in the same order as locations, so
                    // banner position i maps to location i.
                    MarketLocation clickBean = locations.get(position);
                    String pageUrl = clickBean.getPageUrl();
                    if (!TextUtils.isEmpty(pageUrl)) {
                        CommonWebActivity.start(getContext(), clickBean.getPageTitle(), pageUrl, true);
                    }
                }
            } finally {
                TraceManager.aspectOf().afterExecution(joinPoint);
            }
        });

        binding.banner.a(1);
        //图片加工器
        binding.banner.a(new ImageLoader() {
            @Override
            public ImageView createImageView(Context context, Object path) {
                // Each banner page gets a plain ImageView that fills its parent. The image is
                // loaded later in displayImage.
                ImageView imageView = new ImageView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // A null path leaves the view blank. Otherwise the path's string form is loaded
                // without animation.
                if (path != null) {
                    ImageLoaderBuilder.load(path.toString())
                            .animate(false)
                            .into(imageView.getContext(), imageView);
                }
            }
        });
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the corners with a 20 px radius. setClipToOutline below is what makes the
                // content follow this outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20f);
            }
        });
        binding.banner.setClipToOutline(true);

        // Holds the image URLs in the same order as locations, which the click handler relies on.
        List<String> itemData = new ArrayList<>();

        // 遍歷列表，將每個對象的 URL 添加到列表中
        for (MarketLocation location : locations) {
            itemData.add(location.getImageUrl());
        }
        //设置图片集合
        binding.banner.a(itemData);
        //banner设置方法全部调用完毕时最后调用
        binding.banner.a();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Blocks cancelling by touching outside, and setCancelable(false) also blocks the back
        // key. Only the close button or code can dismiss the dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // A click here only records a join point with TraceManager before execution. No other
        // action follows.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        TraceManager.aspectOf().beforeExecution(joinPoint);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the no-title style with the BaseDialog theme.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            //获取数据包
            locations = (List<MarketLocation>) arguments.getSerializable("market_data");
        }
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The binding must exist before initBannerView, which reads binding.banner.
        binding = (DialogMarketBoxBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_market_box, container, true);
        //初始化banner
        initBannerView();
        binding.closeButton.setOnClickListener(v -> {
            // The close tap dismisses the dialog, and the join point is reported in finally even
            // if dismiss throws.
            JoinPoint joinPoint = Factory.makeJP(dismissJoinPoint, this, this, v);
            try {
                dismiss();
            } finally {
                TraceManager.aspectOf().afterExecution(joinPoint);
            }
        });
        return binding.getRoot();
    }


    //<editor-fold desc="埋点">
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart bannerClickJoinPoint = null;
    private static JoinPoint.StaticPart dismissJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds all three static parts once at class load, for onClick, the banner click and the
     * close click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MarketBoxDialog.java", MarketBoxDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.usedcar.marketbox.MarketBoxDialog", "android.view.View", "v", "", "void"), 122);
        bannerClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initBannerView$1", "com.ixratia.usedcar.marketbox.MarketBoxDialog", "int", "position", "", "void"), 64);
        dismissJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreateView$0", "com.ixratia.usedcar.marketbox.MarketBoxDialog", "android.view.View", "v", "", "void"), 55);
    }
    //</editor-fold>
}
