/*
 * Pairs the reset screen's callbacks with the presenter's single request; a rejected reset and a
 * failed call both arrive as resetPasswordFail.
 */
package com.norvaria.bestliker.ui.forgotPassword

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView

interface ForgotPasswordContract {
    interface View : IView {
        fun resetPasswordSuccess()
        fun resetPasswordFail()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun resetPassword(email: String)
    }
}
