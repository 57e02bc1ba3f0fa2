/*
 * Pins the rules of the app's stored task lists and of a use case's progress callbacks. Each
 * network and task kind has its own list. Saving appends behind what is already stored, a refactor
 * replaces the list, and clearing wipes it and resets the first-open flag. A task list must also
 * survive Java serialization. The use case must switch its progress indicator on before execute
 * returns and off only once the answer arrives.
 */
package com.norvaria.bestliker

import android.content.Context
import com.norvaria.bestliker.util.savePref
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.interactor.ViewDomain
import com.norvaria.domain.interactor.bestliker.IsUserSignInUseCase
import com.norvaria.domain.model.Task
import com.norvaria.domain.model.TaskForMake
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class RulesTest : AppTest() {

    /**
     * Looked up on every use, and the !! fails the test at once if Pref gives no instance.
     */
    private val pref get() = Pref.getInstance()!!

    /**
     * Builds one task per link, each with the same id and text, and a count equal to the number of
     * links, so the tests compare only the order of the links.
     */
    private fun tasks(vararg links: String) =
        TaskForMake(ArrayList(links.map { Task("1", it, "r") }), links.size, "600", "ok", null, null)

    /**
     * Gives null when no list is stored or it holds no tasks, so such a case shows up as a plain
     * mismatch in assertEquals.
     */
    private fun TaskForMake?.links() = this?.tasks?.map { it.link }

    @Test
    fun prefMergesNewTasksBehindStoredOnesRefactorOverwritesAndClearEmpties() {
        pref.saveVkLike(app, tasks("a", "b"))
        // A second save goes behind the stored tasks: a, b followed by c reads back as a, b, c.
        pref.saveVkLike(app, tasks("c"))
        assertEquals(listOf("a", "b", "c"), pref.getVkLike(app).links())
        // A null save keeps what is stored instead of clearing it.
        pref.saveVkLike(app, null)
        assertEquals(listOf("a", "b", "c"), pref.getVkLike(app).links())
        pref.refactorVkLike(app, tasks("z"))
        assertEquals(listOf("z"), pref.getVkLike(app).links())

        // The first call reports a first open and records it, so the next call is false until
        // clearAllPref resets the flag.
        assertTrue(pref.isFirstOpen(app))
        assertFalse(pref.isFirstOpen(app))
        pref.clearAllPref(app)
        assertNull(pref.getVkLike(app))
        assertTrue(pref.isFirstOpen(app))
    }

    @Test
    fun aTaskListGoesThroughAnObjectStream() {
        // writeObject throws if TaskForMake or anything it holds cannot be serialized; the
        // equality check then relies on equals comparing contents.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(tasks("a")) } }
        assertEquals(tasks("a"), ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
    }

    @Test
    fun savePrefKeepsEachNetworkAndKindInItsOwnList() {
        // Keys are (network, task kind) in the order savePref takes them. The pair's toString,
        // e.g. "(4, 5)", becomes the link, so a task that lands in the wrong list is shown by
        // name.
        val lists = mapOf<Pair<Int, Int>, (Context) -> TaskForMake?>(
            (1 to 1) to pref::getVkLike, (1 to 2) to pref::getVkSub, (1 to 3) to pref::getVkFriend,
            (2 to 1) to pref::getITLike, (2 to 2) to pref::getITSubscribe,
            (4 to 1) to pref::getYTLike, (4 to 2) to pref::getYTSubscribe, (4 to 5) to pref::getYTDislike,
            (5 to 2) to pref::getTWLike, (5 to 3) to pref::getTWSubscribe,
            (6 to 1) to pref::getTGSubscribe, (6 to 2) to pref::getTGGroup
        )
        for ((pair, _) in lists) savePref(pair.first, pair.second, app, tasks("$pair"), false)
        // A second save per pair with the last argument false must append, giving "(4, 5)", "(4,
        // 5) again" for the YouTube dislike list.
        for ((pair, _) in lists) savePref(pair.first, pair.second, app, tasks("$pair again"), false)
        for ((pair, list) in lists) assertEquals(listOf("$pair", "$pair again"), list(app).links())

        // With the last argument true only the (4, 5) list is replaced; (4, 1) keeps both of its
        // tasks.
        savePref(4, 5, app, tasks("only"), true)
        assertEquals(listOf("only"), pref.getYTDislike(app).links())
        assertEquals(listOf("(4, 1)", "(4, 1) again"), pref.getYTLike(app).links())
    }

    @Test
    fun useCaseShowsProgressAtOnceAndHidesItAfterTheAnswer() {
        val component = app.applicationComponent
        // Built with the application component's executors and gateway, the same parts the app
        // itself has.
        val useCase = IsUserSignInUseCase(
            component.threadExecutor(), component.postExecutionThread(), CompositeDisposable(), component.redditGateway()
        )
        val progress = mutableListOf<Boolean>()
        var answer: Boolean? = null
        useCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                answer = t
            }

            override fun onError(e: Throwable) {}
        }, IsUserSignInUseCase.Params("nobody@example.com", "x", "id", "secret"), object : ViewDomain {
            override fun showProgress(show: Boolean) {
                progress += show
            }
        })
        // Checked right after execute returns: showProgress(true) has already been called, and
        // showProgress(false) not yet.
        assertEquals(listOf(true), progress)
        idleUntil("the answer") { progress.size == 2 }
        assertEquals(listOf(true, false), progress)
        // The unknown email must come back as a false answer through onSuccess; an error would
        // leave answer null and fail here.
        assertEquals(false, answer)
    }
}
