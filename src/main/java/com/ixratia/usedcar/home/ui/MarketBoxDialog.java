/*
 * Shows a non-cancelable dialog holding a rounded, auto-playing image banner built from
 * MarketLocation items that arrive in the arguments under market_data, and shouldShowMarketBox
 * limits it to once per 24 hours. Tapping a banner either reopens MainActivity on the tab named by
 * the url's index parameter, when the url starts with the home_switch string, or opens the url in
 * CommonWebActivity, then dismisses. onCreate must read the list before onCreateView builds the
 * banner from it.
 */
package com.ixratia.usedcar.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.DialogMarketBoxBinding;
import com.ixratia.usedcar.marketbox.model.MarketLocation;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.loader.ImageLoader;

import prefs.PreferenceStore;

import util.NumberFormatUtil;

import imageloader.ImageRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class MarketBoxDialog extends DialogFragment implements View.OnClickListener {

    DialogMarketBoxBinding binding;

    /**
     * Raw list of MarketLocation items, cast at each use.
     */
    private List marketList;

    /**
     * Checking also records the time, so two calls in a row return true then false. 24 * 60 * 60 *
     * 1000 is 86,400,000 ms: shown at T, a call at T+23h returns false and one at T+25h returns
     * true and stores a new time. With no stored time the default 0 makes the first call return
     * true.
     */
    public static boolean shouldShowMarketBox() {
        long lastShowTime = PreferenceStore.getLong("time_show_market_box", 0);
        // 大于24小时显示弹框
        if ((System.currentTimeMillis() - lastShowTime) > 24 * 60 * 60 * 1000) {
            PreferenceStore.putLong("time_show_market_box", System.currentTimeMillis());
            return true;
        } else {
            return false;
        }
    }

    private void initBanner() {
        binding.banner.getViewPager2().setClipChildren(true);
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setAdapter(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                if (o != null) {
                    ImageRequestFactory.load(o.toString())
                            .setAnimate(false)
                            .into(imageView.getContext(), imageView);
                }
            }

            @Override
            public ImageView createImageView(Context context, Object o) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }
        });
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(position));
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the banner to a rectangle with corners of radius 20 px.
                int corner = 20;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        binding.banner.setClipToOutline(true);
        List<Object> list = new ArrayList<>();
        // Image urls are added in list order, so a banner position maps straight back to
        // marketList in onBannerClick.
        for (MarketLocation marketLocation : (List<MarketLocation>) marketList) {
            list.add(marketLocation.getImageUrl());
        }
        binding.banner.setDatas(list);
        binding.banner.start();
    }

    private void onBannerClick(int position) {
        if (marketList == null || marketList.isEmpty()) {
            return;
        }
        MarketLocation ml = (MarketLocation) marketList.get(position);
        String url = ml.getPageUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // MainActivity reads the tab_index extra (for example in onNewIntent) to pick the tab; the
        // index is parsed from the url's index parameter.
        if (url.startsWith(getString(R.string.home_switch)) && getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("tab_index", NumberFormatUtil.parseInt(TextFormatUtils.getUrlParam(url, "index")));
            startActivity(intent);
            dismiss();
            return;
        }

        // Any other url opens in the shared web page with the item's title.
        CommonWebActivity.start(getContext(), ml.getPageTitle(), url, true);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // Together with setCancelable(false), neither outside taps nor the back key close the
        // dialog; only the close icon or a banner tap does.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar, styled with the base dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.ixratia.usedcar.base.R.style.BaseDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the list stays null.
            marketList = (List) arguments.getSerializable("market_data");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_market_box, container, true);
        // The banner is filled from marketList, so the list must already be set in onCreate.
        initBanner();
        binding.closeIv.setOnClickListener(this::onCloseClick);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
