/*
 * Supplies the app-wide singletons: an OkHttpClient that adds the saved access token, a Retrofit
 * API built on it, and interface bindings for the service, gateway, executors and loggers. The
 * context passed in is used only by the interceptor, to read the account from Pref.
 */
package com.norvaria.bestliker.di.modul

import android.content.Context
import android.util.Log
import com.norvaria.bestliker.UIThread
import com.norvaria.data.ApiConst
import com.norvaria.data.DataLogger
import com.norvaria.data.JobExecutor
import com.norvaria.data.bestliker.BestLikerGatewayImpl
import com.norvaria.data.bestliker.service.BestLikerApi
import com.norvaria.data.bestliker.service.BestLikerService
import com.norvaria.data.bestliker.service.BestLikerServiceImpl
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.DomainLogger
import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class ApplicationModule(private val context: Context) {

    /**
     * Every request carries the saved account's access token, once one is saved.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = Pref.getInstance()!!.getAccountUser(context)?.access_token
            // The token is read on every request, not once, so an account saved after the
            // singleton client was built is picked up; with no account the request passes
            // unchanged.
            val request = chain.request()
            // Example: token t becomes the header Authorization: Bearer t, replacing any
            // Authorization header the request already carried.
            chain.proceed(
                if (token == null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    /**
     * The system property api.base.url, when set, points the app at another server.
     */
    @Provides
    @Singleton
    fun provideSferaApi(client: OkHttpClient): BestLikerApi = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", ApiConst.BASE_URL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(BestLikerApi::class.java)

    /**
     * This and the gateway binding are scoped, so each concrete implementation is built once and
     * shared behind its interface.
     */
    @Provides
    @Singleton
    fun provideSferaService(service: BestLikerServiceImpl): BestLikerService = service

    @Provides
    @Singleton
    fun provideRedditGateway(gateway: BestLikerGatewayImpl): BestLikerGateway = gateway

    /**
     * Both loggers are unscoped and write debug lines under the tag !!!.
     */
    @Provides
    fun provideDataLogger(): DataLogger = DataLogger { Log.d("!!!", it) }

    @Provides
    fun provideDomainLogger(): DomainLogger = object : DomainLogger {
        override fun log(message: String) {
            Log.d("!!!", message)
        }
    }

    /**
     * JobExecutor and UIThread reach other code only through these domain interfaces.
     */
    @Provides
    @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor

    @Provides
    @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread = uiThread
}
