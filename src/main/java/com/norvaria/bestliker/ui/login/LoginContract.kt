/*
 * Pairs the login screen with its presenter: the presenter takes an email and password to sign in
 * or register, and the view receives either the server's LoginResponce or a separate failure
 * callback for each action.
 */
package com.norvaria.bestliker.ui.login

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.LoginResponce

interface LoginContract {
    interface View : IView {
        fun loginSuccess(loginResponce: LoginResponce)
        fun loginFail()
        fun registrationFail()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun signIn(email: String, password: String)
        fun register(email: String, password: String)
    }
}
