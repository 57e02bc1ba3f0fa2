/*
 * Adapts the gateway's createOrder call to the UseCase base class and yields a CreateOrderModel.
 * It mirrors CreateMassOrderUseCase except for the gateway method it calls. The executors and
 * disposable container pass straight to the base class.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.CreateOrderModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class CreateOrderUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<CreateOrderModel, CreateOrderUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    override fun buildUseCaseObservable(params: Params): Single<CreateOrderModel> {
        return sferaGateway.createOrder(params.body)
    }

    /**
     * body is forwarded to createOrder unchanged. No key or value checks happen here, so empty or
     * missing entries go to the gateway.
     */
    class Params(val body: HashMap<String, String>)
}
