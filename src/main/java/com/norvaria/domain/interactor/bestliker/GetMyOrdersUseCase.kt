/*
 * Adapts the gateway's paged getMyOrders call to the UseCase base class and yields an OrdersModel.
 * Unlike the other use cases in this package, its @Inject constructor is public rather than
 * internal. The executors and disposable container go to the base class.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.OrdersModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GetMyOrdersUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<OrdersModel, GetMyOrdersUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * The argument order is perpage, then page. Both are Int, so a swap would compile but silently
     * change the call. No bounds are checked, so zero or negative values reach the gateway.
     */
    override fun buildUseCaseObservable(params: Params): Single<OrdersModel> {
        return sferaGateway.getMyOrders(params.perpage, params.page)
    }

    class Params(val perpage: Int, val page: Int)
}
