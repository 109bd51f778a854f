/*
 * Holds the string constants that screens use as keys when one passes values to another. Banner
 * comments group them by feature: car selection filters, city, search, orders, home tabs, wallet,
 * bids, salesperson data, coupons, map and deposit. The class has only public static final String
 * fields and no methods or instance state, so implementing Serializable adds nothing beyond a
 * marker. A value is found only when sender and receiver use the same string, which is the
 * constant's value, not its field name. Two constants with the same value therefore address one
 * slot.
 */
package com.ixratia.usedcar.constants;

import java.io.Serializable;

/**
 * 功能描述:IntentKey 常量类，用来存放对界面进行传参所用的key值
 */

public class IntentKey implements Serializable {

    /*****************    选车    ******************/
    /**
     * 顶部条件 -- 场馆
     */
    public static final String LEVEL_CONDITION = "LEVEL_CONDITION";
    /**
     * 顶部条件 -- 车品牌
     */
    public static final String BRAND_CONDITION = "BRAND_CONDITION";
    /**
     * 顶部条件 -- 用车类型
     */
    public static final String TYPE_CONDITION = "LEVEL_CONDITION";
    /**
     * 顶部条件 -- 里程
     */
    public static final String SCALE_CONDITION = "SCALE_CONDITION";
    /**
     * 顶部条件 -- 价格
     */
    public static final String PRICE_CONDITION = "PRICE_CONDITION";
    /**
     * 顶部条件 -- 排序
     */
    public static final String MULTI_CONDITION = "MULTI_CONDITION";
    /**
     * 用于筛选的参数
     */
    public static final String SELECTED_LEVEL_CONDITION = "SELECTED_LEVEL_CONDITION";
    /**
     * The SELECTED_* keys mirror the *_CONDITION keys above one for one by name. Going by the
     * group comment, they carry the parameters used for filtering rather than the top-bar
     * condition data.
     */
    public static final String SELECTED_BRAND_CONDITION = "SELECTED_BRAND_CONDITION";
    public static final String SELECTED_TYPE_CONDITION = "SELECTED_LEVEL_CONDITION";
    /**
     * Companion of SCALE_CONDITION. MILEAGE_BAR_BEAN below is a separate key for mileage data
     * received on the selection screen.
     */
    public static final String SELECTED_SCALE_CONDITION = "SELECTED_SCALE_CONDITION";
    public static final String SELECTED_PRICE_CONDITION = "SELECTED_PRICE_CONDITION";
    /**
     * Companion of MULTI_CONDITION, the sort condition.
     */
    public static final String SELECTED_MULTI_CONDITION = "SELECTED_MULTI_CONDITION";
    /**
     * 筛选条件 --  里程，用于选车界面数据接收
     */
    public static final String MILEAGE_BAR_BEAN = "MILEAGE_BAR_BEAN";
    /**
     * 城市信息，key
     */
    public static final String CITY_ID = "cityId";
    /**
     * Unlike most keys in this class, CITY_ID and CITY_NAME hold lowercase camel-case values that
     * differ from their field names, so any reader matching on the literal string must use these
     * exact values.
     */
    public static final String CITY_NAME = "cityName";
    /**
     * DISTRICT_NAME follows the same lowercase camel-case pattern.
     */
    public static final String DISTRICT_NAME = "districtName";
    /**
     * 从首页各种直接进选车详情界面的goods_id值
     */
    public static final String GOODS_ID = "GOODS_ID";
    /**
     * 其他页面进入选车页面的筛选条件
     */
    public static final String BATCH_CHANGE_PICKER_LIST = "BATCH_CHANGE_PICKER_LIST";
    /**
     * 从搜索界面携带过来的参数
     */
    public static final String SEARCH_KEYWORD = "SEARCH_KEYWORD";
    /**
     * 从搜索结果界面携带过来的城市信息
     */
    public static final String SEARCH_RESULT_CITY = "SEARCH_RESULT_CITY";
    /**
     * 携带关键字信息标识当前搜索结果界面的来源
     */
    public static final String SEARCH_RESULT_FROM = "SEARCH_RESULT_FROM";
    /**
     * 某些数据是根据全局是否注册，还有渠道是否可用等进行限制了，searchresult界面再用，携带此参数，
     * 当是主动跳转到空列表是，不需要这个参数直接跳转
     * 当是返回到空列表的时候，需要这个参数
     */
    public static final String IS_FORM_SEARCH_RESULT = "IS_FORM_SEARCH_RESULT";

    /*****************    订单列表    ******************/
    /**
     * 携带到订单详情界面,订单id
     */
    public static final String ORDER_ID = "ORDER_ID";
    /**
     * 携带到订单详情界面,车辆的id
     */
    public static final String VEHICLE_ID = "VEHICLE_ID";
    /**
     * 携带到订单详情界面，当前的订单列表界面拉伸到那个高度
     */
    public static final String ORDER_LIST_INDEX = "ORDER_LIST_INDEX";

    /***************** 首页   ****************/
    /**
     * 携带信息，当前是点击的那个标签
     */
    public static final String HOME_PAGE_TAG = "HOME_PAGE_TAG";
    /**
     * 携带信息，点击那个标签跳转到的首页，返回按钮需要这个信息，退出登录后，名码需要
     */
    public static final String HOME_PAGE_FIRST_TAG = "HOME_PAGE_FIRST_TAG";

    /***************** 我的钱包   ****************/

    /**
     * 页面跳转，需要传递参数 钱包ID
     */
    public static final String WALLET_ID = "WALLET_ID";

    /***************** 选车信息   ****************/
    /**
     * 选车信息 ， 携带此参数，从选择车辆界面选择的车辆，在排序 筛选用同样的接口数据
     */
    public static final String GOODS_SOURCE_TYPE = "GOODS_SOURCE_TYPE";
    /**
     * 选车信息 ， 出价选车
     */
    public static final String BID_DETAIL_DATA = "BID_DETAIL_DATA";
    /**
     * 选车信息 ， 出价结果倒计时及申请退款按钮状态
     */
    public static final String BID_COUNTDOWN_TIME = "BID_COUNTDOWN_TIME";
    /**
     * Has no comment of its own. By its section it belongs with BID_COUNTDOWN_TIME to the
     * bid-result data.
     */
    public static final String BID_REFUND_AMOUNT = "BID_REFUND_AMOUNT";
    public static final String BID_SELECT_TIME = "BID_SELECT_TIME";
    public static final String BID_REFUND_BUTTON = "BID_REFUND_BUTTON";
    public static final String FROM_BID_TYPE = "FROM_BID_TYPE";

    /***************** 业务员资料   ****************/
    /**
     * 业务员资料，接口请求参数，业务员id
     */
    public static final String PERSONAL_DATA_BASE = "PERSONAL_DATA_BASE";

    /***************** 创建订单,  into参数 传递订单请求参数   ****************/
    /**
     * 创建订单信息 ， 携带rock请求参数
     */
    public static final String BID_VALIDATE_DATA = "BID_VALIDATE_DATA";
    /**
     * 优惠核销
     * 选车信息 ，  支持ENT的通道
     */
    public static final String SUPPORT_ENT = "SUPPORT_ENT";

    /***************** 变更推荐业务员    ****************/
    /**
     * 选车信息 ， 携带分销对象的personId
     */
    public static final String CHANGE_PICK_VEHICLE_PERSON_ID = "CHANGE_PICK_VEHICLE_PERSON_ID";
    /**
     * 选车信息 ， 携带停留在那个页面，这个在变更推荐业务员成功的时候返回的时候使用
     */
    public static final String CHANGE_PICK_VEHICLE_TAG = "CHANGE_PICK_VEHICLE_TAG";
    /**
     * 选车信息 ， 携带上一个页面的信息
     */
    public static final String CHANGE_PICK_VEHICLE_SOURCE = "CHANGE_PICK_VEHICLE_SOURCE";
    /*****************    携带信息到业务权益页面   ******************/
    /**
     * 业务权益页面 ，请求参数
     * ID
     */
    public static final String PICK_PERSON_ID = "PICK_PERSON_ID";
    /**
     * 业务权益页面 ，请求参数
     * ID 证件号
     */
    public static final String PICK_PERSON_ID_CARD = "PICK_PERSON_ID_CARD";
    /**
     * 业务权益页面 ，请求参数
     * 游客推荐， 需要携带 跳转标识
     */
    public static final String INTRODUCE_AUTHOR_VEHICLE_PERSON_EXPLAIN = "INTRODUCE_AUTHOR_VEHICLE_PERSON_EXPLAIN";
    /**
     * 业务权益页面 ，请求参数
     * 推荐的业务员详细 数据
     */
    public static final String INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY = "INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY";
    /**
     * 业务权益页面 ，请求参数
     * 待跳转业务员奖励具体
     */
    public static final String INTRODUCE_AUTHOR_VEHICLE_PERSON_ITEM_ENTITY = "INTRODUCE_AUTHOR_VEHICLE_PERSON_ITEM_ENTITY";

    /**
     * 积分订单详情 ， 携带 订单id
     */
    public static final String RECORD_ID = "RECORD_ID";
    /**
     * 公司信息 ， 携带 公司信息id
     */
    public static final String ENT_ID = "ENT_ID";
    /*****************    购买拍牌服务成功  ******************/

    /**
     * 购买拍牌服务成功界面 ，请求参数
     * 由类型来决定跳转的界面
     */
    public static final String PAY_STATUS = "PAY_STATUS";
    /**
     * Second key for the purchase-success screen. PAY_STATUS above is the one whose type picks the
     * screen to open.
     */
    public static final String PAY_COURSE = "PAY_COURSE";
    /**
     * 购买拍牌服务成功界面 ，请求参数
     */
    public static final String ORDER_TYPE = "ORDER_TYPE";
    /**
     * ORDER_SOURCE_TYPE and GROUP_ORDER_ID continue the purchase-success parameters begun by
     * ORDER_TYPE.
     */
    public static final String ORDER_SOURCE_TYPE = "ORDER_SOURCE_TYPE";
    public static final String GROUP_ORDER_ID = "GROUP_ORDER_ID";

    /**********   零售优惠券模块   *************/
    public static final String GROUP_PACKAGE_ID = "GROUP_PACKAGE_ID";
    /**********   群配券模块   *************/
    public static final String NPS_SATISFACTION_DETAIL = "NPS_RECOMMEND_DETAIL";
    public static final String NPS_RECOMMEND_DETAIL = "NPS_RECOMMEND_DETAIL";
    public static final String CHANGE_DISCOUNT_DETAIL = "CHANGE_DISCOUNT_DETAIL";
    public static final String CHANGE_SUCCESS = "CHANGE_SUCCESS";
    public static final String VENUE_ID = "VENUE_ID";

    /**********   地图模块   **********/
    public static final String INFO_CARD = "info_id_card";
    /**
     * Like INFO_CARD, this map key uses a lowercase snake-case value that differs from its field
     * name.
     */
    public static final String INFO_OPEN_TYPE = "info_open_type";
    public static final String LEVEL_INFO_DESC = "LEVEL_INFO_DESC";

    /**********   出价保证金   **********/
    public static final String BANK_LIST = "BANK_LIST" ;
    public static final String BANK_DETAIL = "BANK_DETAIL" ;
    public static final String GOODS_DETAIL_PHONE = "GOODS_DETAIL_PHONE" ;
    /**
     * The deposit banner is the last one in the class, so every key below it, whatever screen
     * reads it, is listed under that heading.
     */
    public static final String CITY_LIST_FROM_TYPE = "CITY_LIST_FROM_TYPE" ;
    public static final String ACTIVITY_ID = "ACTIVITY_ID" ;
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE" ;
    public static final String REASON_INIT_DATA = "REASON_INIT_DATA" ;
    public static final String COMPANY_INFO_DETAIL = "COMPANY_INFO_DETAIL" ;
    /**
     * Last key in the class. A new key needs a value not used by any other constant, since a
     * repeated value shares one slot with the existing key.
     */
    public static final String IDENTITY_AUTH_FROM = "IDENTITY_AUTH_FROM" ;


}
