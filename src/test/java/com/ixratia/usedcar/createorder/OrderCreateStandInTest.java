package com.ixratia.usedcar.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.createorder.data.ConfirmOrderDetail;
import com.ixratia.usedcar.createorder.data.CreateOrderResponse;
import com.ixratia.usedcar.createorder.request.ConfirmOrderDetailRequest;
import com.ixratia.usedcar.createorder.request.CreateOrderRequest;
import com.ixratia.usedcar.group.model.bean.GroupDetail;
import com.ixratia.usedcar.group.model.request.GroupDetailRequest;
import com.ixratia.usedcar.mine.data.CheckAmountResult;
import com.ixratia.usedcar.mine.data.ContractCreateResult;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.data.OrderListResult;
import com.ixratia.usedcar.mine.data.RebateListResponse;
import com.ixratia.usedcar.mine.data.SignContractRequest;
import com.ixratia.usedcar.mine.request.CheckAmountRequest;
import com.ixratia.usedcar.mine.request.OrderDetailRequest;
import com.ixratia.usedcar.mine.request.OrderListRequest;
import com.ixratia.usedcar.mine.request.RebateListRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.backend.BackendState;

/**
 * Ordering a vehicle of the stand-in's group-buying activity: refused (result 1, certify first)
 * until the member is certified; the confirmed order, once created, takes its rebate (in cents)
 * out of the member's balance and keeps it, is in the order list with its store's coordinates, still needs its earnest paid, opened a group
 * order still short of members, gets a contract to open, counts in the month's rebate steps, and
 * the same vehicle is left out of a new confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class OrderCreateStandInTest extends StandInTestCase {

    /**
     * The vehicle number that both confirm() and the create request name; PackageOrderScreenTest
     * also expects it as the second car of the package.
     */
    private static final String VIN = "LVIN00000000001002";

    /**
     * Confirms an order for this one VIN and returns the content of the success response. The
     * empty anonymous Answer subclass records the full response type in its class file.
     */
    private ConfirmOrderDetail confirm() throws Exception {
        ConfirmOrderDetailRequest request = new ConfirmOrderDetailRequest();
        request.setVinList(Collections.singletonList(VIN));
        // Reading success straight away depends on send having returned with the answer in hand;
        // if the call fails, success stays null and this line throws NullPointerException.
        return send(request, new Answer<Response<ConfirmOrderDetail>>() { }).success.getContent();
    }

    @Test
    public void createdOrderIsListedAndAwaitsPayment() throws Exception {
        // The returned Member is the backend's own record; the test keeps it so it can certify the
        // member and read the balance later.
        BackendState.Member member = logIn("13900002002");
        ConfirmOrderDetail confirmed = confirm();
        // Confirmation already succeeds (result 0), flags group buying and asks for 5000 earnest
        // before certification; only creation is refused.
        assertEquals(0, confirmed.getResult());
        assertTrue(confirmed.getGroupBuyFlag());
        assertEquals("5000", confirmed.getNeedPayAmount());

        CreateOrderRequest create = new CreateOrderRequest();
        ConfirmOrderDetailRequest.VehicleWithCoupon goods = new ConfirmOrderDetailRequest.VehicleWithCoupon();
        goods.setVin(VIN);
        // The rebate is sent in cents: 30000 cents is the 300 yuan that the order detail shows
        // further down.
        goods.setRebateAmount("30000");
        create.setGoodsList(Collections.singletonList(goods));
        // The uncertified member's first creation returns result 1, and no order exists yet for
        // the later steps.
        assertEquals(1, send(create, new Answer<Response<CreateOrderResponse>>() { }).success.getContent().getResult());
        // Certification and a 100000-cent balance are set between the refusal and the retry; the
        // same request object is sent again below.
        synchronized (backend.state()) {
            member.certificationStatus = 1;
            member.rebateBalanceCents = 100000;
        }
        CreateOrderResponse created = send(create, new Answer<Response<CreateOrderResponse>>() { }).success.getContent();
        assertEquals(0, created.getResult());
        String orderId = created.getOrderId();

        OrderListResult list = (OrderListResult) send(new OrderListRequest(), new Answer<Response<OrderListResult>>() { })
                .success.getContent();
        // This member has placed only this order, so the first list entry is the one just created.
        OrderListItem listed = list.orderList.get(0);
        assertEquals(orderId, listed.getOrderId());
        assertNotNull(listed.getVehicleList().get(0).getNowDeptLat());
        assertEquals("30000", listed.getVehicleList().get(0).getRebateAmount());
        // 100000 − 30000 = 70000: creating the order took the rebate out of the balance. The value
        // is read from the Member object, not from a response.
        assertEquals(70000, member.rebateBalanceCents);

        CheckAmountRequest check = new CheckAmountRequest();
        check.orderId = orderId;
        // The amount still owed equals the 5000 earnest from the confirmation, because nothing has
        // been paid.
        assertEquals("5000", send(check, new Answer<Response<CheckAmountResult>>() { }).success.getContent().getStillNeedMoney());
        GroupDetailRequest group = new GroupDetailRequest();
        group.setOrderId(orderId);
        // The group remind text reads "还差2人成团" ("two more members needed to form the group"): the
        // order opened a group that is still short of members.
        assertEquals("还差2人成团", send(group, new Answer<Response<GroupDetail>>() { }).success.getContent().getGroupRemind());

        SignContractRequest sign = new SignContractRequest();
        sign.orderId = orderId;
        // The sign response is ignored; only its effect on the detail's buttons is checked below.
        send(sign, new Answer<Response<ContractCreateResult>>() { });
        OrderDetailRequest detail = new OrderDetailRequest();
        detail.orderId = orderId;
        OrderDetailResult shown = send(detail, new Answer<Response<OrderDetailResult>>() { }).success.getContent();
        assertEquals("300", shown.getVehicleList().get(0).getRebateAmount()); // in yuan, as the detail shows it
        // contract becomes true once any button has type 204; |= keeps it true for the rest of the
        // loop.
        boolean contract = false;
        for (OrderListItem.StatusButton b : shown.getButtonList()) {
            contract |= b.getType() == 204;
        }
        assertTrue(contract);

        RebateListResponse rebates = send(new RebateListRequest(), new Answer<Response<RebateListResponse>>() { }).success.getContent();
        // The first rebate step counts exactly one vehicle, the one ordered here.
        assertEquals("1", rebates.getRebateList().get(0).getVehicleCount());
        // Confirming the same VIN again lists no vehicles ("0"), because the ordered car is left
        // out.
        assertEquals("0", confirm().getVehicleSize());
    }
}
