package com.ixratia.usedcar.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.data.DisplayList;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.data.RecommendGoodsListResponse;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;
import com.ixratia.usedcar.commodity.request.DisplayListRequest;
import com.ixratia.usedcar.commodity.request.GoodsDetailRequest;
import com.ixratia.usedcar.commodity.request.GoodsStatusCheck;
import com.ixratia.usedcar.commodity.request.RecommendGoodsListRequest;
import com.ixratia.usedcar.home.data.CityListResponse;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.request.AddShoppingCartRequest;
import com.ixratia.usedcar.home.request.CityListRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A stock vehicle's detail page: bookable, with its store's coordinates and inspection display,
 * shows itself in the cart once added; recommendations of the same level are resale cards; a
 * vehicle not in stock fails the status check; the city list names the stock's cities.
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
}
