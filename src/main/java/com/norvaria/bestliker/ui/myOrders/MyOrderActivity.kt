/*
 * Lists the user's orders page by page, expands a row's details on tap, and cancels an order from
 * its row. The orders list is the one state shared by the adapter, the paging callback and reload,
 * and each change to it is followed by notifyDataSetChanged. A successful cancel clears the list
 * and fetches again from the first page.
 */
package com.norvaria.bestliker.ui.myOrders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseActivity
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.OrderModel
import com.norvaria.domain.model.OrdersModel
import com.norvaria.domain.model.PrepareMassOrderModel
import javax.inject.Inject

class MyOrderActivity : BaseActivity(), MyOrderContract.View {

    @Inject
    lateinit var presenter: MyOrderContract.Presenter<MyOrderContract.View>

    private val orders = ArrayList<OrderModel>()
    /**
     * Last page requested; it starts at 1 and grows only when another page is asked for.
     */
    private var page = 1
    private val adapter = OrdersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        presenter.bindView(this)
        setContentView(R.layout.activity_my_order)
        val list = findViewById<ListView>(R.id.lvOrders)
        list.adapter = adapter
        // The open flag is stored on the model, not the row view, so the expanded state survives
        // row recycling.
        list.setOnItemClickListener { _, _, position, _ ->
            orders[position].open = !orders[position].open
            adapter.notifyDataSetChanged()
        }
        reload()
    }

    /**
     * Clears the list and shows it empty at once, then starts paging again from page 1.
     */
    private fun reload() {
        orders.clear()
        page = 1
        adapter.notifyDataSetChanged()
        presenter.getMyOrders(PER_PAGE, page)
    }

    /**
     * Pages are asked one after another while fewer than total orders are shown.
     */
    override fun getMyOrdersSuccess(ordersModel: OrdersModel) {
        orders.addAll(ordersModel.orders)
        adapter.notifyDataSetChanged()
        // With total 23 and PER_PAGE 10, 10 shown asks for page 2, 20 shown asks for page 3, and
        // 23 stops. An empty page stops paging even below total, and a null total counts as 0, so
        // no further page is requested.
        if (ordersModel.orders.isNotEmpty() && orders.size < (ordersModel.total ?: 0)) {
            presenter.getMyOrders(PER_PAGE, ++page)
        }
    }

    override fun getMyOrdersFail() {
        showDialog(getString(R.string.my_orders), getString(R.string.try_later))
    }

    override fun cancelOrderSuccess(model: PrepareMassOrderModel) {
        if (model.status == "ok") {
            reload()
        } else {
            // Any status other than "ok" shows info.id as the message when it is present, and the
            // try_later text otherwise.
            showDialog(getString(R.string.my_orders), model.info?.id ?: getString(R.string.try_later))
        }
    }

    override fun cancelOrderFail() {
        showDialog(getString(R.string.my_orders), getString(R.string.try_later))
    }

    private fun cancel(order: OrderModel) {
        // Without a stored profile or api_key, the cancel is skipped with no message.
        val apiKey = Pref.getInstance()!!.getProfile(this)?.user?.api_key ?: return
        presenter.cancelOrder(hashMapOf("api_key" to apiKey, "id" to order.id.toString()))
    }

    inner class OrdersAdapter : BaseAdapter() {
        override fun getCount() = orders.size

        override fun getItem(position: Int) = orders[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when given, so every field below is rewritten for each position.
            val row = convertView ?: layoutInflater.inflate(R.layout.item_my_order, parent, false)
            val order = orders[position]
            row.findViewById<TextView>(R.id.tvSocial).text = "${order.social} · ${order.type}"
            row.findViewById<TextView>(R.id.tvUrl).text = order.url
            row.findViewById<TextView>(R.id.tvReady).text = "${order.likesReady ?: 0}/${order.likesTotal ?: 0}"
            row.findViewById<TextView>(R.id.tvStatus).text = order.status
            row.findViewById<TextView>(R.id.tvPrice).text = order.price
            row.findViewById<View>(R.id.llDetails).visibility = if (order.open) View.VISIBLE else View.GONE
            // Set again on every bind, so a recycled row cancels the order now at its position,
            // not the one it showed before.
            row.findViewById<View>(R.id.btnCancel).setOnClickListener { cancel(order) }
            return row
        }
    }

    companion object {
        const val PER_PAGE = 10
    }
}
