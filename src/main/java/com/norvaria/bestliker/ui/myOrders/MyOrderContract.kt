/*
 * Links the orders screen and its presenter. Orders are fetched one page at a time by page size
 * and page number, and a cancel request posts a string map whose result comes back as
 * PrepareMassOrderModel.
 */
package com.norvaria.bestliker.ui.myOrders

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.OrdersModel
import com.norvaria.domain.model.PrepareMassOrderModel

interface MyOrderContract {
    interface View : IView {
        fun getMyOrdersSuccess(ordersModel: OrdersModel)
        fun getMyOrdersFail()
        fun cancelOrderSuccess(model: PrepareMassOrderModel)
        fun cancelOrderFail()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun getMyOrders(perpage: Int, page: Int)
        fun cancelOrder(body: HashMap<String, String>)
    }
}
