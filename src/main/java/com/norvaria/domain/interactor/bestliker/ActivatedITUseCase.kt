/*
 * Adapts the gateway's activatedIT call to the UseCase base class. It emits the Gson JsonObject
 * the gateway returns without mapping it to a domain model. The executors and disposable container
 * are only forwarded to the base class.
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

class ActivatedITUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<JsonObject, ActivatedITUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    override fun buildUseCaseObservable(params: Params): Single<JsonObject> {
        return sferaGateway.activatedIT(params.after)
    }

    /**
     * after is forwarded to activatedIT as is. No range check is applied here, so zero or negative
     * values reach the gateway.
     */
    class Params(val after: Int)
}
