/*
 * Builds the page names used for tracking by prefixing a short page key with "PAGE_ToBSale_", so
 * home is "PAGE_ToBSale_Home". Every value is computed once, when the class initializes. The
 * upper-case fields further down mostly copy an earlier field, so an alias and its source are the
 * same string instance. Fields built separately from the same key, such as searchResult and
 * searchResultPage, are equal only by equals.
 */
package app.tracking2;

public class PageConstants {
    /**
     * Its result is not a compile-time constant, so these fields are read at run time rather than
     * inlined into callers, and they cannot serve as switch case labels.
     */
    private static String buildPageName(String pageName) {
        return "PAGE_ToBSale_" + pageName;
    }
    public static final String home = buildPageName("Home");
    public static final String auctionDeposit = buildPageName("AuctionDeposit");
    public static final String auctionRegardList = buildPageName("AuctionRegardList");
    public static final String mineRight = buildPageName("Mine_Right");
    public static final String search = buildPageName("Search");
    public static final String special = buildPageName("Special");
    public static final String cart = buildPageName("Cart");
    public static final String myFocus = buildPageName("MyFocus");
    public static final String message = buildPageName("Message");
    public static final String export = buildPageName("Export");
    public static final String homeCarSource = buildPageName("Home_CarSource");
    public static final String homeCarAuction = buildPageName("Home_CarAuction");

    /**
     * Holds the same text as searchResult below, "PAGE_ToBSale_SearchResult", so either field
     * names the same page.
     */
    public static final String searchResultPage = buildPageName("SearchResult");
    public static final String searchResultSpecial = buildPageName("SearchResult_Special");
    public static final String searchResultCarSource = buildPageName("SearchResult_CarSource");
    public static final String searchResultExport = buildPageName("SearchResult_Export");
    public static final String myBidPrice = buildPageName("My_BidPrice");
    public static final String myBidWin = buildPageName("My_BidWin");
    public static final String myMatch = buildPageName("My_Match");






    public static final String my = buildPageName("My");
    public static final String identityAuth = buildPageName("IdentityAuth");
    public static final String qualification = buildPageName("Qualification");
    public static final String vehicleDetail = buildPageName("VehicleDetail");
    public static final String confirmOrder = buildPageName("ConfirmOrder");
    public static final String packageSourceDetail = buildPageName("PackageSourceDetail");
    public static final String searchResult = buildPageName("SearchResult");

    //===========支付
    public static final String orderList = buildPageName("OrderList");
    public static final String coupon = buildPageName("Coupon");
    public static final String orderDetails = buildPageName("OrderDetails");
    public static final String payCenter = buildPageName("PayCenter");
    public static final String paySuccess = buildPageName("PaySuccess");
    public static final String activityShop = buildPageName("ActivityShop");
    public static final String groupActivity = buildPageName("GroupActivity");

    //=========== 各页面沿用的大写名称，与上面的页面名相同
    public static final String IDENTITY_AUTH = identityAuth;
    /**
     * APTITUDE_PAGE and APTITUDE_CERTIFICATION both copy qualification. These aliases must stay
     * below the fields they copy, because reading a static field by simple name before its
     * declaration does not compile.
     */
    public static final String APTITUDE_PAGE = qualification;
    public static final String APTITUDE_CERTIFICATION = qualification;
    public static final String SEARCH_PAGE = search;
    public static final String SEARCH_RESULT_PAGE = searchResultPage;
    /**
     * Unlike the aliases around it, this builds a new page name, "PAGE_ToBSale_Search_Package".
     */
    public static final String PAGE_SEARCH_PACKAGE = buildPageName("Search_Package");
    public static final String PAGE_SEARCH_SINGLE = buildPageName("Search_Single");
    /**
     * The auction entry reports under the home page name, "PAGE_ToBSale_Home".
     */
    public static final String AUCTION = home;
    public static final String AUCTION_VEHICLE_PAGE = buildPageName("AuctionVehicleList");
    public static final String AUCTION_DEPOSIT = auctionDeposit;
    public static final String VEHICLE_SOURCE = buildPageName("VehicleSource");
    /**
     * COLLECT and COLLECT_PAGE both copy myFocus, so both report as "PAGE_ToBSale_MyFocus".
     */
    public static final String COLLECT = myFocus;
    public static final String COLLECT_PAGE = myFocus;
    public static final String MESSAGE = message;
    public static final String MINE = my;
    public static final String CUSTOMER_RIGHTS = mineRight;
    public static final String WEB_LINK = buildPageName("Mine_WebLink");
    public static final String GOODS_DETAIL = vehicleDetail;
    public static final String GROUP_PACKET_DETAIL = packageSourceDetail;
    public static final String MY_WIN_BID = myBidWin;
    public static final String MY_BID_PAGE = myBidPrice;
    /**
     * BID_ALL_PAGE and MY_BID_PAGE share myBidPrice, and the two lines below share myMatch.
     */
    public static final String BID_ALL_PAGE = myBidPrice;
    public static final String BID_TOGETHER_PAGE = myMatch;
    public static final String BID_PAGE_CODE = myMatch;
    public static final String CONFIRM_ORDER_DETAIL = confirmOrder;
    public static final String PAY_CENTER = payCenter;
    public static final String PAY_SUCCESS = paySuccess;
    public static final String ORDER_LIST = orderList;
    public static final String ORDER_DETAIL = orderDetails;
    public static final String GROUP_PAGE = groupActivity;
    public static final String CART_LIST = cart;
    public static final String SALES_ACTIVITY_LIST = activityShop;
}
