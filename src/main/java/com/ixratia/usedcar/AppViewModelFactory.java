/*
 * Builds every screen's view model for the app through one process-wide factory, which hands each
 * new view model the Application and, in most branches, a freshly built model object. getInstance
 * creates the single factory on first use and keeps the Application passed on that call; every
 * later call returns the same factory and ignores its argument. A ViewModelProvider given this
 * factory calls create with the requested class, and create walks a fixed chain of type tests,
 * returning the result of the first matching constructor. Model objects are never shared: each
 * create call allocates its own, even where several view models use the same model type. A class
 * with no branch in the chain ends in an IllegalArgumentException.
 */
package com.ixratia.usedcar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.auction.models.AuctionHomeModel;
import com.ixratia.usedcar.auction.models.AuctionVehicleListModel;
import com.ixratia.usedcar.auction.models.PackageListModel;
import com.ixratia.usedcar.auction.models.VenueListModel;
import com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel;
import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel;
import com.ixratia.usedcar.auction.viewmodels.PackageListViewModel;
import com.ixratia.usedcar.auction.viewmodels.VenueListViewModel;
import com.ixratia.usedcar.auctionattention.models.AuctionAttentionModel;
import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionViewModel;
import com.ixratia.usedcar.bid.models.BidAllModel;
import com.ixratia.usedcar.bid.models.BidInputModel;
import com.ixratia.usedcar.bid.models.BidModel;
import com.ixratia.usedcar.bid.models.BidTogetherModel;
import com.ixratia.usedcar.bid.models.MarkBidCustomPriceModel;
import com.ixratia.usedcar.bid.models.MarkBidPriceModel;
import com.ixratia.usedcar.bid.viewmodels.BidAllViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidInputViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidTogetherViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidViewModel;
import com.ixratia.usedcar.bid.viewmodels.MarkBidCustomPriceViewModel;
import com.ixratia.usedcar.bid.viewmodels.MarkBidPriceViewModel;
import com.ixratia.usedcar.bidmine.models.MyBidModel;
import com.ixratia.usedcar.bidmine.viewmodels.MyBidViewModel;
import com.ixratia.usedcar.cart.models.ChangeDiscountModel;
import com.ixratia.usedcar.cart.models.GuideModel;
import com.ixratia.usedcar.cart.models.SalesActivityVehicleListModel;
import com.ixratia.usedcar.cart.models.ShoppingCartModel;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.usedcar.cart.viewmodels.SalesActivitySearchViewModel;
import com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel;
import com.ixratia.usedcar.collection.models.CollectModel;
import com.ixratia.usedcar.collection.viewmodels.CollectViewModel;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;
import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel;
import com.ixratia.usedcar.commodity.viewmodels.SalesPhoneViewModel;
import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;
import com.ixratia.usedcar.commodity.viewmodels.repair.RepairActivityViewModel;
import com.ixratia.usedcar.common.models.CommonVehicleSourceListModel;
import com.ixratia.usedcar.createorder.models.ConfirmOrderModel;
import com.ixratia.usedcar.createorder.models.PayCenterModel;
import com.ixratia.usedcar.createorder.models.RebateInputModel;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel;
import com.ixratia.usedcar.createorder.viewmodels.paycenter.PayCenterViewModel;
import com.ixratia.usedcar.group.model.GroupDetailModel;
import com.ixratia.usedcar.group.viewmodels.GroupViewModel;
import com.ixratia.usedcar.grouppacket.models.GroupPacketDetailModel;
import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.usedcar.home.models.CityModel;
import com.ixratia.usedcar.home.models.MainModel;
import com.ixratia.usedcar.home.models.BrandConditionModel;
import com.ixratia.usedcar.home.models.MultiConditionModel;
import com.ixratia.usedcar.home.models.PriceConditionModel;
import com.ixratia.usedcar.home.viewmodels.MainViewModel;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.AuctionTypeConditionViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.LevelConditionViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel;
import com.ixratia.usedcar.home.viewmodels.conditions.ScaleConditionViewModel;
import com.ixratia.usedcar.messagecenter.models.MessageCenterModel;
import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;
import com.ixratia.usedcar.mine.models.AddAlterAuthorVehiclePersonModel;
import com.ixratia.usedcar.mine.models.ApplyCancelModel;
import com.ixratia.usedcar.mine.models.AptitudeCertificationModel;
import com.ixratia.usedcar.mine.models.AuctionDepositModel;
import com.ixratia.usedcar.mine.models.AuthorVehiclePersonModel;
import com.ixratia.usedcar.mine.models.ChangePickVehicleListModel;
import com.ixratia.usedcar.mine.models.DeleteAccountModel;
import com.ixratia.usedcar.mine.models.DepositRecordListModel;
import com.ixratia.usedcar.mine.models.FeedbackModel;
import com.ixratia.usedcar.mine.models.FeedbackViewModel;
import com.ixratia.usedcar.mine.models.MineModel;
import com.ixratia.usedcar.mine.models.MineSecondaryModel;
import com.ixratia.usedcar.mine.models.OrderDetailModel;
import com.ixratia.usedcar.mine.models.OrderListFragmentModel;
import com.ixratia.usedcar.mine.models.PickCheckVerifyModel;
import com.ixratia.usedcar.mine.models.RebateListModel;
import com.ixratia.usedcar.mine.models.RechargeCenterModel;
import com.ixratia.usedcar.mine.models.SettingModel;
import com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialogViewModel;
import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogModel;
import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogViewModel;
import com.ixratia.usedcar.mine.viewmodels.AddAlterAuthorVehiclePersonViewModel;
import com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel;
import com.ixratia.usedcar.mine.viewmodels.AptitudeCertificationViewModel;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewModel;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewTipsModel;
import com.ixratia.usedcar.mine.viewmodels.AuthorVehiclePersonViewModel;
import com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel;
import com.ixratia.usedcar.mine.viewmodels.ChangePikerViewModel;
import com.ixratia.usedcar.mine.viewmodels.DeleteAccountViewModel;
import com.ixratia.usedcar.mine.viewmodels.DepositRecordListViewModel;
import com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel;
import com.ixratia.usedcar.mine.viewmodels.MineViewModel;
import com.ixratia.usedcar.home.viewmodels.HomeViewModel;
import com.ixratia.usedcar.home.repository.HomeRepository;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.HomeVehicleListViewModel;
import com.ixratia.usedcar.home.models.HomeVehicleListModel;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;
import com.ixratia.usedcar.mine.viewmodels.OrderListViewModel;
import com.ixratia.usedcar.mine.viewmodels.PickCheckVerifyViewModel;
import com.ixratia.usedcar.mine.viewmodels.RebateListViewModel;
import com.ixratia.usedcar.mine.viewmodels.RechargeCenterViewModel;
import com.ixratia.usedcar.mine.viewmodels.SettingViewModel;
import com.ixratia.usedcar.nps.models.RecommendNpsModel;
import com.ixratia.usedcar.nps.models.SatisfactionNpsModel;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel;
import com.ixratia.usedcar.search.viewmodels.SearchResultViewModel;
import com.ixratia.usedcar.search.viewmodels.SearchViewModel;
import com.ixratia.usedcar.user.models.LoginModel;
import com.ixratia.usedcar.user.viewmodels.LoginViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.EditCompanyBasicInfoViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel;
import com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel;
import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel;
import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalEditViewModel;
import com.ixratia.usedcar.vehicleSource.models.PackageSourceModel;
import com.ixratia.usedcar.vehicleSource.models.VehicleSourceListModel;
import com.ixratia.usedcar.vehicleSource.models.VehicleSourceModel;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;
import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;
import com.ixratia.usedcar.vehicleSource.viewmodels.SpecialSourceViewModel;
import com.ixratia.usedcar.vehicleSource.viewmodels.VehicleSourceViewModel;

import app.search.viewmodel.SearchKeywordViewModel;
import app.search.viewmodel.SearchViewModelBase;

/**
 * Overrides create without calling super, so the parent's reflective no-argument construction is
 * not used; each listed view model is built here with explicit constructor arguments instead.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully
     * constructed factory with mApplication already set; without it, the double-checked locking in
     * getInstance could publish a partly initialised object under the Java memory model.
     */
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Returns the shared factory. Only the Application from the very first call is kept: if one
     * caller passes application A and a later caller passes B, both get the factory built around
     * A. Neither this method nor the constructor checks the argument, so whatever arrives first,
     * null included, becomes mApplication for the rest of the process.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // First check, without the lock: once the factory exists, callers return at once and never
        // contend for the class lock.
        if (INSTANCE == null) {
            // Locks on the class object so that only one thread at a time can run the creation
            // below.
            synchronized (AppViewModelFactory.class) {
                // Second check inside the lock: two threads may both have seen null above, and the
                // one that enters second finds the instance already built, so only one factory is
                // ever constructed.
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        // Never null here, because either an earlier call set the field or this call just did.
        return INSTANCE;
    }

    /**
     * Held for as long as the factory lives, which through the static INSTANCE is the rest of the
     * process; every view model built below receives this same object as its first constructor
     * argument.
     */
    @NonNull
    private final Application mApplication;

    /**
     * Private so that instances come only from getInstance, which keeps the one-factory rule.
     */
    private AppViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Tests modelClass against a fixed list in order and returns a new view model from the first
     * branch that passes. modelClass.isAssignableFrom(X.class) is true when modelClass is X or a
     * supertype of X, so a request for a shared base type gets whichever listed subclass comes
     * first, and order matters if one listed class extends another. Each call builds a new view
     * model and a new model; keeping one per owner is the calling ViewModelProvider's job. The (T)
     * casts are unchecked and hold because the matched X is always a T.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Example: create(LoginViewModel.class) passes this first test and returns a
        // LoginViewModel holding the shared Application and its own new LoginModel; no later
        // branch is evaluated.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, new LoginModel());
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, new SettingModel());
        }
        if (modelClass.isAssignableFrom(CollectViewModel.class)) {
            return (T) new CollectViewModel(mApplication, new CollectModel());
        }
        if (modelClass.isAssignableFrom(AuctionAttentionViewModel.class)) {
            return (T) new AuctionAttentionViewModel(mApplication, new AuctionAttentionModel());
        }
        if (modelClass.isAssignableFrom(GoodDetailViewModel.class)) {
            return (T) new GoodDetailViewModel(mApplication, new GoodDetailModel());
        }
        // RepairActivityViewModel and FirstLevelFragmentViewModel below take the same model type
        // as GoodDetailViewModel, yet each gets a separate GoodDetailModel instance, so these view
        // models do not share one model object.
        if (modelClass.isAssignableFrom(RepairActivityViewModel.class)) {
            return (T) new RepairActivityViewModel(mApplication, new GoodDetailModel());
        }
        if (modelClass.isAssignableFrom(FirstLevelFragmentViewModel.class)) {
            return (T) new FirstLevelFragmentViewModel(mApplication, new GoodDetailModel());
        }
        // PriceCondition, MultiCondition and BrandCondition view models each get a model of their
        // own type, while the level, auction-type and scale condition view models further down
        // receive a plain BaseModel.
        if (modelClass.isAssignableFrom(PriceConditionViewModel.class)) {
            return (T) new PriceConditionViewModel(mApplication, new PriceConditionModel());
        }
        if (modelClass.isAssignableFrom(SelectCityViewModel.class)) {
            return (T) new SelectCityViewModel(mApplication, new CityModel());
        }
        if (modelClass.isAssignableFrom(MultiConditionViewModel.class)) {
            return (T) new MultiConditionViewModel(mApplication, new MultiConditionModel());
        }
        if (modelClass.isAssignableFrom(BrandConditionViewModel.class)) {
            return (T) new BrandConditionViewModel(mApplication, new BrandConditionModel());
        }
        // OrderListViewModel and OrderListFragmentViewModel both receive an
        // OrderListFragmentModel, again one new instance per view model.
        if (modelClass.isAssignableFrom(OrderListViewModel.class)) {
            return (T) new OrderListViewModel(mApplication, new OrderListFragmentModel());
        }
        if (modelClass.isAssignableFrom(OrderListFragmentViewModel.class)) {
            return (T) new OrderListFragmentViewModel(mApplication, new OrderListFragmentModel());
        }
        if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(mApplication, new OrderDetailModel());
        }
        if (modelClass.isAssignableFrom(ShoppingCartViewModel.class)) {
            return (T) new ShoppingCartViewModel(mApplication, new ShoppingCartModel());
        }
        // ConfirmOrderDetailViewModel and PayCenterViewModel get separate model types,
        // ConfirmOrderModel and PayCenterModel, each created new on every call.
        if (modelClass.isAssignableFrom(ConfirmOrderDetailViewModel.class)) {
            return (T) new ConfirmOrderDetailViewModel(mApplication, new ConfirmOrderModel());
        }

        if (modelClass.isAssignableFrom(PayCenterViewModel.class)) {
            return (T) new PayCenterViewModel(mApplication, new PayCenterModel());
        }
        // Several view models in this chain, starting here, receive a plain BaseModel rather than
        // a model of their own type; that BaseModel is still a new object on each call.
        if (modelClass.isAssignableFrom(SalesPhoneViewModel.class)) {
            return (T) new SalesPhoneViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(DeleteAccountViewModel.class)) {
            return (T) new DeleteAccountViewModel(mApplication, new DeleteAccountModel());
        }
        if (modelClass.isAssignableFrom(ApplyCancelViewModel.class)) {
            return (T) new ApplyCancelViewModel(mApplication, new ApplyCancelModel());
        }
        if (modelClass.isAssignableFrom(MessageCenterViewModel.class)) {
            return (T) new MessageCenterViewModel(mApplication, new MessageCenterModel());
        }
        if (modelClass.isAssignableFrom(AptitudeCertificationViewModel.class)) {
            return (T) new AptitudeCertificationViewModel(mApplication, new AptitudeCertificationModel());
        }
        // AptitudeMultiChoiceViewModel and MineViewModel are both handed a MineModel, each its own
        // instance.
        if (modelClass.isAssignableFrom(AptitudeMultiChoiceViewModel.class)) {
            return (T) new AptitudeMultiChoiceViewModel(mApplication, new MineModel());
        }
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, new MineModel());
        }
        // HomeViewModel takes a HomeRepository as its second argument rather than one of the model
        // types used by the other branches.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, new HomeRepository());
        }
        if (modelClass.isAssignableFrom(HomeVehicleListViewModel.class)) {
            return (T) new HomeVehicleListViewModel(mApplication, new HomeVehicleListModel());
        }
        // SearchVehicleListViewModel and SingleSourceViewModel further down both use
        // CommonVehicleSourceListModel, each with its own instance.
        if (modelClass.isAssignableFrom(SearchVehicleListViewModel.class)) {
            return (T) new SearchVehicleListViewModel(mApplication, new CommonVehicleSourceListModel());
        }
        if (modelClass.isAssignableFrom(RebateListViewModel.class)) {
            return (T) new RebateListViewModel(mApplication, new RebateListModel());
        }
        if (modelClass.isAssignableFrom(DiscountInfoDialogViewModel.class)) {
            return (T) new DiscountInfoDialogViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(GroupViewModel.class)) {
            return (T) new GroupViewModel(mApplication, new GroupDetailModel());
        }
        if (modelClass.isAssignableFrom(SalesActivityVehicleListViewModel.class)) {
            return (T) new SalesActivityVehicleListViewModel(mApplication, new SalesActivityVehicleListModel());
        }
        if (modelClass.isAssignableFrom(ChangeDiscountDialogViewModel.class)) {
            return (T) new ChangeDiscountDialogViewModel(mApplication, new ChangeDiscountModel());
        }

        if (modelClass.isAssignableFrom(AuthorVehiclePersonViewModel.class)) {
            return (T) new AuthorVehiclePersonViewModel(mApplication, new AuthorVehiclePersonModel());
        }

        if (modelClass.isAssignableFrom(GroupPacketDetailViewModel.class)) {
            return (T) new GroupPacketDetailViewModel(mApplication, new GroupPacketDetailModel());
        }
        if (modelClass.isAssignableFrom(IntroduceAuthorVehiclePersonViewModel.class)) {
            return (T) new IntroduceAuthorVehiclePersonViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(AddAlterAuthorVehiclePersonViewModel.class)) {
            return (T) new AddAlterAuthorVehiclePersonViewModel(mApplication, new AddAlterAuthorVehiclePersonModel());
        }
        if (modelClass.isAssignableFrom(OrderCancelReasonDialogViewModel.class)) {
            return (T) new OrderCancelReasonDialogViewModel(mApplication, new BaseModel());
        }
        // PickPersonDialogViewModel receives a PickPersonDialogModel from the same dialog package,
        // while the neighbouring OrderCancelReasonDialogViewModel above gets only a BaseModel.
        if (modelClass.isAssignableFrom(PickPersonDialogViewModel.class)) {
            return (T) new PickPersonDialogViewModel(mApplication, new PickPersonDialogModel());
        }
        if (modelClass.isAssignableFrom(PickCheckVerifyViewModel.class)) {
            return (T) new PickCheckVerifyViewModel(mApplication, new PickCheckVerifyModel());
        }
        if (modelClass.isAssignableFrom(ShoppingGuideViewModel.class)) {
            return (T) new ShoppingGuideViewModel(mApplication, new GuideModel());
        }
        if (modelClass.isAssignableFrom(SalesActivitySearchViewModel.class)) {
            return (T) new SalesActivitySearchViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(VehicleSourceViewModel.class)) {
            return (T) new VehicleSourceViewModel(mApplication, new VehicleSourceModel());
        }
        if (modelClass.isAssignableFrom(SingleSourceViewModel.class)) {
            return (T) new SingleSourceViewModel(mApplication, new CommonVehicleSourceListModel());
        }
        if (modelClass.isAssignableFrom(PackageSourceViewModel.class)) {
            return (T) new PackageSourceViewModel(mApplication, new PackageSourceModel());
        }
        // The two search view models take objects from the app.search.viewmodel package as their
        // second argument, constructed fresh on each call like the models elsewhere in the chain.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, new SearchKeywordViewModel());
        }
        if (modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(mApplication, new SearchViewModelBase());
        }
        // VehicleSourceGuideViewModel shares the GuideModel type with ShoppingGuideViewModel above
        // but not an instance.
        if (modelClass.isAssignableFrom(VehicleSourceGuideViewModel.class)) {
            return (T) new VehicleSourceGuideViewModel(mApplication, new GuideModel());
        }
        if (modelClass.isAssignableFrom(LevelConditionViewModel.class)) {
            return (T) new LevelConditionViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, new FeedbackModel());
        }
        if (modelClass.isAssignableFrom(RecommendNpsViewModel.class)) {
            return (T) new RecommendNpsViewModel(mApplication, new RecommendNpsModel());
        }
        if (modelClass.isAssignableFrom(SatisfactionNpsViewModel.class)) {
            return (T) new SatisfactionNpsViewModel(mApplication, new SatisfactionNpsModel());
        }
        if (modelClass.isAssignableFrom(ChangePikerViewModel.class)) {
            return (T) new ChangePikerViewModel(mApplication, new MineSecondaryModel());
        }
        if (modelClass.isAssignableFrom(ChangePickVehicleListViewModel.class)) {
            return (T) new ChangePickVehicleListViewModel(mApplication, new ChangePickVehicleListModel());
        }
        if (modelClass.isAssignableFrom(RechargeCenterViewModel.class)) {
            return (T) new RechargeCenterViewModel(mApplication, new RechargeCenterModel());
        }
        if (modelClass.isAssignableFrom(AuctionDepositViewModel.class)) {
            return (T) new AuctionDepositViewModel(mApplication, new AuctionDepositModel());
        }
        // The order among these bid and auction branches matters only if one of these classes
        // extends another; as listed, BidViewModel is tested before BidAllViewModel and
        // BidTogetherViewModel, so a request for a common supertype would yield a BidViewModel.
        if (modelClass.isAssignableFrom(BidViewModel.class)) {
            return (T) new BidViewModel(mApplication, new BidModel());
        }
        if (modelClass.isAssignableFrom(BidAllViewModel.class)) {
            return (T) new BidAllViewModel(mApplication, new BidAllModel());
        }
        if (modelClass.isAssignableFrom(BidTogetherViewModel.class)) {
            return (T) new BidTogetherViewModel(mApplication, new BidTogetherModel());
        }
        if (modelClass.isAssignableFrom(AuctionHomeViewModel.class)) {
            return (T) new AuctionHomeViewModel(mApplication, new AuctionHomeModel());
        }
        if (modelClass.isAssignableFrom(VenueListViewModel.class)) {
            return (T) new VenueListViewModel(mApplication, new VenueListModel());
        }
        if (modelClass.isAssignableFrom(AuctionVehicleListViewModel.class)) {
            return (T) new AuctionVehicleListViewModel(mApplication, new AuctionVehicleListModel());
        }
        // BidTimeSelectViewModel and BidDetailViewModel get plain BaseModel objects, while
        // BidInputViewModel below has its own BidInputModel.
        if (modelClass.isAssignableFrom(BidTimeSelectViewModel.class)) {
            return (T) new BidTimeSelectViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(BidDetailViewModel.class)) {
            return (T) new BidDetailViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(BidInputViewModel.class)) {
            return (T) new BidInputViewModel(mApplication, new BidInputModel());
        }
        if (modelClass.isAssignableFrom(MyBidViewModel.class)) {
            return (T) new MyBidViewModel(mApplication, new MyBidModel());
        }
        if (modelClass.isAssignableFrom(PackageListViewModel.class)) {
            return (T) new PackageListViewModel(mApplication, new PackageListModel());
        }
        if (modelClass.isAssignableFrom(DepositRecordListViewModel.class)) {
            return (T) new DepositRecordListViewModel(mApplication, new DepositRecordListModel());
        }
        // MainViewModel and LevelInfoDescViewModel both take a MainModel, each a separate
        // instance.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, new MainModel());
        }
        if (modelClass.isAssignableFrom(LevelInfoDescViewModel.class)) {
            return (T) new LevelInfoDescViewModel(mApplication, new MainModel());
        }
        // From here through RelationMemberViewModel the view models are constructed from the
        // Application alone; this factory passes them no model object.
        if (modelClass.isAssignableFrom(PersonalDataViewModel.class)) {
            return (T) new PersonalDataViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(PersonalEditViewModel.class)) {
            return (T) new PersonalEditViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(BankViewModel.class)) {
            return (T) new BankViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(BasicInfoViewModel.class)) {
            return (T) new BasicInfoViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(EditCompanyBasicInfoViewModel.class)) {
            return (T) new EditCompanyBasicInfoViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(EditOrAddBankAccountViewModel.class)) {
            return (T) new EditOrAddBankAccountViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(MemberViewModel.class)) {
            return (T) new MemberViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(RelationMemberViewModel.class)) {
            return (T) new RelationMemberViewModel(mApplication);
        }
        // After the Application-only group, the chain goes back to passing a dedicated model, here
        // MarkBidPriceModel and MarkBidCustomPriceModel for the two bid-price view models.
        if (modelClass.isAssignableFrom(MarkBidPriceViewModel.class)) {
            return (T) new MarkBidPriceViewModel(mApplication, new MarkBidPriceModel());
        }
        if (modelClass.isAssignableFrom(MarkBidCustomPriceViewModel.class)) {
            return (T) new MarkBidCustomPriceViewModel(mApplication, new MarkBidCustomPriceModel());
        }
        if (modelClass.isAssignableFrom(AuctionTypeConditionViewModel.class)) {
            return (T) new AuctionTypeConditionViewModel(mApplication, new BaseModel());
        }
        // SpecialSourceViewModel gets a VehicleSourceListModel, not the VehicleSourceModel given
        // to VehicleSourceViewModel or the CommonVehicleSourceListModel given to
        // SingleSourceViewModel, so each source screen's model type can change here without
        // touching the others.
        if (modelClass.isAssignableFrom(SpecialSourceViewModel.class)) {
            return (T) new SpecialSourceViewModel(mApplication, new VehicleSourceListModel());
        }
        if (modelClass.isAssignableFrom(ScaleConditionViewModel.class)) {
            return (T) new ScaleConditionViewModel(mApplication, new BaseModel());
        }
        if (modelClass.isAssignableFrom(RebateInputViewModel.class)) {
            return (T) new RebateInputViewModel(mApplication, new RebateInputModel());
        }
        if (modelClass.isAssignableFrom(AuthPrivacyViewModel.class)) {
            return (T) new AuthPrivacyViewModel(mApplication, new BaseModel());
        }
        // Last branch of the chain. A new view model class needs its own branch before the throw
        // below; without one, asking this factory for it fails at runtime, not at compile time.
        if (modelClass.isAssignableFrom(AuthPrivacyViewTipsModel.class)) {
            return (T) new AuthPrivacyViewTipsModel(mApplication, new BaseModel());
        }
        // Reached when no test above matched, for any class not listed; the message carries the
        // fully qualified class name, and the exception propagates out of the ViewModelProvider
        // call that requested the view model.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


}
