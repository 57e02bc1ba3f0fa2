/*
 * Exercises the task screen opened from the main screen's earn-coins tab. Doing a Twitter like
 * task credits a coin and moves on to the next task. A check after the order was canceled shows
 * the failure dialog and leaves the balance as it was. The linking tests start with the network
 * not linked. VK and Instagram are linked by entering a page address and confirming the dialog
 * that carries the backend's like link. Telegram is linked by following the link the screen opens
 * and coming back to it. After linking, the owner's order must show up as a task.
 */
package com.norvaria.bestliker

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity
import com.norvaria.bestliker.ui.makeTask.ActivateDialogFragment
import com.norvaria.data.bestliker.storage.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class TaskTest : AppTest() {

    /** The task screen as a button of the earn-coins tab opens it. */
    private fun openTask(me: Account, button: Int): ActivityController<TaskActivity> {
        val main = openMain(me)
        main.click(button)
        // Under Robolectric the main screen only records the intent it starts, so the task screen
        // is built from that intent, with whatever extras the button set.
        return Robolectric.buildActivity(TaskActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    @Test
    fun doingATaskFromTheEarnCoinsTabCreditsCoinsAndAFailedCheckShowsADialog() {
        val owner = account("owner@example.com")
        // The second two-unit order is the task that should remain once the first is done.
        order(owner, "tw", "like", 2, "https://twitter.example/status/1")
        order(owner, "tw", "like", 2, "https://twitter.example/status/2")
        val task = openTask(account("me@example.com"), R.id.btnTwitterLike).get()
        assertEquals("https://twitter.example/status/1", task.text(R.id.tvTask))
        task.click(R.id.btnOpen)
        assertEquals(Uri.parse("https://twitter.example/status/1"), shadowOf(task).nextStartedActivity.data)

        task.click(R.id.btnCheck)
        // One coin more than the 100 a fresh account has, and the balance must stay there after
        // the failed check.
        idleUntil("the new balance") { task.text(R.id.tvBalance) == "101" }
        assertEquals("https://twitter.example/status/2", task.text(R.id.tvTask))
        // The app saved both fetched tasks and dropped the done one, leaving one in the stored
        // Twitter like list.
        assertEquals(1, Pref.getInstance()!!.getTWLike(task)!!.tasks!!.size)
        // Orders come newest first, so index 1 is the owner's first order, with one of its two
        // units done.
        assertEquals(1, myOrders(owner)["orders"].asJsonArray[1].asJsonObject["likes_ready"].asInt)

        // The owner cancels the second order through the order API, so the task now on screen can
        // no longer be done.
        call("api/cancel_order", mapOf("api_key" to owner.user["api_key"].asString, "id" to "2"))
        task.click(R.id.btnCheck)
        idleUntil("the failed-check dialog") { dialogMessage() == "Задание не выполнено" }
        // Reads the balance with the token the app stored at sign-in; the failed check must not
        // have changed it.
        assertEquals("101", profile(Pref.getInstance()!!.getAccountUser(task)!!.access_token!!)["cbalance"].asString)
    }

    private fun linkThroughALikedPost(sn: Int, button: Int, social: String, isVk: Boolean) {
        order(account("owner@example.com"), social, "like", 3, "https://$social.example/p/1")
        val task = openTask(account("me@example.com"), button).get()
        // A network that is not linked yet shows the activation block instead of tasks.
        idleUntil("the not-linked answer") { task.findViewById<View>(R.id.llActivate).visibility == View.VISIBLE }
        assertEquals("Социальная сеть не привязана к аккаунту", task.text(R.id.tvTask))

        task.setText(R.id.etAddress, "https://$social.example/me")
        task.click(R.id.btnActivate)
        var dialog: ActivateDialogFragment? = null
        idleUntil("the activation dialog") {
            dialog = task.supportFragmentManager.findFragmentByTag("activate") as ActivateDialogFragment?
            dialog?.view != null
        }
        // The link must be the backend's like path for this network number: 1 for VK and 2 for
        // Instagram, as the two tests pass it.
        assertTrue(dialog!!.arguments!!.getString("link")!!.startsWith(backend.url() + "like/$sn/"))
        assertEquals(isVk, dialog!!.arguments!!.getBoolean("isVk"))
        dialog!!.view!!.findViewById<View>(R.id.btnConfirm).performClick()
        // After the confirmation the screen must fetch tasks again and get the owner's post.
        idleUntil("the tasks of the linked network") { task.text(R.id.tvTask) == "https://$social.example/p/1" }
    }

    @Test
    fun linkingVkThroughALikedPostUnlocksItsTasks() = linkThroughALikedPost(1, R.id.btnLike, "vk", true)

    @Test
    fun linkingInstagramThroughALikedPostUnlocksItsTasks() = linkThroughALikedPost(2, R.id.btnInstaLike, "instagram", false)

    @Test
    fun linkingTelegramOpensTheServersLinkAndThenShowsTasks() {
        order(account("owner@example.com"), "telegram", "subscribe", 3, "https://t.example/channel")
        val controller = openTask(account("me@example.com"), R.id.btnTelegramSub)
        var opened: Intent? = null
        // The screen opens the link without a click, once it learns Telegram is not linked, so the
        // test polls for the first activity it starts.
        idleUntil("the Telegram link") {
            opened = shadowOf(controller.get()).nextStartedActivity
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // Requests the opened link's path from the backend, as following it would, and this links
        // Telegram for the account.
        call(opened!!.data.toString().removePrefix(backend.url()))
        // The screen is brought back to the foreground through restart, so it must ask for tasks
        // again and now get the channel.
        controller.pause().stop().restart().start().resume()
        idleUntil("the Telegram tasks") { controller.get().text(R.id.tvTask) == "https://t.example/channel" }
    }
}
