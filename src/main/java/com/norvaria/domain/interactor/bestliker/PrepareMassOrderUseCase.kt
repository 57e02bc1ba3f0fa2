/*
 * Forwards a string map to the gateway's mass-order preparation call and emits the
 * PrepareMassOrderModel it returns, once. Like the other use cases in this package, it keeps only
 * the gateway and hands the scheduling arguments to UseCase.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.PrepareMassOrderModel

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

class PrepareMassOrderUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<PrepareMassOrderModel, PrepareMassOrderUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {

    /**
     * Nothing here validates the map, so an empty body reaches the gateway unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Single<PrepareMassOrderModel> = sferaGateway.prepareMassOrder(params.body)

    class Params(val body: HashMap<String, String>)
}
