/*
 * Fills the presenter field of an already constructed TaskActivity from a presenter provider;
 * create only wraps the provider, and injectMembers does the assignment on each call.
 */
package com.galderen.norvaria.bestliker.ui.makeTask;

import com.norvaria.bestliker.ui.makeTask.TaskContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  private final Provider<TaskContract.Presenter<TaskContract.View>> presenterProvider;
  public TaskActivity_MembersInjector(Provider<TaskContract.Presenter<TaskContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TaskActivity> create(Provider<TaskContract.Presenter<TaskContract.View>> presenterProvider) {
    return new TaskActivity_MembersInjector(presenterProvider);
  }
  @Override
  public void injectMembers(TaskActivity instance) {
    // A null activity fails at once with a clear message rather than at the field assignment
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
