/*
 * Builds the event names sent with tracking calls: each wraps a base key as
 * "XQ_ToBSale_<key>_Click" or "XQ_ToBSale_<key>_Exposure". The lower-camel fields are built once
 * at class initialization. The upper-case block below copies many of them, so an alias and its
 * source are one string instance, and it builds a few names of its own. A click and an exposure
 * for one key differ only in the suffix. Both builders are public, so a caller can build names
 * that are not listed here in the same shape.
 */
package app.tracking2;

public class ShareEvents {
    /**
     * Marks a view being shown: "Banner" gives "XQ_ToBSale_Banner_Exposure". A null key is
     * concatenated as the text "null".
     */
    public static String buildExposureEvent(String eventName) {
        return "XQ_ToBSale_" + eventName + "_Exposure";
    }

    /**
     * Marks a tap: "Banner" gives "XQ_ToBSale_Banner_Click".
     */
    public static String buildClickEvent(String eventName) {
        return "XQ_ToBSale_" + eventName + "_Click";
    }

    /**
     * Underscores inside the key are kept as given, so this yields
     * "XQ_ToBSale_Home_CarSource_Item_Click".
     */
    public static final String homeCarSourceItem = buildClickEvent("Home_CarSource_Item");
    public static final String homeCarAuctionItem = buildClickEvent("Home_CarAuction_Item");
    /**
     * The key "SearchResult_VehicleCard" differs from the "SearchResultVehicleCard" key used
     * further down, so the two click names are distinct strings.
     */
    public static final String searchResultVehicleCard = buildClickEvent("SearchResult_VehicleCard");
    public static final String vehicleDetailPhone = buildClickEvent("VehicleDetail_Phone");
    public static final String vehicleDetailGo2Cart = buildClickEvent("VehicleDetail_Go2Cart");
    public static final String vehicleDetailAdd2Cart = buildClickEvent("VehicleDetail_Add2Cart");
    public static final String confirmOrderAgreement = buildClickEvent("ConfirmOrder_Agreement");
    public static final String auctionHomeMyBidPriceRecord = buildClickEvent("AuctionHome_MyBidPriceRecord");
    public static final String auctionHomeMyBidder = buildClickEvent("AuctionHome_MyBidder");
    public static final String auctionHomeAuctionDeposit = buildClickEvent("AuctionHome_AuctionDeposit");
    public static final String auctionHomeAuctionPackageTab = buildClickEvent("AuctionHome_AuctionPackageTab");
    /**
     * The package-card click and exposure share one key and differ only in suffix; the venue
     * card's click is built later as VENUE_CLICK.
     */
    public static final String auctionHomeAuctionPackageCard = buildClickEvent("AuctionHome_AuctionPackageCard");
    public static final String auctionHomeAuctionPackageCardExposure = buildExposureEvent("AuctionHome_AuctionPackageCard");
    public static final String auctionHomeAuctionCarListCardExposure = buildExposureEvent("AuctionHome_AuctionCarListCard");
    public static final String auctionHomeAuctionVenueCardExposure = buildExposureEvent("AuctionHome_AuctionVenueCard");
    public static final String auctionMyRegard = buildClickEvent("AuctionMyRegard");
    public static final String auctionMyRegardStatus = buildClickEvent("AuctionMyRegardStatus");
    public static final String confirmBidPrice = buildClickEvent("ConfirmBidPrice");
    public static final String bidPrice = buildClickEvent("BidPrice");
    public static final String matchmakingBidPriceRecordDetail = buildClickEvent("MatchmakingBidPriceRecord_Detail");
    public static final String allBidPriceRecordDetail = buildClickEvent("AllBidPriceRecord_Detail");
    public static final String allBidPriceRecordTime = buildClickEvent("AllBidPriceRecord_Time");
    public static final String allBidPriceRecordAuctionStatus = buildClickEvent("AllBidPriceRecord_AuctionStatus");
    public static final String vehicleLevelFilters = buildClickEvent("VehicleLevelFilters");
    /**
     * An exposure/click pair for one key; the single-vehicle pair below follows the same pattern.
     */
    public static final String packageVehicleCardExposure = buildExposureEvent("PackageVehicleCard");
    public static final String packageVehicleCardClick = buildClickEvent("PackageVehicleCard");

    public static final String singleVehicleCardExposure = buildExposureEvent("SingleVehicleCard");
    public static final String singleVehicleCardClick = buildClickEvent("SingleVehicleCard");
    public static final String joinGroup = buildClickEvent("JoinGroup");
    public static final String initiateGroup = buildClickEvent("InitiateGroup");
    public static final String shopCarReplenishOrder = buildClickEvent("ShopCarReplenishOrder");
    public static final String viewActivity = buildClickEvent("ViewActivity");
    public static final String vehicleMoreFilters = buildClickEvent("VehicleMoreFilters");
    public static final String vehiclePrice = buildClickEvent("VehiclePrice");
    public static final String vehicleSeries = buildClickEvent("VehicleSeries");
    public static final String addToCart = buildClickEvent("AddToCart");
    public static final String bookNow = buildClickEvent("BookNow");

    //搜索结果页
    public static final String searchResultVehicleCardExposure = buildExposureEvent("SearchResultVehicleCard");
    public static final String searchResultVehicleCardClick = buildClickEvent("SearchResultVehicleCard");
    /**
     * Yields "XQ_ToBSale_SearchResult_Click", a different string from the page name in
     * PageConstants.searchResult.
     */
    public static final String searchResult = buildClickEvent("SearchResult");
    public static final String sharingMethod = buildClickEvent("SharingMethod");
    public static final String phoneNumber = buildClickEvent("PhoneNumber");

    //首页tab
    public static final String messageTab = buildClickEvent("Message_Tab");
    public static final String collectTab = buildClickEvent("Collect_Tab");
    public static final String homeTab = buildClickEvent("Home_Tab");

    //首页单款卡片
    public static final String vehicleCardExposure = buildExposureEvent("VehicleCard");
    public static final String vehicleCardClick = buildClickEvent("VehicleCard");

    //首页品牌
    public static final String brandLogoClick = buildClickEvent("BrandLogo");

    //首页banner
    public static final String bannerExposure = buildExposureEvent("Banner");
    /**
     * "XQ_ToBSale_Banner_Click" is a different name from homeBanner below, whose key is
     * "Home_Banner".
     */
    public static final String bannerClick = buildClickEvent("Banner");

    //首页导航
    public static final String homeNavSearchBar = buildClickEvent("Home_Nav_SearchBar");
    public static final String homeNavCity = buildClickEvent("Home_Nav_City");
    /**
     * A page name used as the key still gets both wrappers: this yields
     * "XQ_ToBSale_PAGE_ToBSale_Home_leave_Click", and the next line yields the matching
     * "_into_Click" name.
     */
    public static final String homeLeavePage = buildClickEvent("PAGE_ToBSale_Home_leave");
    public static final String homeIntoPage = buildClickEvent("PAGE_ToBSale_Home_into");
    public static final String homeSourceTab = buildClickEvent("Home_SourceTab");
    public static final String homeBizEntry = buildClickEvent("Home_BizEntry");
    public static final String homeBanner = buildClickEvent("Home_Banner");

    //我的页面
    public static final String mineRight = buildClickEvent("Mine_Right");
    public static final String mineCoupon = buildClickEvent("Mine_Coupon");
    public static final String mineMyRebate = buildClickEvent("Mine_MyRebate");
    public static final String mineChangeCarrier = buildClickEvent("Mine_ChangeCarrier");
    public static final String mineOrderList = buildClickEvent("Mine_OrderList");

    //=========== 各页面沿用的大写名称，多数与上面的事件相同
    public static final String SLOGAN_CLICK = buildClickEvent("AuctionHome_Slogan");
    /**
     * SLOGAN_CLICK above and SEARCH_CLICK build new names under "AuctionHome_" keys. Aliases in
     * this block must stay below the fields they read, because reading a static field by simple
     * name before its declaration does not compile.
     */
    public static final String SEARCH_CLICK = buildClickEvent("AuctionHome_Search");
    public static final String BANNER_CLICK = bannerClick;
    /**
     * Tab changes report under the package-tab click name.
     */
    public static final String TAB_CHANGE = auctionHomeAuctionPackageTab;
    public static final String CITY_CLICK = homeNavCity;
    public static final String PACKAGE_EXPOSURE = auctionHomeAuctionPackageCardExposure;
    public static final String PACKAGE_CLICK = auctionHomeAuctionPackageCard;
    /**
     * Built here rather than copied, since no lower-camel field holds the venue card's click name.
     */
    public static final String VENUE_CLICK = buildClickEvent("AuctionHome_AuctionVenueCard");
    public static final String SEARCH_RESULT = searchResult;
    public static final String SEARCH_RESULT_ITEM = searchResultVehicleCard;
    public static final String CAR_SOURCE_ITEM = homeCarSourceItem;
    /**
     * The four filter aliases map to the more-filters, level, series and price click names, in
     * that order.
     */
    public static final String SCREEN_INFO = vehicleMoreFilters;
    public static final String LEVEL_INFO = vehicleLevelFilters;
    public static final String SERIES_INFO = vehicleSeries;
    public static final String PRICE_INFO = vehiclePrice;
    public static final String SHARE_CLICK = sharingMethod;
    public static final String BID_CLICK = bidPrice;
    public static final String BID_SUBMIT = confirmBidPrice;
    /**
     * VEHICLE_CLICK, BID_TIME_SELECT and AUCTION_STATUS_SELECT all copy the all-bid-price-record
     * events.
     */
    public static final String VEHICLE_CLICK = allBidPriceRecordDetail;
    public static final String BID_TIME_SELECT = allBidPriceRecordTime;
    public static final String AUCTION_STATUS_SELECT = allBidPriceRecordAuctionStatus;
    public static final String ATTENTION_STATUS_FILTER = auctionMyRegardStatus;
    public static final String DETAIL_CALL_PHONE = vehicleDetailPhone;
    public static final String ADD_SHOPPING_CART = vehicleDetailAdd2Cart;
    /**
     * These vehicle-detail names are built here and have no lower-camel twin.
     */
    public static final String DETAIL_CONSULT = buildClickEvent("VehicleDetail_Consult");
    public static final String DETAIL_GROUP_BUY = buildClickEvent("VehicleDetail_GroupBuy");
    public static final String DETAIL_TEST_DRIVE = buildClickEvent("VehicleDetail_TestDrive");
    public static final String DETAIL_BUY_NOW = buildClickEvent("VehicleDetail_BuyNow");
    public static final String VALIDATE_BUY = buildClickEvent("VehicleDetail_ValidateBuy");
    public static final String GROUP_PACKET_BUY = buildClickEvent("PackageSourceDetail_Buy");
    /**
     * Holds the exposure name for the "GroupActivity" key, "XQ_ToBSale_GroupActivity_Exposure".
     */
    public static final String PAGE_EXPOSURE = buildExposureEvent("GroupActivity");
    public static final String APP_TOAUCTION_PAY_COLLECED_CLICK = buildClickEvent("MyFocus_ToAuctionPay");
    public static final String COLLECT_TAB = collectTab;
    public static final String MESSAGE_TAB = messageTab;
    /**
     * Built here; the cart activity and group-order aliases below copy viewActivity, initiateGroup
     * and joinGroup.
     */
    public static final String CART_SETTLE_VALIDATE = buildClickEvent("Cart_SettleValidate");
    public static final String CART_ACTIVITY_CHECK = viewActivity;
    public static final String CART_GROUP_ORDER_NEW = initiateGroup;
    public static final String CART_GROUP_ORDER_JOIN = joinGroup;
    public static final String PROTOCOL_CLICK = confirmOrderAgreement;
    public static final String MINE_ORDER_LIST = mineOrderList;
    /**
     * The click name for the rights entry on the mine page, unlike PageConstants.CUSTOMER_RIGHTS,
     * which names the page.
     */
    public static final String MINE_CUSTOMER_RIGHTS = mineRight;
    public static final String MINE_CHANGE_PICKER = mineChangeCarrier;
    public static final String MINE_REBATE = mineMyRebate;
    /**
     * The click counterpart of the page name PageConstants.WEB_LINK; both are built from the key
     * "Mine_WebLink".
     */
    public static final String MINE_WEB_LINK = buildClickEvent("Mine_WebLink");
    //首页单款卡片
    public static final String goodsExposure = vehicleCardExposure;
    /**
     * goodsExposure and goodsClick are second names for the home vehicle-card pair.
     */
    public static final String goodsClick = vehicleCardClick;
}
