/*
 * Only the three bindings declared here reach dependent components; anything else
 * ApplicationModule provides, such as the OkHttpClient or the DomainLogger, stays inside this
 * graph.
 */
package com.norvaria.bestliker.di.component;

import com.norvaria.bestliker.di.modul.ApplicationModule;
import com.norvaria.domain.executor.PostExecutionThread;
import com.norvaria.domain.executor.ThreadExecutor;
import com.norvaria.domain.gateway.BestLikerGateway;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App-wide singletons that the activity and fragment components take from this one.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
  ThreadExecutor threadExecutor();

  PostExecutionThread postExecutionThread();

  BestLikerGateway redditGateway();
}
