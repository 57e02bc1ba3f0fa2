/*
 * Binds each activity presenter to its contract interface, so activities inject the contract type
 * while Dagger builds the concrete class. None of the bindings is scoped: every inject call
 * creates new presenters and, through the method below, new CompositeDisposables.
 */
package com.norvaria.bestliker.di.modul

import android.app.Activity
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordContract
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordPresenter
import com.norvaria.bestliker.ui.login.LoginContract
import com.norvaria.bestliker.ui.login.LoginPresenter
import com.norvaria.bestliker.ui.mainMenu.MainContract
import com.norvaria.bestliker.ui.mainMenu.MainPresenter
import com.norvaria.bestliker.ui.makeTask.TaskContract
import com.norvaria.bestliker.ui.makeTask.TaskPresenter
import com.norvaria.bestliker.ui.myOrders.MyOrderContract
import com.norvaria.bestliker.ui.myOrders.MyOrderPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ActivityModule(private val activity: Activity) {

    /**
     * A new one on every call, so disposing one use case leaves the others running.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Each provide method only returns the concrete presenter it receives, narrowed to the
     * contract type; the presenter's own constructor dependencies are resolved by Dagger.
     */
    @Provides
    fun provideMainPresenter(presenter: MainPresenter<MainContract.View>): MainContract.Presenter<MainContract.View> = presenter

    @Provides
    fun provideLoginPresenter(presenter: LoginPresenter<LoginContract.View>): LoginContract.Presenter<LoginContract.View> = presenter

    @Provides
    fun provideForgotPasswordPresenter(presenter: ForgotPasswordPresenter<ForgotPasswordContract.View>): ForgotPasswordContract.Presenter<ForgotPasswordContract.View> = presenter

    @Provides
    fun provideTaskPresenter(presenter: TaskPresenter<TaskContract.View>): TaskContract.Presenter<TaskContract.View> = presenter

    @Provides
    fun provideMyOrderPresenter(presenter: MyOrderPresenter<MyOrderContract.View>): MyOrderContract.Presenter<MyOrderContract.View> = presenter
}
