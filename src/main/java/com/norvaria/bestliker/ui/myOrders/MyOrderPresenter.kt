/*
 * Forwards the orders screen's two requests to their use cases and turns each single result into
 * one view callback. A success passes the model on unchanged, and any error becomes the matching
 * fail call with no detail. The view must be bound before either call, because view!! throws
 * otherwise; results that arrive after the view is cleared are dropped by the view?. calls.
 */
package com.norvaria.bestliker.ui.myOrders

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.domain.interactor.bestliker.CancelOrderUseCase
import com.norvaria.domain.interactor.bestliker.GetMyOrdersUseCase
import com.norvaria.domain.model.OrdersModel
import com.norvaria.domain.model.PrepareMassOrderModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class MyOrderPresenter<V : MyOrderContract.View> @Inject constructor(
    val getMyOrdersUseCase: GetMyOrdersUseCase,
    val cancelOrderUseCase: CancelOrderUseCase,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), MyOrderContract.Presenter<V> {

    override fun getMyOrders(perpage: Int, page: Int) {
        getMyOrdersUseCase.execute(object : DisposableSingleObserver<OrdersModel>() {
            override fun onSuccess(t: OrdersModel) {
                view?.getMyOrdersSuccess(t)
            }

            override fun onError(e: Throwable) {
                view?.getMyOrdersFail()
            }
        }, GetMyOrdersUseCase.Params(perpage, page), view!!)
    }

    /**
     * The body is passed on as given; MyOrderActivity fills it with api_key and the order id as
     * strings.
     */
    override fun cancelOrder(body: HashMap<String, String>) {
        cancelOrderUseCase.execute(object : DisposableSingleObserver<PrepareMassOrderModel>() {
            override fun onSuccess(t: PrepareMassOrderModel) {
                view?.cancelOrderSuccess(t)
            }

            override fun onError(e: Throwable) {
                view?.cancelOrderFail()
            }
        }, CancelOrderUseCase.Params(body), view!!)
    }
}
