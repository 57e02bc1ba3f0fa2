/*
 * Adapts the gateway's activateVK call to the UseCase base class, producing one LinkActivate. The
 * executors and disposable container are only forwarded to the base class, so choosing the gateway
 * method is the whole of this class's own work.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.LinkActivate
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class ActivateVKUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<LinkActivate, ActivateVKUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * params.body reaches activateVK unchanged. Required keys are not enforced here, so missing or
     * empty entries surface only through the gateway's result or error.
     */
    override fun buildUseCaseObservable(params: Params): Single<LinkActivate> {
        return sferaGateway.activateVK(params.body)
    }

    class Params(val body: HashMap<String, String>)
}
