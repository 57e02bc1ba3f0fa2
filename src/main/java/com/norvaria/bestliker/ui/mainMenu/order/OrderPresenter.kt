/*
 * Places orders by running one of three use cases per request, each given the caller's field map
 * wrapped in its Params and the currently bound view. A successful reply is forwarded to the view
 * only if one is still bound when it arrives; failures are logged and never reach the view.
 * Because view!! is read when each call starts, these methods must be called between binding and
 * unbinding.
 */
package com.norvaria.bestliker.ui.mainMenu.order

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.bestliker.util.loge
import com.norvaria.domain.interactor.bestliker.CreateMassOrderUseCase
import com.norvaria.domain.interactor.bestliker.CreateOrderUseCase
import com.norvaria.domain.interactor.bestliker.PrepareMassOrderUseCase
import com.norvaria.domain.model.CreateOrderModel
import com.norvaria.domain.model.PrepareMassOrderModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class OrderPresenter<V : OrderContract.View> @Inject constructor(
        val createOrderUseCase: CreateOrderUseCase,
        val prepareMassOrderUseCase: PrepareMassOrderUseCase,
        val createMassOrderUseCase: CreateMassOrderUseCase,
        compositeDisposable: CompositeDisposable

) : BasePresenter<V>(compositeDisposable), OrderContract.Presenter<V> {

    override fun createOrder(hashMap: HashMap<String, String>) {
        // Writes into the caller's own map, so the caller sees the added source entry afterwards
        // and a reused map keeps it; prepareMassOrder and createMassOrder send their maps
        // untouched.
        hashMap["source"] = "2"
        // The view is also passed to the use case, so it must be bound at call time; view!! throws
        // on null.
        createOrderUseCase.execute(object : DisposableSingleObserver<CreateOrderModel>() {
            override fun onSuccess(t: CreateOrderModel) {
                view?.createOrderSuccess(t)
            }

            override fun onError(e: Throwable) {

                // The view gets no failure callback from any of the three methods; loge records a
                // fixed marker and then the message, skipped when it is null.
                loge("fail")
                e.message?.let { loge(it) }
            }

        }, CreateOrderUseCase.Params(hashMap), view!!)
    }

    override fun prepareMassOrder(hashMap: HashMap<String, String>) {
        prepareMassOrderUseCase.execute(object : DisposableSingleObserver<PrepareMassOrderModel>() {
            override fun onSuccess(t: PrepareMassOrderModel) {
                view?.prepareSuccess(t)
            }

            override fun onError(e: Throwable) {

                loge("fail")
                e.message?.let { loge(it) }
            }

        }, PrepareMassOrderUseCase.Params(hashMap), view!!)
    }

    override fun createMassOrder(hashMap: HashMap<String, String>) {
        createMassOrderUseCase.execute(object : DisposableSingleObserver<CreateOrderModel>() {
            override fun onSuccess(t: CreateOrderModel) {
                view?.createOrderSuccess(t)
            }

            override fun onError(e: Throwable) {

                loge("fail")
                e.message?.let { loge(it) }
            }

        }, CreateMassOrderUseCase.Params(hashMap), view!!)
    }

}
