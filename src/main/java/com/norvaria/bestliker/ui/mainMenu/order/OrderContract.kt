/*
 * Declares how the order screen and its presenter talk: the view asks for single orders, mass
 * orders or a mass-order preparation with a map of string fields, and receives the model each call
 * yields.
 */
package com.norvaria.bestliker.ui.mainMenu.order

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.CreateOrderModel
import com.norvaria.domain.model.PrepareMassOrderModel

interface OrderContract {
    interface View : IView {
        fun createOrderSuccess(model: CreateOrderModel)
        fun createMassOrderSuccess(model: CreateOrderModel)
        fun prepareSuccess(model: PrepareMassOrderModel)
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun createOrder(hashMap: HashMap<String, String>)
        fun createMassOrder(hashMap: HashMap<String, String>)
        fun prepareMassOrder(hashMap: HashMap<String, String>)
    }
}
