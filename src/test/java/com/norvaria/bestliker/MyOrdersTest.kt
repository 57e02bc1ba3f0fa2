/*
 * Checks the my-orders screen against the backend. One account places twelve Twitter orders and a
 * second account does one unit of the last one. The screen must then show all twelve, newest
 * first, and expand only the row that was clicked. That row's cancel button must reload the list
 * with the order canceled and its undone units refunded in coins.
 */
package com.norvaria.bestliker

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity
import com.norvaria.domain.model.OrderModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MyOrdersTest : AppTest() {

    @Test
    fun myOrdersLoadsEveryPageOpensARowAndCancelRefundsTheUndoneCoins() {
        val me = account("me@example.com")
        repeat(11) { order(me, "tw", "like", 1, "https://twitter.example/status/$it") }
        order(me, "tw", "subscribe", 3, "https://twitter.example/me")
        val helper = account("helper@example.com")
        // sn=5 with type=3 asks for Twitter subscribe tasks, so the helper can only get the
        // three-unit order; the check-task call that follows makes it 1/3 ready.
        val task = call("app-api/query/get-tasks?sn=5&type=3&id=2", token = helper.token).asJsonObject["tasks"].asJsonArray[0].asJsonObject
        call("app-api/query/check-task?oid=${task["oid"].asString}&app=4&orid=${task["orid"].asString}", token = helper.token)
        signIn(me, withProfile = true)

        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.lvOrders)
        // The label names the wait: all twelve orders, which the screen gets over more than one
        // page.
        idleUntil("both pages") { list.adapter.count == 12 }
        val newest = list.adapter.getItem(0) as OrderModel
        assertEquals("https://twitter.example/me", newest.url)
        list.performItemClick(null, 0, 0)
        // The row is rebuilt by getView after the click, so the expanded state has to live in the
        // adapter rather than in a view.
        val row = list.adapter.getView(0, null, list)
        assertEquals("1/3", row.findViewById<TextView>(R.id.tvReady).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llDetails).visibility)
        assertEquals(View.GONE, list.adapter.getView(1, null, list).findViewById<View>(R.id.llDetails).visibility)

        row.findViewById<View>(R.id.btnCancel).performClick()
        idleUntil("the reloaded list") { list.adapter.count == 12 && (list.adapter.getItem(0) as OrderModel).status == "canceled" }
        assertEquals("2", (list.adapter.getItem(0) as OrderModel).likesRefund)
        // 100 starting coins, minus 2 per unit for the 11 one-unit orders and the 3-unit order,
        // plus 2 back for each of the 2 undone units: 100 - 22 - 6 + 4 = 76.
        assertEquals((100 - 11 * 2 - 3 * 2 + 2 * 2).toString(), profile(me.token)["cbalance"].asString)
    }
}
