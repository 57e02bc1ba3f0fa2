/*
 * Adapts the gateway's cancelOrder call to the UseCase base class. The emitted type is
 * PrepareMassOrderModel, so subscribers get that model back from a cancellation rather than a
 * cancel-specific type. The executors and disposable container are forwarded unchanged to the base
 * class.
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

class CancelOrderUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<PrepareMassOrderModel, CancelOrderUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    override fun buildUseCaseObservable(params: Params): Single<PrepareMassOrderModel> {
        return sferaGateway.cancelOrder(params.body)
    }

    /**
     * body is handed to cancelOrder unchanged. No keys are validated here, so an empty or
     * incomplete map is sent as is.
     */
    class Params(val body: HashMap<String, String>)
}
