/*
 * Creates TaskPresenter objects. It stores a members injector and nine providers: GetTasksUseCase,
 * CheckTaskUseCase, GetProfileUseCase, RegisterTgUseCase, the ActivateVKUseCase and
 * ActivatedVKUseCase pair, the ActivateITUseCase and ActivatedITUseCase pair, and a
 * CompositeDisposable. Creating the factory resolves nothing. Each get call pulls one value from
 * every provider, passes them to the TaskPresenter constructor in the declared order, and then
 * runs the members injector on the new presenter before returning it, so construction always
 * precedes field injection.
 */
package com.norvaria.bestliker.ui.makeTask;

import com.norvaria.domain.interactor.bestliker.ActivateITUseCase;
import com.norvaria.domain.interactor.bestliker.ActivateVKUseCase;
import com.norvaria.domain.interactor.bestliker.ActivatedITUseCase;
import com.norvaria.domain.interactor.bestliker.ActivatedVKUseCase;
import com.norvaria.domain.interactor.bestliker.CheckTaskUseCase;
import com.norvaria.domain.interactor.bestliker.GetProfileUseCase;
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase;
import com.norvaria.domain.interactor.bestliker.RegisterTgUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TaskPresenter_Factory<V extends TaskContract.View>
    implements Factory<TaskPresenter<V>> {
  /**
   * Runs after the constructor, so fields it fills cannot be used by TaskPresenter's constructor.
   */
  private final MembersInjector<TaskPresenter<V>> taskPresenterMembersInjector;

  private final Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private final Provider<CheckTaskUseCase> checkTaskUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<RegisterTgUseCase> registerTgUseCaseProvider;

  /**
   * ActivateVKUseCase and ActivatedVKUseCase, like the IT pair below, are distinct types, so
   * mixing them up in the constructor call fails to compile rather than silently swapping
   * dependencies.
   */
  private final Provider<ActivateVKUseCase> activateVKUseCaseProvider;

  private final Provider<ActivatedVKUseCase> activatedVKUseCaseProvider;

  private final Provider<ActivateITUseCase> activateITUseCaseProvider;

  private final Provider<ActivatedITUseCase> activatedITUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TaskPresenter_Factory(
      MembersInjector<TaskPresenter<V>> taskPresenterMembersInjector,
      Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<CheckTaskUseCase> checkTaskUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RegisterTgUseCase> registerTgUseCaseProvider,
      Provider<ActivateVKUseCase> activateVKUseCaseProvider,
      Provider<ActivatedVKUseCase> activatedVKUseCaseProvider,
      Provider<ActivateITUseCase> activateITUseCaseProvider,
      Provider<ActivatedITUseCase> activatedITUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.taskPresenterMembersInjector = taskPresenterMembersInjector;
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.checkTaskUseCaseProvider = checkTaskUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.registerTgUseCaseProvider = registerTgUseCaseProvider;
    this.activateVKUseCaseProvider = activateVKUseCaseProvider;
    this.activatedVKUseCaseProvider = activatedVKUseCaseProvider;
    this.activateITUseCaseProvider = activateITUseCaseProvider;
    this.activatedITUseCaseProvider = activatedITUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a separate TaskPresenter; whether its use cases are shared with earlier
   * presenters is decided by the providers, not here.
   */
  @Override
  public TaskPresenter<V> get() {
    return MembersInjectors.injectMembers(
        taskPresenterMembersInjector,
        new TaskPresenter<V>(
            getTasksUseCaseProvider.get(),
            checkTaskUseCaseProvider.get(),
            getProfileUseCaseProvider.get(),
            registerTgUseCaseProvider.get(),
            activateVKUseCaseProvider.get(),
            activatedVKUseCaseProvider.get(),
            activateITUseCaseProvider.get(),
            activatedITUseCaseProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Convenience wrapper over the constructor that lets callers obtain a Factory with V inferred at
   * the call site; it adds no checks of its own and passes every argument through unchanged.
   */
  public static <V extends TaskContract.View> Factory<TaskPresenter<V>> create(
      MembersInjector<TaskPresenter<V>> taskPresenterMembersInjector,
      Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<CheckTaskUseCase> checkTaskUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RegisterTgUseCase> registerTgUseCaseProvider,
      Provider<ActivateVKUseCase> activateVKUseCaseProvider,
      Provider<ActivatedVKUseCase> activatedVKUseCaseProvider,
      Provider<ActivateITUseCase> activateITUseCaseProvider,
      Provider<ActivatedITUseCase> activatedITUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TaskPresenter_Factory<V>(
        taskPresenterMembersInjector,
        getTasksUseCaseProvider,
        checkTaskUseCaseProvider,
        getProfileUseCaseProvider,
        registerTgUseCaseProvider,
        activateVKUseCaseProvider,
        activatedVKUseCaseProvider,
        activateITUseCaseProvider,
        activatedITUseCaseProvider,
        compositeDisposableProvider);
  }
}
