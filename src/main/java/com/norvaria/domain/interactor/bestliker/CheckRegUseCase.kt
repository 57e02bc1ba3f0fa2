/*
 * Adapts the gateway's parameterless checkReg call to the UseCase base class and emits the raw
 * JsonObject the gateway returns. The executors and disposable container go straight to the base
 * class.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CheckRegUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<JsonObject, CheckRegUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * params is never read, so every execution makes the same checkReg() call whatever Params
     * instance is supplied.
     */
    override fun buildUseCaseObservable(params: Params): Single<JsonObject> {
        return sferaGateway.checkReg()
    }

    /**
     * Params carries no data; any instance gives the same result.
     */
    class Params()
}
