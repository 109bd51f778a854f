package com.ixratia.usedcar.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.data.DisplayList;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.RecommendGoodsListResponse;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;
import com.ixratia.usedcar.commodity.request.DisplayListRequest;
import com.ixratia.usedcar.commodity.request.GoodsDetailRequest;
import com.ixratia.usedcar.commodity.request.GoodsStatusCheck;
import com.ixratia.usedcar.commodity.request.RecommendGoodsListRequest;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.databinding.ActivityGoodDetailV2Binding;
import com.ixratia.usedcar.home.data.CityListResponse;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.request.AddShoppingCartRequest;
import com.ixratia.usedcar.home.request.CityListRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.ApiError;

/**
 * A stock vehicle's detail page: bookable, with its store's coordinates and inspection display,
 * shows itself in the cart once added; recommendations of the same level are resale cards; a
 * vehicle not in stock fails the status check; the city list names the stock's cities. The page
 * itself, opened by its route, calls sales, plays, explains the level, lists repairs and shares,
 * and shows its load-failed picture when the detail fails after the recommendations have come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class GoodsDetailStandInTest extends StandInTestCase {

    private GoodsDetail detail() throws Exception {
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.goodsId = 1001;
        request.sourceType = 1;
        return send(request, new Answer<Response<GoodsDetail>>() { }).success.getContent();
    }

    @Test
    public void detailShowsTheCartAndTheVehicleData() throws Exception {
        logIn("13900002010");
        GoodsDetail shown = detail();
        assertFalse(shown.isInShopCart());
        assertTrue(shown.isAppBook());
        assertEquals("31.299", shown.getNowDeptLat());
        AddShoppingCartRequest add = new AddShoppingCartRequest();
        add.vinList = Collections.singletonList("LVIN00000000001001");
        send(add, new Answer<Response<ShoppingCartOperatorResponse>>() { });
        assertTrue(detail().isInShopCart());

        RecommendGoodsListRequest recommend = new RecommendGoodsListRequest();
        recommend.goodsId = 1001;
        RecommendGoodsListResponse similar = send(recommend, new Answer<Response<RecommendGoodsListResponse>>() { }).success.getContent();
        assertEquals(2, similar.getSimilarRecommendList().size());
        assertEquals(3, similar.getSimilarRecommendList().get(0).getType());
        DisplayListRequest display = new DisplayListRequest();
        display.goodsId = 1001;
        assertEquals("外观", send(display, new Answer<Response<DisplayList>>() { }).success.getContent().displayList.get(0).displayName);
        GoodsStatusCheck gone = new GoodsStatusCheck();
        gone.goodsId = 9999;
        assertNotNull(send(gone, new Answer<Response<GoodDetailModel.CheckResult>>() { }).failure);

        CityListResponse cities = send(new CityListRequest(), new Answer<Response<CityListResponse>>() { }).success.getContent();
        assertEquals(3, cities.cityList.size());
        assertEquals(3, cities.hotCityList.size());
    }

    /**
     * The detail page opened by its route for a member: its video page opens the player, the
     * picture counter counts the pictures, the price (after its coupon) reads its unit once, the
     * 优惠券 row shows and 促销信息 lists the coupon, the park address has its label, 打电话 lists the sales
     * phones (a number's row dials it), 等级说明 explains the levels (我知道了 closes it), the display
     * item with a repair lists it, the park address offers the installed map app and the share
     * sheet stays open; each tapped where a finger would.
     */
    @Test
    @Config(qualifiers = "w360dp-h792dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text measured as on a phone
    public void detailPagePlaysCallsExplainsTheLevelListsRepairsAndShares() throws Exception {
        Screens screens = new Screens();
        screens.logIn("13900002011");
        Bundle extras = new Bundle();
        extras.putLong("goods_id", 1002); // 大众 途观L: B级, a repair in 外观
        FragmentActivity page = (FragmentActivity) Screens.open("/usedcar/detail/car", extras);
        ActivityGoodDetailV2Binding binding = DataBindingUtil.findBinding(page.findViewById(R.id.viewpager2));
        Screens.waitFor(() -> Screens.texts(Screens.layOut(page)).contains("B级"));
        assertEquals("16.6万", binding.priceLabelText.getText() + "" + binding.unitLabelText.getText()); // 16.8万 less its 2000元 coupon
        Screens.layOut(page);
        Screens.tap(((RecyclerView) binding.bannerPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView);
        Intent video = started();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(screens.backend.getBaseUrl() + "files/goods/1002.mp4", video.getStringExtra("url"));
        binding.bannerPager.setCurrentItem(1, false); // swiped from the video to the first picture
        Screens.waitFor(() -> Screens.texts(Screens.layOut(page)).contains("1/1"));
        assertTrue(Screens.texts(page.getWindow().getDecorView()).containsAll(Arrays.asList("1/1", "优惠券", "本车有可用优惠券，详见促销信息", "看车地址")));
        Screens.tap(Screens.find(Screens.layOut(page), "促销信息"));
        Screens.waitFor(() -> dialogTexts(page).contains("途观L购车立减券"));
        assertTrue(dialogTexts(page).containsAll(Arrays.asList("促销信息", "优惠券", "2000元", "满减券", "使用条件")));
        assertEquals(1, ((TextView) Screens.find(sheet(page), "2000元")).getLineCount()); // the value and its unit on one line
        Screens.tap(Screens.find(sheet(page), "我知道了"));
        Screens.waitFor(() -> dialogTexts(page).isEmpty());

        Screens.tap(shown(Screens.layOut(page), "打电话"));
        Screens.waitFor(() -> dialogTexts(page).contains("13912341002"));
        assertTrue(dialogTexts(page).contains("400-820-1002"));
        Screens.tap(Screens.find(sheet(page), "取消"));
        Screens.waitFor(() -> dialogTexts(page).isEmpty());
        assertTrue(dialogTexts(page).isEmpty());
        Screens.waitFor(() -> Screens.texts(Screens.layOut(page)).contains("等级说明"));
        Screens.tap(shown(Screens.layOut(page), "等级说明"));
        Screens.waitFor(() -> dialogTexts(page).toString().contains("B级：车况良好"));
        assertTrue(dialogTexts(page).toString().contains("B级：车况良好"));
        Screens.tap(Screens.find(sheet(page), "我知道了"));
        assertTrue(dialogTexts(page).isEmpty());
        Thread.sleep(800); // 打电话 takes one tap in 800 ms
        Screens.tap(shown(Screens.layOut(page), "打电话"));
        Screens.waitFor(() -> dialogTexts(page).contains("400-820-1002"));
        Screens.tap(Screens.find(sheet(page), "400-820-1002")); // a number's row dials it
        assertEquals("tel:400-820-1002", started().getDataString());

        Screens.layOut(page);
        assertTrue(Screens.texts((View) shown(binding.gridView, "外观").getParent()).contains("1")); // its one repair
        assertFalse(Screens.texts((View) shown(binding.gridView, "内饰").getParent()).contains("1"));
        Screens.tap(shown(binding.gridView, "外观"));
        Activity repairs = Screens.start(started());
        Screens.waitFor(() -> Screens.texts(Screens.layOut(repairs)).contains("左前翼子板钣金喷漆"));
        List<String> rows = Screens.texts(Screens.layOut(repairs));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("外观", "内饰", "2021-06-12")) && !rows.contains("请求数据失败"));

        System.setProperty("amap.location", "31.30,120.58"); // the phone's location, allowed; 高德地图 installed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Screens.tap(shown(Screens.layOut(page), "苏州二手车交付中心"));
        Screens.waitFor(() -> dialogTexts(page).contains("高德地图"));
        System.clearProperty("amap.location");
        assertTrue(dialogTexts(page).contains("高德地图"));

        Screens.layOut(page);
        Screens.tap(binding.shareButton);
        Activity share = Screens.start(started());
        assertFalse(share.isFinishing());
        assertTrue(Screens.texts(Screens.layOut(share)).containsAll(Arrays.asList("分享", "微信好友", "朋友圈", "复制链接")));
        Screens.layOut(page);
        Screens.tap(binding.backButton);
        assertTrue(page.isFinishing());
        screens.stop();
    }

    /**
     * A vehicle whose detail fails to load (the backend busy) after its recommendations have come
     * shows the page's load-failed picture.
     */
    @Test
    public void detailThatFailsAfterItsRecommendationsShowsTheLoadFailedPicture() throws Exception {
        Screens screens = new Screens();
        screens.logIn("13900002012");
        screens.backend.handle("resource/ucapi/app/goods/detail", call -> {
            try {
                Thread.sleep(500); // answered after the recommendations
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw ApiError.fail("系统繁忙");
        });
        Bundle extras = new Bundle();
        extras.putLong("goods_id", 1001);
        FragmentActivity page = (FragmentActivity) Screens.open("/usedcar/detail/car", extras);
        ActivityGoodDetailV2Binding binding = DataBindingUtil.findBinding(page.findViewById(R.id.viewpager2));
        ViewGroup root = (ViewGroup) binding.emptyImage.getParent();
        View loadFailed = root.getChildAt(root.indexOfChild(binding.emptyImage) - 1);
        Screens.waitFor(() -> loadFailed.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, loadFailed.getVisibility());
        screens.stop();
    }

    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        return found.get(0);
    }

    /** The window of the dialog shown over the screen, laid out at a phone's width on its bottom. */
    private static View sheet(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return Screens.layOutSheet(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** Texts of the dialogs shown over the screen. */
    private static List<String> dialogTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                out.addAll(Screens.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }
}
