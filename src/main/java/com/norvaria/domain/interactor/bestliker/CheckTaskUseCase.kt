/*
 * Adapts the gateway's checkTask call to the UseCase base class. The result type is Any, so
 * nothing about the response shape is fixed here, and subscribers must cast or inspect it
 * themselves. The executors and disposable container are forwarded unchanged.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CheckTaskUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<Any, CheckTaskUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    override fun buildUseCaseObservable(params: Params): Single<Any> {
        return sferaGateway.checkTask(params.oid, params.orid)
    }

    /**
     * oid is the first argument to checkTask and orid the second. Both are String, so swapping
     * them compiles but changes the call.
     */
    class Params(val oid: String, val orid: String)
}
