/*
 * Drives the Google sign-in of TestActivity under Robolectric. A click must start sign-in for
 * result with the screen's server client id, the YouTube read-only scope and an email request. The
 * answers fed back must then appear in the "!!!" log. A second test captures standard output
 * around TestActivity.main and expects exactly two printed lines.
 */
package com.norvaria.bestliker

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.norvaria.bestliker.ui.test.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class SignInScreenTest : AppTest() {

    /**
     * The message must match exactly, under the "!!!" tag only.
     */
    private fun logged(message: String) = ShadowLog.getLogsForTag("!!!").any { it.msg == message }

    @Test
    fun googleSignInAsksWithTheScreensOptionsAndReadsTheAnswer() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = controller.get()
        activity.click(R.id.ee)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(123, request.requestCode)
        assertEquals(activity.getString(R.string.server_client_id), request.intent.getStringExtra("serverClientId"))
        assertEquals(listOf("https://www.googleapis.com/auth/youtube.readonly"), request.intent.getStringArrayListExtra("scopes"))
        assertTrue(request.intent.getBooleanExtra("requestEmail", false))

        val account = GoogleSignInAccount("42", "g@example.com", "token", "code", setOf(Scope("email")))
        // The account goes under GoogleSignInAccount.EXTRA, where the screen's result handling
        // finds it, as the logged id 42 then shows.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(GoogleSignInAccount.EXTRA, account))
        assertTrue(logged("handleSignInResult:true"))
        assertTrue(logged("getId: 42"))
        // A canceled result with no data must take the error branch; the logged text has two
        // spaces before "error".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(logged("handleSignInResult:  error"))
        controller.pause().stop().destroy()
    }

    @Test
    fun mainShortCircuitsBeforeCallingY() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Autoflush makes every println reach the buffer before the comparison, and the finally
        // restores the console even if main throws.
        System.setOut(PrintStream(out, true))
        try {
            TestActivity.main(arrayOf())
        } finally {
            System.setOut(console)
        }
        assertEquals("!!!\ntrue\n", out.toString())
    }
}
