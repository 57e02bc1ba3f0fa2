/*
 * Builds ForgotPasswordPresenter instances for Dagger. Each get pulls a ResetPasswordUseCase and a
 * CompositeDisposable from their providers and constructs the presenter with them. It then runs
 * the members injector over the new object before returning it. The type parameter V only narrows
 * the presenter's view type, and the same logic serves any ForgotPasswordContract.View.
 */
package com.norvaria.bestliker.ui.forgotPassword;

import com.norvaria.domain.interactor.bestliker.ResetPasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordContract.View> implements Factory<ForgotPasswordPresenter<V>> {
  private final MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector;
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.forgotPasswordPresenterMembersInjector = forgotPasswordPresenterMembersInjector;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // Constructor arguments are fetched in parameter order, and field injection runs only after
    // construction, so injected fields are still unset while the constructor runs. Because new is
    // called each time, every get yields a separate presenter.
    return MembersInjectors.injectMembers(forgotPasswordPresenterMembersInjector, new ForgotPasswordPresenter<V>(resetPasswordUseCaseProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends ForgotPasswordContract.View> Factory<ForgotPasswordPresenter<V>> create(MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(forgotPasswordPresenterMembersInjector, resetPasswordUseCaseProvider, compositeDisposableProvider);
  }
}
