/*
 * Calls the gateway's registerTg and emits its ActivateTG result once. The scheduling arguments
 * pass straight to UseCase, and the gateway is the only field held here.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.ActivateTG

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegisterTgUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<ActivateTG, RegisterTgUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * params is ignored because the gateway call takes no arguments, so every run sends the same
     * request.
     */
    override fun buildUseCaseObservable(params: Params): Single<ActivateTG> = sferaGateway.registerTg()

    /**
     * Params has no fields but is still needed as UseCase's second type argument, so callers pass
     * an empty instance.
     */
    class Params
}
