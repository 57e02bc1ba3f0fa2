/*
 * Fetches the profile through its use case and reports the result to the main view, either as
 * success with the ProfileResponse or as a failure that carries no error detail.
 */
package com.norvaria.bestliker.ui.mainMenu

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.domain.interactor.bestliker.GetProfileUseCase
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase
import com.norvaria.domain.interactor.bestliker.LoginUseCase
import com.norvaria.domain.model.ProfileResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class MainPresenter<V : MainContract.View> @Inject constructor(
    val getProfileUseCase: GetProfileUseCase,
    val getTasksUseCase: GetTasksUseCase,
    val loginUseCase: LoginUseCase,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), MainContract.Presenter<V> {

    /**
     * Needs a bound view when called, because view!! throws otherwise; a result that arrives after
     * the view is cleared is dropped.
     */
    override fun getProfile() {
        getProfileUseCase.execute(object : DisposableSingleObserver<ProfileResponse>() {
            override fun onSuccess(t: ProfileResponse) {
                view?.getProfileSuccess(t)
            }

            override fun onError(e: Throwable) {
                view?.getProfileFail()
            }
        }, GetProfileUseCase.Params(), view!!)
    }
}
