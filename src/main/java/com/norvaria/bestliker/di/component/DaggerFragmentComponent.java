/*
 * Builds the object graph that injects presenters into the earn-coins, order and promocode
 * fragments. The Builder collects an ActivityModule, an ApplicationComponent and an optional
 * FragmentModule, and build() passes itself to the constructor. The constructor runs initialize()
 * once to chain providers together. Thread executor, post-execution thread and gateway are read
 * from the ApplicationComponent through small adapter providers. Every use-case factory receives
 * those three providers plus the ActivityModule's CompositeDisposable provider. Each inject method
 * runs the matching members injector, whose presenter provider is wrapped in DoubleCheck, so one
 * component creates each presenter at most once and reuses it.
 */
package com.norvaria.bestliker.di.component;

import com.norvaria.bestliker.di.modul.ActivityModule;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideCompositeDisposableFactory;
import com.norvaria.bestliker.di.modul.FragmentModule;
import com.norvaria.bestliker.di.modul.FragmentModule_ProvideEarnMoneyPresenterFactory;
import com.norvaria.bestliker.di.modul.FragmentModule_ProvideOrderPresenterFactory;
import com.norvaria.bestliker.di.modul.FragmentModule_ProvidePromocodePresenterFactory;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsContract;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsFragment;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsFragment_MembersInjector;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsPresenter;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsPresenter_Factory;
import com.norvaria.bestliker.ui.mainMenu.order.OrderContract;
import com.norvaria.bestliker.ui.mainMenu.order.OrderFragment;
import com.norvaria.bestliker.ui.mainMenu.order.OrderFragment_MembersInjector;
import com.norvaria.bestliker.ui.mainMenu.order.OrderPresenter;
import com.norvaria.bestliker.ui.mainMenu.order.OrderPresenter_Factory;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeContract;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeFragment;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeFragment_MembersInjector;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodePresenter;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodePresenter_Factory;
import com.norvaria.domain.executor.PostExecutionThread;
import com.norvaria.domain.executor.ThreadExecutor;
import com.norvaria.domain.gateway.BestLikerGateway;
import com.norvaria.domain.interactor.bestliker.CreateMassOrderUseCase;
import com.norvaria.domain.interactor.bestliker.CreateMassOrderUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.CreateOrderUseCase;
import com.norvaria.domain.interactor.bestliker.CreateOrderUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.PrepareMassOrderUseCase;
import com.norvaria.domain.interactor.bestliker.PrepareMassOrderUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.SendPromoUseCase;
import com.norvaria.domain.interactor.bestliker.SendPromoUseCase_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Adapts the ApplicationComponent's postExecutionThread() accessor to a Provider. Each get()
   * calls the accessor again, so nothing is cached here. A null result throws NullPointerException
   * with the given message.
   */
  private static class ApplicationComponentPostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies a BestLikerGateway by calling the ApplicationComponent's redditGateway() on each
   * get(). It applies the same null check as the other adapters.
   */
  private static class ApplicationComponentRedditGatewayProvider
      implements Provider<BestLikerGateway> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRedditGatewayProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BestLikerGateway get() {
      return Preconditions.checkNotNull(
          applicationComponent.redditGateway(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies a ThreadExecutor by calling the ApplicationComponent's threadExecutor() on each
   * get(). It fails fast with NullPointerException if that accessor returns null.
   */
  private static class ApplicationComponentThreadExecutorProvider
      implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every provider and injector field is assigned exactly once, inside initialize() during
   * construction, and is read afterwards only by the inject methods.
   */
  private Provider<CreateMassOrderUseCase> createMassOrderUseCaseProvider;

  private Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private MembersInjector<EarnCoinsFragment> earnCoinsFragmentMembersInjector;

  private Provider<EarnCoinsPresenter<EarnCoinsContract.View>> earnCoinsPresenterProvider;

  private Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private Provider<OrderPresenter<OrderContract.View>> orderPresenterProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PrepareMassOrderUseCase> prepareMassOrderUseCaseProvider;

  private MembersInjector<PromocodeFragment> promocodeFragmentMembersInjector;

  private Provider<PromocodePresenter<PromocodeContract.View>> promocodePresenterProvider;

  /**
   * Every use-case and presenter factory below receives this same provider. It is not wrapped in
   * DoubleCheck here, so whether they share one CompositeDisposable is decided by ActivityModule.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Scoped through DoubleCheck, so the FragmentModule method behind it runs at most once per
   * component instance.
   */
  private Provider<EarnCoinsContract.Presenter<EarnCoinsContract.View>>
      provideEarnMoneyPresenterProvider;

  private Provider<OrderContract.Presenter<OrderContract.View>> provideOrderPresenterProvider;

  private Provider<PromocodeContract.Presenter<PromocodeContract.View>>
      providePromocodePresenterProvider;

  private Provider<BestLikerGateway> redditGatewayProvider;

  private Provider<SendPromoUseCase> sendPromoUseCaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing ActivityModule or
   * ApplicationComponent.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each factory stores the Provider references handed to
   * create(). A field read before it is assigned would pass null into that factory. For example,
   * getTasksUseCaseProvider needs the executor, thread, disposable and gateway providers first,
   * then feeds earnCoinsPresenterProvider, which feeds provideEarnMoneyPresenterProvider, which
   * feeds the fragment injector.
   */
  private void initialize(final Builder builder) {
    // Nothing is resolved yet: the adapter only keeps the component and calls threadExecutor()
    // later, on get().
    this.threadExecutorProvider =
    		new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
    		new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    this.provideCompositeDisposableProvider =
    		ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    this.redditGatewayProvider =
    		new ApplicationComponentRedditGatewayProvider(builder.applicationComponent);
    // The noOp members injector means the use case is built from constructor arguments alone, with
    // no field injection afterwards.
    this.getTasksUseCaseProvider =
    		GetTasksUseCase_Factory.create(
    				MembersInjectors.<GetTasksUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // This provider is not cached. Caching is applied only by the DoubleCheck wrapper on the next
    // assignment.
    this.earnCoinsPresenterProvider =
    		EarnCoinsPresenter_Factory.create(
    				MembersInjectors.<EarnCoinsPresenter<EarnCoinsContract.View>>noOp(),
            getTasksUseCaseProvider,
            provideCompositeDisposableProvider);
    // The FragmentModule receives the concrete presenter and returns it as the contract interface.
    // DoubleCheck stores that result, so a second EarnCoinsFragment injected by this component
    // gets the same presenter.
    this.provideEarnMoneyPresenterProvider =
    		DoubleCheck.provider(
    				FragmentModule_ProvideEarnMoneyPresenterFactory.create(
    						builder.fragmentModule, earnCoinsPresenterProvider));
    this.earnCoinsFragmentMembersInjector =
    		EarnCoinsFragment_MembersInjector.create(provideEarnMoneyPresenterProvider);
    this.createOrderUseCaseProvider =
    		CreateOrderUseCase_Factory.create(
    				MembersInjectors.<CreateOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.prepareMassOrderUseCaseProvider =
    		PrepareMassOrderUseCase_Factory.create(
    				MembersInjectors.<PrepareMassOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.createMassOrderUseCaseProvider =
    		CreateMassOrderUseCase_Factory.create(
    				MembersInjectors.<CreateMassOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // OrderPresenter depends on three use cases: single order, mass-order preparation and
    // mass-order creation. Each is built from the same four shared providers.
    this.orderPresenterProvider =
    		OrderPresenter_Factory.create(
    				MembersInjectors.<OrderPresenter<OrderContract.View>>noOp(),
            createOrderUseCaseProvider,
            prepareMassOrderUseCaseProvider,
            createMassOrderUseCaseProvider,
            provideCompositeDisposableProvider);
    this.provideOrderPresenterProvider =
    		DoubleCheck.provider(
    				FragmentModule_ProvideOrderPresenterFactory.create(
    						builder.fragmentModule, orderPresenterProvider));
    this.orderFragmentMembersInjector =
    		OrderFragment_MembersInjector.create(provideOrderPresenterProvider);
    this.sendPromoUseCaseProvider =
    		SendPromoUseCase_Factory.create(
    				MembersInjectors.<SendPromoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.promocodePresenterProvider =
    		PromocodePresenter_Factory.create(
    				MembersInjectors.<PromocodePresenter<PromocodeContract.View>>noOp(),
            sendPromoUseCaseProvider,
            provideCompositeDisposableProvider);
    this.providePromocodePresenterProvider =
    		DoubleCheck.provider(
    				FragmentModule_ProvidePromocodePresenterFactory.create(
    						builder.fragmentModule, promocodePresenterProvider));
    this.promocodeFragmentMembersInjector =
    		PromocodeFragment_MembersInjector.create(providePromocodePresenterProvider);
  }

  /**
   * Fills the fragment's injectable members from the cached presenter provider. Call it only on a
   * component returned by build().
   */
  @Override
  public void inject(EarnCoinsFragment fragment) {
    earnCoinsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PromocodeFragment fragment) {
    promocodeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's dependencies. Each setter rejects null immediately and returns the
   * builder for chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * ActivityModule and ApplicationComponent are required and raise IllegalStateException when
     * unset. FragmentModule falls back to a new instance. For example,
     * builder().activityModule(m).applicationComponent(c).build() succeeds with a default
     * FragmentModule, while omitting c fails at this check.
     */
    public FragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null argument throws NullPointerException here, at the setter, instead of reaching
      // build() and being replaced by the default module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
