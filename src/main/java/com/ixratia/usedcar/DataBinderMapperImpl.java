/*
 * Maps each of this module's layout resources to its binding class, so that a root view inflated
 * from one of those layouts can be turned into the matching ViewDataBinding. A resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a private number; getDataBinder switches
 * on that number, checks the view's tag against one exact string and constructs the binding from
 * the component and the view. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small variable index into its name
 * through InnerBrLookup. A null or 0 from these methods means the layout or id is not handled
 * here, and collectDependencies lists the further mappers to consult. All tables are filled in
 * static initialisers, and no method writes to them afterwards.
 */
package com.ixratia.usedcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.databinding.AcitivityCartListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAboutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMyAuctionAttentionListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCommonAuctionCarCardDeleteListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCommonAuctionPackageCardDeleteListBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionVehicleListClearOnekeyBindingImpl;
import com.ixratia.usedcar.databinding.ItemAttentionBidStateLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAccountCancellationBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAddAlterAuthorVehiclePersonBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAptitudeAuditSucLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAptitudeLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAptitudeReviewLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuctionDepositLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuctionDepositRecordTabViewpagerLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuctionRefundBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuditingLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuthDetailBindingImpl;
import com.ixratia.usedcar.databinding.ActivityAuthorVehiclePersonBindingImpl;
import com.ixratia.usedcar.databinding.ActivityBankAcountEditOrAddBindingImpl;
import com.ixratia.usedcar.databinding.ActivityBidBindingImpl;
import com.ixratia.usedcar.databinding.ActivityCancellationResultBindingImpl;
import com.ixratia.usedcar.databinding.ActivityChangePickPersonLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityCompanyBasicInfoEditBindingImpl;
import com.ixratia.usedcar.databinding.ActivityCompanyInfoBindingImpl;
import com.ixratia.usedcar.databinding.ActivityConfirmOrderDetailLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityDebugShowlogBindingImpl;
import com.ixratia.usedcar.databinding.ActivityDeleteAccountBindingImpl;
import com.ixratia.usedcar.databinding.ActivityEnvswitchBindingImpl;
import com.ixratia.usedcar.databinding.ActivityFaceAuthBindingImpl;
import com.ixratia.usedcar.databinding.ActivityFaceAuthSuccessBindingImpl;
import com.ixratia.usedcar.databinding.ActivityFeedbackLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityGoodDetailV2BindingImpl;
import com.ixratia.usedcar.databinding.ActivityGroupDetailBindingImpl;
import com.ixratia.usedcar.databinding.ActivityGroupPacketDetailBindingImpl;
import com.ixratia.usedcar.databinding.ActivityGuideBindingImpl;
import com.ixratia.usedcar.databinding.ActivityHeaderLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityIdentityAuthBindingImpl;
import com.ixratia.usedcar.databinding.ActivityIdentityCardInfoBindingImpl;
import com.ixratia.usedcar.databinding.ActivityIntimityTipsLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityLoginBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMainBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMemberAddBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMessageCenterBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMyBidBindingImpl;
import com.ixratia.usedcar.databinding.ActivityMyBidListBindingImpl;
import com.ixratia.usedcar.databinding.ActivityNewVersionGuideBindingImpl;
import com.ixratia.usedcar.databinding.ActivityOrderDetailBindingImpl;
import com.ixratia.usedcar.databinding.ActivityOrderListBindingImpl;
import com.ixratia.usedcar.databinding.ActivityPayCenterLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityPaySuccessLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityPersonalDataBindingImpl;
import com.ixratia.usedcar.databinding.ActivityPersonalDataEditBindingImpl;
import com.ixratia.usedcar.databinding.ActivityPickCheckVerifyBindingImpl;
import com.ixratia.usedcar.databinding.ActivityRebateLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityRebateListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityRechargeCenterLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityRepairDisplayBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySaleActivitySearchBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySearchLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySearchResultLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySelectCityBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySettingsBindingImpl;
import com.ixratia.usedcar.databinding.ActivityShareBottomLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityShoppingGuideBindingImpl;
import com.ixratia.usedcar.databinding.ActivitySplashBindingImpl;
import com.ixratia.usedcar.databinding.ActivityStairsBuyListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityVideoPalyerLayoutBindingImpl;
import com.ixratia.usedcar.databinding.AppItemMessgeCenterBindingImpl;
import com.ixratia.usedcar.databinding.DialogAuctionBidDetailBindingImpl;
import com.ixratia.usedcar.databinding.DialogAuctionBidInputBindingImpl;
import com.ixratia.usedcar.databinding.DialogAuctionMarkPriceBid2BindingImpl;
import com.ixratia.usedcar.databinding.DialogAuctionMarkPriceBidInputBindingImpl;
import com.ixratia.usedcar.databinding.DialogAuthPrivacyLayoutBindingImpl;
import com.ixratia.usedcar.databinding.DialogAuthPrivacyTipsLayoutBindingImpl;
import com.ixratia.usedcar.databinding.DialogChangeDiscountBindingImpl;
import com.ixratia.usedcar.databinding.DialogDiscountInfoBindingImpl;
import com.ixratia.usedcar.databinding.DialogIntroduceAuthorVehiclePersonBindingImpl;
import com.ixratia.usedcar.databinding.DialogLevelInfoDescBindingImpl;
import com.ixratia.usedcar.databinding.DialogMarketBoxBindingImpl;
import com.ixratia.usedcar.databinding.DialogNewPeopleCouponBindingImpl;
import com.ixratia.usedcar.databinding.DialogOrderCancelReasonBindingImpl;
import com.ixratia.usedcar.databinding.DialogPickPersonBindingImpl;
import com.ixratia.usedcar.databinding.DialogRecommendNpsBindingImpl;
import com.ixratia.usedcar.databinding.DialogSatisfactionNpsBindingImpl;
import com.ixratia.usedcar.databinding.EmptyVehicleListBindingImpl;
import com.ixratia.usedcar.databinding.ErrorNetConditionBindingImpl;
import com.ixratia.usedcar.databinding.ErrorNetListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ErrorNetMvvmLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ErrorNetPackageListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAptitudeMultiChoiceLayoutBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAuctionDepositRecordListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAuctionHomeBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAuctionPackageListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAuctionVehicleListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentAuctionVenueListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentBankAccountBindingImpl;
import com.ixratia.usedcar.databinding.FragmentBasicInfoBindingImpl;
import com.ixratia.usedcar.databinding.FragmentBidAllListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentBidTimeSelectBindingImpl;
import com.ixratia.usedcar.databinding.FragmentBidTogetherListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentChangePickVehicleListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.FragmentCollectBindingImpl;
import com.ixratia.usedcar.databinding.FragmentConfirmRebateInputDialogBindingImpl;
import com.ixratia.usedcar.databinding.FragmentGoodDetailSalesphoneBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeBrandConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeLevelConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeMultiConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomePriceConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeScaleConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeTypeConditionBindingImpl;
import com.ixratia.usedcar.databinding.FragmentMineV2BindingImpl;
import com.ixratia.usedcar.databinding.FragmentOrderListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentPersonalDataBindingImpl;
import com.ixratia.usedcar.databinding.FragmentRelationMemberBindingImpl;
import com.ixratia.usedcar.databinding.FragmentRepairDisplayListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentShoppingcartBindingImpl;
import com.ixratia.usedcar.databinding.FragmentVehichlePackageSourceListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentVehicleSingleSourceListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentVehicleSourceBindingImpl;
import com.ixratia.usedcar.databinding.FragmentVehicleSpecialSourceListBindingImpl;
import com.ixratia.usedcar.databinding.IncludeShoppingCartGuide01BindingImpl;
import com.ixratia.usedcar.databinding.IncludeShoppingCartGuide02BindingImpl;
import com.ixratia.usedcar.databinding.IncludeShoppingCartGuide03BindingImpl;
import com.ixratia.usedcar.databinding.IncludeShoppingCartGuide04BindingImpl;
import com.ixratia.usedcar.databinding.IncludeVehicleSourceGuide01BindingImpl;
import com.ixratia.usedcar.databinding.IncludeVehicleSourceGuide02BindingImpl;
import com.ixratia.usedcar.databinding.IncludeVehicleSourceGuide03BindingImpl;
import com.ixratia.usedcar.databinding.IncludeVehicleSourceGuide04BindingImpl;
import com.ixratia.usedcar.databinding.ItemAptitudeCarCategorysLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionDepositQuestionLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionDepositRecordLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionDepositRightLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionHomeSelectedConditionsBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionPackageBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionSloganBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionTypeConditionBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionVenueBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuctionVenueVehicleBindingImpl;
import com.ixratia.usedcar.databinding.ItemAuthorVehiclePersonBindingImpl;
import com.ixratia.usedcar.databinding.ItemBidDetailHistoryBindingImpl;
import com.ixratia.usedcar.databinding.ItemBidRecordDetailBindingImpl;
import com.ixratia.usedcar.databinding.ItemBidStateLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemChangeDiscountGroupBuyBindingImpl;
import com.ixratia.usedcar.databinding.ItemChangeDiscountGroupBuyInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemChangeDiscountStairsBuyBindingImpl;
import com.ixratia.usedcar.databinding.ItemChangeDiscountStairsBuyInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemChangeTakeCarPersonCarInfoLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemCityBindingImpl;
import com.ixratia.usedcar.databinding.ItemCitySectionBindingImpl;
import com.ixratia.usedcar.databinding.ItemCollectAuctionCarCardDeleteListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCollectAuctionPackageCardDeleteListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCollectVehicleGoodsDeleteListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCollectVehicleListClearOnekeyBindingImpl;
import com.ixratia.usedcar.databinding.ItemCommonAuctionCarCardListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCommonAuctionPackageCardListBindingImpl;
import com.ixratia.usedcar.databinding.ItemCommonGoodsListBindingImpl;
import com.ixratia.usedcar.databinding.ItemConfigDetailBindingImpl;
import com.ixratia.usedcar.databinding.ItemCreateOrderBaseInfoLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemCreateOrderBaseInfoSelectBuyTypeBindingImpl;
import com.ixratia.usedcar.databinding.ItemCreateOrderBaseInfoSelectBuyerTypeBindingImpl;
import com.ixratia.usedcar.databinding.ItemDialogPickPersonAddBindingImpl;
import com.ixratia.usedcar.databinding.ItemDialogPickPersonNomalBindingImpl;
import com.ixratia.usedcar.databinding.ItemDiscountActivityInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemDiscountCouponInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemDiscountGroupBuyInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemDisplayDetailBindingImpl;
import com.ixratia.usedcar.databinding.ItemGoodsDetailRecommendAuctionCarCardListBindingImpl;
import com.ixratia.usedcar.databinding.ItemGoodsDetailRecommendGoodsBindingImpl;
import com.ixratia.usedcar.databinding.ItemGoodsPackageListBindingImpl;
import com.ixratia.usedcar.databinding.ItemGoodsPackagePicListBindingImpl;
import com.ixratia.usedcar.databinding.ItemGroupDetailCustomerBindingImpl;
import com.ixratia.usedcar.databinding.ItemGroupPacketGoodsLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemHomeSelectedConditionsBindingImpl;
import com.ixratia.usedcar.databinding.ItemHomeVehicleListTitleCountBindingImpl;
import com.ixratia.usedcar.databinding.ItemLevelConditionBindingImpl;
import com.ixratia.usedcar.databinding.ItemMemberBankBindingImpl;
import com.ixratia.usedcar.databinding.ItemMineCommonFunctionLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ActivityHomeSearchVehicleBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeDiscountVehicleListBindingImpl;
import com.ixratia.usedcar.databinding.FragmentHomeBindingImpl;
import com.ixratia.usedcar.databinding.ItemHotBrandBindingImpl;
import com.ixratia.usedcar.databinding.ItemHomeBrandSlognLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemMineFeedbackQuestionLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemMultiDistanceLocalBindingImpl;
import com.ixratia.usedcar.databinding.ItemMultiGroupBindingImpl;
import com.ixratia.usedcar.databinding.ItemMultiGroupItemConditionBindingImpl;
import com.ixratia.usedcar.databinding.ItemMultiMileageBindingImpl;
import com.ixratia.usedcar.databinding.ItemNewPayTypeBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderCarInfoLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderConfirmFeeDetailLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailBasicBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailBottomBtnLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailCarInfoLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailFeeDetailLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailProtocolLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderDetailStatusBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderListBottomBtnLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderListDoubleBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderListHadPayLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderListSingleBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderListWaitPayLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemOrderSpaceBindingImpl;
import com.ixratia.usedcar.databinding.ItemPayTypeBindingImpl;
import com.ixratia.usedcar.databinding.ItemPriceConditionBindingImpl;
import com.ixratia.usedcar.databinding.ItemRebateListLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemRechargeCenterConstontValueLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemRecommendNpsReasonInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemRecommendNpsScoreInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemRelationMemberBindingImpl;
import com.ixratia.usedcar.databinding.ItemRepairDetailBindingImpl;
import com.ixratia.usedcar.databinding.ItemRepairDetailLeafContentBindingImpl;
import com.ixratia.usedcar.databinding.ItemRepairDetailLeafDividerBindingImpl;
import com.ixratia.usedcar.databinding.ItemRepairSecondNodeBindingImpl;
import com.ixratia.usedcar.databinding.ItemRepairThirdNodeBindingImpl;
import com.ixratia.usedcar.databinding.ItemSalesPhonelBindingImpl;
import com.ixratia.usedcar.databinding.ItemScaleConditionBindingImpl;
import com.ixratia.usedcar.databinding.ItemSearchCityResultBindingImpl;
import com.ixratia.usedcar.databinding.ItemSearchHistoryBindingImpl;
import com.ixratia.usedcar.databinding.ItemSelectHotCityBindingImpl;
import com.ixratia.usedcar.databinding.ItemSelectRefundBanckLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemShoppingCarListClearOnekeyBindingImpl;
import com.ixratia.usedcar.databinding.ItemShoppingcartAllCountBindingImpl;
import com.ixratia.usedcar.databinding.ItemShoppingcartGoodsBindingImpl;
import com.ixratia.usedcar.databinding.ItemShoppingcartStairsBuyBindingImpl;
import com.ixratia.usedcar.databinding.ItemStairsBuyActivityDescLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ItemStatisfactionNpsReasonInfoBindingImpl;
import com.ixratia.usedcar.databinding.ItemTimeSelectBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleBrandGroupBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleBrandSectionLetterBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleDetailBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleGoodsListBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleHotBrandBindingImpl;
import com.ixratia.usedcar.databinding.ItemVehicleSeriesBindingImpl;
import com.ixratia.usedcar.databinding.MessageCenterContentNoDataBindingImpl;
import com.ixratia.usedcar.databinding.OrderDetailItemSelectCancelReasonLayoutBindingImpl;
import com.ixratia.usedcar.databinding.UsedCarActivityConditionBindingImpl;
import com.ixratia.usedcar.databinding.UsedcarCustomAuctionCarItemBindingImpl;
import com.ixratia.usedcar.databinding.UsedcarCustomCarItemBindingImpl;
import com.ixratia.usedcar.databinding.UsedcarVehicleCarItemBindingImpl;
import com.ixratia.usedcar.databinding.ViewAuthStepLayoutBindingImpl;
import com.ixratia.usedcar.databinding.ViewHomeSelectedConditionsBindingImpl;
import com.ixratia.usedcar.databinding.ViewOrderDetailBottomButtonBindingImpl;
import com.ixratia.usedcar.databinding.ViewSelectHotCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. Each override answers one kind of question: layout
 * id to binding, tag to layout id, variable index to name, and which other mappers exist. The
 * answers come from static tables and nothing is stored per instance, so any number of instances
 * behave identically and none needs setting up before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 243 with no gaps and no repeats. Zero is reserved for "not
   * in this module" because of the SparseIntArray default.
   */
  private static final int LAYOUT_ACITIVITYCARTLISTLAYOUT = 1;

  /**
   * Trace for one entry. The static block stores R.layout.activity_about under the value 2.
   * getDataBinder reads 2 back, and the case for this constant compares the view's tag with
   * layout/activity_about_0; on a match it returns a new ActivityAboutBindingImpl. An entry is
   * added, renamed or removed by changing the constant, the put, the case and the
   * InnerLayoutIdLookup string together.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  /**
   * Case labels in getDataBinder must be constant expressions, so every one of these numbers has
   * to stay a static final int initialised with a literal. Making one computed, or dropping final,
   * would stop the switch from compiling, which is the intended barrier against accidental edits.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 3;

  /**
   * The values must be distinct among themselves. If two constants held the same number, the
   * switch would have two identical case labels, and Java rejects that at compile time, so a
   * numbering collision cannot reach run time unnoticed.
   */
  private static final int LAYOUT_ACTIVITYADDALTERAUTHORVEHICLEPERSON = 4;

  /**
   * These numbers are private and never returned by any method. Callers see only R.layout ids, tag
   * strings and binding objects, so the numbers can be reassigned freely, provided the static
   * block and the switch are changed in step.
   */
  private static final int LAYOUT_ACTIVITYAPTITUDEAUDITSUCLAYOUT = 5;

  /**
   * Only positive values can be reached, because getDataBinder enters its switch only when the
   * looked-up number is greater than zero. A constant set to a negative value would be stored by
   * its put, but its case could never run, and the layout would resolve to null.
   */
  private static final int LAYOUT_ACTIVITYAPTITUDELAYOUT = 6;

  private static final int LAYOUT_ACTIVITYAPTITUDEREVIEWLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYAUCTIONDEPOSITLAYOUT = 8;

  /**
   * Each constant name is LAYOUT_ followed by the layout's resource name in upper case with its
   * underscores removed, so activity_auction_deposit_record_tab_viewpager_layout becomes this
   * name. Dropping underscores could map two different resource names onto one constant name; Java
   * would then report a duplicate field rather than silently merge them.
   */
  private static final int LAYOUT_ACTIVITYAUCTIONDEPOSITRECORDTABVIEWPAGERLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYAUCTIONREFUND = 10;

  private static final int LAYOUT_ACTIVITYAUDITINGLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYAUTHDETAIL = 12;

  private static final int LAYOUT_ACTIVITYAUTHORVEHICLEPERSON = 13;

  private static final int LAYOUT_ACTIVITYBANKACOUNTEDITORADD = 14;

  /**
   * Trace for activity_bid: the static block maps R.layout.activity_bid to 15, getDataBinder reads
   * back 15, and its case 15 accepts only the tag layout/activity_bid_0 before returning an
   * ActivityBidBindingImpl. A tag for any other layout reaching case 15 ends in
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYBID = 15;

  private static final int LAYOUT_ACTIVITYCANCELLATIONRESULT = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPICKPERSONLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYCOMPANYBASICINFOEDIT = 18;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 19;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERDETAILLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYDEBUGSHOWLOG = 21;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 22;

  private static final int LAYOUT_ACTIVITYENVSWITCH = 23;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 24;

  private static final int LAYOUT_ACTIVITYFACEAUTHSUCCESS = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 26;

  /**
   * Digits in a resource name carry through unchanged. activity_good_detail_v2 gives
   * LAYOUT_ACTIVITYGOODDETAILV2 here and the tag layout/activity_good_detail_v2_0, with the _0
   * suffix placed after the full name, including its own v2.
   */
  private static final int LAYOUT_ACTIVITYGOODDETAILV2 = 27;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 28;

  private static final int LAYOUT_ACTIVITYGROUPPACKETDETAIL = 29;

  private static final int LAYOUT_ACTIVITYGUIDE = 30;

  private static final int LAYOUT_ACTIVITYHEADERLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTH = 32;

  private static final int LAYOUT_ACTIVITYIDENTITYCARDINFO = 33;

  private static final int LAYOUT_ACTIVITYINTIMITYTIPSLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYLOGIN = 35;

  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMEMBERADD = 37;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 38;

  private static final int LAYOUT_ACTIVITYMYBID = 39;

  private static final int LAYOUT_ACTIVITYMYBIDLIST = 40;

  private static final int LAYOUT_ACTIVITYNEWVERSIONGUIDE = 41;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYORDERLIST = 43;

  private static final int LAYOUT_ACTIVITYPAYCENTERLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYPAYSUCCESSLAYOUT = 45;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 46;

  private static final int LAYOUT_ACTIVITYPERSONALDATAEDIT = 47;

  private static final int LAYOUT_ACTIVITYPICKCHECKVERIFY = 48;

  private static final int LAYOUT_ACTIVITYREBATELAYOUT = 49;

  private static final int LAYOUT_ACTIVITYREBATELISTLAYOUT = 50;

  private static final int LAYOUT_ACTIVITYRECHARGECENTERLAYOUT = 51;

  private static final int LAYOUT_ACTIVITYREPAIRDISPLAY = 52;

  private static final int LAYOUT_ACTIVITYSALEACTIVITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTLAYOUT = 55;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 56;

  private static final int LAYOUT_ACTIVITYSETTINGS = 57;

  private static final int LAYOUT_ACTIVITYSHAREBOTTOMLAYOUT = 58;

  private static final int LAYOUT_ACTIVITYSHOPPINGGUIDE = 59;

  private static final int LAYOUT_ACTIVITYSPLASH = 60;

  private static final int LAYOUT_ACTIVITYSTAIRSBUYLISTLAYOUT = 61;

  /**
   * This name, like every other here, is copied letter for letter from the resource name. The
   * constant, the R.layout field, the tag string, the exception message and the binding class name
   * all use the same spelling. Changing it in only one of those places would make the tag check
   * fail, or stop the code from compiling.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPALYERLAYOUT = 62;

  /**
   * Numbers 2 to 62 cover the activity_ layouts. app_item_messge_center takes 63 because numbers 1
   * to 231 follow the alphabetical order of the resource names, and app_ sorts after activity_ and
   * before dialog_.
   */
  private static final int LAYOUT_APPITEMMESSGECENTER = 63;

  /**
   * The dialog_ layouts occupy 64 to 79, in name order, starting with dialog_auction_bid_detail
   * here.
   */
  private static final int LAYOUT_DIALOGAUCTIONBIDDETAIL = 64;

  private static final int LAYOUT_DIALOGAUCTIONBIDINPUT = 65;

  /**
   * dialog_auction_mark_price_bid2 takes 66, ahead of dialog_auction_mark_price_bid_input at 67,
   * because the character 2 sorts before the underscore where the two names first differ.
   */
  private static final int LAYOUT_DIALOGAUCTIONMARKPRICEBID2 = 66;

  private static final int LAYOUT_DIALOGAUCTIONMARKPRICEBIDINPUT = 67;

  private static final int LAYOUT_DIALOGAUTHPRIVACYLAYOUT = 68;

  private static final int LAYOUT_DIALOGAUTHPRIVACYTIPSLAYOUT = 69;

  private static final int LAYOUT_DIALOGCHANGEDISCOUNT = 70;

  private static final int LAYOUT_DIALOGDISCOUNTINFO = 71;

  private static final int LAYOUT_DIALOGINTRODUCEAUTHORVEHICLEPERSON = 72;

  private static final int LAYOUT_DIALOGLEVELINFODESC = 73;

  private static final int LAYOUT_DIALOGMARKETBOX = 74;

  private static final int LAYOUT_DIALOGNEWPEOPLECOUPON = 75;

  private static final int LAYOUT_DIALOGORDERCANCELREASON = 76;

  private static final int LAYOUT_DIALOGPICKPERSON = 77;

  private static final int LAYOUT_DIALOGRECOMMENDNPS = 78;

  private static final int LAYOUT_DIALOGSATISFACTIONNPS = 79;

  /**
   * empty_vehicle_list, at 80, sits between the last dialog_ entry (79) and the error_net_ group,
   * in keeping with the name order used up to 231.
   */
  private static final int LAYOUT_EMPTYVEHICLELIST = 80;

  /**
   * The four error_net_ layouts take 81 to 84: condition, list, mvvm and package list, in that
   * order.
   */
  private static final int LAYOUT_ERRORNETCONDITION = 81;

  private static final int LAYOUT_ERRORNETLISTLAYOUT = 82;

  private static final int LAYOUT_ERRORNETMVVMLAYOUT = 83;

  private static final int LAYOUT_ERRORNETPACKAGELISTLAYOUT = 84;

  /**
   * The fragment_ layouts in name order run from 85 to 114. fragment_mine_v2, fragment_home and
   * fragment_home_discount_vehicle_list are not among them; they are numbered in the block from
   * 232 on.
   */
  private static final int LAYOUT_FRAGMENTAPTITUDEMULTICHOICELAYOUT = 85;

  private static final int LAYOUT_FRAGMENTAUCTIONDEPOSITRECORDLISTLAYOUT = 86;

  private static final int LAYOUT_FRAGMENTAUCTIONHOME = 87;

  private static final int LAYOUT_FRAGMENTAUCTIONPACKAGELIST = 88;

  private static final int LAYOUT_FRAGMENTAUCTIONVEHICLELIST = 89;

  private static final int LAYOUT_FRAGMENTAUCTIONVENUELIST = 90;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 91;

  private static final int LAYOUT_FRAGMENTBASICINFO = 92;

  private static final int LAYOUT_FRAGMENTBIDALLLIST = 93;

  private static final int LAYOUT_FRAGMENTBIDTIMESELECT = 94;

  private static final int LAYOUT_FRAGMENTBIDTOGETHERLIST = 95;

  private static final int LAYOUT_FRAGMENTCHANGEPICKVEHICLELISTLAYOUT = 96;

  private static final int LAYOUT_FRAGMENTCOLLECT = 97;

  private static final int LAYOUT_FRAGMENTCONFIRMREBATEINPUTDIALOG = 98;

  private static final int LAYOUT_FRAGMENTGOODDETAILSALESPHONE = 99;

  private static final int LAYOUT_FRAGMENTHOMEBRANDCONDITION = 100;

  private static final int LAYOUT_FRAGMENTHOMELEVELCONDITION = 101;

  private static final int LAYOUT_FRAGMENTHOMEMULTICONDITION = 102;

  private static final int LAYOUT_FRAGMENTHOMEPRICECONDITION = 103;

  private static final int LAYOUT_FRAGMENTHOMESCALECONDITION = 104;

  private static final int LAYOUT_FRAGMENTHOMETYPECONDITION = 105;

  private static final int LAYOUT_FRAGMENTORDERLIST = 106;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 107;

  private static final int LAYOUT_FRAGMENTRELATIONMEMBER = 108;

  private static final int LAYOUT_FRAGMENTREPAIRDISPLAYLIST = 109;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 110;

  /**
   * fragment_vehichle_package_source_list takes 111, ahead of fragment_vehicle_single_source_list
   * at 112, because h sorts before l at the point where the two names differ.
   */
  private static final int LAYOUT_FRAGMENTVEHICHLEPACKAGESOURCELIST = 111;

  private static final int LAYOUT_FRAGMENTVEHICLESINGLESOURCELIST = 112;

  private static final int LAYOUT_FRAGMENTVEHICLESOURCE = 113;

  private static final int LAYOUT_FRAGMENTVEHICLESPECIALSOURCELIST = 114;

  /**
   * The include_ layouts take 115 to 122: four shopping-cart guides numbered 01 to 04, followed by
   * four vehicle-source guides numbered 01 to 04.
   */
  private static final int LAYOUT_INCLUDESHOPPINGCARTGUIDE01 = 115;

  private static final int LAYOUT_INCLUDESHOPPINGCARTGUIDE02 = 116;

  private static final int LAYOUT_INCLUDESHOPPINGCARTGUIDE03 = 117;

  private static final int LAYOUT_INCLUDESHOPPINGCARTGUIDE04 = 118;

  private static final int LAYOUT_INCLUDEVEHICLESOURCEGUIDE01 = 119;

  private static final int LAYOUT_INCLUDEVEHICLESOURCEGUIDE02 = 120;

  private static final int LAYOUT_INCLUDEVEHICLESOURCEGUIDE03 = 121;

  private static final int LAYOUT_INCLUDEVEHICLESOURCEGUIDE04 = 122;

  /**
   * The item_ layouts in name order run from 123 to 221, the largest group. Further item_ layouts,
   * such as item_mine_common_function_layout and item_hot_brand, are numbered in the block from
   * 232 on.
   */
  private static final int LAYOUT_ITEMAPTITUDECARCATEGORYSLAYOUT = 123;

  private static final int LAYOUT_ITEMAUCTIONDEPOSITQUESTIONLAYOUT = 124;

  private static final int LAYOUT_ITEMAUCTIONDEPOSITRECORDLAYOUT = 125;

  private static final int LAYOUT_ITEMAUCTIONDEPOSITRIGHTLAYOUT = 126;

  private static final int LAYOUT_ITEMAUCTIONHOMESELECTEDCONDITIONS = 127;

  private static final int LAYOUT_ITEMAUCTIONPACKAGE = 128;

  private static final int LAYOUT_ITEMAUCTIONSLOGAN = 129;

  private static final int LAYOUT_ITEMAUCTIONTYPECONDITION = 130;

  private static final int LAYOUT_ITEMAUCTIONVENUE = 131;

  private static final int LAYOUT_ITEMAUCTIONVENUEVEHICLE = 132;

  private static final int LAYOUT_ITEMAUTHORVEHICLEPERSON = 133;

  private static final int LAYOUT_ITEMBIDDETAILHISTORY = 134;

  private static final int LAYOUT_ITEMBIDRECORDDETAIL = 135;

  private static final int LAYOUT_ITEMBIDSTATELAYOUT = 136;

  private static final int LAYOUT_ITEMCHANGEDISCOUNTGROUPBUY = 137;

  private static final int LAYOUT_ITEMCHANGEDISCOUNTGROUPBUYINFO = 138;

  private static final int LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUY = 139;

  private static final int LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUYINFO = 140;

  private static final int LAYOUT_ITEMCHANGETAKECARPERSONCARINFOLAYOUT = 141;

  /**
   * item_city takes 142 and item_city_section 143, because a name that is a prefix of another
   * sorts first. The two never interfere at run time: tags are compared as whole strings, never by
   * prefix.
   */
  private static final int LAYOUT_ITEMCITY = 142;

  private static final int LAYOUT_ITEMCITYSECTION = 143;

  /**
   * The item_collect_ delete lists (144 and 145) are separate from the item_common_ delete lists
   * at 235 and 236. Each has its own tag, case and binding class, so changing one group leaves the
   * other untouched.
   */
  private static final int LAYOUT_ITEMCOLLECTAUCTIONCARCARDDELETELIST = 144;

  private static final int LAYOUT_ITEMCOLLECTAUCTIONPACKAGECARDDELETELIST = 145;

  private static final int LAYOUT_ITEMCOLLECTVEHICLEGOODSDELETELIST = 146;

  private static final int LAYOUT_ITEMCOLLECTVEHICLELISTCLEARONEKEY = 147;

  /**
   * item_common_auction_car_card_list at 148 and item_common_auction_car_card_delete_list at 235
   * are different layouts with different tags and binding classes; only the word delete separates
   * their names.
   */
  private static final int LAYOUT_ITEMCOMMONAUCTIONCARCARDLIST = 148;

  private static final int LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDLIST = 149;

  private static final int LAYOUT_ITEMCOMMONGOODSLIST = 150;

  private static final int LAYOUT_ITEMCONFIGDETAIL = 151;

  private static final int LAYOUT_ITEMCREATEORDERBASEINFOLAYOUT = 152;

  private static final int LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYTYPE = 153;

  private static final int LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYERTYPE = 154;

  private static final int LAYOUT_ITEMDIALOGPICKPERSONADD = 155;

  private static final int LAYOUT_ITEMDIALOGPICKPERSONNOMAL = 156;

  private static final int LAYOUT_ITEMDISCOUNTACTIVITYINFO = 157;

  private static final int LAYOUT_ITEMDISCOUNTCOUPONINFO = 158;

  private static final int LAYOUT_ITEMDISCOUNTGROUPBUYINFO = 159;

  private static final int LAYOUT_ITEMDISPLAYDETAIL = 160;

  private static final int LAYOUT_ITEMGOODSDETAILRECOMMENDAUCTIONCARCARDLIST = 161;

  private static final int LAYOUT_ITEMGOODSDETAILRECOMMENDGOODS = 162;

  private static final int LAYOUT_ITEMGOODSPACKAGELIST = 163;

  private static final int LAYOUT_ITEMGOODSPACKAGEPICLIST = 164;

  private static final int LAYOUT_ITEMGROUPDETAILCUSTOMER = 165;

  private static final int LAYOUT_ITEMGROUPPACKETGOODSLAYOUT = 166;

  private static final int LAYOUT_ITEMHOMESELECTEDCONDITIONS = 167;

  private static final int LAYOUT_ITEMHOMEVEHICLELISTTITLECOUNT = 168;

  private static final int LAYOUT_ITEMLEVELCONDITION = 169;

  private static final int LAYOUT_ITEMMEMBERBANK = 170;

  private static final int LAYOUT_ITEMMINEFEEDBACKQUESTIONLAYOUT = 171;

  private static final int LAYOUT_ITEMMULTIDISTANCELOCAL = 172;

  private static final int LAYOUT_ITEMMULTIGROUP = 173;

  private static final int LAYOUT_ITEMMULTIGROUPITEMCONDITION = 174;

  private static final int LAYOUT_ITEMMULTIMILEAGE = 175;

  private static final int LAYOUT_ITEMNEWPAYTYPE = 176;

  private static final int LAYOUT_ITEMORDERCARINFOLAYOUT = 177;

  private static final int LAYOUT_ITEMORDERCONFIRMFEEDETAILLAYOUT = 178;

  private static final int LAYOUT_ITEMORDERDETAILBASIC = 179;

  private static final int LAYOUT_ITEMORDERDETAILBOTTOMBTNLAYOUT = 180;

  private static final int LAYOUT_ITEMORDERDETAILCARINFOLAYOUT = 181;

  private static final int LAYOUT_ITEMORDERDETAILFEEDETAILLAYOUT = 182;

  private static final int LAYOUT_ITEMORDERDETAILPROTOCOLLAYOUT = 183;

  private static final int LAYOUT_ITEMORDERDETAILSTATUS = 184;

  private static final int LAYOUT_ITEMORDERLISTBOTTOMBTNLAYOUT = 185;

  private static final int LAYOUT_ITEMORDERLISTDOUBLE = 186;

  private static final int LAYOUT_ITEMORDERLISTHADPAYLAYOUT = 187;

  private static final int LAYOUT_ITEMORDERLISTSINGLE = 188;

  private static final int LAYOUT_ITEMORDERLISTWAITPAYLAYOUT = 189;

  private static final int LAYOUT_ITEMORDERSPACE = 190;

  private static final int LAYOUT_ITEMPAYTYPE = 191;

  private static final int LAYOUT_ITEMPRICECONDITION = 192;

  private static final int LAYOUT_ITEMREBATELISTLAYOUT = 193;

  private static final int LAYOUT_ITEMRECHARGECENTERCONSTONTVALUELAYOUT = 194;

  private static final int LAYOUT_ITEMRECOMMENDNPSREASONINFO = 195;

  private static final int LAYOUT_ITEMRECOMMENDNPSSCOREINFO = 196;

  private static final int LAYOUT_ITEMRELATIONMEMBER = 197;

  private static final int LAYOUT_ITEMREPAIRDETAIL = 198;

  private static final int LAYOUT_ITEMREPAIRDETAILLEAFCONTENT = 199;

  private static final int LAYOUT_ITEMREPAIRDETAILLEAFDIVIDER = 200;

  private static final int LAYOUT_ITEMREPAIRSECONDNODE = 201;

  private static final int LAYOUT_ITEMREPAIRTHIRDNODE = 202;

  private static final int LAYOUT_ITEMSALESPHONEL = 203;

  private static final int LAYOUT_ITEMSCALECONDITION = 204;

  private static final int LAYOUT_ITEMSEARCHCITYRESULT = 205;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 206;

  private static final int LAYOUT_ITEMSELECTHOTCITY = 207;

  private static final int LAYOUT_ITEMSELECTREFUNDBANCKLAYOUT = 208;

  /**
   * Because underscores are dropped, item_shopping_car_list_clear_onekey and the
   * item_shoppingcart_ layouts produce constants that start alike. Only the tag strings still show
   * the difference, layout/item_shopping_car_list_clear_onekey_0 against
   * layout/item_shoppingcart_..., and it is the tags that get compared.
   */
  private static final int LAYOUT_ITEMSHOPPINGCARLISTCLEARONEKEY = 209;

  private static final int LAYOUT_ITEMSHOPPINGCARTALLCOUNT = 210;

  private static final int LAYOUT_ITEMSHOPPINGCARTGOODS = 211;

  private static final int LAYOUT_ITEMSHOPPINGCARTSTAIRSBUY = 212;

  private static final int LAYOUT_ITEMSTAIRSBUYACTIVITYDESCLAYOUT = 213;

  private static final int LAYOUT_ITEMSTATISFACTIONNPSREASONINFO = 214;

  private static final int LAYOUT_ITEMTIMESELECT = 215;

  private static final int LAYOUT_ITEMVEHICLEBRANDGROUP = 216;

  private static final int LAYOUT_ITEMVEHICLEBRANDSECTIONLETTER = 217;

  private static final int LAYOUT_ITEMVEHICLEDETAIL = 218;

  private static final int LAYOUT_ITEMVEHICLEGOODSLIST = 219;

  private static final int LAYOUT_ITEMVEHICLEHOTBRAND = 220;

  private static final int LAYOUT_ITEMVEHICLESERIES = 221;

  /**
   * message_center_content_no_data takes 222; after it come
   * order_detail_item_select_cancel_reason_layout at 223 and the used_car and usedcar_ layouts.
   */
  private static final int LAYOUT_MESSAGECENTERCONTENTNODATA = 222;

  private static final int LAYOUT_ORDERDETAILITEMSELECTCANCELREASONLAYOUT = 223;

  /**
   * used_car_activity_condition and the usedcar_ layouts lose their underscore difference in the
   * constant names. At run time the tag strings layout/used_car_activity_condition_0 and
   * layout/usedcar_..._0 keep them apart.
   */
  private static final int LAYOUT_USEDCARACTIVITYCONDITION = 224;

  private static final int LAYOUT_USEDCARCUSTOMAUCTIONCARITEM = 225;

  private static final int LAYOUT_USEDCARCUSTOMCARITEM = 226;

  private static final int LAYOUT_USEDCARVEHICLECARITEM = 227;

  /**
   * The view_ layouts take 228 to 231, which closes the run of numbers that follow name order.
   */
  private static final int LAYOUT_VIEWAUTHSTEPLAYOUT = 228;

  private static final int LAYOUT_VIEWHOMESELECTEDCONDITIONS = 229;

  private static final int LAYOUT_VIEWORDERDETAILBOTTOMBUTTON = 230;

  private static final int LAYOUT_VIEWSELECTHOTCITY = 231;

  /**
   * From 232 to 243 the numbers do not follow name order. Nothing depends on order: the static
   * block and the switch each pair a number with its layout explicitly, so a number only has to be
   * unique and positive.
   */
  private static final int LAYOUT_FRAGMENTMINEV2 = 232;

  private static final int LAYOUT_ITEMMINECOMMONFUNCTIONLAYOUT = 233;

  private static final int LAYOUT_ACTIVITYMYAUCTIONATTENTIONLIST = 234;

  private static final int LAYOUT_ITEMCOMMONAUCTIONCARCARDDELETELIST = 235;

  private static final int LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDDELETELIST = 236;

  private static final int LAYOUT_ITEMAUCTIONVEHICLELISTCLEARONEKEY = 237;

  private static final int LAYOUT_ITEMATTENTIONBIDSTATELAYOUT = 238;

  /**
   * fragment_home, at 239, is a separate layout from the fragment_home_ condition fragments at 100
   * to 105 and from fragment_home_discount_vehicle_list at 242. Its tag layout/fragment_home_0 is
   * matched whole, so it cannot be confused with theirs.
   */
  private static final int LAYOUT_FRAGMENTHOME = 239;

  private static final int LAYOUT_ITEMHOTBRAND = 240;

  private static final int LAYOUT_ITEMHOMEBRANDSLOGNLAYOUT = 241;

  private static final int LAYOUT_FRAGMENTHOMEDISCOUNTVEHICLELIST = 242;

  /**
   * 243 is the highest number in use, so a new layout would take 244. It then needs a constant
   * here, a put in the static block, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for it; without
   * the tag entry, getLayoutId returns 0.
   */
  private static final int LAYOUT_ACTIVITYHOMESEARCHVEHICLE = 243;

  /**
   * Translates an R.layout id into the private number used by the switch. R.layout fields cannot
   * be relied on as compile-time constants (in Android library modules they are not final), so
   * they cannot be case labels themselves. SparseIntArray keeps its keys sorted and finds them by
   * binary search. The constructor argument only sizes the first allocation; put grows the storage
   * when more entries arrive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // This block runs once, during class initialisation. It follows the field declaration above,
    // and Java runs static initialisers in source order, so the array already exists when the
    // first put runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_cart_list_layout, LAYOUT_ACITIVITYCARTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alter_author_vehicle_person, LAYOUT_ACTIVITYADDALTERAUTHORVEHICLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aptitude_audit_suc_layout, LAYOUT_ACTIVITYAPTITUDEAUDITSUCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aptitude_layout, LAYOUT_ACTIVITYAPTITUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aptitude_review_layout, LAYOUT_ACTIVITYAPTITUDEREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_deposit_layout, LAYOUT_ACTIVITYAUCTIONDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_deposit_record_tab_viewpager_layout, LAYOUT_ACTIVITYAUCTIONDEPOSITRECORDTABVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_refund, LAYOUT_ACTIVITYAUCTIONREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auditing_layout, LAYOUT_ACTIVITYAUDITINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_detail, LAYOUT_ACTIVITYAUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_vehicle_person, LAYOUT_ACTIVITYAUTHORVEHICLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_acount_edit_or_add, LAYOUT_ACTIVITYBANKACOUNTEDITORADD);
    // Each put pairs one resource id with one private number. For activity_bid the value is 15,
    // the number whose case builds ActivityBidBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid, LAYOUT_ACTIVITYBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_result, LAYOUT_ACTIVITYCANCELLATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pick_person_layout, LAYOUT_ACTIVITYCHANGEPICKPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_basic_info_edit, LAYOUT_ACTIVITYCOMPANYBASICINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_detail_layout, LAYOUT_ACTIVITYCONFIRMORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_showlog, LAYOUT_ACTIVITYDEBUGSHOWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_envswitch, LAYOUT_ACTIVITYENVSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, LAYOUT_ACTIVITYFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth_success, LAYOUT_ACTIVITYFACEAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    // The key is R.layout.activity_good_detail_v2. The numeric value of that field is assigned
    // when resources are built, and this table is what keeps the switch independent of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail_v2, LAYOUT_ACTIVITYGOODDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_packet_detail, LAYOUT_ACTIVITYGROUPPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_header_layout, LAYOUT_ACTIVITYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_auth, LAYOUT_ACTIVITYIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_card_info, LAYOUT_ACTIVITYIDENTITYCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intimity_tips_layout, LAYOUT_ACTIVITYINTIMITYTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_add, LAYOUT_ACTIVITYMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bid, LAYOUT_ACTIVITYMYBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bid_list, LAYOUT_ACTIVITYMYBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_version_guide, LAYOUT_ACTIVITYNEWVERSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_center_layout, LAYOUT_ACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success_layout, LAYOUT_ACTIVITYPAYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_edit, LAYOUT_ACTIVITYPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_check_verify, LAYOUT_ACTIVITYPICKCHECKVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_layout, LAYOUT_ACTIVITYREBATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_list_layout, LAYOUT_ACTIVITYREBATELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_center_layout, LAYOUT_ACTIVITYRECHARGECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_display, LAYOUT_ACTIVITYREPAIRDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_activity_search, LAYOUT_ACTIVITYSALEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_layout, LAYOUT_ACTIVITYSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_bottom_layout, LAYOUT_ACTIVITYSHAREBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_guide, LAYOUT_ACTIVITYSHOPPINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stairs_buy_list_layout, LAYOUT_ACTIVITYSTAIRSBUYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_palyer_layout, LAYOUT_ACTIVITYVIDEOPALYERLAYOUT);
    // The order of the puts does not change any lookup result. A second put with the same key
    // would replace the earlier value, so the number stored first for that id would no longer be
    // reachable from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_messge_center, LAYOUT_APPITEMMESSGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_bid_detail, LAYOUT_DIALOGAUCTIONBIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_bid_input, LAYOUT_DIALOGAUCTIONBIDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_mark_price_bid2, LAYOUT_DIALOGAUCTIONMARKPRICEBID2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_mark_price_bid_input, LAYOUT_DIALOGAUCTIONMARKPRICEBIDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_privacy_layout, LAYOUT_DIALOGAUTHPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_privacy_tips_layout, LAYOUT_DIALOGAUTHPRIVACYTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_discount, LAYOUT_DIALOGCHANGEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount_info, LAYOUT_DIALOGDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_introduce_author_vehicle_person, LAYOUT_DIALOGINTRODUCEAUTHORVEHICLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_info_desc, LAYOUT_DIALOGLEVELINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_box, LAYOUT_DIALOGMARKETBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_people_coupon, LAYOUT_DIALOGNEWPEOPLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_cancel_reason, LAYOUT_DIALOGORDERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_person, LAYOUT_DIALOGPICKPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_nps, LAYOUT_DIALOGRECOMMENDNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_satisfaction_nps, LAYOUT_DIALOGSATISFACTIONNPS);
    // If this put were removed while its case stayed, getDataBinder would get the miss value for
    // R.layout.empty_vehicle_list and return null. The case would then be unreachable, with no
    // compile error to flag it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_vehicle_list, LAYOUT_EMPTYVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_net_condition, LAYOUT_ERRORNETCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_net_list_layout, LAYOUT_ERRORNETLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_net_mvvm_layout, LAYOUT_ERRORNETMVVMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_net_package_list_layout, LAYOUT_ERRORNETPACKAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptitude_multi_choice_layout, LAYOUT_FRAGMENTAPTITUDEMULTICHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_deposit_record_list_layout, LAYOUT_FRAGMENTAUCTIONDEPOSITRECORDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_home, LAYOUT_FRAGMENTAUCTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_package_list, LAYOUT_FRAGMENTAUCTIONPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_vehicle_list, LAYOUT_FRAGMENTAUCTIONVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_venue_list, LAYOUT_FRAGMENTAUCTIONVENUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_all_list, LAYOUT_FRAGMENTBIDALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_time_select, LAYOUT_FRAGMENTBIDTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_together_list, LAYOUT_FRAGMENTBIDTOGETHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pick_vehicle_list_layout, LAYOUT_FRAGMENTCHANGEPICKVEHICLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_rebate_input_dialog, LAYOUT_FRAGMENTCONFIRMREBATEINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_detail_salesphone, LAYOUT_FRAGMENTGOODDETAILSALESPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_brand_condition, LAYOUT_FRAGMENTHOMEBRANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_level_condition, LAYOUT_FRAGMENTHOMELEVELCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_multi_condition, LAYOUT_FRAGMENTHOMEMULTICONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_price_condition, LAYOUT_FRAGMENTHOMEPRICECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_scale_condition, LAYOUT_FRAGMENTHOMESCALECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_type_condition, LAYOUT_FRAGMENTHOMETYPECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relation_member, LAYOUT_FRAGMENTRELATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_display_list, LAYOUT_FRAGMENTREPAIRDISPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoppingcart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehichle_package_source_list, LAYOUT_FRAGMENTVEHICHLEPACKAGESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_single_source_list, LAYOUT_FRAGMENTVEHICLESINGLESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_source, LAYOUT_FRAGMENTVEHICLESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_special_source_list, LAYOUT_FRAGMENTVEHICLESPECIALSOURCELIST);
    // The eight include_ layouts each get their own put, so they are resolved through the same
    // lookup, switch and tag check as every other layout here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart_guide01, LAYOUT_INCLUDESHOPPINGCARTGUIDE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart_guide02, LAYOUT_INCLUDESHOPPINGCARTGUIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart_guide03, LAYOUT_INCLUDESHOPPINGCARTGUIDE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart_guide04, LAYOUT_INCLUDESHOPPINGCARTGUIDE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vehicle_source_guide01, LAYOUT_INCLUDEVEHICLESOURCEGUIDE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vehicle_source_guide02, LAYOUT_INCLUDEVEHICLESOURCEGUIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vehicle_source_guide03, LAYOUT_INCLUDEVEHICLESOURCEGUIDE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vehicle_source_guide04, LAYOUT_INCLUDEVEHICLESOURCEGUIDE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aptitude_car_categorys_layout, LAYOUT_ITEMAPTITUDECARCATEGORYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_deposit_question_layout, LAYOUT_ITEMAUCTIONDEPOSITQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_deposit_record_layout, LAYOUT_ITEMAUCTIONDEPOSITRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_deposit_right_layout, LAYOUT_ITEMAUCTIONDEPOSITRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_home_selected_conditions, LAYOUT_ITEMAUCTIONHOMESELECTEDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_package, LAYOUT_ITEMAUCTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_slogan, LAYOUT_ITEMAUCTIONSLOGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_type_condition, LAYOUT_ITEMAUCTIONTYPECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_venue, LAYOUT_ITEMAUCTIONVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_venue_vehicle, LAYOUT_ITEMAUCTIONVENUEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_vehicle_person, LAYOUT_ITEMAUTHORVEHICLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_detail_history, LAYOUT_ITEMBIDDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_record_detail, LAYOUT_ITEMBIDRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_state_layout, LAYOUT_ITEMBIDSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_discount_group_buy, LAYOUT_ITEMCHANGEDISCOUNTGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_discount_group_buy_info, LAYOUT_ITEMCHANGEDISCOUNTGROUPBUYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_discount_stairs_buy, LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_discount_stairs_buy_info, LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_take_car_person_car_info_layout, LAYOUT_ITEMCHANGETAKECARPERSONCARINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_section, LAYOUT_ITEMCITYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_auction_car_card_delete_list, LAYOUT_ITEMCOLLECTAUCTIONCARCARDDELETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_auction_package_card_delete_list, LAYOUT_ITEMCOLLECTAUCTIONPACKAGECARDDELETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_vehicle_goods_delete_list, LAYOUT_ITEMCOLLECTVEHICLEGOODSDELETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_vehicle_list_clear_onekey, LAYOUT_ITEMCOLLECTVEHICLELISTCLEARONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_auction_car_card_list, LAYOUT_ITEMCOMMONAUCTIONCARCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_auction_package_card_list, LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_goods_list, LAYOUT_ITEMCOMMONGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_detail, LAYOUT_ITEMCONFIGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_order_base_info_layout, LAYOUT_ITEMCREATEORDERBASEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_order_base_info_select_buy_type, LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_order_base_info_select_buyer_type, LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_pick_person_add, LAYOUT_ITEMDIALOGPICKPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_pick_person_nomal, LAYOUT_ITEMDIALOGPICKPERSONNOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_activity_info, LAYOUT_ITEMDISCOUNTACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_coupon_info, LAYOUT_ITEMDISCOUNTCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_group_buy_info, LAYOUT_ITEMDISCOUNTGROUPBUYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_detail, LAYOUT_ITEMDISPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail_recommend_auction_car_card_list, LAYOUT_ITEMGOODSDETAILRECOMMENDAUCTIONCARCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail_recommend_goods, LAYOUT_ITEMGOODSDETAILRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_package_list, LAYOUT_ITEMGOODSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_package_pic_list, LAYOUT_ITEMGOODSPACKAGEPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_detail_customer, LAYOUT_ITEMGROUPDETAILCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_packet_goods_layout, LAYOUT_ITEMGROUPPACKETGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_selected_conditions, LAYOUT_ITEMHOMESELECTEDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vehicle_list_title_count, LAYOUT_ITEMHOMEVEHICLELISTTITLECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_condition, LAYOUT_ITEMLEVELCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_bank, LAYOUT_ITEMMEMBERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feedback_question_layout, LAYOUT_ITEMMINEFEEDBACKQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_distance_local, LAYOUT_ITEMMULTIDISTANCELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_group, LAYOUT_ITEMMULTIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_group_item_condition, LAYOUT_ITEMMULTIGROUPITEMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_mileage, LAYOUT_ITEMMULTIMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_pay_type, LAYOUT_ITEMNEWPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_car_info_layout, LAYOUT_ITEMORDERCARINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_fee_detail_layout, LAYOUT_ITEMORDERCONFIRMFEEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_basic, LAYOUT_ITEMORDERDETAILBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_bottom_btn_layout, LAYOUT_ITEMORDERDETAILBOTTOMBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_car_info_layout, LAYOUT_ITEMORDERDETAILCARINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_fee_detail_layout, LAYOUT_ITEMORDERDETAILFEEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_protocol_layout, LAYOUT_ITEMORDERDETAILPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_status, LAYOUT_ITEMORDERDETAILSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_bottom_btn_layout, LAYOUT_ITEMORDERLISTBOTTOMBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_double, LAYOUT_ITEMORDERLISTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_had_pay_layout, LAYOUT_ITEMORDERLISTHADPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_single, LAYOUT_ITEMORDERLISTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_wait_pay_layout, LAYOUT_ITEMORDERLISTWAITPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_space, LAYOUT_ITEMORDERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_condition, LAYOUT_ITEMPRICECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rebate_list_layout, LAYOUT_ITEMREBATELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_center_constont_value_layout, LAYOUT_ITEMRECHARGECENTERCONSTONTVALUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_nps_reason_info, LAYOUT_ITEMRECOMMENDNPSREASONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_nps_score_info, LAYOUT_ITEMRECOMMENDNPSSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relation_member, LAYOUT_ITEMRELATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_detail, LAYOUT_ITEMREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_detail_leaf_content, LAYOUT_ITEMREPAIRDETAILLEAFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_detail_leaf_divider, LAYOUT_ITEMREPAIRDETAILLEAFDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_second_node, LAYOUT_ITEMREPAIRSECONDNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_third_node, LAYOUT_ITEMREPAIRTHIRDNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_phonel, LAYOUT_ITEMSALESPHONEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_condition, LAYOUT_ITEMSCALECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_city_result, LAYOUT_ITEMSEARCHCITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_hot_city, LAYOUT_ITEMSELECTHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_refund_banck_layout, LAYOUT_ITEMSELECTREFUNDBANCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car_list_clear_onekey, LAYOUT_ITEMSHOPPINGCARLISTCLEARONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_all_count, LAYOUT_ITEMSHOPPINGCARTALLCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_goods, LAYOUT_ITEMSHOPPINGCARTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_stairs_buy, LAYOUT_ITEMSHOPPINGCARTSTAIRSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stairs_buy_activity_desc_layout, LAYOUT_ITEMSTAIRSBUYACTIVITYDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statisfaction_nps_reason_info, LAYOUT_ITEMSTATISFACTIONNPSREASONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_select, LAYOUT_ITEMTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_brand_group, LAYOUT_ITEMVEHICLEBRANDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_brand_section_letter, LAYOUT_ITEMVEHICLEBRANDSECTIONLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_detail, LAYOUT_ITEMVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_goods_list, LAYOUT_ITEMVEHICLEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_hot_brand, LAYOUT_ITEMVEHICLEHOTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_series, LAYOUT_ITEMVEHICLESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_center_content_no_data, LAYOUT_MESSAGECENTERCONTENTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_item_select_cancel_reason_layout, LAYOUT_ORDERDETAILITEMSELECTCANCELREASONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.used_car_activity_condition, LAYOUT_USEDCARACTIVITYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usedcar_custom_auction_car_item, LAYOUT_USEDCARCUSTOMAUCTIONCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usedcar_custom_car_item, LAYOUT_USEDCARCUSTOMCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usedcar_vehicle_car_item, LAYOUT_USEDCARVEHICLECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_step_layout, LAYOUT_VIEWAUTHSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_selected_conditions, LAYOUT_VIEWHOMESELECTEDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_bottom_button, LAYOUT_VIEWORDERDETAILBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_hot_city, LAYOUT_VIEWSELECTHOTCITY);
    // The puts from here to the end add numbers 232 to 243. Their order matches the constants,
    // although nothing requires it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2, LAYOUT_FRAGMENTMINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_common_function_layout, LAYOUT_ITEMMINECOMMONFUNCTIONLAYOUT);
    // The watch-list's layouts (auctionattention).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_auction_attention_list, LAYOUT_ACTIVITYMYAUCTIONATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_auction_car_card_delete_list, LAYOUT_ITEMCOMMONAUCTIONCARCARDDELETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_auction_package_card_delete_list, LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDDELETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_vehicle_list_clear_onekey, LAYOUT_ITEMAUCTIONVEHICLELISTCLEARONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_bid_state_layout, LAYOUT_ITEMATTENTIONBIDSTATELAYOUT);
    // fragment_home gets 239. The key is its own R.layout id, distinct from the ids of the
    // fragment_home_ condition layouts stored earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_brand, LAYOUT_ITEMHOTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_brand_slogn_layout, LAYOUT_ITEMHOMEBRANDSLOGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_discount_vehicle_list, LAYOUT_FRAGMENTHOMEDISCOUNTVEHICLELIST);
    // Last put: activity_home_search_vehicle gets 243. After this block the array holds 243
    // entries, and no code in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_vehicle, LAYOUT_ACTIVITYHOMESEARCHVEHICLE);
  }

  /**
   * Builds the binding for a single root view. The checks run in this order: a layout id this
   * module does not know returns null; a known id whose view has no tag throws RuntimeException; a
   * tag that differs from the one expected string throws IllegalArgumentException; otherwise a new
   * binding is constructed from component and view. Example: R.layout.item_city with a view tagged
   * layout/item_city_0 yields a new ItemCityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules, 0, or any other unknown value come back as 0, the value
    // SparseIntArray.get returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips straight to return null without reading the tag, so a view from another module,
    // tagged or not, never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. It is an Object
      // and is compared below against String literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view is rejected before any case runs. Unlike the per-case messages,
        // this one does not name the layout, so the layout id has to be found from the call site.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so control never falls through into the next
      // case. There is no default: a positive number without a case leaves the switch and reaches
      // the return null at the end.
      switch(localizedLayoutId) {
        // Every case has the same three steps: compare the tag, construct the binding on a match,
        // otherwise throw. The braces give each case its own block.
        case  LAYOUT_ACITIVITYCARTLISTLAYOUT: {
          // The literal sits on the left of equals, so a tag that is not a String, such as an
          // Integer, simply gives false and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/acitivity_cart_list_layout_0".equals(tag)) {
            // A fresh binding object is created on every call. Nothing here caches it, so two
            // calls with the same view return two different objects.
            return new AcitivityCartListLayoutBindingImpl(component, view);
          }
          // Worked message: with this layout id and a view tagged layout/activity_about_0, the
          // text reads The tag for acitivity_cart_list_layout is invalid. Received:
          // layout/activity_about_0. String concatenation inserts the tag through its toString.
          throw new IllegalArgumentException("The tag for acitivity_cart_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          // The comparison is exact and case-sensitive: layout/Activity_about_0, or the correct
          // tag with a trailing space, fails and throws.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          // Case 3. Reached only when the static block's entry for
          // R.layout.activity_account_cancellation returns 3; the tag must then be exactly
          // layout/activity_account_cancellation_0.
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDALTERAUTHORVEHICLEPERSON: {
          if ("layout/activity_add_alter_author_vehicle_person_0".equals(tag)) {
            return new ActivityAddAlterAuthorVehiclePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_alter_author_vehicle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPTITUDEAUDITSUCLAYOUT: {
          if ("layout/activity_aptitude_audit_suc_layout_0".equals(tag)) {
            return new ActivityAptitudeAuditSucLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aptitude_audit_suc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPTITUDELAYOUT: {
          if ("layout/activity_aptitude_layout_0".equals(tag)) {
            return new ActivityAptitudeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aptitude_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPTITUDEREVIEWLAYOUT: {
          if ("layout/activity_aptitude_review_layout_0".equals(tag)) {
            return new ActivityAptitudeReviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aptitude_review_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUCTIONDEPOSITLAYOUT: {
          if ("layout/activity_auction_deposit_layout_0".equals(tag)) {
            return new ActivityAuctionDepositLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auction_deposit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUCTIONDEPOSITRECORDTABVIEWPAGERLAYOUT: {
          // Case 9 has the longest tag in this switch, but it is checked in the same way, by one
          // equals call on the whole string.
          if ("layout/activity_auction_deposit_record_tab_viewpager_layout_0".equals(tag)) {
            return new ActivityAuctionDepositRecordTabViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auction_deposit_record_tab_viewpager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUCTIONREFUND: {
          if ("layout/activity_auction_refund_0".equals(tag)) {
            return new ActivityAuctionRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auction_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITINGLAYOUT: {
          if ("layout/activity_auditing_layout_0".equals(tag)) {
            return new ActivityAuditingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auditing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHDETAIL: {
          if ("layout/activity_auth_detail_0".equals(tag)) {
            return new ActivityAuthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORVEHICLEPERSON: {
          // Case 13 is activity_author_vehicle_person. The dialog_introduce_author_vehicle_person
          // and item_author_vehicle_person layouts, at 72 and 133, have their own cases and tags,
          // so a view from one of them fails here.
          if ("layout/activity_author_vehicle_person_0".equals(tag)) {
            return new ActivityAuthorVehiclePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_vehicle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKACOUNTEDITORADD: {
          // Case 14: the tag keeps the name exactly as the resource has it, acount included, and
          // the message below repeats the same spelling.
          if ("layout/activity_bank_acount_edit_or_add_0".equals(tag)) {
            return new ActivityBankAcountEditOrAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_acount_edit_or_add is invalid. Received: " + tag);
        }
        // Case 15 is reachable only through the put that stores R.layout.activity_bid with the
        // value 15. Any other id arriving here would need a second put with the same value.
        case  LAYOUT_ACTIVITYBID: {
          if ("layout/activity_bid_0".equals(tag)) {
            return new ActivityBidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONRESULT: {
          if ("layout/activity_cancellation_result_0".equals(tag)) {
            return new ActivityCancellationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPICKPERSONLAYOUT: {
          if ("layout/activity_change_pick_person_layout_0".equals(tag)) {
            return new ActivityChangePickPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pick_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYBASICINFOEDIT: {
          if ("layout/activity_company_basic_info_edit_0".equals(tag)) {
            return new ActivityCompanyBasicInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_basic_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDERDETAILLAYOUT: {
          if ("layout/activity_confirm_order_detail_layout_0".equals(tag)) {
            return new ActivityConfirmOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGSHOWLOG: {
          // Case 21: activity_debug_showlog is handled like every other layout; this mapper
          // applies no build-type check of its own before constructing the binding.
          if ("layout/activity_debug_showlog_0".equals(tag)) {
            return new ActivityDebugShowlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_showlog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVSWITCH: {
          if ("layout/activity_envswitch_0".equals(tag)) {
            return new ActivityEnvswitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_envswitch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTH: {
          // Case 24, activity_face_auth, accepts only its own tag. A view tagged
          // layout/activity_face_auth_success_0 arriving with this id throws, because equals does
          // not treat the longer name as a match.
          if ("layout/activity_face_auth_0".equals(tag)) {
            return new ActivityFaceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTHSUCCESS: {
          // Case 25 expects layout/activity_face_auth_success_0. The shared prefix with case 24
          // has no effect, since each comparison uses the full string.
          if ("layout/activity_face_auth_success_0".equals(tag)) {
            return new ActivityFaceAuthSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
          if ("layout/activity_feedback_layout_0".equals(tag)) {
            return new ActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODDETAILV2: {
          // The expected tag ends in v2_0, the name's own v2 followed by the suffix.
          // layout/activity_good_detail_0 would fail here, and getLayoutId would return 0 for it
          // as well.
          if ("layout/activity_good_detail_v2_0".equals(tag)) {
            return new ActivityGoodDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPPACKETDETAIL: {
          if ("layout/activity_group_packet_detail_0".equals(tag)) {
            return new ActivityGroupPacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_packet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADERLAYOUT: {
          if ("layout/activity_header_layout_0".equals(tag)) {
            return new ActivityHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYAUTH: {
          if ("layout/activity_identity_auth_0".equals(tag)) {
            return new ActivityIdentityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCARDINFO: {
          if ("layout/activity_identity_card_info_0".equals(tag)) {
            return new ActivityIdentityCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTIMITYTIPSLAYOUT: {
          if ("layout/activity_intimity_tips_layout_0".equals(tag)) {
            return new ActivityIntimityTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intimity_tips_layout is invalid. Received: " + tag);
        }
        // Mismatch example: R.layout.activity_login with a view tagged layout/activity_main_0
        // arrives here as 35 and throws, even though the tag names a layout this mapper knows. The
        // tag never redirects the call to a different case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERADD: {
          if ("layout/activity_member_add_0".equals(tag)) {
            return new ActivityMemberAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBID: {
          // Case 39, activity_my_bid, and case 40, activity_my_bid_list, differ only by a suffix
          // in the name; each accepts only its own full tag.
          if ("layout/activity_my_bid_0".equals(tag)) {
            return new ActivityMyBidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBIDLIST: {
          if ("layout/activity_my_bid_list_0".equals(tag)) {
            return new ActivityMyBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVERSIONGUIDE: {
          if ("layout/activity_new_version_guide_0".equals(tag)) {
            return new ActivityNewVersionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_version_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCENTERLAYOUT: {
          if ("layout/activity_pay_center_layout_0".equals(tag)) {
            return new ActivityPayCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESSLAYOUT: {
          if ("layout/activity_pay_success_layout_0".equals(tag)) {
            return new ActivityPaySuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          // Case 46 pairs with case 47, activity_personal_data_edit, and with
          // fragment_personal_data at 107; the three layouts share a stem but never each other's
          // tag.
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATAEDIT: {
          if ("layout/activity_personal_data_edit_0".equals(tag)) {
            return new ActivityPersonalDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKCHECKVERIFY: {
          if ("layout/activity_pick_check_verify_0".equals(tag)) {
            return new ActivityPickCheckVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_check_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATELAYOUT: {
          // Case 49, activity_rebate_layout, sits next to case 50, activity_rebate_list_layout.
          // Passing the list layout's id with this layout's view gives case 50 and its exception,
          // not this binding.
          if ("layout/activity_rebate_layout_0".equals(tag)) {
            return new ActivityRebateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATELISTLAYOUT: {
          if ("layout/activity_rebate_list_layout_0".equals(tag)) {
            return new ActivityRebateListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGECENTERLAYOUT: {
          if ("layout/activity_recharge_center_layout_0".equals(tag)) {
            return new ActivityRechargeCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRDISPLAY: {
          if ("layout/activity_repair_display_0".equals(tag)) {
            return new ActivityRepairDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEACTIVITYSEARCH: {
          if ("layout/activity_sale_activity_search_0".equals(tag)) {
            return new ActivitySaleActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLAYOUT: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTLAYOUT: {
          // Case 55: the tag is layout/activity_search_result_layout_0. A view from
          // activity_search_layout (case 54) or activity_sale_activity_search (case 53) fails
          // here.
          if ("layout/activity_search_result_layout_0".equals(tag)) {
            return new ActivitySearchResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREBOTTOMLAYOUT: {
          if ("layout/activity_share_bottom_layout_0".equals(tag)) {
            return new ActivityShareBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGGUIDE: {
          if ("layout/activity_shopping_guide_0".equals(tag)) {
            return new ActivityShoppingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Case 60. A null component passes through unchanged to the binding's constructor; this
          // method places no requirement on it.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAIRSBUYLISTLAYOUT: {
          if ("layout/activity_stairs_buy_list_layout_0".equals(tag)) {
            return new ActivityStairsBuyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stairs_buy_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPALYERLAYOUT: {
          // The tag, the message and the class name all use palyer exactly as the resource name
          // has it; they must stay identical to keep the match.
          if ("layout/activity_video_palyer_layout_0".equals(tag)) {
            return new ActivityVideoPalyerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_palyer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMMESSGECENTER: {
          // Case 63 is the only app_ layout. Its tag starts layout/app_item_messge_center and,
          // like every tag here, ends in _0.
          if ("layout/app_item_messge_center_0".equals(tag)) {
            return new AppItemMessgeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_messge_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONBIDDETAIL: {
          // Case 64 is the first of the dialog cases; the dialogs run through case 79 and are
          // handled exactly like activity layouts.
          if ("layout/dialog_auction_bid_detail_0".equals(tag)) {
            return new DialogAuctionBidDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_bid_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONBIDINPUT: {
          if ("layout/dialog_auction_bid_input_0".equals(tag)) {
            return new DialogAuctionBidInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_bid_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONMARKPRICEBID2: {
          // The tag contains bid2 before _0. A view tagged
          // layout/dialog_auction_mark_price_bid_input_0 arriving with this layout id throws here
          // rather than being sent on to case 67.
          if ("layout/dialog_auction_mark_price_bid2_0".equals(tag)) {
            return new DialogAuctionMarkPriceBid2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_mark_price_bid2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONMARKPRICEBIDINPUT: {
          if ("layout/dialog_auction_mark_price_bid_input_0".equals(tag)) {
            return new DialogAuctionMarkPriceBidInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_mark_price_bid_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPRIVACYLAYOUT: {
          // Case 68 and case 69 (dialog_auth_privacy_tips_layout) share a prefix, but each
          // compares the whole tag, so neither accepts the other's view.
          if ("layout/dialog_auth_privacy_layout_0".equals(tag)) {
            return new DialogAuthPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPRIVACYTIPSLAYOUT: {
          if ("layout/dialog_auth_privacy_tips_layout_0".equals(tag)) {
            return new DialogAuthPrivacyTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_privacy_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEDISCOUNT: {
          if ("layout/dialog_change_discount_0".equals(tag)) {
            return new DialogChangeDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTINFO: {
          if ("layout/dialog_discount_info_0".equals(tag)) {
            return new DialogDiscountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTRODUCEAUTHORVEHICLEPERSON: {
          if ("layout/dialog_introduce_author_vehicle_person_0".equals(tag)) {
            return new DialogIntroduceAuthorVehiclePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_introduce_author_vehicle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVELINFODESC: {
          if ("layout/dialog_level_info_desc_0".equals(tag)) {
            return new DialogLevelInfoDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_info_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKETBOX: {
          if ("layout/dialog_market_box_0".equals(tag)) {
            return new DialogMarketBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPEOPLECOUPON: {
          if ("layout/dialog_new_people_coupon_0".equals(tag)) {
            return new DialogNewPeopleCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_people_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCANCELREASON: {
          if ("layout/dialog_order_cancel_reason_0".equals(tag)) {
            return new DialogOrderCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKPERSON: {
          if ("layout/dialog_pick_person_0".equals(tag)) {
            return new DialogPickPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDNPS: {
          // Case 78, dialog_recommend_nps, has two related item layouts at 195 and 196 with their
          // own cases; a view from either of those fails here.
          if ("layout/dialog_recommend_nps_0".equals(tag)) {
            return new DialogRecommendNpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_nps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSATISFACTIONNPS: {
          // Case 79, dialog_satisfaction_nps, is a different layout from
          // item_statisfaction_nps_reason_info at 214. Their spellings differ, so the tags cannot
          // match each other.
          if ("layout/dialog_satisfaction_nps_0".equals(tag)) {
            return new DialogSatisfactionNpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_satisfaction_nps is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVEHICLELIST: {
          // Case 80. A binding is still constructed for this layout like any other; this mapper
          // gives no layout special handling because of its name.
          if ("layout/empty_vehicle_list_0".equals(tag)) {
            return new EmptyVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORNETCONDITION: {
          if ("layout/error_net_condition_0".equals(tag)) {
            return new ErrorNetConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_net_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORNETLISTLAYOUT: {
          // Cases 81 to 84 cover the four error_net_ layouts. They differ only in the middle of
          // the name, so a tag copied from one of them into another layout's file is rejected
          // here.
          if ("layout/error_net_list_layout_0".equals(tag)) {
            return new ErrorNetListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_net_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORNETMVVMLAYOUT: {
          if ("layout/error_net_mvvm_layout_0".equals(tag)) {
            return new ErrorNetMvvmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_net_mvvm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORNETPACKAGELISTLAYOUT: {
          if ("layout/error_net_package_list_layout_0".equals(tag)) {
            return new ErrorNetPackageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_net_package_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPTITUDEMULTICHOICELAYOUT: {
          // Case 85 starts the fragment cases, which continue to 114 and resume at 232, 239 and
          // 242.
          if ("layout/fragment_aptitude_multi_choice_layout_0".equals(tag)) {
            return new FragmentAptitudeMultiChoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aptitude_multi_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONDEPOSITRECORDLISTLAYOUT: {
          if ("layout/fragment_auction_deposit_record_list_layout_0".equals(tag)) {
            return new FragmentAuctionDepositRecordListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_deposit_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONHOME: {
          if ("layout/fragment_auction_home_0".equals(tag)) {
            return new FragmentAuctionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONPACKAGELIST: {
          // Case 88, fragment_auction_package_list, sits between case 87 (fragment_auction_home)
          // and case 89 (fragment_auction_vehicle_list); each expects only its own full tag.
          if ("layout/fragment_auction_package_list_0".equals(tag)) {
            return new FragmentAuctionPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONVEHICLELIST: {
          if ("layout/fragment_auction_vehicle_list_0".equals(tag)) {
            return new FragmentAuctionVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONVENUELIST: {
          if ("layout/fragment_auction_venue_list_0".equals(tag)) {
            return new FragmentAuctionVenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_venue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNT: {
          if ("layout/fragment_bank_account_0".equals(tag)) {
            return new FragmentBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDALLLIST: {
          // Case 93. Worked trace: R.layout.fragment_bid_all_list gives 93, and a view tagged
          // layout/fragment_bid_all_list_0 gives a new FragmentBidAllListBindingImpl.
          if ("layout/fragment_bid_all_list_0".equals(tag)) {
            return new FragmentBidAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDTIMESELECT: {
          if ("layout/fragment_bid_time_select_0".equals(tag)) {
            return new FragmentBidTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDTOGETHERLIST: {
          if ("layout/fragment_bid_together_list_0".equals(tag)) {
            return new FragmentBidTogetherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_together_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPICKVEHICLELISTLAYOUT: {
          if ("layout/fragment_change_pick_vehicle_list_layout_0".equals(tag)) {
            return new FragmentChangePickVehicleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pick_vehicle_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMREBATEINPUTDIALOG: {
          if ("layout/fragment_confirm_rebate_input_dialog_0".equals(tag)) {
            return new FragmentConfirmRebateInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_rebate_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODDETAILSALESPHONE: {
          if ("layout/fragment_good_detail_salesphone_0".equals(tag)) {
            return new FragmentGoodDetailSalesphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_detail_salesphone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBRANDCONDITION: {
          // Case 100 is the first of six fragment_home_ condition fragments, running to case 105.
          // None of them accepts layout/fragment_home_0, which belongs to case 239.
          if ("layout/fragment_home_brand_condition_0".equals(tag)) {
            return new FragmentHomeBrandConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_brand_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELEVELCONDITION: {
          if ("layout/fragment_home_level_condition_0".equals(tag)) {
            return new FragmentHomeLevelConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_level_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMULTICONDITION: {
          if ("layout/fragment_home_multi_condition_0".equals(tag)) {
            return new FragmentHomeMultiConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_multi_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPRICECONDITION: {
          if ("layout/fragment_home_price_condition_0".equals(tag)) {
            return new FragmentHomePriceConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_price_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCALECONDITION: {
          if ("layout/fragment_home_scale_condition_0".equals(tag)) {
            return new FragmentHomeScaleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_scale_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETYPECONDITION: {
          // Case 105 ends the condition-fragment run. The next case, 106, is fragment_order_list,
          // which is a different layout from activity_order_list at 43.
          if ("layout/fragment_home_type_condition_0".equals(tag)) {
            return new FragmentHomeTypeConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_type_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDATA: {
          if ("layout/fragment_personal_data_0".equals(tag)) {
            return new FragmentPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONMEMBER: {
          if ("layout/fragment_relation_member_0".equals(tag)) {
            return new FragmentRelationMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relation_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRDISPLAYLIST: {
          if ("layout/fragment_repair_display_list_0".equals(tag)) {
            return new FragmentRepairDisplayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_display_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shoppingcart_0".equals(tag)) {
            return new FragmentShoppingcartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICHLEPACKAGESOURCELIST: {
          // Case 111: the tag keeps vehichle as written.
          // layout/fragment_vehicle_package_source_list_0 would fail, and getLayoutId would return
          // 0 for it too.
          if ("layout/fragment_vehichle_package_source_list_0".equals(tag)) {
            return new FragmentVehichlePackageSourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehichle_package_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESINGLESOURCELIST: {
          // Case 112, fragment_vehicle_single_source_list, has neighbours at 113
          // (fragment_vehicle_source) and 114 (fragment_vehicle_special_source_list); each needs
          // its own exact tag.
          if ("layout/fragment_vehicle_single_source_list_0".equals(tag)) {
            return new FragmentVehicleSingleSourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_single_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESOURCE: {
          if ("layout/fragment_vehicle_source_0".equals(tag)) {
            return new FragmentVehicleSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESPECIALSOURCELIST: {
          if ("layout/fragment_vehicle_special_source_list_0".equals(tag)) {
            return new FragmentVehicleSpecialSourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_special_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPPINGCARTGUIDE01: {
          // Cases 115 to 118 differ only in their two-digit numbers. When one is copied to make
          // another, the tag, the message and the constructor all need the new digits; otherwise
          // the layout binds to the wrong class or throws.
          if ("layout/include_shopping_cart_guide01_0".equals(tag)) {
            return new IncludeShoppingCartGuide01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shopping_cart_guide01 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPPINGCARTGUIDE02: {
          if ("layout/include_shopping_cart_guide02_0".equals(tag)) {
            return new IncludeShoppingCartGuide02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shopping_cart_guide02 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPPINGCARTGUIDE03: {
          if ("layout/include_shopping_cart_guide03_0".equals(tag)) {
            return new IncludeShoppingCartGuide03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shopping_cart_guide03 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPPINGCARTGUIDE04: {
          // Case 118 ends the shopping-cart guides. The vehicle-source guides that follow reuse
          // the numbers 01 to 04 in their own names, so guide04 appears twice among the cases with
          // different prefixes.
          if ("layout/include_shopping_cart_guide04_0".equals(tag)) {
            return new IncludeShoppingCartGuide04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shopping_cart_guide04 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVEHICLESOURCEGUIDE01: {
          if ("layout/include_vehicle_source_guide01_0".equals(tag)) {
            return new IncludeVehicleSourceGuide01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vehicle_source_guide01 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVEHICLESOURCEGUIDE02: {
          if ("layout/include_vehicle_source_guide02_0".equals(tag)) {
            return new IncludeVehicleSourceGuide02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vehicle_source_guide02 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVEHICLESOURCEGUIDE03: {
          if ("layout/include_vehicle_source_guide03_0".equals(tag)) {
            return new IncludeVehicleSourceGuide03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vehicle_source_guide03 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVEHICLESOURCEGUIDE04: {
          // Case 122 closes the include_ group and is the last case before the long run of item_
          // layouts.
          if ("layout/include_vehicle_source_guide04_0".equals(tag)) {
            return new IncludeVehicleSourceGuide04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vehicle_source_guide04 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPTITUDECARCATEGORYSLAYOUT: {
          if ("layout/item_aptitude_car_categorys_layout_0".equals(tag)) {
            return new ItemAptitudeCarCategorysLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aptitude_car_categorys_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONDEPOSITQUESTIONLAYOUT: {
          if ("layout/item_auction_deposit_question_layout_0".equals(tag)) {
            return new ItemAuctionDepositQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_deposit_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONDEPOSITRECORDLAYOUT: {
          // Case 125. The item_auction_deposit_ question, record and right layouts (124 to 126)
          // differ only by one word each; the tag decides which binding class is built.
          if ("layout/item_auction_deposit_record_layout_0".equals(tag)) {
            return new ItemAuctionDepositRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_deposit_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONDEPOSITRIGHTLAYOUT: {
          if ("layout/item_auction_deposit_right_layout_0".equals(tag)) {
            return new ItemAuctionDepositRightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_deposit_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONHOMESELECTEDCONDITIONS: {
          // Case 127, item_auction_home_selected_conditions, is distinct from
          // item_home_selected_conditions (167) and view_home_selected_conditions (229); the three
          // tags differ in their leading words.
          if ("layout/item_auction_home_selected_conditions_0".equals(tag)) {
            return new ItemAuctionHomeSelectedConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_home_selected_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONPACKAGE: {
          if ("layout/item_auction_package_0".equals(tag)) {
            return new ItemAuctionPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONSLOGAN: {
          if ("layout/item_auction_slogan_0".equals(tag)) {
            return new ItemAuctionSloganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_slogan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONTYPECONDITION: {
          if ("layout/item_auction_type_condition_0".equals(tag)) {
            return new ItemAuctionTypeConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_type_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONVENUE: {
          if ("layout/item_auction_venue_0".equals(tag)) {
            return new ItemAuctionVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONVENUEVEHICLE: {
          // Case 132 expects layout/item_auction_venue_vehicle_0. A view tagged
          // layout/item_auction_venue_0 belongs to case 131 and fails here.
          if ("layout/item_auction_venue_vehicle_0".equals(tag)) {
            return new ItemAuctionVenueVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_venue_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORVEHICLEPERSON: {
          if ("layout/item_author_vehicle_person_0".equals(tag)) {
            return new ItemAuthorVehiclePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_vehicle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDDETAILHISTORY: {
          if ("layout/item_bid_detail_history_0".equals(tag)) {
            return new ItemBidDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_detail_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDRECORDDETAIL: {
          if ("layout/item_bid_record_detail_0".equals(tag)) {
            return new ItemBidRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDSTATELAYOUT: {
          // Case 136, item_bid_state_layout, and case 238, item_attention_bid_state_layout, build
          // different binding classes, so passing either layout's id with the other's view throws.
          if ("layout/item_bid_state_layout_0".equals(tag)) {
            return new ItemBidStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEDISCOUNTGROUPBUY: {
          // Case 137 pairs with case 138, the _info variant. Copying this case to make a new one
          // needs the tag, the message and the class changed together.
          if ("layout/item_change_discount_group_buy_0".equals(tag)) {
            return new ItemChangeDiscountGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_discount_group_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEDISCOUNTGROUPBUYINFO: {
          if ("layout/item_change_discount_group_buy_info_0".equals(tag)) {
            return new ItemChangeDiscountGroupBuyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_discount_group_buy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUY: {
          if ("layout/item_change_discount_stairs_buy_0".equals(tag)) {
            return new ItemChangeDiscountStairsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_discount_stairs_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEDISCOUNTSTAIRSBUYINFO: {
          if ("layout/item_change_discount_stairs_buy_info_0".equals(tag)) {
            return new ItemChangeDiscountStairsBuyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_discount_stairs_buy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGETAKECARPERSONCARINFOLAYOUT: {
          if ("layout/item_change_take_car_person_car_info_layout_0".equals(tag)) {
            return new ItemChangeTakeCarPersonCarInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_take_car_person_car_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          // item_city accepts only layout/item_city_0. A view tagged layout/item_city_section_0
          // arriving with this id throws, since there is no prefix matching.
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYSECTION: {
          // Case 143 is the section variant. Worked trace: R.layout.item_city_section gives 143,
          // and only layout/item_city_section_0 yields an ItemCitySectionBindingImpl.
          if ("layout/item_city_section_0".equals(tag)) {
            return new ItemCitySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTAUCTIONCARCARDDELETELIST: {
          if ("layout/item_collect_auction_car_card_delete_list_0".equals(tag)) {
            return new ItemCollectAuctionCarCardDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_auction_car_card_delete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTAUCTIONPACKAGECARDDELETELIST: {
          if ("layout/item_collect_auction_package_card_delete_list_0".equals(tag)) {
            return new ItemCollectAuctionPackageCardDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_auction_package_card_delete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTVEHICLEGOODSDELETELIST: {
          if ("layout/item_collect_vehicle_goods_delete_list_0".equals(tag)) {
            return new ItemCollectVehicleGoodsDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_vehicle_goods_delete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTVEHICLELISTCLEARONEKEY: {
          // Case 147, item_collect_vehicle_list_clear_onekey, is one of three clear_onekey
          // layouts; the others are at 209 and 237 and have their own cases.
          if ("layout/item_collect_vehicle_list_clear_onekey_0".equals(tag)) {
            return new ItemCollectVehicleListClearOnekeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_vehicle_list_clear_onekey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAUCTIONCARCARDLIST: {
          if ("layout/item_common_auction_car_card_list_0".equals(tag)) {
            return new ItemCommonAuctionCarCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_auction_car_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDLIST: {
          if ("layout/item_common_auction_package_card_list_0".equals(tag)) {
            return new ItemCommonAuctionPackageCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_auction_package_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONGOODSLIST: {
          if ("layout/item_common_goods_list_0".equals(tag)) {
            return new ItemCommonGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGDETAIL: {
          if ("layout/item_config_detail_0".equals(tag)) {
            return new ItemConfigDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEORDERBASEINFOLAYOUT: {
          if ("layout/item_create_order_base_info_layout_0".equals(tag)) {
            return new ItemCreateOrderBaseInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_order_base_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYTYPE: {
          // Cases 153 and 154 differ by a single word, buy_type against buyer_type. equals tells
          // them apart character by character, so a tag from one layout reaching the other's case
          // throws.
          if ("layout/item_create_order_base_info_select_buy_type_0".equals(tag)) {
            return new ItemCreateOrderBaseInfoSelectBuyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_order_base_info_select_buy_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEORDERBASEINFOSELECTBUYERTYPE: {
          if ("layout/item_create_order_base_info_select_buyer_type_0".equals(tag)) {
            return new ItemCreateOrderBaseInfoSelectBuyerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_order_base_info_select_buyer_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPICKPERSONADD: {
          if ("layout/item_dialog_pick_person_add_0".equals(tag)) {
            return new ItemDialogPickPersonAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_pick_person_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPICKPERSONNOMAL: {
          // Case 156: nomal is kept exactly as the resource name has it, in the tag, the message
          // and the class name.
          if ("layout/item_dialog_pick_person_nomal_0".equals(tag)) {
            return new ItemDialogPickPersonNomalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_pick_person_nomal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTACTIVITYINFO: {
          if ("layout/item_discount_activity_info_0".equals(tag)) {
            return new ItemDiscountActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTCOUPONINFO: {
          if ("layout/item_discount_coupon_info_0".equals(tag)) {
            return new ItemDiscountCouponInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_coupon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTGROUPBUYINFO: {
          if ("layout/item_discount_group_buy_info_0".equals(tag)) {
            return new ItemDiscountGroupBuyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_group_buy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYDETAIL: {
          if ("layout/item_display_detail_0".equals(tag)) {
            return new ItemDisplayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILRECOMMENDAUCTIONCARCARDLIST: {
          // Case 161. Binding classes are chosen by layout, not by content, so this
          // item_goods_detail_ card gets its own class even though
          // item_common_auction_car_card_list (148) is a separate layout.
          if ("layout/item_goods_detail_recommend_auction_car_card_list_0".equals(tag)) {
            return new ItemGoodsDetailRecommendAuctionCarCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_recommend_auction_car_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILRECOMMENDGOODS: {
          if ("layout/item_goods_detail_recommend_goods_0".equals(tag)) {
            return new ItemGoodsDetailRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_recommend_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPACKAGELIST: {
          if ("layout/item_goods_package_list_0".equals(tag)) {
            return new ItemGoodsPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPACKAGEPICLIST: {
          if ("layout/item_goods_package_pic_list_0".equals(tag)) {
            return new ItemGoodsPackagePicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_package_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDETAILCUSTOMER: {
          if ("layout/item_group_detail_customer_0".equals(tag)) {
            return new ItemGroupDetailCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPPACKETGOODSLAYOUT: {
          if ("layout/item_group_packet_goods_layout_0".equals(tag)) {
            return new ItemGroupPacketGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_packet_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESELECTEDCONDITIONS: {
          // Case 167. The three selected_conditions layouts (127, 167 and 229) share a suffix, but
          // each accepts only the tag that starts with its own prefix.
          if ("layout/item_home_selected_conditions_0".equals(tag)) {
            return new ItemHomeSelectedConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_selected_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVEHICLELISTTITLECOUNT: {
          if ("layout/item_home_vehicle_list_title_count_0".equals(tag)) {
            return new ItemHomeVehicleListTitleCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vehicle_list_title_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELCONDITION: {
          if ("layout/item_level_condition_0".equals(tag)) {
            return new ItemLevelConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERBANK: {
          if ("layout/item_member_bank_0".equals(tag)) {
            return new ItemMemberBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFEEDBACKQUESTIONLAYOUT: {
          if ("layout/item_mine_feedback_question_layout_0".equals(tag)) {
            return new ItemMineFeedbackQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_feedback_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIDISTANCELOCAL: {
          if ("layout/item_multi_distance_local_0".equals(tag)) {
            return new ItemMultiDistanceLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_distance_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIGROUP: {
          // Case 173, item_multi_group, and case 174, item_multi_group_item_condition: the longer
          // name contains the shorter, and the exact comparison keeps them separate.
          if ("layout/item_multi_group_0".equals(tag)) {
            return new ItemMultiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIGROUPITEMCONDITION: {
          if ("layout/item_multi_group_item_condition_0".equals(tag)) {
            return new ItemMultiGroupItemConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_group_item_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIMILEAGE: {
          if ("layout/item_multi_mileage_0".equals(tag)) {
            return new ItemMultiMileageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_mileage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPAYTYPE: {
          // Case 176, item_new_pay_type, and case 191, item_pay_type, are different layouts; new
          // is part of the tag, so their views are not interchangeable.
          if ("layout/item_new_pay_type_0".equals(tag)) {
            return new ItemNewPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCARINFOLAYOUT: {
          if ("layout/item_order_car_info_layout_0".equals(tag)) {
            return new ItemOrderCarInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_car_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMFEEDETAILLAYOUT: {
          if ("layout/item_order_confirm_fee_detail_layout_0".equals(tag)) {
            return new ItemOrderConfirmFeeDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_fee_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILBASIC: {
          if ("layout/item_order_detail_basic_0".equals(tag)) {
            return new ItemOrderDetailBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILBOTTOMBTNLAYOUT: {
          // Case 180, item_order_detail_bottom_btn_layout, differs from case 230,
          // view_order_detail_bottom_button, in both prefix and ending, so their tags never
          // coincide.
          if ("layout/item_order_detail_bottom_btn_layout_0".equals(tag)) {
            return new ItemOrderDetailBottomBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_bottom_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILCARINFOLAYOUT: {
          if ("layout/item_order_detail_car_info_layout_0".equals(tag)) {
            return new ItemOrderDetailCarInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_car_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILFEEDETAILLAYOUT: {
          if ("layout/item_order_detail_fee_detail_layout_0".equals(tag)) {
            return new ItemOrderDetailFeeDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_fee_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILPROTOCOLLAYOUT: {
          if ("layout/item_order_detail_protocol_layout_0".equals(tag)) {
            return new ItemOrderDetailProtocolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_protocol_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSTATUS: {
          if ("layout/item_order_detail_status_0".equals(tag)) {
            return new ItemOrderDetailStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTBOTTOMBTNLAYOUT: {
          if ("layout/item_order_list_bottom_btn_layout_0".equals(tag)) {
            return new ItemOrderListBottomBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_bottom_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTDOUBLE: {
          // Cases 186 (double) and 188 (single) are separate layouts with separate binding
          // classes; which one a list item uses is decided by its caller, not here.
          if ("layout/item_order_list_double_0".equals(tag)) {
            return new ItemOrderListDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTHADPAYLAYOUT: {
          if ("layout/item_order_list_had_pay_layout_0".equals(tag)) {
            return new ItemOrderListHadPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_had_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTSINGLE: {
          if ("layout/item_order_list_single_0".equals(tag)) {
            return new ItemOrderListSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTWAITPAYLAYOUT: {
          if ("layout/item_order_list_wait_pay_layout_0".equals(tag)) {
            return new ItemOrderListWaitPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_wait_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSPACE: {
          if ("layout/item_order_space_0".equals(tag)) {
            return new ItemOrderSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICECONDITION: {
          if ("layout/item_price_condition_0".equals(tag)) {
            return new ItemPriceConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREBATELISTLAYOUT: {
          if ("layout/item_rebate_list_layout_0".equals(tag)) {
            return new ItemRebateListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebate_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGECENTERCONSTONTVALUELAYOUT: {
          // Case 194: the tag keeps constont as written, so the tag string and the resource name
          // stay identical.
          if ("layout/item_recharge_center_constont_value_layout_0".equals(tag)) {
            return new ItemRechargeCenterConstontValueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_center_constont_value_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDNPSREASONINFO: {
          if ("layout/item_recommend_nps_reason_info_0".equals(tag)) {
            return new ItemRecommendNpsReasonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_nps_reason_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDNPSSCOREINFO: {
          if ("layout/item_recommend_nps_score_info_0".equals(tag)) {
            return new ItemRecommendNpsScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_nps_score_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIONMEMBER: {
          if ("layout/item_relation_member_0".equals(tag)) {
            return new ItemRelationMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relation_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRDETAIL: {
          if ("layout/item_repair_detail_0".equals(tag)) {
            return new ItemRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRDETAILLEAFCONTENT: {
          if ("layout/item_repair_detail_leaf_content_0".equals(tag)) {
            return new ItemRepairDetailLeafContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_detail_leaf_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRDETAILLEAFDIVIDER: {
          // Case 200 is among the five repair layouts at 198 to 202; each of them gets its own
          // binding class through an identical tag check.
          if ("layout/item_repair_detail_leaf_divider_0".equals(tag)) {
            return new ItemRepairDetailLeafDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_detail_leaf_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRSECONDNODE: {
          if ("layout/item_repair_second_node_0".equals(tag)) {
            return new ItemRepairSecondNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_second_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTHIRDNODE: {
          if ("layout/item_repair_third_node_0".equals(tag)) {
            return new ItemRepairThirdNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_third_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESPHONEL: {
          // Case 203: the trailing l in phonel is part of the tag, so layout/item_sales_phone_0
          // would not match.
          if ("layout/item_sales_phonel_0".equals(tag)) {
            return new ItemSalesPhonelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_phonel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCALECONDITION: {
          if ("layout/item_scale_condition_0".equals(tag)) {
            return new ItemScaleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scale_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCITYRESULT: {
          if ("layout/item_search_city_result_0".equals(tag)) {
            return new ItemSearchCityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_city_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHOTCITY: {
          if ("layout/item_select_hot_city_0".equals(tag)) {
            return new ItemSelectHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTREFUNDBANCKLAYOUT: {
          if ("layout/item_select_refund_banck_layout_0".equals(tag)) {
            return new ItemSelectRefundBanckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_refund_banck_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARLISTCLEARONEKEY: {
          // The tag uses shopping_car_list with an underscore, while the item_shoppingcart_ cases
          // use shoppingcart with none; a tag copied between the two groups would not match.
          if ("layout/item_shopping_car_list_clear_onekey_0".equals(tag)) {
            return new ItemShoppingCarListClearOnekeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_car_list_clear_onekey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTALLCOUNT: {
          if ("layout/item_shoppingcart_all_count_0".equals(tag)) {
            return new ItemShoppingcartAllCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_all_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTGOODS: {
          if ("layout/item_shoppingcart_goods_0".equals(tag)) {
            return new ItemShoppingcartGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTSTAIRSBUY: {
          if ("layout/item_shoppingcart_stairs_buy_0".equals(tag)) {
            return new ItemShoppingcartStairsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_stairs_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAIRSBUYACTIVITYDESCLAYOUT: {
          if ("layout/item_stairs_buy_activity_desc_layout_0".equals(tag)) {
            return new ItemStairsBuyActivityDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stairs_buy_activity_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISFACTIONNPSREASONINFO: {
          // Case 214 expects statisfaction exactly as written, which also keeps it apart from the
          // dialog_satisfaction_nps tag at case 79.
          if ("layout/item_statisfaction_nps_reason_info_0".equals(tag)) {
            return new ItemStatisfactionNpsReasonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statisfaction_nps_reason_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESELECT: {
          if ("layout/item_time_select_0".equals(tag)) {
            return new ItemTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEBRANDGROUP: {
          if ("layout/item_vehicle_brand_group_0".equals(tag)) {
            return new ItemVehicleBrandGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_brand_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEBRANDSECTIONLETTER: {
          if ("layout/item_vehicle_brand_section_letter_0".equals(tag)) {
            return new ItemVehicleBrandSectionLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_brand_section_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEDETAIL: {
          if ("layout/item_vehicle_detail_0".equals(tag)) {
            return new ItemVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEGOODSLIST: {
          if ("layout/item_vehicle_goods_list_0".equals(tag)) {
            return new ItemVehicleGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEHOTBRAND: {
          // Case 220, item_vehicle_hot_brand, and case 240, item_hot_brand, are different layouts;
          // a view tagged layout/item_hot_brand_0 arriving here throws.
          if ("layout/item_vehicle_hot_brand_0".equals(tag)) {
            return new ItemVehicleHotBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_hot_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESERIES: {
          if ("layout/item_vehicle_series_0".equals(tag)) {
            return new ItemVehicleSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_series is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECENTERCONTENTNODATA: {
          // Case 222. Any view arriving here must carry layout/message_center_content_no_data_0; a
          // view from activity_message_center (38) fails.
          if ("layout/message_center_content_no_data_0".equals(tag)) {
            return new MessageCenterContentNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_center_content_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILITEMSELECTCANCELREASONLAYOUT: {
          if ("layout/order_detail_item_select_cancel_reason_layout_0".equals(tag)) {
            return new OrderDetailItemSelectCancelReasonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_item_select_cancel_reason_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USEDCARACTIVITYCONDITION: {
          // The tag keeps the underscore of used_car, unlike the usedcar_ cases that follow, so
          // the two naming styles never accept each other's views.
          if ("layout/used_car_activity_condition_0".equals(tag)) {
            return new UsedCarActivityConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for used_car_activity_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_USEDCARCUSTOMAUCTIONCARITEM: {
          // Case 225 is the first of three usedcar_ item layouts, running to case 227, each
          // building its own binding class.
          if ("layout/usedcar_custom_auction_car_item_0".equals(tag)) {
            return new UsedcarCustomAuctionCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usedcar_custom_auction_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USEDCARCUSTOMCARITEM: {
          if ("layout/usedcar_custom_car_item_0".equals(tag)) {
            return new UsedcarCustomCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usedcar_custom_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USEDCARVEHICLECARITEM: {
          if ("layout/usedcar_vehicle_car_item_0".equals(tag)) {
            return new UsedcarVehicleCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usedcar_vehicle_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHSTEPLAYOUT: {
          if ("layout/view_auth_step_layout_0".equals(tag)) {
            return new ViewAuthStepLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_step_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESELECTEDCONDITIONS: {
          if ("layout/view_home_selected_conditions_0".equals(tag)) {
            return new ViewHomeSelectedConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_selected_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILBOTTOMBUTTON: {
          if ("layout/view_order_detail_bottom_button_0".equals(tag)) {
            return new ViewOrderDetailBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTHOTCITY: {
          if ("layout/view_select_hot_city_0".equals(tag)) {
            return new ViewSelectHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEV2: {
          // Case 232 is the first case outside name order. The switch follows the constants'
          // numbering here, although Java does not require cases to be in any order.
          if ("layout/fragment_mine_v2_0".equals(tag)) {
            return new FragmentMineV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOMMONFUNCTIONLAYOUT: {
          if ("layout/item_mine_common_function_layout_0".equals(tag)) {
            return new ItemMineCommonFunctionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_common_function_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAUCTIONATTENTIONLIST: {
          // Case 234, the first of the cases for the activity_my_auction_attention_list group; its
          // entry in the static block carries no line number of its own but stores 234 the same
          // way.
          if ("layout/activity_my_auction_attention_list_0".equals(tag)) {
            return new ActivityMyAuctionAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_auction_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAUCTIONCARCARDDELETELIST: {
          // Case 235 expects item_common_auction_car_card_delete_list, not the item_collect_
          // variant at 144, which has its own case and class.
          if ("layout/item_common_auction_car_card_delete_list_0".equals(tag)) {
            return new ItemCommonAuctionCarCardDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_auction_car_card_delete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAUCTIONPACKAGECARDDELETELIST: {
          if ("layout/item_common_auction_package_card_delete_list_0".equals(tag)) {
            return new ItemCommonAuctionPackageCardDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_auction_package_card_delete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONVEHICLELISTCLEARONEKEY: {
          // Case 237, item_auction_vehicle_list_clear_onekey, is the third clear_onekey layout
          // alongside 147 and 209.
          if ("layout/item_auction_vehicle_list_clear_onekey_0".equals(tag)) {
            return new ItemAuctionVehicleListClearOnekeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_vehicle_list_clear_onekey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONBIDSTATELAYOUT: {
          if ("layout/item_attention_bid_state_layout_0".equals(tag)) {
            return new ItemAttentionBidStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_bid_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home's case compares against layout/fragment_home_0 only;
          // fragment_home_brand_condition and the other condition fragments are handled in cases
          // 100 to 105.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTBRAND: {
          if ("layout/item_hot_brand_0".equals(tag)) {
            return new ItemHotBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBRANDSLOGNLAYOUT: {
          if ("layout/item_home_brand_slogn_layout_0".equals(tag)) {
            return new ItemHomeBrandSlognLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_brand_slogn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDISCOUNTVEHICLELIST: {
          // Case 242 expects layout/fragment_home_discount_vehicle_list_0. The fragment_home
          // prefix it shares with case 239 does not matter, because the whole string is compared.
          if ("layout/fragment_home_discount_vehicle_list_0".equals(tag)) {
            return new FragmentHomeDiscountVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_discount_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHVEHICLE: {
          // Last case, 243. After it the switch ends, so any positive number above 243 would reach
          // return null; none is stored in the table.
          if ("layout/activity_home_search_vehicle_0".equals(tag)) {
            return new ActivityHomeSearchVehicleBindingImpl(component, view);
          }
          // Final mismatch path; for example, a view tagged layout/activity_search_layout_0 gives
          // The tag for activity_home_search_vehicle is invalid. Received:
          // layout/activity_search_layout_0.
          throw new IllegalArgumentException("The tag for activity_home_search_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id was a miss in the table, or when a positive number had no case. Null
    // tells the caller that this mapper produced no binding.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It checks the array, translates the id
   * and requires a tag on the first view, but its switch has no case labels, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: a miss gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws here, even though no binding
        // would be built afterwards.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a recognised layout with a tagged first view passes straight through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: layout/item_city_0 returns
   * R.layout.item_city, which getDataBinder then translates to 142. Null, or any string not
   * stored, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null, but returning early means a null tag never forces
    // InnerLayoutIdLookup to be loaded and filled.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line initialises InnerLayoutIdLookup and runs its 243 puts
    // once; later calls only read the map. Keys are compared with String equals and hashCode, so
    // matching is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check runs before unboxing because unboxing a null Integer would throw
    // NullPointerException. Zero is the same miss value that getDataBinder's table produces for
    // unknown ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index of this module to its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an index outside 0 to 6 gives null: 6
    // returns viewModel, 7 returns null. The first call here triggers InnerBrLookup's
    // initialisation.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as-is: an unknown index gives the caller null, not an exception.
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each call creates new mapper instances and a new list; nothing is cached in this class, so
    // callers may keep or change the list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Entries for mappers of other modules. Their position in the list is the order of these adds,
    // and this method does not check for duplicates.
    result.add(new com.sz.renbeto.kotlinbase.DataBinderMapperImpl());
    result.add(new com.ixratia.usedcar.base.DataBinderMapperImpl());
    result.add(new com.ixratia.zpack.binding.DataBinderMapperImpl());
    result.add(new com.ixratia.zpack.core.DataBinderMapperImpl());
    // The binding-collection-adapter library's mapper is the last entry.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Being a static nested class, it is initialised only when
   * sKeys is first read, which in this file happens only in convertBrIdToString. Code that never
   * asks for a name never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries with keys 0 to 6, and an initial capacity of 7, so the array is filled without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds _all; the other keys continue upward with no gaps.
      sKeys.put(0, "_all");
      // Keys 1 to 6 follow the names in alphabetical order: adapter, guideViewModel, imageRes,
      // parentViewModel, text, viewModel.
      sKeys.put(1, "adapter");
      sKeys.put(2, "guideViewModel");
      sKeys.put(3, "imageRes");
      // parentViewModel (4) and viewModel (6) are separate keys; a lookup by number returns
      // exactly one of them and never a partial match.
      sKeys.put(4, "parentViewModel");
      sKeys.put(5, "text");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-id table used by getLayoutId, loaded on first access for the same reason
   * as InnerBrLookup. Every tag compared in getDataBinder's cases should appear here, mapped to
   * the same layout's R.layout id. A tag missing here would make getLayoutId return 0 even though
   * getDataBinder accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 231 up to 256 buckets, with a resize threshold of
     * 192 at the default load factor of 0.75. The 243 puts below pass that threshold, so the table
     * doubles to 512 once during initialisation. Lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Every key follows one pattern: layout/, then the resource name, then _0. Values are
      // R.layout ids, not the private numbers held in the constants.
      sKeys.put("layout/acitivity_cart_list_layout_0", R.layout.acitivity_cart_list_layout);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_add_alter_author_vehicle_person_0", R.layout.activity_add_alter_author_vehicle_person);
      sKeys.put("layout/activity_aptitude_audit_suc_layout_0", R.layout.activity_aptitude_audit_suc_layout);
      sKeys.put("layout/activity_aptitude_layout_0", R.layout.activity_aptitude_layout);
      sKeys.put("layout/activity_aptitude_review_layout_0", R.layout.activity_aptitude_review_layout);
      sKeys.put("layout/activity_auction_deposit_layout_0", R.layout.activity_auction_deposit_layout);
      sKeys.put("layout/activity_auction_deposit_record_tab_viewpager_layout_0", R.layout.activity_auction_deposit_record_tab_viewpager_layout);
      sKeys.put("layout/activity_auction_refund_0", R.layout.activity_auction_refund);
      sKeys.put("layout/activity_auditing_layout_0", R.layout.activity_auditing_layout);
      sKeys.put("layout/activity_auth_detail_0", R.layout.activity_auth_detail);
      sKeys.put("layout/activity_author_vehicle_person_0", R.layout.activity_author_vehicle_person);
      sKeys.put("layout/activity_bank_acount_edit_or_add_0", R.layout.activity_bank_acount_edit_or_add);
      // layout/activity_bid_0 maps to R.layout.activity_bid, the same string that case 15 compares
      // against, so getLayoutId and getDataBinder agree on this layout.
      sKeys.put("layout/activity_bid_0", R.layout.activity_bid);
      sKeys.put("layout/activity_cancellation_result_0", R.layout.activity_cancellation_result);
      sKeys.put("layout/activity_change_pick_person_layout_0", R.layout.activity_change_pick_person_layout);
      sKeys.put("layout/activity_company_basic_info_edit_0", R.layout.activity_company_basic_info_edit);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_confirm_order_detail_layout_0", R.layout.activity_confirm_order_detail_layout);
      sKeys.put("layout/activity_debug_showlog_0", R.layout.activity_debug_showlog);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_envswitch_0", R.layout.activity_envswitch);
      sKeys.put("layout/activity_face_auth_0", R.layout.activity_face_auth);
      sKeys.put("layout/activity_face_auth_success_0", R.layout.activity_face_auth_success);
      sKeys.put("layout/activity_feedback_layout_0", R.layout.activity_feedback_layout);
      // The v2 stays inside the key, before _0, exactly as in case 27.
      sKeys.put("layout/activity_good_detail_v2_0", R.layout.activity_good_detail_v2);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_packet_detail_0", R.layout.activity_group_packet_detail);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_header_layout_0", R.layout.activity_header_layout);
      sKeys.put("layout/activity_identity_auth_0", R.layout.activity_identity_auth);
      sKeys.put("layout/activity_identity_card_info_0", R.layout.activity_identity_card_info);
      sKeys.put("layout/activity_intimity_tips_layout_0", R.layout.activity_intimity_tips_layout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_add_0", R.layout.activity_member_add);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_my_bid_0", R.layout.activity_my_bid);
      sKeys.put("layout/activity_my_bid_list_0", R.layout.activity_my_bid_list);
      sKeys.put("layout/activity_new_version_guide_0", R.layout.activity_new_version_guide);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_center_layout_0", R.layout.activity_pay_center_layout);
      sKeys.put("layout/activity_pay_success_layout_0", R.layout.activity_pay_success_layout);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_data_edit_0", R.layout.activity_personal_data_edit);
      sKeys.put("layout/activity_pick_check_verify_0", R.layout.activity_pick_check_verify);
      sKeys.put("layout/activity_rebate_layout_0", R.layout.activity_rebate_layout);
      sKeys.put("layout/activity_rebate_list_layout_0", R.layout.activity_rebate_list_layout);
      sKeys.put("layout/activity_recharge_center_layout_0", R.layout.activity_recharge_center_layout);
      sKeys.put("layout/activity_repair_display_0", R.layout.activity_repair_display);
      sKeys.put("layout/activity_sale_activity_search_0", R.layout.activity_sale_activity_search);
      sKeys.put("layout/activity_search_layout_0", R.layout.activity_search_layout);
      sKeys.put("layout/activity_search_result_layout_0", R.layout.activity_search_result_layout);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_bottom_layout_0", R.layout.activity_share_bottom_layout);
      sKeys.put("layout/activity_shopping_guide_0", R.layout.activity_shopping_guide);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stairs_buy_list_layout_0", R.layout.activity_stairs_buy_list_layout);
      sKeys.put("layout/activity_video_palyer_layout_0", R.layout.activity_video_palyer_layout);
      sKeys.put("layout/app_item_messge_center_0", R.layout.app_item_messge_center);
      sKeys.put("layout/dialog_auction_bid_detail_0", R.layout.dialog_auction_bid_detail);
      sKeys.put("layout/dialog_auction_bid_input_0", R.layout.dialog_auction_bid_input);
      // The bid2 and bid_input tags differ inside the name, and the map compares whole strings, so
      // each finds only its own layout id.
      sKeys.put("layout/dialog_auction_mark_price_bid2_0", R.layout.dialog_auction_mark_price_bid2);
      sKeys.put("layout/dialog_auction_mark_price_bid_input_0", R.layout.dialog_auction_mark_price_bid_input);
      sKeys.put("layout/dialog_auth_privacy_layout_0", R.layout.dialog_auth_privacy_layout);
      sKeys.put("layout/dialog_auth_privacy_tips_layout_0", R.layout.dialog_auth_privacy_tips_layout);
      sKeys.put("layout/dialog_change_discount_0", R.layout.dialog_change_discount);
      sKeys.put("layout/dialog_discount_info_0", R.layout.dialog_discount_info);
      sKeys.put("layout/dialog_introduce_author_vehicle_person_0", R.layout.dialog_introduce_author_vehicle_person);
      sKeys.put("layout/dialog_level_info_desc_0", R.layout.dialog_level_info_desc);
      sKeys.put("layout/dialog_market_box_0", R.layout.dialog_market_box);
      sKeys.put("layout/dialog_new_people_coupon_0", R.layout.dialog_new_people_coupon);
      sKeys.put("layout/dialog_order_cancel_reason_0", R.layout.dialog_order_cancel_reason);
      sKeys.put("layout/dialog_pick_person_0", R.layout.dialog_pick_person);
      sKeys.put("layout/dialog_recommend_nps_0", R.layout.dialog_recommend_nps);
      sKeys.put("layout/dialog_satisfaction_nps_0", R.layout.dialog_satisfaction_nps);
      sKeys.put("layout/empty_vehicle_list_0", R.layout.empty_vehicle_list);
      sKeys.put("layout/error_net_condition_0", R.layout.error_net_condition);
      sKeys.put("layout/error_net_list_layout_0", R.layout.error_net_list_layout);
      sKeys.put("layout/error_net_mvvm_layout_0", R.layout.error_net_mvvm_layout);
      sKeys.put("layout/error_net_package_list_layout_0", R.layout.error_net_package_list_layout);
      sKeys.put("layout/fragment_aptitude_multi_choice_layout_0", R.layout.fragment_aptitude_multi_choice_layout);
      sKeys.put("layout/fragment_auction_deposit_record_list_layout_0", R.layout.fragment_auction_deposit_record_list_layout);
      sKeys.put("layout/fragment_auction_home_0", R.layout.fragment_auction_home);
      sKeys.put("layout/fragment_auction_package_list_0", R.layout.fragment_auction_package_list);
      sKeys.put("layout/fragment_auction_vehicle_list_0", R.layout.fragment_auction_vehicle_list);
      sKeys.put("layout/fragment_auction_venue_list_0", R.layout.fragment_auction_venue_list);
      sKeys.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      sKeys.put("layout/fragment_basic_info_0", R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_bid_all_list_0", R.layout.fragment_bid_all_list);
      sKeys.put("layout/fragment_bid_time_select_0", R.layout.fragment_bid_time_select);
      sKeys.put("layout/fragment_bid_together_list_0", R.layout.fragment_bid_together_list);
      sKeys.put("layout/fragment_change_pick_vehicle_list_layout_0", R.layout.fragment_change_pick_vehicle_list_layout);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_confirm_rebate_input_dialog_0", R.layout.fragment_confirm_rebate_input_dialog);
      sKeys.put("layout/fragment_good_detail_salesphone_0", R.layout.fragment_good_detail_salesphone);
      sKeys.put("layout/fragment_home_brand_condition_0", R.layout.fragment_home_brand_condition);
      sKeys.put("layout/fragment_home_level_condition_0", R.layout.fragment_home_level_condition);
      sKeys.put("layout/fragment_home_multi_condition_0", R.layout.fragment_home_multi_condition);
      sKeys.put("layout/fragment_home_price_condition_0", R.layout.fragment_home_price_condition);
      sKeys.put("layout/fragment_home_scale_condition_0", R.layout.fragment_home_scale_condition);
      sKeys.put("layout/fragment_home_type_condition_0", R.layout.fragment_home_type_condition);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_personal_data_0", R.layout.fragment_personal_data);
      sKeys.put("layout/fragment_relation_member_0", R.layout.fragment_relation_member);
      sKeys.put("layout/fragment_repair_display_list_0", R.layout.fragment_repair_display_list);
      sKeys.put("layout/fragment_shoppingcart_0", R.layout.fragment_shoppingcart);
      // The key keeps vehichle as written; a tag spelled vehicle_package_source_list would get 0.
      sKeys.put("layout/fragment_vehichle_package_source_list_0", R.layout.fragment_vehichle_package_source_list);
      sKeys.put("layout/fragment_vehicle_single_source_list_0", R.layout.fragment_vehicle_single_source_list);
      sKeys.put("layout/fragment_vehicle_source_0", R.layout.fragment_vehicle_source);
      sKeys.put("layout/fragment_vehicle_special_source_list_0", R.layout.fragment_vehicle_special_source_list);
      sKeys.put("layout/include_shopping_cart_guide01_0", R.layout.include_shopping_cart_guide01);
      sKeys.put("layout/include_shopping_cart_guide02_0", R.layout.include_shopping_cart_guide02);
      sKeys.put("layout/include_shopping_cart_guide03_0", R.layout.include_shopping_cart_guide03);
      sKeys.put("layout/include_shopping_cart_guide04_0", R.layout.include_shopping_cart_guide04);
      sKeys.put("layout/include_vehicle_source_guide01_0", R.layout.include_vehicle_source_guide01);
      sKeys.put("layout/include_vehicle_source_guide02_0", R.layout.include_vehicle_source_guide02);
      sKeys.put("layout/include_vehicle_source_guide03_0", R.layout.include_vehicle_source_guide03);
      sKeys.put("layout/include_vehicle_source_guide04_0", R.layout.include_vehicle_source_guide04);
      sKeys.put("layout/item_aptitude_car_categorys_layout_0", R.layout.item_aptitude_car_categorys_layout);
      sKeys.put("layout/item_auction_deposit_question_layout_0", R.layout.item_auction_deposit_question_layout);
      sKeys.put("layout/item_auction_deposit_record_layout_0", R.layout.item_auction_deposit_record_layout);
      sKeys.put("layout/item_auction_deposit_right_layout_0", R.layout.item_auction_deposit_right_layout);
      sKeys.put("layout/item_auction_home_selected_conditions_0", R.layout.item_auction_home_selected_conditions);
      sKeys.put("layout/item_auction_package_0", R.layout.item_auction_package);
      sKeys.put("layout/item_auction_slogan_0", R.layout.item_auction_slogan);
      sKeys.put("layout/item_auction_type_condition_0", R.layout.item_auction_type_condition);
      sKeys.put("layout/item_auction_venue_0", R.layout.item_auction_venue);
      sKeys.put("layout/item_auction_venue_vehicle_0", R.layout.item_auction_venue_vehicle);
      sKeys.put("layout/item_author_vehicle_person_0", R.layout.item_author_vehicle_person);
      sKeys.put("layout/item_bid_detail_history_0", R.layout.item_bid_detail_history);
      sKeys.put("layout/item_bid_record_detail_0", R.layout.item_bid_record_detail);
      sKeys.put("layout/item_bid_state_layout_0", R.layout.item_bid_state_layout);
      sKeys.put("layout/item_change_discount_group_buy_0", R.layout.item_change_discount_group_buy);
      sKeys.put("layout/item_change_discount_group_buy_info_0", R.layout.item_change_discount_group_buy_info);
      sKeys.put("layout/item_change_discount_stairs_buy_0", R.layout.item_change_discount_stairs_buy);
      sKeys.put("layout/item_change_discount_stairs_buy_info_0", R.layout.item_change_discount_stairs_buy_info);
      sKeys.put("layout/item_change_take_car_person_car_info_layout_0", R.layout.item_change_take_car_person_car_info_layout);
      // item_city and item_city_section, on the next line, have separate keys; a lookup never
      // falls back to the shorter name.
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_section_0", R.layout.item_city_section);
      sKeys.put("layout/item_collect_auction_car_card_delete_list_0", R.layout.item_collect_auction_car_card_delete_list);
      sKeys.put("layout/item_collect_auction_package_card_delete_list_0", R.layout.item_collect_auction_package_card_delete_list);
      sKeys.put("layout/item_collect_vehicle_goods_delete_list_0", R.layout.item_collect_vehicle_goods_delete_list);
      sKeys.put("layout/item_collect_vehicle_list_clear_onekey_0", R.layout.item_collect_vehicle_list_clear_onekey);
      sKeys.put("layout/item_common_auction_car_card_list_0", R.layout.item_common_auction_car_card_list);
      sKeys.put("layout/item_common_auction_package_card_list_0", R.layout.item_common_auction_package_card_list);
      sKeys.put("layout/item_common_goods_list_0", R.layout.item_common_goods_list);
      sKeys.put("layout/item_config_detail_0", R.layout.item_config_detail);
      sKeys.put("layout/item_create_order_base_info_layout_0", R.layout.item_create_order_base_info_layout);
      sKeys.put("layout/item_create_order_base_info_select_buy_type_0", R.layout.item_create_order_base_info_select_buy_type);
      sKeys.put("layout/item_create_order_base_info_select_buyer_type_0", R.layout.item_create_order_base_info_select_buyer_type);
      sKeys.put("layout/item_dialog_pick_person_add_0", R.layout.item_dialog_pick_person_add);
      sKeys.put("layout/item_dialog_pick_person_nomal_0", R.layout.item_dialog_pick_person_nomal);
      sKeys.put("layout/item_discount_activity_info_0", R.layout.item_discount_activity_info);
      sKeys.put("layout/item_discount_coupon_info_0", R.layout.item_discount_coupon_info);
      sKeys.put("layout/item_discount_group_buy_info_0", R.layout.item_discount_group_buy_info);
      sKeys.put("layout/item_display_detail_0", R.layout.item_display_detail);
      sKeys.put("layout/item_goods_detail_recommend_auction_car_card_list_0", R.layout.item_goods_detail_recommend_auction_car_card_list);
      sKeys.put("layout/item_goods_detail_recommend_goods_0", R.layout.item_goods_detail_recommend_goods);
      sKeys.put("layout/item_goods_package_list_0", R.layout.item_goods_package_list);
      sKeys.put("layout/item_goods_package_pic_list_0", R.layout.item_goods_package_pic_list);
      sKeys.put("layout/item_group_detail_customer_0", R.layout.item_group_detail_customer);
      sKeys.put("layout/item_group_packet_goods_layout_0", R.layout.item_group_packet_goods_layout);
      sKeys.put("layout/item_home_selected_conditions_0", R.layout.item_home_selected_conditions);
      sKeys.put("layout/item_home_vehicle_list_title_count_0", R.layout.item_home_vehicle_list_title_count);
      sKeys.put("layout/item_level_condition_0", R.layout.item_level_condition);
      sKeys.put("layout/item_member_bank_0", R.layout.item_member_bank);
      sKeys.put("layout/item_mine_feedback_question_layout_0", R.layout.item_mine_feedback_question_layout);
      sKeys.put("layout/item_multi_distance_local_0", R.layout.item_multi_distance_local);
      sKeys.put("layout/item_multi_group_0", R.layout.item_multi_group);
      sKeys.put("layout/item_multi_group_item_condition_0", R.layout.item_multi_group_item_condition);
      sKeys.put("layout/item_multi_mileage_0", R.layout.item_multi_mileage);
      sKeys.put("layout/item_new_pay_type_0", R.layout.item_new_pay_type);
      sKeys.put("layout/item_order_car_info_layout_0", R.layout.item_order_car_info_layout);
      sKeys.put("layout/item_order_confirm_fee_detail_layout_0", R.layout.item_order_confirm_fee_detail_layout);
      sKeys.put("layout/item_order_detail_basic_0", R.layout.item_order_detail_basic);
      sKeys.put("layout/item_order_detail_bottom_btn_layout_0", R.layout.item_order_detail_bottom_btn_layout);
      sKeys.put("layout/item_order_detail_car_info_layout_0", R.layout.item_order_detail_car_info_layout);
      sKeys.put("layout/item_order_detail_fee_detail_layout_0", R.layout.item_order_detail_fee_detail_layout);
      sKeys.put("layout/item_order_detail_protocol_layout_0", R.layout.item_order_detail_protocol_layout);
      sKeys.put("layout/item_order_detail_status_0", R.layout.item_order_detail_status);
      sKeys.put("layout/item_order_list_bottom_btn_layout_0", R.layout.item_order_list_bottom_btn_layout);
      sKeys.put("layout/item_order_list_double_0", R.layout.item_order_list_double);
      sKeys.put("layout/item_order_list_had_pay_layout_0", R.layout.item_order_list_had_pay_layout);
      sKeys.put("layout/item_order_list_single_0", R.layout.item_order_list_single);
      sKeys.put("layout/item_order_list_wait_pay_layout_0", R.layout.item_order_list_wait_pay_layout);
      sKeys.put("layout/item_order_space_0", R.layout.item_order_space);
      sKeys.put("layout/item_pay_type_0", R.layout.item_pay_type);
      sKeys.put("layout/item_price_condition_0", R.layout.item_price_condition);
      sKeys.put("layout/item_rebate_list_layout_0", R.layout.item_rebate_list_layout);
      sKeys.put("layout/item_recharge_center_constont_value_layout_0", R.layout.item_recharge_center_constont_value_layout);
      sKeys.put("layout/item_recommend_nps_reason_info_0", R.layout.item_recommend_nps_reason_info);
      sKeys.put("layout/item_recommend_nps_score_info_0", R.layout.item_recommend_nps_score_info);
      sKeys.put("layout/item_relation_member_0", R.layout.item_relation_member);
      sKeys.put("layout/item_repair_detail_0", R.layout.item_repair_detail);
      sKeys.put("layout/item_repair_detail_leaf_content_0", R.layout.item_repair_detail_leaf_content);
      sKeys.put("layout/item_repair_detail_leaf_divider_0", R.layout.item_repair_detail_leaf_divider);
      sKeys.put("layout/item_repair_second_node_0", R.layout.item_repair_second_node);
      sKeys.put("layout/item_repair_third_node_0", R.layout.item_repair_third_node);
      sKeys.put("layout/item_sales_phonel_0", R.layout.item_sales_phonel);
      sKeys.put("layout/item_scale_condition_0", R.layout.item_scale_condition);
      sKeys.put("layout/item_search_city_result_0", R.layout.item_search_city_result);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_select_hot_city_0", R.layout.item_select_hot_city);
      sKeys.put("layout/item_select_refund_banck_layout_0", R.layout.item_select_refund_banck_layout);
      // shopping_car_list with an underscore and the shoppingcart keys below are unrelated strings
      // to the map, even though their constant names look alike.
      sKeys.put("layout/item_shopping_car_list_clear_onekey_0", R.layout.item_shopping_car_list_clear_onekey);
      sKeys.put("layout/item_shoppingcart_all_count_0", R.layout.item_shoppingcart_all_count);
      sKeys.put("layout/item_shoppingcart_goods_0", R.layout.item_shoppingcart_goods);
      sKeys.put("layout/item_shoppingcart_stairs_buy_0", R.layout.item_shoppingcart_stairs_buy);
      sKeys.put("layout/item_stairs_buy_activity_desc_layout_0", R.layout.item_stairs_buy_activity_desc_layout);
      sKeys.put("layout/item_statisfaction_nps_reason_info_0", R.layout.item_statisfaction_nps_reason_info);
      sKeys.put("layout/item_time_select_0", R.layout.item_time_select);
      sKeys.put("layout/item_vehicle_brand_group_0", R.layout.item_vehicle_brand_group);
      sKeys.put("layout/item_vehicle_brand_section_letter_0", R.layout.item_vehicle_brand_section_letter);
      sKeys.put("layout/item_vehicle_detail_0", R.layout.item_vehicle_detail);
      sKeys.put("layout/item_vehicle_goods_list_0", R.layout.item_vehicle_goods_list);
      sKeys.put("layout/item_vehicle_hot_brand_0", R.layout.item_vehicle_hot_brand);
      sKeys.put("layout/item_vehicle_series_0", R.layout.item_vehicle_series);
      sKeys.put("layout/message_center_content_no_data_0", R.layout.message_center_content_no_data);
      sKeys.put("layout/order_detail_item_select_cancel_reason_layout_0", R.layout.order_detail_item_select_cancel_reason_layout);
      // used_car keeps its underscore in the key, unlike the usedcar_ keys that follow; the map
      // treats them as unrelated strings.
      sKeys.put("layout/used_car_activity_condition_0", R.layout.used_car_activity_condition);
      sKeys.put("layout/usedcar_custom_auction_car_item_0", R.layout.usedcar_custom_auction_car_item);
      sKeys.put("layout/usedcar_custom_car_item_0", R.layout.usedcar_custom_car_item);
      sKeys.put("layout/usedcar_vehicle_car_item_0", R.layout.usedcar_vehicle_car_item);
      sKeys.put("layout/view_auth_step_layout_0", R.layout.view_auth_step_layout);
      sKeys.put("layout/view_home_selected_conditions_0", R.layout.view_home_selected_conditions);
      sKeys.put("layout/view_order_detail_bottom_button_0", R.layout.view_order_detail_bottom_button);
      sKeys.put("layout/view_select_hot_city_0", R.layout.view_select_hot_city);
      // Entries from here down correspond to the numbers 232 to 243; their order in the map has no
      // effect on lookups.
      sKeys.put("layout/fragment_mine_v2_0", R.layout.fragment_mine_v2);
      sKeys.put("layout/item_mine_common_function_layout_0", R.layout.item_mine_common_function_layout);
      sKeys.put("layout/activity_my_auction_attention_list_0", R.layout.activity_my_auction_attention_list);
      sKeys.put("layout/item_common_auction_car_card_delete_list_0", R.layout.item_common_auction_car_card_delete_list);
      sKeys.put("layout/item_common_auction_package_card_delete_list_0", R.layout.item_common_auction_package_card_delete_list);
      sKeys.put("layout/item_auction_vehicle_list_clear_onekey_0", R.layout.item_auction_vehicle_list_clear_onekey);
      sKeys.put("layout/item_attention_bid_state_layout_0", R.layout.item_attention_bid_state_layout);
      // fragment_home has its own key. layout/fragment_home_brand_condition_0 and the other
      // condition tags do not match it.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_hot_brand_0", R.layout.item_hot_brand);
      sKeys.put("layout/item_home_brand_slogn_layout_0", R.layout.item_home_brand_slogn_layout);
      sKeys.put("layout/fragment_home_discount_vehicle_list_0", R.layout.fragment_home_discount_vehicle_list);
      // Last of the 243 entries; after this static block no code in this class adds to or removes
      // from the map.
      sKeys.put("layout/activity_home_search_vehicle_0", R.layout.activity_home_search_vehicle);
    }
  }
}
