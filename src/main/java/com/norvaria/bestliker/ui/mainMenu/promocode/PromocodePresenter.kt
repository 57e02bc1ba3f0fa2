/*
 * Redeems a promo code: sendPromo passes the fields to the use case with the bound view, and
 * onSuccess maps the JSON reply onto PromoModel with Gson. The first entry of its promocode list
 * becomes the message handed to sendPromoSuccess.
 */
package com.norvaria.bestliker.ui.mainMenu.promocode

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.bestliker.util.loge
import com.norvaria.domain.interactor.bestliker.SendPromoUseCase
import com.norvaria.domain.model.PromoModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class PromocodePresenter<V : PromocodeContract.View> @Inject constructor(
        val sendPromoUseCase: SendPromoUseCase,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), PromocodeContract.Presenter<V> {

    override fun sendPromo(body: HashMap<String, String>) {

        sendPromoUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
            override fun onSuccess(t: JsonObject) {
                // A null model, a null promocode list or an empty list goes to the failure callback.
                val model = Gson().fromJson(t, PromoModel::class.java)
                // firstOrNull also yields null when the first entry itself is null, which takes
                // the same failure path.
                val promocode = model?.promocode?.firstOrNull()
                if (promocode != null) view?.sendPromoSuccess(promocode) else view?.sendPromoFail()
                // The raw reply is logged after the view has been told, whichever callback ran.
                loge(t.toString())
            }

            override fun onError(e: Throwable) {
            }

        }, SendPromoUseCase.Params(body), view!!)
    }

}
