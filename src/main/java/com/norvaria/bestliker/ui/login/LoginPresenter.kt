/*
 * Drives the login screen through chained single-result use cases and reports only success or
 * failure to the bound view. The view must be bound before signIn or register, because each call
 * dereferences it with view!!; results that arrive after the view is gone are dropped by the
 * view?. calls. A successful register feeds back into signIn, so one registration can end in
 * loginSuccess or loginFail instead of a registration callback.
 */
package com.norvaria.bestliker.ui.login

import com.google.gson.JsonObject
import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.domain.interactor.bestliker.CheckRegUseCase
import com.norvaria.domain.interactor.bestliker.IsUserSignInUseCase
import com.norvaria.domain.interactor.bestliker.LoginUseCase
import com.norvaria.domain.interactor.bestliker.RegistrationUseCase
import com.norvaria.domain.model.LoginResponce
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * Sign in checks the credentials first and only then asks for a token; registration records the
 * sign-up and then signs in with the same credentials.
 */
class LoginPresenter<V : LoginContract.View> @Inject constructor(
    val isUserSignInUseCase: IsUserSignInUseCase,
    val registrationUseCase: RegistrationUseCase,
    val loginUseCase: LoginUseCase,
    val checkRegUseCase: CheckRegUseCase,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), LoginContract.Presenter<V> {

    override fun signIn(email: String, password: String) {
        isUserSignInUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // A false result and an error both end in the same loginFail, so the view cannot
                // tell rejected credentials from a failed request.
                if (t) login(email, password) else view?.loginFail()
            }

            override fun onError(e: Throwable) {
                view?.loginFail()
            }
        }, IsUserSignInUseCase.Params(email, password, CLIENT_ID, CLIENT_SECRET), view!!)
    }

    private fun login(email: String, password: String) {
        // Password-grant body built from the entered credentials; the same client id and secret
        // constants are also sent in the pre-check params of signIn.
        val body = hashMapOf(
            "grant_type" to "password",
            "username" to email,
            "password" to password,
            "client_id" to CLIENT_ID,
            "client_secret" to CLIENT_SECRET
        )
        loginUseCase.execute(object : DisposableSingleObserver<LoginResponce>() {
            override fun onSuccess(t: LoginResponce) {
                view?.loginSuccess(t)
            }

            override fun onError(e: Throwable) {
                view?.loginFail()
            }
        }, LoginUseCase.Params(body), view!!)
    }

    /**
     * Only this first step can report registrationFail; every later failure surfaces as loginFail
     * from signIn.
     */
    override fun register(email: String, password: String) {
        registrationUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
                checkRegUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
                    override fun onSuccess(t: JsonObject) {
                        signIn(email, password)
                    }

                    // The registration check result is ignored, so sign-in proceeds whether that
                    // check succeeds or fails.
                    override fun onError(e: Throwable) {
                        signIn(email, password)
                    }
                }, CheckRegUseCase.Params())
            }

            override fun onError(e: Throwable) {
                view?.registrationFail()
            }
        }, RegistrationUseCase.Params(hashMapOf("email" to email, "password" to password)), view!!)
    }

    companion object {
        const val CLIENT_ID = "bestliker_android"
        const val CLIENT_SECRET = "bestliker_android_secret"
    }
}
