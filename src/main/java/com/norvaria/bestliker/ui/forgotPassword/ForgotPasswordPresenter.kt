/*
 * Runs the reset use case with the email under the key email and maps its Boolean result to the
 * view's callbacks.
 */
package com.norvaria.bestliker.ui.forgotPassword

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.domain.interactor.bestliker.ResetPasswordUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class ForgotPasswordPresenter<V : ForgotPasswordContract.View> @Inject constructor(
    val resetPasswordUseCase: ResetPasswordUseCase,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), ForgotPasswordContract.Presenter<V> {

    override fun resetPassword(email: String) {
        resetPasswordUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // A false result and an error both end in resetPasswordFail; view? drops results
                // when no view is bound.
                if (t) view?.resetPasswordSuccess() else view?.resetPasswordFail()
            }

            override fun onError(e: Throwable) {
                view?.resetPasswordFail()
            }
        }, ResetPasswordUseCase.Params(hashMapOf("email" to email)), view!!)
    }
}
