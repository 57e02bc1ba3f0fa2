package com.norvaria.bestliker

import android.app.Activity
import android.app.ProgressDialog
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvaria.bestliker.ui.mainMenu.MainActivity
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.LoginResponce
import com.norvaria.domain.model.ProfileResponse
import com.norvaria.stub.BackendStub
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Each test gets its own backend replacement, and the app (built fresh by Robolectric for every
 * test) is pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Replaced in every startBackend(), so a test never sees accounts or orders from an earlier
     * test.
     */
    lateinit var backend: BackendStub
    /**
     * One client for all direct calls of a test. It is separate from whatever client the app uses.
     */
    private val client = OkHttpClient()
    /**
     * Read on each access, because Robolectric builds a new application for every test.
     */
    val app: BestLikerApp get() = RuntimeEnvironment.getApplication() as BestLikerApp

    /**
     * user holds the profile JSON as the backend returned it; tests read fields such as api_key
     * and promocode from it.
     */
    class Account(val email: String, val password: String, val token: String, val user: JsonObject)

    @Before
    fun startBackend() {
        backend = BackendStub()
        /**
         * A JVM-wide property, so each test overwrites the previous test's URL with its own
         * backend's.
         */
        System.setProperty("api.base.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** A call made straight to the backend, as another client of it would. */
    fun call(path: String, body: Map<String, String>? = null, token: String? = null): JsonElement {
        // Paths are passed without a leading slash, so the joined URL depends on backend.url()
        // supplying the separator.
        val request = Request.Builder().url(backend.url() + path)
        token?.let { request.header("Authorization", "Bearer $it") }
        // With a body the request becomes a JSON POST of the string map. Without one it stays a
        // GET. Numbers such as counts are therefore sent as strings.
        body?.let { request.post(RequestBody.create(MediaType.get("application/json"), Gson().toJson(it))) }
        // use closes the response. The HTTP status is not checked, so an error reply is parsed
        // like any other JSON, and a missing body throws.
        client.newCall(request.build()).execute().use { return JsonParser().parse(it.body()!!.string()) }
    }

    /**
     * The register reply is ignored. If registration fails, it surfaces only as a missing
     * access_token in the token request.
     */
    fun account(email: String, password: String = "secret"): Account {
        call("app-api/apiuser/register", mapOf("email" to email, "password" to password))
        val token = call(
            "oauth2/token", mapOf(
                "grant_type" to "password", "username" to email, "password" to password,
                "client_id" to "test", "client_secret" to "test"
            )
        ).asJsonObject["access_token"].asString
        // The profile is fetched straight away so tests can read server-assigned fields, such as
        // api_key or promocode, without another call.
        return Account(email, password, token, profile(token))
    }

    fun profile(token: String): JsonObject = call("app-api/apiuser/profile", token = token).asJsonObject["user"].asJsonObject

    /**
     * Authenticates with the owner's api_key in the body, not a bearer token. For example, count 2
     * is sent as "likes_total" = "2".
     */
    fun order(owner: Account, social: String, type: String, count: Int, url: String): JsonObject = call(
        "api/create_order", mapOf(
            "api_key" to owner.user["api_key"].asString, "social" to social, "type" to type,
            "likes_total" to count.toString(), "url" to url
        )
    ).asJsonObject

    /**
     * Only the first page of up to 100 orders is read.
     */
    fun myOrders(account: Account) = call("app-api/apiuser/orders?perpage=100&page=1", token = account.token).asJsonObject

    /** The account is saved as a finished sign-in would save it. */
    fun signIn(account: Account, withProfile: Boolean = false) {
        // Writes straight to Pref, so LoginActivity and its network calls are skipped.
        Pref.getInstance()!!.saveAccountInfo(app, LoginResponce(account.token, 86400, "Bearer", null, "refresh"))
        // Wraps the user object as {"user": …} so Gson fills ProfileResponse the way the profile
        // reply is shaped. Without withProfile the app must load the profile itself.
        if (withProfile) Pref.getInstance()!!.saveProfile(app, Gson().fromJson("{\"user\":${account.user}}", ProfileResponse::class.java))
    }

    /**
     * Null before any fragment has been added to R.id.container.
     */
    fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    /** Signed in, profile loaded, and the earn-coins queue run to its end. */
    fun openMain(account: Account): MainActivity = openMenu(account).get()

    /**
     * The controller is returned, not the activity, so a test can pause, stop, restart and resume
     * the menu around other screens.
     */
    fun openMenu(account: Account): ActivityController<MainActivity> {
        signIn(account)
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The menu counts as ready once its current fragment is resumed and no progress dialog is
        // left open.
        idleUntil("the earn-coins queue") { menu.get().current()?.isResumed == true && !progressShowing() }
        return menu
    }

    /** Runs the main looper until the condition holds; use cases answer from other threads. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        // Polls for up to 10 seconds in 20 ms steps. A condition already true after the first idle
        // returns without sleeping.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Delivers callbacks that worker threads posted to the main looper; without this the
            // condition would never change.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * getShownDialogs still lists dialogs after they close, so isShowing filters out the dismissed
     * ones.
     */
    fun progressShowing() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    /**
     * Returns the newest alert dialog's message even after it is dismissed, or null if none has
     * been shown in this test.
     */
    fun dialogMessage(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /**
     * An id missing from the current layout makes findViewById return null and throws here.
     */
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.setText(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
}
