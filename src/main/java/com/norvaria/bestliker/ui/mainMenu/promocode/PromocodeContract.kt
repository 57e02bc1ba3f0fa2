/*
 * Links the promo code screen to its presenter: the view submits fields through sendPromo and gets
 * a text or a failure back.
 */
package com.norvaria.bestliker.ui.mainMenu.promocode

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView

interface PromocodeContract {
    interface View : IView {
        fun sendPromoSuccess(str: String)
        fun sendPromoFail()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun sendPromo(body: HashMap<String, String>)
    }
}
