/*
 * Passes a password-reset request body to the gateway and emits a single Boolean. The scheduling
 * arguments pass straight to UseCase, and the gateway is the only dependency kept.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<Boolean, ResetPasswordUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {

    /**
     * The map is handed over untouched, and the Boolean comes straight from the gateway with no
     * mapping here.
     */
    override fun buildUseCaseObservable(params: Params): Single<Boolean> = sferaGateway.resetPassword(params.body)

    class Params(val body: HashMap<String, String>)
}
