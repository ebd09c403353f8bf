/*
 * Builds and holds the app's object graph. A root creates a fixed set of shared objects: three API
 * clients, a payment API, a second messaging API, a Context, an analytics manager, a database and
 * a notifications DAO. Per-screen child components reuse those shared objects and add their own
 * repository, presenter or view. Callers get the root from Builder, which demands four modules and
 * defaults a fifth. They then pass a screen module to one of the get overloads and call inject on
 * the returned child to fill an activity's or fragment's fields. Every binding is wrapped in
 * DoubleCheck, so each value is made on its first get() and reused for the life of the component
 * that holds that provider.
 */
package com.welrelin.di.application;

import android.content.Context;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.data.network.ESputnikApi;
import com.welrelin.data.network.MeCitrusApi;
import com.welrelin.data.network.MyCitrusApi;
import com.welrelin.data.storage.AppDatabase;
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository;
import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi;
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource;
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase;
import com.welrelin.di.action.filter.FilterComponent;
import com.welrelin.di.action.filter.FilterModule;
import com.welrelin.di.action.filter.FilterModule_ProvideFilterPresenterFactory;
import com.welrelin.di.action.filter.FilterModule_ProvideFilterRepositoryFactory;
import com.welrelin.di.compare.list.CompareListComponent;
import com.welrelin.di.compare.list.CompareListModule;
import com.welrelin.di.compare.list.CompareListModule_ProvideCompareListPresenterFactory;
import com.welrelin.di.compare.list.CompareListModule_ProvideCompareListRepositoryFactory;
import com.welrelin.di.coupons.CouponsComponent;
import com.welrelin.di.coupons.CouponsModule;
import com.welrelin.di.coupons.CouponsModule_ProvideCouponsPresenterFactory;
import com.welrelin.di.coupons.CouponsModule_ProvideCouponsRepositoryFactory;
import com.welrelin.di.main.activity.MainActivityComponent;
import com.welrelin.di.main.activity.MainActivityModule;
import com.welrelin.di.main.activity.MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory;
import com.welrelin.di.main.activity.MainActivityModule_ProvidesMainActivityPresenterFactory;
import com.welrelin.di.main.activity.MainActivityModule_ProvidesMainActivityRepositoryFactory;
import com.welrelin.di.main.activity.MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory;
import com.welrelin.di.main.activity.MainActivityModule_ProvidesTradePointPaymentRepositoryFactory;
import com.welrelin.di.map.MapActivityComponent;
import com.welrelin.di.map.MapActivityModule;
import com.welrelin.di.map.MapActivityModule_ProvideMapActivityPresenterFactory;
import com.welrelin.di.map.MapActivityModule_ProvideMapActivityRepositoryFactory;
import com.welrelin.di.map.MapActivityModule_ProvideViewFactory;
import com.welrelin.di.more.gadgetarium.GadgetariumComponent;
import com.welrelin.di.more.gadgetarium.GadgetariumModule;
import com.welrelin.di.more.gadgetarium.GadgetariumModule_ProvideGadgetariumPresenterFactory;
import com.welrelin.di.more.gadgetarium.GadgetariumModule_ProvideGadgetariumRepositoryFactory;
import com.welrelin.di.more.shares.sharesList.SharesListComponent;
import com.welrelin.di.more.shares.sharesList.SharesListModule;
import com.welrelin.di.more.shares.sharesList.SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.more.shares.sharesList.SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.ApiCitrusApiModule;
import com.welrelin.di.network.ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.ESputnikApiModule;
import com.welrelin.di.network.ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.MeCitrusApiModule;
import com.welrelin.di.network.MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.MyCitrusApiModule;
import com.welrelin.di.network.MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory;
import com.welrelin.di.network.RTBHouseApiModule;
import com.welrelin.di.nps.NPSComponent;
import com.welrelin.di.nps.NPSModule;
import com.welrelin.di.nps.NPSModule_ProvideNPSPresenterFactory;
import com.welrelin.di.nps.NPSModule_ProvideNPSRepositoryFactory;
import com.welrelin.di.promoCodes.PromoCodesComponent;
import com.welrelin.di.promoCodes.PromoCodesModule;
import com.welrelin.di.promoCodes.PromoCodesModule_ProvidePromoCodesPresenterFactory;
import com.welrelin.di.promoCodes.PromoCodesModule_ProvidePromoCodesRepositoryFactory;
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsComponent;
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule;
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory;
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory;
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule_ProvideViewFactory;
import com.welrelin.di.search.filter.SearchFilterComponent;
import com.welrelin.di.search.filter.SearchFilterModule;
import com.welrelin.di.search.filter.SearchFilterModule_ProvideCategoriesPresenterFactory;
import com.welrelin.di.search.filter.SearchFilterModule_ProvideFilterPresenterFactory;
import com.welrelin.di.search.filter.SearchFilterModule_ProvideFilterRepositoryFactory;
import com.welrelin.di.web.WebComponent;
import com.welrelin.di.web.WebModule;
import com.welrelin.di.web.WebModule_ProvideWebPresenterFactory;
import com.welrelin.di.web.WebModule_ProvideWebRepositoryFactory;
import com.welrelin.ui.screen.action.filter.CategoriesFragment;
import com.welrelin.ui.screen.action.filter.CategoriesFragment_MembersInjector;
import com.welrelin.ui.screen.action.filter.FiltersFragment;
import com.welrelin.ui.screen.action.filter.FiltersFragment_MembersInjector;
import com.welrelin.ui.screen.action.filter.FiltersPresenter;
import com.welrelin.ui.screen.action.filter.FiltersRepository;
import com.welrelin.ui.screen.compare.list.CompareListFragment;
import com.welrelin.ui.screen.compare.list.CompareListFragment_MembersInjector;
import com.welrelin.ui.screen.compare.list.CompareListPresenter;
import com.welrelin.ui.screen.compare.list.CompareListRepository;
import com.welrelin.ui.screen.coupon.CouponsFragment;
import com.welrelin.ui.screen.coupon.CouponsFragment_MembersInjector;
import com.welrelin.ui.screen.coupon.CouponsPresenter;
import com.welrelin.ui.screen.coupon.CouponsRepository;
import com.welrelin.ui.screen.gadgetarium.GadgetariumFragment;
import com.welrelin.ui.screen.gadgetarium.GadgetariumFragment_MembersInjector;
import com.welrelin.ui.screen.gadgetarium.GadgetariumPresenter;
import com.welrelin.ui.screen.gadgetarium.GadgetariumRepository;
import com.welrelin.ui.screen.mainActivity.MainActivity;
import com.welrelin.ui.screen.mainActivity.MainActivityPresenter;
import com.welrelin.ui.screen.mainActivity.MainActivityRepository;
import com.welrelin.ui.screen.mainActivity.MainActivity_MembersInjector;
import com.welrelin.ui.screen.notifications.storage.NotificationsDao;
import com.welrelin.ui.screen.nps.NPSFragment;
import com.welrelin.ui.screen.nps.NPSFragmentPresenter;
import com.welrelin.ui.screen.nps.NPSFragmentRepository;
import com.welrelin.ui.screen.nps.NPSFragment_MembersInjector;
import com.welrelin.ui.screen.places.newPlaces.MapActivity;
import com.welrelin.ui.screen.places.newPlaces.MapActivityPresenter;
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository;
import com.welrelin.ui.screen.places.newPlaces.MapActivityView;
import com.welrelin.ui.screen.places.newPlaces.MapActivity_MembersInjector;
import com.welrelin.ui.screen.promoCodes.PromoCodesFragment;
import com.welrelin.ui.screen.promoCodes.PromoCodesFragment_MembersInjector;
import com.welrelin.ui.screen.promoCodes.PromoCodesPresenter;
import com.welrelin.ui.screen.promoCodes.PromoCodesRepository;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity_MembersInjector;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;
import com.welrelin.ui.screen.reviewsAndQuestions.fragments.ReviewsQuestionsListFragment;
import com.welrelin.ui.screen.reviewsAndQuestions.fragments.ReviewsQuestionsListFragment_MembersInjector;
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.QuestionDetailFragment;
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.QuestionDetailFragment_MembersInjector;
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.SendQuestionFragment;
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.SendQuestionFragment_MembersInjector;
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.ReviewDetailFragment;
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.ReviewDetailFragment_MembersInjector;
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.SendReviewFragment;
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.SendReviewFragment_MembersInjector;
import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesFragment;
import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesFragment_MembersInjector;
import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesPresenter;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersFragment;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersFragment_MembersInjector;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersPresenter;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepository;
import com.welrelin.ui.screen.shares.sharesList.SharesListFragment;
import com.welrelin.ui.screen.shares.sharesList.SharesListFragment_MembersInjector;
import com.welrelin.ui.screen.shares.sharesList.SharesListPresenter;
import com.welrelin.ui.screen.shares.sharesList.SharesListRepository;
import com.welrelin.ui.screen.web.WebFragment;
import com.welrelin.ui.screen.web.WebFragment_MembersInjector;
import com.welrelin.ui.screen.web.WebPresenter;
import com.welrelin.ui.screen.web.WebRepository;
import com.welrelin.util.analytics.AnalyticsManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component and the only AppComponent implementation here; each Builder.build() call makes
 * one. Its provider fields are written once, by initialize during construction, and are only read
 * afterwards. The inner child classes are non-static, so they read these fields through their
 * implicit reference to the enclosing root. That is how one root-level object, such as the
 * CitrusApi, reaches every screen.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider field holds a DoubleCheck wrapper, so the first get() builds the value and every
  // later get() returns that same object. For example, citrusApiProvider.get() called while
  // injecting a FiltersFragment and again while injecting a WebFragment yields one CitrusApi
  // instance. Eight child components read this field; MainActivity's repository reads it alongside
  // myCitrusApiProvider.
  private Provider<CitrusApi> citrusApiProvider;

  // Read only by MapActivityComponentImpl, for its repository; no other child uses this client.
  private Provider<MeCitrusApi> meCitrusApiProvider;

  // Read by three children. MainActivityComponentImpl uses it twice: once for its presenter and
  // once injected straight into MainActivity. SharesListComponentImpl and NPSComponentImpl use it
  // for their presenters. All of them share the one cached instance.
  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Read by the Coupons, NPS and PromoCodes repositories and by the MainActivity repository. Its
  // module also supplies tradePointPaymentApiProvider.
  private Provider<MyCitrusApi> myCitrusApiProvider;

  // Read only by MainActivityComponentImpl, where it starts the remote data source, repository and
  // use-case chain that ends in the presenter.
  private Provider<TradePointPaymentApi> tradePointPaymentApiProvider;

  private Provider<ESputnikApi> eSputnikApiProvider;

  // Used only inside initialize, as the input to the analytics manager and database factories; no
  // child reads it directly.
  private Provider<Context> contextProvider;

  // Consumed only by the notifications DAO factory; no child injects the database itself.
  private Provider<AppDatabase> appDatabaseProvider;

  // Read only by MainActivityComponentImpl, as one of its presenter's inputs.
  private Provider<NotificationsDao> notificationsDaoProvider;

  // The constructor is private, so the only way in is Builder.build(). build() has already
  // null-checked the four required modules and filled in a default for the fifth, so initialize
  // always receives five non-null modules.
  private DaggerAppComponent(AndroidModule androidModuleParam,
      ApiCitrusApiModule apiCitrusApiModuleParam, MeCitrusApiModule meCitrusApiModuleParam,
      MyCitrusApiModule myCitrusApiModuleParam, ESputnikApiModule eSputnikApiModuleParam) {

    initialize(androidModuleParam, apiCitrusApiModuleParam, meCitrusApiModuleParam, myCitrusApiModuleParam, eSputnikApiModuleParam);

  }

  // Wraps each module factory in DoubleCheck. Order matters wherever a factory takes another
  // provider field: create() receives that field's current value, not a later one. So
  // contextProvider is assigned before the analytics manager and database factories, and
  // appDatabaseProvider before the DAO factory. Swapping the last two lines would give the DAO
  // factory a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidModule androidModuleParam,
      final ApiCitrusApiModule apiCitrusApiModuleParam,
      final MeCitrusApiModule meCitrusApiModuleParam, final MyCitrusApiModule myCitrusApiModuleParam,
      final ESputnikApiModule eSputnikApiModuleParam) {
    // The CitrusApi and the MeCitrusApi come from two different modules whose provide methods
    // share a name. Only the factory class name tells the two bindings apart, so take care to pair
    // each factory with its own module when editing.
    this.citrusApiProvider = DoubleCheck.provider(ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory.create(apiCitrusApiModuleParam));
    this.meCitrusApiProvider = DoubleCheck.provider(MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory.create(meCitrusApiModuleParam));
    // Assigned before the two factories that consume it. The analytics manager and the database
    // therefore receive the same cached Context object.
    this.contextProvider = DoubleCheck.provider(AndroidModule_ProvidesContextFactory.create(androidModuleParam));
    this.analyticsManagerProvider = DoubleCheck.provider(AndroidModule_ProvideAnalyticsManagerFactory.create(androidModuleParam, contextProvider));
    // MyCitrusApi and TradePointPaymentApi are made by two methods on the same MyCitrusApiModule
    // object passed to the builder. Each is still cached separately, under its own DoubleCheck.
    this.myCitrusApiProvider = DoubleCheck.provider(MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory.create(myCitrusApiModuleParam));
    this.tradePointPaymentApiProvider = DoubleCheck.provider(MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory.create(myCitrusApiModuleParam));
    // This module is either the one the caller set on the builder or the default that build()
    // created.
    this.eSputnikApiProvider = DoubleCheck.provider(ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory.create(eSputnikApiModuleParam));
    // Chain of Context to AppDatabase to NotificationsDao. Because both steps are cached, the
    // database is opened through its module at most once per root. The DAO is likewise taken from
    // that single database at most once.
    this.appDatabaseProvider = DoubleCheck.provider(AndroidModule_ProvidesAppDatabaseFactory.create(androidModuleParam, contextProvider));
    this.notificationsDaoProvider = DoubleCheck.provider(AndroidModule_ProvidesNotificationsStorageFactory.create(androidModuleParam, appDatabaseProvider));
  }

  // Each get overload follows the same pattern. It rejects a null module with a
  // NullPointerException from checkNotNull, then returns a brand-new child. The root keeps no
  // reference to the children it hands out. Calling get twice with FilterModule therefore yields
  // two FilterComponent objects with separate caches, and so two distinct FiltersPresenter
  // instances. Callers who want one presenter shared across fragments must keep and reuse a single
  // child.
  @Override
  public FilterComponent get(FilterModule module) {
    Preconditions.checkNotNull(module);
    return new FilterComponentImpl(module);
  }

  @Override
  public CompareListComponent get(CompareListModule module) {
    Preconditions.checkNotNull(module);
    return new CompareListComponentImpl(module);
  }

  @Override
  public CouponsComponent get(CouponsModule module) {
    Preconditions.checkNotNull(module);
    return new CouponsComponentImpl(module);
  }

  @Override
  public MainActivityComponent get(MainActivityModule module) {
    Preconditions.checkNotNull(module);
    // Of all the children, this one pulls the most from the root: both API clients, the payment
    // API, the notifications DAO, the analytics manager and the messaging API.
    return new MainActivityComponentImpl(module);
  }

  @Override
  public MapActivityComponent get(MapActivityModule module) {
    Preconditions.checkNotNull(module);
    // The map child depends only on the MeCitrusApi client from the root. Everything else it needs
    // comes from its own module.
    return new MapActivityComponentImpl(module);
  }

  @Override
  public GadgetariumComponent get(GadgetariumModule module) {
    Preconditions.checkNotNull(module);
    return new GadgetariumComponentImpl(module);
  }

  @Override
  public SharesListComponent get(SharesListModule module) {
    Preconditions.checkNotNull(module);
    return new SharesListComponentImpl(module);
  }

  @Override
  public NPSComponent get(NPSModule module) {
    Preconditions.checkNotNull(module);
    return new NPSComponentImpl(module);
  }

  @Override
  public PromoCodesComponent get(PromoCodesModule module) {
    Preconditions.checkNotNull(module);
    return new PromoCodesComponentImpl(module);
  }

  @Override
  public ReviewsQuestionsComponent get(ReviewsQuestionsModule module) {
    Preconditions.checkNotNull(module);
    // The same child serves one activity and five fragment types, so it should be reused across
    // them if they are to share a presenter and view.
    return new ReviewsQuestionsComponentImpl(module);
  }

  @Override
  public SearchFilterComponent get(SearchFilterModule module) {
    Preconditions.checkNotNull(module);
    return new SearchFilterComponentImpl(module);
  }

  @Override
  public WebComponent get(WebModule module) {
    Preconditions.checkNotNull(module);
    return new WebComponentImpl(module);
  }

  // Returns an empty Builder. No module is created or checked until build() runs.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for one root. Every setter rejects null right away with a
  // NullPointerException, so a bad argument fails at the call site rather than inside build().
  // Setters may be called in any order, and calling one twice keeps the last value.
  public static final class Builder {
    private AndroidModule androidModuleValue;

    private ApiCitrusApiModule apiCitrusApiModuleValue;

    private MeCitrusApiModule meCitrusApiModuleValue;

    private MyCitrusApiModule myCitrusApiModuleValue;

    private ESputnikApiModule eSputnikApiModuleValue;

    private Builder() {
    }

    /**
     * Required. It supplies the Context, the analytics manager, the database and the notifications
     * DAO, and the last three all depend on the Context.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModuleValue = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Required. It supplies the CitrusApi client read by most screen children.
     */
    public Builder apiCitrusApiModule(ApiCitrusApiModule apiCitrusApiModule) {
      this.apiCitrusApiModuleValue = Preconditions.checkNotNull(apiCitrusApiModule);
      return this;
    }

    /**
     * Required. It supplies the MeCitrusApi client, used only by the map child.
     */
    public Builder meCitrusApiModule(MeCitrusApiModule meCitrusApiModule) {
      this.meCitrusApiModuleValue = Preconditions.checkNotNull(meCitrusApiModule);
      return this;
    }

    /**
     * Required. It supplies both MyCitrusApi and TradePointPaymentApi.
     */
    public Builder myCitrusApiModule(MyCitrusApiModule myCitrusApiModule) {
      this.myCitrusApiModuleValue = Preconditions.checkNotNull(myCitrusApiModule);
      return this;
    }

    /** The module is unused by this component; it is only checked for null. */
    @Deprecated
    public Builder rTBHouseApiModule(RTBHouseApiModule rTBHouseApiModule) {
      Preconditions.checkNotNull(rTBHouseApiModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() creates a default module with the no-argument
     * constructor.
     */
    public Builder eSputnikApiModule(ESputnikApiModule eSputnikApiModule) {
      this.eSputnikApiModuleValue = Preconditions.checkNotNull(eSputnikApiModule);
      return this;
    }

    /**
     * Verifies the four required modules. checkBuilderRequirement throws an IllegalStateException
     * naming the module class if a setter was never called. The check runs before any object is
     * created, so a missing module means no component and no API clients.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(androidModuleValue, AndroidModule.class);
      Preconditions.checkBuilderRequirement(apiCitrusApiModuleValue, ApiCitrusApiModule.class);
      Preconditions.checkBuilderRequirement(meCitrusApiModuleValue, MeCitrusApiModule.class);
      Preconditions.checkBuilderRequirement(myCitrusApiModuleValue, MyCitrusApiModule.class);
      // The default module is stored back into the builder field. A second build() on the same
      // builder therefore reuses that same default module object instead of making a new one.
      if (eSputnikApiModuleValue == null) {
        this.eSputnikApiModuleValue = new ESputnikApiModule();
      }
      // Each build() returns a new root with its own DoubleCheck caches. Two roots built from one
      // builder share the same module objects, but each root keeps its own API clients, database
      // and analytics manager.
      return new DaggerAppComponent(androidModuleValue, apiCitrusApiModuleValue, meCitrusApiModuleValue, myCitrusApiModuleValue, eSputnikApiModuleValue);
    }
  }

  // Child for the filter screens. It chains CitrusApi to FiltersRepository to FiltersPresenter.
  // CategoriesFragment and FiltersFragment injected through one instance receive the same
  // presenter object, which lets the two fragments work on shared presenter state.
  private final class FilterComponentImpl implements FilterComponent {
    private Provider<FiltersRepository> filtersRepositoryProvider;

    private Provider<FiltersPresenter> filtersPresenterProvider;

    private FilterComponentImpl(FilterModule filterModuleParam) {

      initialize(filterModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterModule filterModuleParam) {
      // The repository provider must be assigned before the presenter factory is created, because
      // that factory takes the field's current value. Reversing the two lines would give the
      // presenter factory a null repository provider.
      this.filtersRepositoryProvider = DoubleCheck.provider(FilterModule_ProvideFilterRepositoryFactory.create(filterModuleParam, citrusApiProvider));
      this.filtersPresenterProvider = DoubleCheck.provider(FilterModule_ProvideFilterPresenterFactory.create(filterModuleParam, filtersRepositoryProvider));
    }

    @Override
    public void inject(CategoriesFragment fragment) {
      injectCategoriesFragment(fragment);
    }

    @Override
    public void inject(FiltersFragment fragment) {
      injectFiltersFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      // On the first injection, get() builds the repository and then the presenter. Later
      // injections through this child, of either fragment type, reuse both objects.
      CategoriesFragment_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      FiltersFragment_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
      return instance;
    }
  }

  // Child for the compare-list screen. It chains CitrusApi to CompareListRepository to
  // CompareListPresenter, cached per child instance.
  private final class CompareListComponentImpl implements CompareListComponent {
    private Provider<CompareListRepository> compareListRepositoryProvider;

    private Provider<CompareListPresenter> compareListPresenterProvider;

    private CompareListComponentImpl(CompareListModule compareListModuleParam) {

      initialize(compareListModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompareListModule compareListModuleParam) {
      // The repository comes first, for the same reason as in the filter child: the presenter
      // factory captures this field's value when it is created.
      this.compareListRepositoryProvider = DoubleCheck.provider(CompareListModule_ProvideCompareListRepositoryFactory.create(compareListModuleParam, citrusApiProvider));
      this.compareListPresenterProvider = DoubleCheck.provider(CompareListModule_ProvideCompareListPresenterFactory.create(compareListModuleParam, compareListRepositoryProvider));
    }

    @Override
    public void inject(CompareListFragment fragment) {
      injectCompareListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CompareListFragment injectCompareListFragment(CompareListFragment instance) {
      // Repeated inject calls on one child give every CompareListFragment the same presenter.
      CompareListFragment_MembersInjector.injectPresenter(instance, compareListPresenterProvider.get());
      return instance;
    }
  }

  // Child for the coupons screen. Unlike the filter and compare children, its repository is built
  // from the MyCitrusApi client rather than the CitrusApi.
  private final class CouponsComponentImpl implements CouponsComponent {
    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<CouponsPresenter> couponsPresenterProvider;

    private CouponsComponentImpl(CouponsModule couponsModuleParam) {

      initialize(couponsModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CouponsModule couponsModuleParam) {
      this.couponsRepositoryProvider = DoubleCheck.provider(CouponsModule_ProvideCouponsRepositoryFactory.create(couponsModuleParam, myCitrusApiProvider));
      this.couponsPresenterProvider = DoubleCheck.provider(CouponsModule_ProvideCouponsPresenterFactory.create(couponsModuleParam, couponsRepositoryProvider));
    }

    @Override
    public void inject(CouponsFragment fragment) {
      injectCouponsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      // Uses the injectSetPresenter entry of this fragment's members injector. The other screens
      // here use injectPresenter, so keep this name if the fragment's injection point changes.
      CouponsFragment_MembersInjector.injectSetPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }
  }

  // Child for the main activity. It builds two independent chains and merges them into one
  // presenter. The first is a repository from both API clients. The second is the payment API,
  // wrapped in a remote data source, then a TradePointPaymentRepository, then a
  // GetActualTradePointChequeUseCase. The presenter also takes four root objects.
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<MainActivityRepository> mainActivityRepositoryProvider;

    private Provider<TradePointPaymentRemoteDataSource> tradePointPaymentRemoteDataSourceProvider;

    private Provider<TradePointPaymentRepository> tradePointPaymentRepositoryProvider;

    private Provider<GetActualTradePointChequeUseCase> getActualTradePointChequeUseCaseProvider;

    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam) {

      initialize(mainActivityModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam) {
      // This repository is the only binding here that takes two API clients, MyCitrusApi and
      // CitrusApi.
      this.mainActivityRepositoryProvider = DoubleCheck.provider(MainActivityModule_ProvidesMainActivityRepositoryFactory.create(mainActivityModuleParam, myCitrusApiProvider, citrusApiProvider));
      // The payment chain must be assigned in this order. Each factory captures the provider field
      // assigned on the line above, so the data source comes before the repository, and the
      // repository before the use case.
      this.tradePointPaymentRemoteDataSourceProvider = DoubleCheck.provider(MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory.create(mainActivityModuleParam, tradePointPaymentApiProvider));
      this.tradePointPaymentRepositoryProvider = DoubleCheck.provider(MainActivityModule_ProvidesTradePointPaymentRepositoryFactory.create(mainActivityModuleParam, tradePointPaymentRemoteDataSourceProvider));
      this.getActualTradePointChequeUseCaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory.create(mainActivityModuleParam, tradePointPaymentRepositoryProvider));
      // Assigned last because it takes two providers set earlier in this method, plus the root's
      // notifications DAO, analytics manager and messaging API. The first get() on it triggers,
      // through the caches, creation of the whole payment chain and the main repository.
      this.mainActivityPresenterProvider = DoubleCheck.provider(MainActivityModule_ProvidesMainActivityPresenterFactory.create(mainActivityModuleParam, mainActivityRepositoryProvider, notificationsDaoProvider, analyticsManagerProvider, eSputnikApiProvider, getActualTradePointChequeUseCaseProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter is injected first and the analytics manager second. The analytics manager is
      // the root's cached instance, from the same provider the presenter factory was given.
      MainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenterProvider.get());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }
  }

  // Child for the map activity. It chains a MapActivityView taken from the module, plus a
  // repository built on the MeCitrusApi client, into a MapActivityPresenter.
  private final class MapActivityComponentImpl implements MapActivityComponent {
    private Provider<MapActivityView> provideViewProvider;

    private Provider<MapActivityRepository> mapActivityRepositoryProvider;

    private Provider<MapActivityPresenter> mapActivityPresenterProvider;

    private MapActivityComponentImpl(MapActivityModule mapActivityModuleParam) {

      initialize(mapActivityModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapActivityModule mapActivityModuleParam) {
      // The view provider is assigned first because the presenter factory on the last line takes
      // it. The view itself needs nothing but the module.
      this.provideViewProvider = DoubleCheck.provider(MapActivityModule_ProvideViewFactory.create(mapActivityModuleParam));
      this.mapActivityRepositoryProvider = DoubleCheck.provider(MapActivityModule_ProvideMapActivityRepositoryFactory.create(mapActivityModuleParam, meCitrusApiProvider));
      this.mapActivityPresenterProvider = DoubleCheck.provider(MapActivityModule_ProvideMapActivityPresenterFactory.create(mapActivityModuleParam, provideViewProvider, mapActivityRepositoryProvider));
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    @CanIgnoreReturnValue
    private MapActivity injectMapActivity(MapActivity instance) {
      // Only the presenter is injected into the activity. The view reaches the activity only
      // through the presenter's factory.
      MapActivity_MembersInjector.injectPresenter(instance, mapActivityPresenterProvider.get());
      return instance;
    }
  }

  // Child for the Gadgetarium fragment. It chains CitrusApi to GadgetariumRepository to
  // GadgetariumPresenter, cached per child instance.
  private final class GadgetariumComponentImpl implements GadgetariumComponent {
    private Provider<GadgetariumRepository> gadgetariumRepositoryProvider;

    private Provider<GadgetariumPresenter> gadgetariumPresenterProvider;

    private GadgetariumComponentImpl(GadgetariumModule gadgetariumModuleParam) {

      initialize(gadgetariumModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GadgetariumModule gadgetariumModuleParam) {
      // The repository must exist as a provider before the presenter factory captures it on the
      // next line.
      this.gadgetariumRepositoryProvider = DoubleCheck.provider(GadgetariumModule_ProvideGadgetariumRepositoryFactory.create(gadgetariumModuleParam, citrusApiProvider));
      this.gadgetariumPresenterProvider = DoubleCheck.provider(GadgetariumModule_ProvideGadgetariumPresenterFactory.create(gadgetariumModuleParam, gadgetariumRepositoryProvider));
    }

    @Override
    public void inject(GadgetariumFragment fragment) {
      injectGadgetariumFragment(fragment);
    }

    @CanIgnoreReturnValue
    private GadgetariumFragment injectGadgetariumFragment(GadgetariumFragment instance) {
      GadgetariumFragment_MembersInjector.injectPresenter(instance, gadgetariumPresenterProvider.get());
      return instance;
    }
  }

  // Child for the shares list. Its binding names carry the same suffix as the module's factory
  // classes, and its presenter also receives the root's analytics manager.
  private final class SharesListComponentImpl implements SharesListComponent {
    private Provider<SharesListRepository> sharesListRepository$Citrus_2_5_33_releaseProvider;

    private Provider<SharesListPresenter> sharesListPresenter$Citrus_2_5_33_releaseProvider;

    private SharesListComponentImpl(SharesListModule sharesListModuleParam) {

      initialize(sharesListModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SharesListModule sharesListModuleParam) {
      // The repository is built on CitrusApi. The presenter factory then takes both this
      // repository provider and analyticsManagerProvider, so the repository line must stay first.
      this.sharesListRepository$Citrus_2_5_33_releaseProvider = DoubleCheck.provider(SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory.create(sharesListModuleParam, citrusApiProvider));
      this.sharesListPresenter$Citrus_2_5_33_releaseProvider = DoubleCheck.provider(SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory.create(sharesListModuleParam, sharesListRepository$Citrus_2_5_33_releaseProvider, analyticsManagerProvider));
    }

    @Override
    public void inject(SharesListFragment fragment) {
      injectSharesListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SharesListFragment injectSharesListFragment(SharesListFragment instance) {
      // Every SharesListFragment injected through one child gets the same presenter, and through
      // it the same repository.
      SharesListFragment_MembersInjector.injectPresenter(instance, sharesListPresenter$Citrus_2_5_33_releaseProvider.get());
      return instance;
    }
  }

  // Child for the NPS fragment. Its repository is built on MyCitrusApi, and its presenter takes
  // that repository plus the root's analytics manager.
  private final class NPSComponentImpl implements NPSComponent {
    private Provider<NPSFragmentRepository> nPSFragmentRepositoryProvider;

    private Provider<NPSFragmentPresenter> nPSFragmentPresenterProvider;

    private NPSComponentImpl(NPSModule nPSModuleParam) {

      initialize(nPSModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NPSModule nPSModuleParam) {
      // Ordered so the repository provider exists before the presenter factory captures it.
      this.nPSFragmentRepositoryProvider = DoubleCheck.provider(NPSModule_ProvideNPSRepositoryFactory.create(nPSModuleParam, myCitrusApiProvider));
      this.nPSFragmentPresenterProvider = DoubleCheck.provider(NPSModule_ProvideNPSPresenterFactory.create(nPSModuleParam, nPSFragmentRepositoryProvider, analyticsManagerProvider));
    }

    @Override
    public void inject(NPSFragment fragment) {
      injectNPSFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NPSFragment injectNPSFragment(NPSFragment instance) {
      // A new NPSComponent from the root yields a new presenter; reusing one child reuses it.
      NPSFragment_MembersInjector.injectPresenter(instance, nPSFragmentPresenterProvider.get());
      return instance;
    }
  }

  // Child for the promo codes fragment. It chains MyCitrusApi to PromoCodesRepository to
  // PromoCodesPresenter, cached per child instance.
  private final class PromoCodesComponentImpl implements PromoCodesComponent {
    private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

    private Provider<PromoCodesPresenter> promoCodesPresenterProvider;

    private PromoCodesComponentImpl(PromoCodesModule promoCodesModuleParam) {

      initialize(promoCodesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoCodesModule promoCodesModuleParam) {
      // The repository is assigned before the presenter factory that takes it.
      this.promoCodesRepositoryProvider = DoubleCheck.provider(PromoCodesModule_ProvidePromoCodesRepositoryFactory.create(promoCodesModuleParam, myCitrusApiProvider));
      this.promoCodesPresenterProvider = DoubleCheck.provider(PromoCodesModule_ProvidePromoCodesPresenterFactory.create(promoCodesModuleParam, promoCodesRepositoryProvider));
    }

    @Override
    public void inject(PromoCodesFragment fragment) {
      injectPromoCodesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PromoCodesFragment injectPromoCodesFragment(PromoCodesFragment instance) {
      // The presenter is created lazily, on the first injection through this child.
      PromoCodesFragment_MembersInjector.injectPresenter(instance, promoCodesPresenterProvider.get());
      return instance;
    }
  }

  // Child for reviews and questions. The activity receives the presenter, while all five fragment
  // types receive a ReviewsQuestionsView from the module. One child therefore hands the same view
  // object to every fragment it injects.
  private final class ReviewsQuestionsComponentImpl implements ReviewsQuestionsComponent {
    private Provider<ReviewsQuestionsRepository> reviewsQuestionsRepositoryProvider;

    private Provider<ReviewsQuestionsPresenter> reviewsQuestionsPresenterProvider;

    private Provider<ReviewsQuestionsView> provideViewProvider;

    private ReviewsQuestionsComponentImpl(ReviewsQuestionsModule reviewsQuestionsModuleParam) {

      initialize(reviewsQuestionsModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewsQuestionsModule reviewsQuestionsModuleParam) {
      this.reviewsQuestionsRepositoryProvider = DoubleCheck.provider(ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory.create(reviewsQuestionsModuleParam, citrusApiProvider));
      this.reviewsQuestionsPresenterProvider = DoubleCheck.provider(ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory.create(reviewsQuestionsModuleParam, reviewsQuestionsRepositoryProvider));
      // Assigned after the presenter, which is harmless because no factory in this method takes
      // provideViewProvider. The view depends only on the module.
      this.provideViewProvider = DoubleCheck.provider(ReviewsQuestionsModule_ProvideViewFactory.create(reviewsQuestionsModuleParam));
    }

    /**
     * Six inject overloads share this child. Only the activity overload uses the presenter; the
     * five fragment overloads use the view provider.
     */
    @Override
    public void inject(ReviewsQuestionsActivity activity) {
      injectReviewsQuestionsActivity(activity);
    }

    @Override
    public void inject(ReviewsQuestionsListFragment fragment) {
      injectReviewsQuestionsListFragment(fragment);
    }

    @Override
    public void inject(QuestionDetailFragment fragment) {
      injectQuestionDetailFragment(fragment);
    }

    @Override
    public void inject(SendQuestionFragment fragment) {
      injectSendQuestionFragment(fragment);
    }

    @Override
    public void inject(ReviewDetailFragment fragment) {
      injectReviewDetailFragment(fragment);
    }

    @Override
    public void inject(SendReviewFragment fragment) {
      injectSendReviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReviewsQuestionsActivity injectReviewsQuestionsActivity(ReviewsQuestionsActivity instance) {
      // The first activity injection creates the repository from CitrusApi and then the presenter.
      // Both objects are kept for this child's lifetime.
      ReviewsQuestionsActivity_MembersInjector.injectPresenter(instance, reviewsQuestionsPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewsQuestionsListFragment injectReviewsQuestionsListFragment(
        ReviewsQuestionsListFragment instance) {
      // The fragments take the view, not the presenter. For example, a QuestionDetailFragment and
      // a SendReviewFragment injected through one child hold the same ReviewsQuestionsView
      // instance.
      ReviewsQuestionsListFragment_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestionDetailFragment injectQuestionDetailFragment(QuestionDetailFragment instance) {
      QuestionDetailFragment_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendQuestionFragment injectSendQuestionFragment(SendQuestionFragment instance) {
      SendQuestionFragment_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewDetailFragment injectReviewDetailFragment(ReviewDetailFragment instance) {
      ReviewDetailFragment_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendReviewFragment injectSendReviewFragment(SendReviewFragment instance) {
      SendReviewFragment_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Child for search filters. One SearchFiltersRepository, built on CitrusApi, feeds two
  // presenters: SearchFiltersPresenter and SearchCategoriesPresenter.
  private final class SearchFilterComponentImpl implements SearchFilterComponent {
    private Provider<SearchFiltersRepository> searchFiltersRepositoryProvider;

    private Provider<SearchFiltersPresenter> searchFiltersPresenterProvider;

    private Provider<SearchCategoriesPresenter> searchCategoriesPresenterProvider;

    private SearchFilterComponentImpl(SearchFilterModule searchFilterModuleParam) {

      initialize(searchFilterModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFilterModule searchFilterModuleParam) {
      this.searchFiltersRepositoryProvider = DoubleCheck.provider(SearchFilterModule_ProvideFilterRepositoryFactory.create(searchFilterModuleParam, citrusApiProvider));
      // Both presenter factories capture searchFiltersRepositoryProvider, so the repository line
      // must stay first. Within one child, the two presenters end up holding the same cached
      // repository object.
      this.searchFiltersPresenterProvider = DoubleCheck.provider(SearchFilterModule_ProvideFilterPresenterFactory.create(searchFilterModuleParam, searchFiltersRepositoryProvider));
      this.searchCategoriesPresenterProvider = DoubleCheck.provider(SearchFilterModule_ProvideCategoriesPresenterFactory.create(searchFilterModuleParam, searchFiltersRepositoryProvider));
    }

    @Override
    public void inject(SearchCategoriesFragment fragment) {
      injectSearchCategoriesFragment(fragment);
    }

    @Override
    public void inject(SearchFiltersFragment fragment) {
      injectSearchFiltersFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SearchCategoriesFragment injectSearchCategoriesFragment(SearchCategoriesFragment instance) {
      // SearchCategoriesFragment gets the categories presenter, while SearchFiltersFragment gets
      // the filters presenter. They are two different objects built on one repository.
      SearchCategoriesFragment_MembersInjector.injectPresenter(instance, searchCategoriesPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFiltersFragment injectSearchFiltersFragment(SearchFiltersFragment instance) {
      SearchFiltersFragment_MembersInjector.injectPresenter(instance, searchFiltersPresenterProvider.get());
      return instance;
    }
  }

  // Child for the web fragment. It chains CitrusApi to WebRepository to WebPresenter, cached per
  // child instance.
  private final class WebComponentImpl implements WebComponent {
    private Provider<WebRepository> webRepositoryProvider;

    private Provider<WebPresenter> webPresenterProvider;

    private WebComponentImpl(WebModule webModuleParam) {

      initialize(webModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebModule webModuleParam) {
      // The repository provider is assigned first because the presenter factory on the next line
      // captures it.
      this.webRepositoryProvider = DoubleCheck.provider(WebModule_ProvideWebRepositoryFactory.create(webModuleParam, citrusApiProvider));
      this.webPresenterProvider = DoubleCheck.provider(WebModule_ProvideWebPresenterFactory.create(webModuleParam, webRepositoryProvider));
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    @CanIgnoreReturnValue
    private WebFragment injectWebFragment(WebFragment instance) {
      // The first injection through this child creates both the repository and the presenter.
      // Later WebFragment injections through the same child reuse them.
      WebFragment_MembersInjector.injectPresenter(instance, webPresenterProvider.get());
      return instance;
    }
  }
}
