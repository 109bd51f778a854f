/*
 * Stand-in backend (see StandInBackend): everything the backend knows, in memory only: members,
 * the session keys of the key exchange, which member is logged in on which device, the SMS codes
 * sent, and each area's state (favourites, cart, bids, orders, ...).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendState {

    public static class Member {
        public final long memberId;
        public final String uid;
        public final String mobile;
        public String name;
        /** 0 未认证, 1 已认证 */
        public int certificationStatus;
        public int customerType;
        public boolean partnerUpgradeHidden;
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final Set<Integer> guidesSeen = new HashSet<>();
        /**
         * 认证进度（member/getCertificationStatus）：0 未提交身份证，1 身份证已提交待人脸，2 人脸已通过待资质，
         * 3 资质审核中，4 资质已审核；人脸通过时 certificationStatus 变为 1
         */
        public int authStep;
        /** 提交的身份证信息（member/certification）：name、identityNo、validDate、identityPicUrl1/2 */
        public Map<String, Object> identity;
        /** 提交的资质（member/qualify/certification/v2），AptitudeSubmitRequest 的字段 */
        public Map<String, Object> qualification;
        /** 企业基础资料（member/baseInfo/modify），BasicInfo 的字段 */
        public final Map<String, Object> baseInfo = new LinkedHashMap<>();
        /** 关联个人的会员 id（member/relation/add） */
        public final List<Long> relationMemberIds = new ArrayList<>();
        /** 可用返利余额（分，与 app 的返利金额同一单位），确认订单时使用的返利不能超过它 */
        public long rebateBalanceCents;

        Member(long memberId, String uid, String mobile) {
            this.memberId = memberId;
            this.uid = uid;
            this.mobile = mobile;
        }

        public int unreadMessageCount() {
            int n = 0;
            for (Map<String, Object> m : messages) {
                if (!Boolean.TRUE.equals(m.get("read"))) {
                    n++;
                }
            }
            return n;
        }
    }

    static class SessionKey {
        final byte[] key;
        final String deviceId;
        final long createdAt;
        boolean expired;

        SessionKey(byte[] key, String deviceId, long createdAt) {
            this.key = key;
            this.deviceId = deviceId;
            this.createdAt = createdAt;
        }
    }

    private long nextMemberId = 10001;
    final Map<String, Member> membersByMobile = new HashMap<>();
    final Map<String, SessionKey> keys = new HashMap<>();
    /** deviceId → the member logged in there */
    final Map<String, Member> logins = new HashMap<>();
    /** mobile → the last code sent and not yet used */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Marketing positions of the home page (home/marketing/v1). */
    public final List<Map<String, Object>> marketPositions = new ArrayList<>();

    public synchronized Member memberById(long memberId) {
        for (Member m : membersByMobile.values()) {
            if (m.memberId == memberId) {
                return m;
            }
        }
        return null;
    }

    /** 注销会员：会员和它在各设备上的登录都不复存在，同一手机号再登录是新会员 */
    public synchronized void removeMember(Member member) {
        membersByMobile.remove(member.mobile);
        logins.values().removeIf(m -> m == member);
    }

    public synchronized Member member(String mobile) {
        return membersByMobile.get(mobile);
    }

    public synchronized Member memberOrNew(String mobile, String name) {
        Member m = membersByMobile.get(mobile);
        if (m == null) {
            long id = nextMemberId++;
            m = new Member(id, "U" + id, mobile);
            m.name = name;
            membersByMobile.put(mobile, m);
        }
        return m;
    }

    public synchronized void login(String deviceId, Member member) {
        logins.put(deviceId, member);
    }

    public synchronized void logout(String deviceId) {
        logins.remove(deviceId);
    }

    public synchronized Member loginOf(String deviceId) {
        return logins.get(deviceId);
    }

    synchronized Member loggedIn(String deviceId, String uid) {
        Member m = logins.get(deviceId);
        return m != null && m.uid.equals(uid) ? m : null;
    }

    synchronized void putKey(String keyId, SessionKey key) {
        keys.put(keyId, key);
    }

    synchronized SessionKey key(String keyId, long now, long ttlMillis) {
        SessionKey k = keys.get(keyId);
        if (k == null || k.expired || now - k.createdAt > ttlMillis) {
            return null;
        }
        return k;
    }

    /** Every session key held expires; the next request of each client answers SECRETKEY_EXPIRED. */
    public synchronized void expireKeys() {
        for (SessionKey k : keys.values()) {
            k.expired = true;
        }
    }

    synchronized void putSmsCode(String mobile, String code) {
        smsCodes.put(mobile, code);
    }

    /** True once for the code last sent to this mobile. */
    synchronized boolean useSmsCode(String mobile, String code) {
        if (code != null && code.equals(smsCodes.get(mobile))) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    /** 拍卖首页（AuctionApi）：标题、banner、标语和底部资质提示 */
    public String auctionTabName;
    public String auctionBottomTips;
    public String auctionQualificationUrl;
    public String auctionAppointmentUrl;
    public final List<Map<String, Object>> auctionBanners = new ArrayList<>();
    public final List<Map<String, Object>> auctionSlogans = new ArrayList<>();
    /** 拍卖类型 → 名称 */
    public final Map<Integer, String> auctionTypes = new java.util.LinkedHashMap<>();
    /** 套餐体量 id → 名称 */
    public final Map<Integer, String> packageScales = new java.util.LinkedHashMap<>();
    public final List<Venue> venues = new ArrayList<>();
    public final List<AuctionVehicle> auctionVehicles = new ArrayList<>();
    public final List<AuctionPackage> auctionPackages = new ArrayList<>();

    /** 一个拍卖场次，开拍和结束时间定下它的状态和倒计时 */
    public static class Venue {
        public final String venueId;
        public String venueName;
        public String venueDesc;
        public String venueDetailDesc;
        public String detailUrl;
        public int auctionType;
        public long startAt;
        public long endAt;
        public final List<String> picList = new ArrayList<>();

        public Venue(String venueId) {
            this.venueId = venueId;
        }
    }

    /** 一辆拍卖车 */
    public static class AuctionVehicle {
        public final String goodsId;
        public Venue venue;
        public int brandId;
        public String brandName;
        public String brandFirstLetter;
        public int modelId;
        public String modelName;
        public String goodsName;
        public String cityName;
        public int registerYear;
        /** 公里 */
        public int runMiles;
        /** 起拍价，元 */
        public long startPrice;
        /** 最新出价，元；0 为还没人出价 */
        public long latestBidPrice;
        public String picUrl;
        public String detailUrl;

        public AuctionVehicle(String goodsId) {
            this.goodsId = goodsId;
        }
    }

    /** 一个拍卖套餐（多台车打包竞拍） */
    public static class AuctionPackage {
        public final String packageId;
        public Venue venue;
        public String packageName;
        public int scaleId;
        public long startPrice;
        /** 最新出价，元；0 为还没人出价 */
        public long latestBidPrice;
        public final List<AuctionVehicle> vehicles = new ArrayList<>();

        public AuctionPackage(String packageId) {
            this.packageId = packageId;
        }
    }

    /**
     * A vehicle that can be favourited (收藏): the entry of favouriteListV3 it becomes. type 1 is
     * an auction car (carSourceInfo), 2 an auction package (packageInfo), 3 resale goods
     * (resellCarSourceInfo); sourceType is the favourites tab it shows under (1 特惠, 2 拍卖,
     * 3 出口, 4 上新); card holds the fields of the app's bean; invalid cards are listed as expired.
     */
    public static class FavouriteCard {
        public final String relatedId;
        public final int type;
        public final int collectType;
        public final int sourceType;
        public final Map<String, Object> card;
        public boolean invalid;
        /** The auction status of a car or package, for the watch-list filter. */
        public int auctionStatus;

        public FavouriteCard(String relatedId, int type, int collectType, int sourceType, Map<String, Object> card) {
            this.relatedId = relatedId;
            this.type = type;
            this.collectType = collectType;
            this.sourceType = sourceType;
            this.card = card;
        }

        public String key() {
            return relatedId + collectType;
        }
    }

    /** What can be favourited, by relatedId followed by collectType (the app's key). */
    public final Map<String, FavouriteCard> favouriteCards = new LinkedHashMap<>();
    /** memberId → the keys of the member's favourites, newest first. */
    final Map<Long, List<String>> favourites = new HashMap<>();

    public synchronized void addFavouriteCard(FavouriteCard card) {
        favouriteCards.put(card.key(), card);
    }

    public synchronized List<String> favouritesOf(Member member) {
        return favourites.computeIfAbsent(member.memberId, id -> new ArrayList<>());
    }

    /**
     * Vehicle-source stock (VehicleSourceApi): each vehicle holds the fields of the app's
     * GoodsItemModel plus what the list filters match on (brandId, modelId, levelId, price in
     * 10,000 yuan, runMiles in km, cityId, sourceType, special, conditionItemIds).
     */
    public final List<Map<String, Object>> vehicles = new ArrayList<>();
    /** The older home page's settings: whether it keeps a sale city (1) and which tab it opens on. */
    public volatile int homeSaleCity;
    public volatile int homeTabIndex;
    /** Goods packages of the package-source tab (GoodsPackageItemEntity fields). */
    public final List<Map<String, Object>> goodsPackages = new ArrayList<>();
    /** Banners of the vehicle-source page (BannerBean fields: title, url, imageUrl, backGroundUrl). */
    public final List<Map<String, Object>> homeBanners = new ArrayList<>();
    /** Hot brands of the vehicle-source page (HotBrandBean fields). */
    public final List<Map<String, Object>> hotBrands = new ArrayList<>();
    /** Shopping carts: member uid → the vins in the cart (order/shopping/cart/getCount). */
    public final Map<String, List<String>> shoppingCarts = new HashMap<>();

    /** Images uploaded (base/uploadImage), by the file name the answer's imageUrl ends with. */
    public final Map<String, byte[]> uploadedImages = new java.util.LinkedHashMap<>();

    synchronized String putUploadedImage(byte[] image) {
        String name = "image" + (uploadedImages.size() + 1) + ".jpg";
        uploadedImages.put(name, image);
        return name;
    }

    /**
     * Newest app release (UpdateApi): with releaseVersion null there is none to offer; otherwise
     * the update check answers it with its notes, apk url and whether it is forced.
     */
    public String releaseVersion;
    public String releaseNotes;
    public String releaseUrl;
    public boolean releaseForced;
    /** 会员可退的竞拍保证金（分），按会员 id */
    public final Map<Long, Long> refundableDepositCents = new HashMap<>();
    /** 记下的保证金退款申请：memberId、amountCents、reason、bankId */
    public final List<Map<String, Object>> refundApplications = new ArrayList<>();
    /** Checked vehicles of each shopping cart (CartApi): member uid → vins. */
    public final Map<String, Set<String>> cartSelected = new HashMap<>();

    /**
     * Orders (OrderApi), one map per order in the fields the app reads (OrderListItem,
     * OrderDetailResult): orderId, orderNo, orderStatus (the list tab it sits in: 1 待付定金 … 7 待过户,
     * -1 已取消), orderStatusDesc, createTime, vehicleList (vehicle maps as VehicleBean), showCancel,
     * contractUrl; plus memberUid, the member it belongs to.
     */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** 取消提单的原因（order/orderCancelReason）：reasonId、reasonDesc */
    public final List<Map<String, Object>> orderCancelReasons = new ArrayList<>();
    /** 取消提单弹窗的说明文字 */
    public String orderCancelExplain;
    /**
     * 各会员的授权取车人（PickApi）：member uid → 取车人（pickPersonId、pickPersonName、pickPersonMobile、
     * pickPersonCredentialsNo、defaultPerson）
     */
    public final Map<String, List<Map<String, Object>>> pickPersons = new HashMap<>();
    /** 取车人列表页的标题、说明弹窗文字和备注（pick/list） */
    public String pickPersonListTitle;
    public String pickPersonListExplain;
    public String pickPersonListRemark;
    long nextPickPersonId = 1;

    /**
     * 收银台/充值中心可选的支付方式（PayTypeBean 字段：payWay、imgUrl、onlinePayMode、select）：
     * 3 支付宝、4 微信；各支付 SDK 的替身都回答未支付，所以支付记录不会变成已支付
     */
    public final List<Map<String, Object>> payTypes = new ArrayList<>(java.util.Arrays.asList(
            payType("支付宝支付", 3, true), payType("微信支付", 4, false)));
    /** 收银台支付剩余时间（秒） */
    public int payLimitSeconds = 900;
    /** 单次充值保证金的下限、上限（元）与可选金额 */
    public int rechargeMinAmount = 1000;
    public int rechargeMaxAmount = 50000;
    public final List<String> rechargeAmounts = new ArrayList<>(java.util.Arrays.asList("1000", "2000", "5000"));
    /** 支付记录（收银台 topay 与保证金充值），按 recordId：orderId、memberId、amount、onlinePayMode、payCourse、paid */
    public final Map<String, Map<String, Object>> payRecords = new java.util.LinkedHashMap<>();
    /** 会员的可用、冻结保证金（分），按会员 id */
    public final Map<Long, Long> availableDepositCents = new HashMap<>();
    public final Map<Long, Long> frozenDepositCents = new HashMap<>();
    /** 会员的退款银行卡（BankListItem 字段），按会员 id */
    public final Map<Long, List<Map<String, Object>>> bankAccounts = new HashMap<>();
    /** 保证金收支记录（DepositRecordItemBean 字段：amount、time、reason、positive），按会员 id */
    public final Map<Long, List<Map<String, Object>>> depositRecords = new HashMap<>();

    private static Map<String, Object> payType(String payWay, int onlinePayMode, boolean select) {
        Map<String, Object> type = new java.util.LinkedHashMap<>();
        type.put("payWay", payWay);
        type.put("onlinePayMode", onlinePayMode);
        type.put("select", select);
        return type;
    }

    synchronized String putPayRecord(Map<String, Object> record) {
        String recordId = "PR" + (payRecords.size() + 1);
        payRecords.put(recordId, record);
        return recordId;
    }

    /**
     * 出价（BidApi），按出价先后：goodsId、memberUid、price（元）、bidNature、time（毫秒）。
     * 拍卖车的 latestBidPrice 随最高出价上升
     */
    public final List<Map<String, Object>> bids = new ArrayList<>();
    /** 每次加价的可选幅度（元） */
    public final List<Integer> bidSteps = new ArrayList<>(java.util.Arrays.asList(500, 1000, 2000));

    /**
     * 销售活动（ActivityApi）：activityId → activityId、activityType（1 阶梯购，2 拼团）、activityTag、
     * ladderReduceStr、ladderReduceExplain、vins（参加活动的车）、groupSize（拼团成团人数）
     */
    public final Map<String, Map<String, Object>> activities = new LinkedHashMap<>();
    /** 购物车里每辆车选用的活动：member uid → vin → activityId（"" 为不参加活动） */
    public final Map<String, Map<String, String>> cartActivities = new HashMap<>();
    /**
     * 拼团单（activity/group/detail）：groupOrderId → groupOrderId、activityId、createdAt、
     * orders（参团的订单 id）
     */
    public final Map<String, Map<String, Object>> groupOrders = new LinkedHashMap<>();
    long nextGroupOrderId = 1;

    /** 确认订单页最近一次的车辆（order/confirmDetail），按 member uid：vins、activityId、rebateAmounts */
    public final Map<String, Map<String, Object>> orderConfirmations = new HashMap<>();
    long nextOrderId = 1;

    /**
     * 厂商推送 token（member/pushInfo/save），按 deviceNo：token、phoneModel、sysVersion、phoneSysType、company，
     * 以及上报时登录的 memberUid（游客为 null）
     */
    public final Map<String, Map<String, Object>> pushInfos = new HashMap<>();

    /** 满意度、推荐度问卷与意见反馈的提交（NpsApi）：kind（order/personal/feedback）、memberUid 与所交的字段 */
    public final List<Map<String, Object>> surveys = new ArrayList<>();
}
