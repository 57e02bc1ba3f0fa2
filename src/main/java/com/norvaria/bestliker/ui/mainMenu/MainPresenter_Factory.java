/*
 * Produces MainPresenter instances for Dagger. Each get draws a GetProfileUseCase, a
 * GetTasksUseCase, a LoginUseCase and a CompositeDisposable from their providers and constructs
 * the presenter. It then lets the members injector populate the presenter's injectable fields
 * before returning it. LoginUseCase is also requested by LoginPresenter_Factory, so both
 * presenters depend on how that type is provided.
 */
package com.norvaria.bestliker.ui.mainMenu;

import com.norvaria.domain.interactor.bestliker.GetProfileUseCase;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase;
import com.norvaria.domain.interactor.bestliker.LoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends MainContract.View> implements Factory<MainPresenter<V>> {
  /**
   * Applied only after construction, to the same object that get returns.
   */
  private final MembersInjector<MainPresenter<V>> mainPresenterMembersInjector;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<GetTasksUseCase> getTasksUseCaseProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter<V>> mainPresenterMembersInjector, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<GetTasksUseCase> getTasksUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Providers are called once per get, in constructor-argument order, so every call builds a new
    // presenter. Its dependencies are only as fresh as each provider's scoping allows.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter<V>(getProfileUseCaseProvider.get(), getTasksUseCaseProvider.get(), loginUseCaseProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static factory mirroring the constructor; the caller's V binds the view type.
   */
  public static <V extends MainContract.View> Factory<MainPresenter<V>> create(MembersInjector<MainPresenter<V>> mainPresenterMembersInjector, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<GetTasksUseCase> getTasksUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter_Factory<V>(mainPresenterMembersInjector, getProfileUseCaseProvider, getTasksUseCaseProvider, loginUseCaseProvider, compositeDisposableProvider);
  }
}
