/*
 * Builds EarnCoinsPresenter instances in two stages. The constructor and create only store the
 * collaborators, so nothing is resolved until get runs. get calls the GetTasksUseCase provider and
 * then the CompositeDisposable provider, passes both results to the presenter's constructor, and
 * then hands the new object to the stored members injector, so any field injection happens after
 * construction. The type parameter V only narrows the presenter's view type, and nothing here
 * inspects it.
 */
package com.norvaria.bestliker.ui.mainMenu.earnCoins;

import com.norvaria.domain.interactor.bestliker.GetTasksUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EarnCoinsPresenter_Factory<V extends EarnCoinsContract.View>
    implements Factory<EarnCoinsPresenter<V>> {
  private final MembersInjector<EarnCoinsPresenter<V>> earnCoinsPresenterMembersInjector;

  private final Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EarnCoinsPresenter_Factory(
      MembersInjector<EarnCoinsPresenter<V>> earnCoinsPresenterMembersInjector,
      Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.earnCoinsPresenterMembersInjector = earnCoinsPresenterMembersInjector;
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call produces a new presenter object; whether the use case and CompositeDisposable are
   * shared between presenters depends on the providers passed in.
   */
  @Override
  public EarnCoinsPresenter<V> get() {
    return MembersInjectors.injectMembers(
        earnCoinsPresenterMembersInjector,
        new EarnCoinsPresenter<V>(
            getTasksUseCaseProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends EarnCoinsContract.View> Factory<EarnCoinsPresenter<V>> create(
      MembersInjector<EarnCoinsPresenter<V>> earnCoinsPresenterMembersInjector,
      Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EarnCoinsPresenter_Factory<V>(
        earnCoinsPresenterMembersInjector, getTasksUseCaseProvider, compositeDisposableProvider);
  }
}
