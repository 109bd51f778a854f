/*
 * Drives the cart and activity requests against the backend. One test adds two vehicles, reads the
 * cart's activity groups, switches the vehicle that counts under both activities to group buying,
 * and reads the groups again. The other reads an activity's vehicle list, checks a known and an
 * unknown activity id, and reads a package's details. Each test logs in a member of its own.
 */
package com.ixratia.usedcar.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.data.ShoppingCartListResponse;
import com.ixratia.usedcar.cart.request.ChangeDiscountRequest;
import com.ixratia.usedcar.cart.request.ChangeDiscountResponse;
import com.ixratia.usedcar.cart.request.SalesActivityListRequest;
import com.ixratia.usedcar.cart.request.ShoppingCartListV1Request;
import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.group.model.request.CheckActivityRequest;
import com.ixratia.usedcar.grouppacket.data.GroupPacketDetailResponse;
import com.ixratia.usedcar.grouppacket.request.GroupPacketDetailRequest;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.usedcar.home.request.AddShoppingCartRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The cart groups its vehicles by the activity each counts under (the stand-in's ladder LA1001 and
 * group buying GA2001); a vehicle in both can switch, and the next list shows it moved. An
 * activity lists its vehicles, is checked before joining, and a goods package shows its vehicles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CartActivityStandInTest extends StandInTestCase {

    /**
     * Counted under both LA1001 and GA2001, which is why it can switch activity.
     */
    private static final String IN_BOTH = "LVIN00000000001001";
    /**
     * After the switch, this vehicle shares the single type-2 group with IN_BOTH.
     */
    private static final String GROUP_ONLY = "LVIN00000000001002";

    /**
     * Reads the cart list and returns its groups, one for each activity the cart's vehicles count
     * under.
     */
    private List<SalesActivityListItemEntity> groups() throws Exception {
        return send(new ShoppingCartListV1Request(), new Answer<Response<ShoppingCartListResponse>>() { })
                .success.getContent().getActivityList();
    }

    @Test
    public void switchedVehicleMovesToTheOtherActivityGroup() throws Exception {
        logIn("13900002008");
        AddShoppingCartRequest add = new AddShoppingCartRequest();
        add.vinList = Arrays.asList(IN_BOTH, GROUP_ONLY);
        send(add, new Answer<Response<ShoppingCartOperatorResponse>>() { });
        List<SalesActivityListItemEntity> before = groups();
        // Before the switch there are two groups. The first is type 1, and its first vehicle's
        // change detail reports isChanged as true.
        assertEquals(2, before.size());
        assertEquals(1, before.get(0).getActivityType());
        assertTrue(before.get(0).getGoodsList().get(0).getChangeActivityDetail().isChanged());

        ChangeDiscountRequest change = new ChangeDiscountRequest();
        change.setVin(IN_BOTH);
        change.setActivityId("GA2001");
        // Type 2 with GA2001 moves IN_BOTH to group buying. Afterwards a single type-2 group holds
        // both vehicles.
        change.setActivityType(2);
        assertTrue(send(change, new Answer<Response<ChangeDiscountResponse>>() { }).success.getContent().getResult().isSuccess());
        List<SalesActivityListItemEntity> after = groups();
        assertEquals(1, after.size());
        assertEquals(2, after.get(0).getActivityType());
        assertEquals(2, after.get(0).getGoodsList().size());
    }

    @Test
    public void activityAndPackagePagesReadTheirVehicles() throws Exception {
        logIn("13900002009");
        SalesActivityListRequest list = new SalesActivityListRequest();
        list.setLadderActivityId("LA1001");
        list.setPageNo(1);
        list.setPageSize(20);
        // LA1001 lists three vehicles on page one, with a page size of twenty.
        assertEquals(3, send(list, new Answer<Response<VehicleListResponse>>() { }).success.getContent().getGoodsList().size());
        CheckActivityRequest check = new CheckActivityRequest();
        check.setActivityId("GA2001");
        assertEquals(0, send(check, new Answer<Response<CheckActivityResult>>() { }).success.getContent().getResult());
        check.setActivityId("GONE");
        // GA2001 passes the check with 0, while an id the backend does not know gets 1.
        assertEquals(1, send(check, new Answer<Response<CheckActivityResult>>() { }).success.getContent().getResult());
        GroupPacketDetailResponse pack = send(new GroupPacketDetailRequest("P2001"), new Answer<Response<GroupPacketDetailResponse>>() { })
                .success.getContent();
        assertEquals(2, pack.getGoodsList().size());
        assertEquals("23.38", pack.getDistributionPrice());
    }
}
