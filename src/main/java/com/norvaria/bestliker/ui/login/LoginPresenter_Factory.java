/*
 * Creates LoginPresenter instances for Dagger from four use-case providers and a
 * CompositeDisposable provider. On each get the five dependencies are fetched and passed to the
 * LoginPresenter constructor in a fixed order. The new presenter is then handed to the members
 * injector, which fills its injectable fields before the object is returned. The factory holds
 * only providers and never keeps a built presenter.
 */
package com.norvaria.bestliker.ui.login;

import com.norvaria.domain.interactor.bestliker.CheckRegUseCase;
import com.norvaria.domain.interactor.bestliker.IsUserSignInUseCase;
import com.norvaria.domain.interactor.bestliker.LoginUseCase;
import com.norvaria.domain.interactor.bestliker.RegistrationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginContract.View> implements Factory<LoginPresenter<V>> {
  /**
   * Applied to each presenter after its constructor returns; MembersInjectors.injectMembers hands
   * back that same instance.
   */
  private final MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector;
  private final Provider<IsUserSignInUseCase> isUserSignInUseCaseProvider;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<CheckRegUseCase> checkRegUseCaseProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector, Provider<IsUserSignInUseCase> isUserSignInUseCaseProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<CheckRegUseCase> checkRegUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.isUserSignInUseCaseProvider = isUserSignInUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.checkRegUseCaseProvider = checkRegUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Arguments follow the LoginPresenter constructor: IsUserSignInUseCase, RegistrationUseCase,
    // LoginUseCase, CheckRegUseCase, then CompositeDisposable. The types all differ, so a
    // mismatched order fails to compile, but this call must be updated whenever that constructor
    // changes.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter<V>(isUserSignInUseCaseProvider.get(), registrationUseCaseProvider.get(), loginUseCaseProvider.get(), checkRegUseCaseProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor. The caller's types fix V, and all six arguments are
   * stored without checks.
   */
  public static <V extends LoginContract.View> Factory<LoginPresenter<V>> create(MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector, Provider<IsUserSignInUseCase> isUserSignInUseCaseProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<CheckRegUseCase> checkRegUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenter_Factory<V>(loginPresenterMembersInjector, isUserSignInUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, checkRegUseCaseProvider, compositeDisposableProvider);
  }
}
