/*
 * Tests the main menu after sign-in: balance display, tab switching, and returning from a task
 * screen. It also covers the earn-coins prefetch and its behaviour when the backend is down,
 * single and mass orders, promocodes, and the settings links. Each test creates its own accounts
 * and orders through direct backend calls. It then drives the menu's views and checks the outcome
 * on screen, in Pref, or on the backend.
 */
package com.norvaria.bestliker

import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Spinner
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity
import com.norvaria.bestliker.ui.login.LoginActivity
import com.norvaria.bestliker.ui.mainMenu.MainActivity
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsFragment
import com.norvaria.bestliker.ui.mainMenu.order.OrderFragment
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeFragment
import com.norvaria.bestliker.ui.mainMenu.setting.SettingFragment
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity
import com.norvaria.bestliker.ui.topUpCoins.TopUpCoinsActivity
import com.norvaria.data.bestliker.storage.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainMenuTest : AppTest() {

    /**
     * Waits for the new fragment type to be current and resumed, because tab switches and their
     * data arrive asynchronously.
     */
    private fun MainActivity.tab(id: Int, type: Class<out Fragment>) {
        click(id)
        idleUntil(type.simpleName) { type.isInstance(current()) && current()!!.isResumed }
    }

    /**
     * Consumes the next recorded start intent, so reads must follow the clicks in the same order.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun mainMenuShowsTheBalanceOpensEarnCoinsFirstAndSwitchesTabs() {
        val main = openMain(account("me@example.com"))
        // A new account shows 100 coins, the starting balance the later arithmetic builds on.
        assertEquals("100", main.text(R.id.tvBalance))
        // Only the token was saved by openMain, so this profile was stored by the app itself.
        assertEquals("me@example.com", Pref.getInstance()!!.getProfile(main)!!.user.email)
        assertEquals(EarnCoinsFragment::class.java, main.current()!!.javaClass)
        main.tab(R.id.tabOrder, OrderFragment::class.java)
        main.tab(R.id.tabPromo, PromocodeFragment::class.java)
        main.tab(R.id.tabSetting, SettingFragment::class.java)
    }

    @Test
    fun comingBackToTheMenuAfterATaskShowsTheNewBalance() {
        // A second account supplies a task that me can complete; its two likes leave room for one.
        order(account("owner@example.com"), "tw", "like", 2, "https://twitter.example/status/1")
        val menu = openMenu(account("me@example.com"))
        val main = menu.get()
        main.click(R.id.btnTwitterLike)
        // The task screen is built from the intent the menu recorded, as Robolectric does not
        // start it.
        val task = Robolectric.buildActivity(TaskActivity::class.java, main.started()).setup().get()
        // The menu is paused and stopped as if covered by the task, so resuming it later must
        // refresh the balance.
        menu.pause().stop()
        task.click(R.id.btnCheck)
        // Completing one task adds one coin: 100 becomes 101.
        idleUntil("the task screen's balance") { task.text(R.id.tvBalance) == "101" }
        // The balance must update on return alone, without reopening the menu.
        menu.restart().resume()
        idleUntil("the menu's new balance") { main.text(R.id.tvBalance) == "101" && !progressShowing() }
    }

    @Test
    fun earnCoinsPrefetchStoresTasksOfLinkedNetworksAndMarksTheUnlinkedOnes() {
        val owner = account("owner@example.com")
        order(owner, "tw", "like", 3, "https://twitter.example/status/1")
        order(owner, "vk", "like", 3, "https://vk.example/wall1_1")
        // Prefetch ran during openMain, so Pref already holds what it fetched.
        val main = openMain(account("me@example.com"))
        val pref = Pref.getInstance()!!
        assertEquals("https://twitter.example/status/1", pref.getTWLike(main)!!.tasks!!.single().link)
        // The vk order exists on the backend, yet nothing is stored for it, because that network
        // is not linked.
        assertNull(pref.getVkLike(main))
        // The unlinked-network markers for YT and VK, and the link prompts for YT and IT, must all
        // be visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nonActivatedYT).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.linkSiteYT).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nonActivatedVK).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.linkSiteIT).visibility)
    }

    @Test
    fun earnCoinsQueueMovesOnWhenRequestsFail() {
        val main = openMain(account("me@example.com"))
        val first = main.current()
        // Every later request fails from here on.
        backend.stop()
        // Restarts the earn-coins queue with no backend to answer it.
        main.click(R.id.tabEarn)
        // A different, resumed fragment with no progress dialog shows the queue reached its end
        // despite the failures.
        idleUntil("the queue to end after ten failed requests") {
            main.current() !== first && main.current()?.isResumed == true && !progressShowing()
        }
        assertNotSame(first, main.current())
    }

    @Test
    fun aSingleOrderSpendsCoinsAndAnEmptyLinkIsRefused() {
        val me = account("me@example.com")
        val main = openMain(me)
        main.tab(R.id.tabOrder, OrderFragment::class.java)
        main.click(R.id.btnNext)
        // An empty link is refused before any request, with a dialog instead of an order.
        idleUntil("the empty-link dialog") { dialogMessage() == "Введите ссылку" }

        main.setText(R.id.etLink, "https://vk.example/wall1_2")
        main.findViewById<Spinner>(R.id.spTypeOrder).setSelection(2)
        main.findViewById<Spinner>(R.id.spCountry).setSelection(1)
        // Lets the spinners' selection callbacks run before the count is typed.
        shadowOf(Looper.getMainLooper()).idle()
        main.setText(R.id.etCount, "10")
        main.click(R.id.btnNext)
        // Ten likes cost 20 coins, so the balance goes from 100 to 80.
        idleUntil("the order dialog") { dialogMessage() == "Вы сделали заказ на 10. Потрачено 20 монет" }
        idleUntil("the new balance") { main.text(R.id.tvBalance) == "80" }
        // The backend must hold exactly one order, with type and location as chosen in the
        // spinners.
        val placed = myOrders(me)["orders"].asJsonArray.single().asJsonObject
        assertEquals("like", placed["type"].asString)
        assertEquals("ru", placed["location"].asString)
    }

    @Test
    fun aMassOrderIsEstimatedThenPlacedAndABadRangeIsRefused() {
        val me = account("me@example.com")
        val main = openMain(me)
        main.tab(R.id.tabOrder, OrderFragment::class.java)
        val types = main.findViewById<Spinner>(R.id.spTypeOrder)
        // The listener is called directly, so the mass layout appears without waiting for the
        // spinner's own callback. setSelection then makes the spinner's position agree.
        types.onItemSelectedListener!!.onItemSelected(types, null, 3, 3L)
        types.setSelection(3)
        // Lets the layout changes from the selection settle before checking visibility.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llMass).visibility)
        assertEquals("Количество последних записей", main.text(R.id.tvCount))
        main.setText(R.id.etLink, "https://vk.example/club7")
        main.setText(R.id.etCount, "2")
        main.setText(R.id.etFrom, "6")
        // From 6 to 5 is an inverted range and must be refused with a dialog.
        main.setText(R.id.etTo, "5")
        main.click(R.id.btnNext)
        idleUntil("the range dialog") { dialogMessage()?.startsWith("Укажите лайков на запись") == true }

        main.setText(R.id.etFrom, "3")
        main.click(R.id.btnNext)
        // With the range 3 to 5 and two posts, 20 coins are charged, again leaving 80.
        idleUntil("the order dialog") { dialogMessage() == "Вы сделали заказ на 2. Потрачено 20 монет" }
        idleUntil("the new balance") { main.text(R.id.tvBalance) == "80" }
        val placed = myOrders(me)["orders"].asJsonArray.single().asJsonObject
        assertEquals("likes", placed["type"].asString)
        // The stored total of 10 equals two posts times the upper bound of 5.
        assertEquals(10, placed["likes_total"].asInt)
    }

    @Test
    fun promocodeShowsTheOwnCodeAndCreditsAFriendsCodeOnce() {
        // The friend account exists only to supply a promocode different from me's own.
        val friend = account("friend@example.com")
        val me = account("me@example.com")
        val main = openMain(me)
        main.tab(R.id.tabPromo, PromocodeFragment::class.java)
        assertEquals(me.user["promocode"].asString, main.text(R.id.etPromo))
        main.setText(R.id.etYourPromo, friend.user["promocode"].asString)
        main.click(R.id.btnInput)
        idleUntil("the accepted toast") { ShadowToast.getTextOfLatestToast() == "Промокод принят: +10 монет" }
        // The +10 credit is confirmed on the backend: 100 becomes 110.
        assertEquals("110", profile(me.token)["cbalance"].asString)
        // Entering the same code a second time must be refused and leave the balance at 110.
        main.click(R.id.btnInput)
        idleUntil("the used toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Вы уже вводили промокод") == true }
        assertEquals("110", profile(me.token)["cbalance"].asString)
    }

    @Test
    fun settingsOpenMyOrdersAndTopUpAndExitSignsOut() {
        val main = openMain(account("me@example.com"))
        main.tab(R.id.tabSetting, SettingFragment::class.java)
        // Settings rows only record start intents. Each is read with started() right after its
        // click.
        main.click(R.id.llMyOrder)
        assertEquals(MyOrderActivity::class.java.name, main.started().component!!.className)
        main.click(R.id.llTopUpCoins)
        // The top-up screen shows 100, read from the profile the menu already saved.
        val topUp = Robolectric.buildActivity(TopUpCoinsActivity::class.java, main.started()).setup().get()
        assertEquals("100", topUp.text(R.id.tvBalance))
        // Exit must open the sign-in screen and clear the saved account.
        main.click(R.id.llExit)
        assertEquals(LoginActivity::class.java.name, main.started().component!!.className)
        assertNull(Pref.getInstance()!!.getAccountUser(main))
    }
}
