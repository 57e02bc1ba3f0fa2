/*
 * Builds the object graph that supplies presenters to five screens. A thread executor, a
 * post-execution thread and a gateway are read from an application component, and a composite
 * disposable comes from an activity module. These four providers feed every use-case factory.
 * Use-case providers feed presenter factories. Each presenter provider is passed through the
 * activity module and then cached with DoubleCheck, and each cached provider backs one members
 * injector. Callers must get an instance through the builder with both dependencies set; after
 * that, each inject method hands its activity to the matching injector.
 */
package com.norvaria.bestliker.di.component;

import com.norvaria.bestliker.di.modul.ActivityModule;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideCompositeDisposableFactory;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideForgotPasswordPresenterFactory;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideLoginPresenterFactory;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideMainPresenterFactory;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideMyOrderPresenterFactory;
import com.norvaria.bestliker.di.modul.ActivityModule_ProvideTaskPresenterFactory;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordActivity;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordActivity_MembersInjector;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordContract;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordPresenter;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordPresenter_Factory;
import com.norvaria.bestliker.ui.login.LoginActivity;
import com.norvaria.bestliker.ui.login.LoginActivity_MembersInjector;
import com.norvaria.bestliker.ui.login.LoginContract;
import com.norvaria.bestliker.ui.login.LoginPresenter;
import com.norvaria.bestliker.ui.login.LoginPresenter_Factory;
import com.norvaria.bestliker.ui.mainMenu.MainActivity;
import com.norvaria.bestliker.ui.mainMenu.MainActivity_MembersInjector;
import com.norvaria.bestliker.ui.mainMenu.MainContract;
import com.norvaria.bestliker.ui.mainMenu.MainPresenter;
import com.norvaria.bestliker.ui.mainMenu.MainPresenter_Factory;
import com.norvaria.bestliker.ui.makeTask.TaskContract;
import com.norvaria.bestliker.ui.makeTask.TaskPresenter;
import com.norvaria.bestliker.ui.makeTask.TaskPresenter_Factory;
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity;
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity_MembersInjector;
import com.norvaria.bestliker.ui.myOrders.MyOrderContract;
import com.norvaria.bestliker.ui.myOrders.MyOrderPresenter;
import com.norvaria.bestliker.ui.myOrders.MyOrderPresenter_Factory;
import com.norvaria.domain.executor.PostExecutionThread;
import com.norvaria.domain.executor.ThreadExecutor;
import com.norvaria.domain.gateway.BestLikerGateway;
import com.norvaria.domain.interactor.bestliker.ActivateITUseCase;
import com.norvaria.domain.interactor.bestliker.ActivateITUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.ActivateVKUseCase;
import com.norvaria.domain.interactor.bestliker.ActivateVKUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.ActivatedITUseCase;
import com.norvaria.domain.interactor.bestliker.ActivatedITUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.ActivatedVKUseCase;
import com.norvaria.domain.interactor.bestliker.ActivatedVKUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.CancelOrderUseCase;
import com.norvaria.domain.interactor.bestliker.CancelOrderUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.CheckRegUseCase;
import com.norvaria.domain.interactor.bestliker.CheckRegUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.CheckTaskUseCase;
import com.norvaria.domain.interactor.bestliker.CheckTaskUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.GetMyOrdersUseCase;
import com.norvaria.domain.interactor.bestliker.GetMyOrdersUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.GetProfileUseCase;
import com.norvaria.domain.interactor.bestliker.GetProfileUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.IsUserSignInUseCase;
import com.norvaria.domain.interactor.bestliker.IsUserSignInUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.LoginUseCase;
import com.norvaria.domain.interactor.bestliker.LoginUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.RegisterTgUseCase;
import com.norvaria.domain.interactor.bestliker.RegisterTgUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.RegistrationUseCase;
import com.norvaria.domain.interactor.bestliker.RegistrationUseCase_Factory;
import com.norvaria.domain.interactor.bestliker.ResetPasswordUseCase;
import com.norvaria.domain.interactor.bestliker.ResetPasswordUseCase_Factory;
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity;
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider or injector per dependency. All fields are assigned once, in initialize
 * during construction, and are only read afterwards, so the instance is fully wired before any
 * inject call can run.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Shared by every use case and every presenter below. It is not wrapped in DoubleCheck here, so
   * each get goes back to the activity module's provide method; whether that yields one instance
   * or many is up to the module.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Gateway read from the application component; every use-case factory in initialize receives
   * this same provider.
   */
  private Provider<BestLikerGateway> redditGatewayProvider;

  private Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Raw presenter provider; it is read only when building provideMainPresenterProvider and is
   * never handed to an injector directly.
   */
  private Provider<MainPresenter<MainContract.View>> mainPresenterProvider;

  /**
   * Cached provider: the first get asks the module for a presenter, and later gets on this
   * component return that same object, so repeated MainActivity injections through one component
   * share one presenter.
   */
  private Provider<MainContract.Presenter<MainContract.View>> provideMainPresenterProvider;

  /**
   * Built from provideMainPresenterProvider and used only by inject(MainActivity).
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<IsUserSignInUseCase> isUserSignInUseCaseProvider;

  private Provider<RegistrationUseCase> registrationUseCaseProvider;

  private Provider<CheckRegUseCase> checkRegUseCaseProvider;

  private Provider<LoginPresenter<LoginContract.View>> loginPresenterProvider;

  private Provider<LoginContract.Presenter<LoginContract.View>> provideLoginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter<ForgotPasswordContract.View>>
      forgotPasswordPresenterProvider;

  private Provider<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>>
      provideForgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private Provider<CheckTaskUseCase> checkTaskUseCaseProvider;

  private Provider<RegisterTgUseCase> registerTgUseCaseProvider;

  private Provider<ActivateVKUseCase> activateVKUseCaseProvider;

  private Provider<ActivatedVKUseCase> activatedVKUseCaseProvider;

  private Provider<ActivateITUseCase> activateITUseCaseProvider;

  private Provider<ActivatedITUseCase> activatedITUseCaseProvider;

  /**
   * Used only as the module's input for provideTaskPresenterProvider.
   */
  private Provider<TaskPresenter<TaskContract.View>> taskPresenterProvider;

  /**
   * Cached like provideMainPresenterProvider, so one task presenter exists per component instance.
   */
  private Provider<TaskContract.Presenter<TaskContract.View>> provideTaskPresenterProvider;

  private MembersInjector<TaskActivity> taskActivityMembersInjector;

  private Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider;

  private Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private Provider<MyOrderPresenter<MyOrderContract.View>> myOrderPresenterProvider;

  private Provider<MyOrderContract.Presenter<MyOrderContract.View>> provideMyOrderPresenterProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * dependencies for null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each provider is created before any factory that takes
   * it, because passing a still-unassigned field would hand a null provider to that factory. For
   * example, getProfileUseCaseProvider must exist before mainPresenterProvider and
   * taskPresenterProvider, which both receive it.
   */
  private void initialize(final Builder builder) {
    // Wraps the application component instead of calling it now, so the executor is fetched on
    // each get, not while wiring.
    this.threadExecutorProvider =
        new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    // The same builder.activityModule object backs this provider and every presenter provider
    // created below.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    this.redditGatewayProvider =
        new ApplicationComponentRedditGatewayProvider(builder.applicationComponent);
    // Every use case gets the same four providers plus a no-op members injector, so nothing beyond
    // its constructor arguments is set on it; the use-case provider itself is not cached with
    // DoubleCheck.
    this.getProfileUseCaseProvider =
        GetProfileUseCase_Factory.create(
            MembersInjectors.<GetProfileUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Reused later by taskPresenterProvider, so the main and task screens draw on one provider
    // rather than separate ones.
    this.getTasksUseCaseProvider =
        GetTasksUseCase_Factory.create(
            MembersInjectors.<GetTasksUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Reused later by loginPresenterProvider, so it must be assigned before both the main and
    // login presenter factories.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            MembersInjectors.<LoginUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Takes three use-case providers and the composite disposable; arguments go in the factory's
    // parameter order.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainContract.View>>noOp(),
            getProfileUseCaseProvider,
            getTasksUseCaseProvider,
            loginUseCaseProvider,
            provideCompositeDisposableProvider);
    // The module receives the raw presenter provider and returns the contract type; DoubleCheck
    // then caches the module's result, so one MainContract.Presenter exists per component
    // instance.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));
    // The injector only holds the cached provider, so no presenter is created until an inject call
    // runs.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainPresenterProvider);
    this.isUserSignInUseCaseProvider =
        IsUserSignInUseCase_Factory.create(
            MembersInjectors.<IsUserSignInUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.registrationUseCaseProvider =
        RegistrationUseCase_Factory.create(
            MembersInjectors.<RegistrationUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.checkRegUseCaseProvider =
        CheckRegUseCase_Factory.create(
            MembersInjectors.<CheckRegUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Takes four use cases plus the composite disposable; loginUseCaseProvider is the one already
    // built for the main screen.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginContract.View>>noOp(),
            isUserSignInUseCaseProvider,
            registrationUseCaseProvider,
            loginUseCaseProvider,
            checkRegUseCaseProvider,
            provideCompositeDisposableProvider);
    // Same module-then-cache pattern as the main presenter, giving one login presenter per
    // component instance.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);
    this.resetPasswordUseCaseProvider =
        ResetPasswordUseCase_Factory.create(
            MembersInjectors.<ResetPasswordUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // The smallest presenter graph here: one use case and the composite disposable.
    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(
            MembersInjectors.<ForgotPasswordPresenter<ForgotPasswordContract.View>>noOp(),
            resetPasswordUseCaseProvider,
            provideCompositeDisposableProvider);
    // Cached through DoubleCheck like the other presenters, so one forgot-password presenter
    // exists per component instance.
    this.provideForgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideForgotPasswordPresenterFactory.create(
                builder.activityModule, forgotPasswordPresenterProvider));
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(provideForgotPasswordPresenterProvider);
    // Starts the task screen's use cases; this one and the five below are used only by
    // taskPresenterProvider.
    this.checkTaskUseCaseProvider =
        CheckTaskUseCase_Factory.create(
            MembersInjectors.<CheckTaskUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.registerTgUseCaseProvider =
        RegisterTgUseCase_Factory.create(
            MembersInjectors.<RegisterTgUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.activateVKUseCaseProvider =
        ActivateVKUseCase_Factory.create(
            MembersInjectors.<ActivateVKUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.activatedVKUseCaseProvider =
        ActivatedVKUseCase_Factory.create(
            MembersInjectors.<ActivatedVKUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.activateITUseCaseProvider =
        ActivateITUseCase_Factory.create(
            MembersInjectors.<ActivateITUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.activatedITUseCaseProvider =
        ActivatedITUseCase_Factory.create(
            MembersInjectors.<ActivatedITUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Needs eight use-case providers plus the composite disposable; getTasksUseCaseProvider and
    // getProfileUseCaseProvider are shared with the main screen, so they must already be assigned
    // at this point.
    this.taskPresenterProvider =
        TaskPresenter_Factory.create(
            MembersInjectors.<TaskPresenter<TaskContract.View>>noOp(),
            getTasksUseCaseProvider,
            checkTaskUseCaseProvider,
            getProfileUseCaseProvider,
            registerTgUseCaseProvider,
            activateVKUseCaseProvider,
            activatedVKUseCaseProvider,
            activateITUseCaseProvider,
            activatedITUseCaseProvider,
            provideCompositeDisposableProvider);
    this.provideTaskPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTaskPresenterFactory.create(
                builder.activityModule, taskPresenterProvider));
    this.taskActivityMembersInjector =
        TaskActivity_MembersInjector.create(provideTaskPresenterProvider);
    // This use case and the cancel-order one below are used only by myOrderPresenterProvider.
    this.getMyOrdersUseCaseProvider =
        GetMyOrdersUseCase_Factory.create(
            MembersInjectors.<GetMyOrdersUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    this.cancelOrderUseCaseProvider =
        CancelOrderUseCase_Factory.create(
            MembersInjectors.<CancelOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideCompositeDisposableProvider,
            redditGatewayProvider);
    // Takes two use cases and the composite disposable.
    this.myOrderPresenterProvider =
        MyOrderPresenter_Factory.create(
            MembersInjectors.<MyOrderPresenter<MyOrderContract.View>>noOp(),
            getMyOrdersUseCaseProvider,
            cancelOrderUseCaseProvider,
            provideCompositeDisposableProvider);
    // Last presenter in the chain; its injector below is the final assignment, so every field is
    // set once initialize returns.
    this.provideMyOrderPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyOrderPresenterFactory.create(
                builder.activityModule, myOrderPresenterProvider));
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(provideMyOrderPresenterProvider);
  }

  /**
   * Hands the activity to the injector built from provideMainPresenterProvider; a second call on
   * the same component reuses the cached presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the login injector, whose presenter is cached per component instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the forgot-password injector, backed by the cached forgot-password presenter.
   */
  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the task injector, backed by provideTaskPresenterProvider.
   */
  @Override
  public void inject(TaskActivity activity) {
    taskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the order-list injector, backed by provideMyOrderPresenterProvider.
   */
  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. The setters reject null at once and build rejects a
   * missing one, so initialize never starts with a null module or application component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private so the only entry point is DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first, so if both are missing the exception names ActivityModule; each
     * call creates a new component with its own cached presenters.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // Message is the module's canonical class name followed by "must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than later in build; calling the setter again replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null check as the module setter; the stored component is later read only by the three
      // adapter providers.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's threadExecutor method to a Provider; nothing is cached, so
   * each get calls the component again.
   */
  private static class ApplicationComponentThreadExecutorProvider
      implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // A null from the component throws NullPointerException with this message instead of passing
      // null into a use-case factory.
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the post-execution thread, with no caching of its own.
   */
  private static class ApplicationComponentPostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Rejects a null post-execution thread at the moment a use case is built.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the application component's redditGateway method; the result feeds every use-case
   * factory.
   */
  private static class ApplicationComponentRedditGatewayProvider
      implements Provider<BestLikerGateway> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRedditGatewayProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BestLikerGateway get() {
      // A null gateway throws NullPointerException here, when a use case is built, not when the
      // component is constructed.
      return Preconditions.checkNotNull(
          applicationComponent.redditGateway(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
