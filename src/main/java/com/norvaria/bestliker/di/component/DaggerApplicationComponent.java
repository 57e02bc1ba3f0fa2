/*
 * Builds the app-wide object graph from ApplicationModule: the thread executor, the main-thread
 * scheduler holder, the HTTP client, the Retrofit API and the gateway built on it. initialize
 * wires each provider once, in dependency order, and the three interface methods only call get()
 * on their provider. The Builder must receive an ApplicationModule before build.
 */
package com.norvaria.bestliker.di.component;

import com.norvaria.bestliker.UIThread_Factory;
import com.norvaria.bestliker.di.modul.ApplicationModule;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideDataLoggerFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideOkHttpClientFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideRedditGatewayFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideSferaApiFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideSferaServiceFactory;
import com.norvaria.bestliker.di.modul.ApplicationModule_ProvideThreadExecutorFactory;
import com.norvaria.data.JobExecutor_Factory;
import com.norvaria.data.bestliker.BestLikerGatewayImpl_Factory;
import com.norvaria.data.bestliker.service.BestLikerApi;
import com.norvaria.data.bestliker.service.BestLikerServiceImpl_Factory;
import com.norvaria.domain.executor.PostExecutionThread;
import com.norvaria.domain.executor.ThreadExecutor;
import com.norvaria.domain.gateway.BestLikerGateway;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-wide graph. Every binding here is a singleton: DoubleCheck builds it on the first get() and
 * returns that same instance for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Only the three exposed providers are read after initialize; the HTTP client and API providers
   * serve only as inputs to later providers.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BestLikerApi> provideSferaApiProvider;

  private Provider<BestLikerGateway> provideRedditGatewayProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // JobExecutor is cached by its own DoubleCheck and again after the module narrows it to
    // ThreadExecutor, so both steps yield one instance.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, DoubleCheck.provider(JobExecutor_Factory.create())));
    // Same double caching as above, with UIThread narrowed to PostExecutionThread.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, DoubleCheck.provider(UIThread_Factory.create())));
    // Assigned before provideSferaApiProvider, which reads this field; swapping the two would hand
    // the API factory a null provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule));
    // Same rule: the gateway below reads this field, so it must be assigned first.
    this.provideSferaApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSferaApiFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));
    // The gateway is built from the API, wrapped in the service impl and cached as
    // BestLikerService, then passed with a DataLogger into the gateway impl and cached as
    // BestLikerGateway. The DataLogger factory has no DoubleCheck of its own, so each construction
    // of the gateway impl asks for a fresh logger; the outer DoubleCheck limits that to one
    // construction.
    this.provideRedditGatewayProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRedditGatewayFactory.create(
                builder.applicationModule,
                BestLikerGatewayImpl_Factory.create(
                    DoubleCheck.provider(
                        ApplicationModule_ProvideSferaServiceFactory.create(
                            builder.applicationModule,
                            BestLikerServiceImpl_Factory.create(provideSferaApiProvider))),
                    ApplicationModule_ProvideDataLoggerFactory.create(builder.applicationModule))));
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public BestLikerGateway redditGateway() {
    return provideRedditGatewayProvider.get();
  }

  /**
   * applicationModule is required: it carries the application context.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // build fails at once with IllegalStateException naming the module class when
      // applicationModule was never set.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here with NullPointerException, before build is reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
