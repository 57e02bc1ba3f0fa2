package com.norvaria.bestliker

import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordActivity
import com.norvaria.bestliker.ui.login.LoginActivity
import com.norvaria.bestliker.ui.mainMenu.MainActivity
import com.norvaria.data.bestliker.storage.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call reports the
     * next start, or null when none is left.
     */
    private fun startedClass(activity: LoginActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun launcherShowsTheFormOrSkipsItWithASavedAccount() {
        // No account is saved yet, so the form stays and nothing is started.
        val form = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("Войти", form.text(R.id.btnSignIn))
        assertNull(startedClass(form))

        // Saving an account before the launcher is created makes it go straight on to the main
        // menu.
        signIn(account("saved@example.com"))
        val skipped = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, startedClass(skipped))
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun signInSavesTheTokenAndOpensTheMainMenuAndAWrongPasswordShowsADialog() {
        account("user@example.com", "right")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.setText(R.id.etEmail, "user@example.com")
        activity.setText(R.id.etPassword, "wrong")
        activity.click(R.id.btnSignIn)
        idleUntil("the wrong-password dialog") { dialogMessage() == "Неверная почта или пароль" }
        // A failed sign-in must not leave an account in Pref.
        assertNull(Pref.getInstance()!!.getAccountUser(activity))
        // Credentials may travel only in request bodies. No URL the backend saw may carry the word
        // password or the default password.
        assertTrue(backend.requestUris.none { "password" in it || "secret" in it })

        activity.setText(R.id.etPassword, "right")
        activity.click(R.id.btnSignIn)
        // The activity finishes once sign-in succeeds, so finishing marks the end of the
        // asynchronous flow.
        idleUntil("the main menu") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, startedClass(activity))
        // The saved token is proved real by using it for a direct profile request.
        val token = Pref.getInstance()!!.getAccountUser(activity)!!.access_token!!
        assertEquals("user@example.com", profile(token)["email"].asString)
    }

    @Test
    fun registerRecordsTheSignUpAndSignsInButATakenEmailShowsADialog() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.setText(R.id.etEmail, "new@example.com")
        activity.setText(R.id.etPassword, "pass")
        activity.click(R.id.btnRegister)
        idleUntil("the main menu") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, startedClass(activity))
        // The sign-up is checked on the backend's own record count, not through the app.
        assertEquals(2, call("app-api/apiuser/recordreg?source=4").asJsonObject["count"].asInt)

        // Clearing the saved account keeps the second launcher on its form instead of skipping to
        // the menu.
        Pref.getInstance()!!.saveAccountInfo(app, null)
        val second = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        second.setText(R.id.etEmail, "new@example.com")
        second.setText(R.id.etPassword, "other")
        second.click(R.id.btnRegister)
        // Registering the same email again must fail with a dialog rather than signing in.
        idleUntil("the taken-email dialog") { dialogMessage()?.startsWith("Не удалось зарегистрироваться") == true }
    }

    @Test
    fun forgotPasswordAnswersForKnownAndUnknownEmails() {
        account("known@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A click only records the start intent. The next screen is built by hand below.
        login.click(R.id.tvForgot)
        assertEquals(ForgotPasswordActivity::class.java.name, startedClass(login))

        // Robolectric does not launch started activities, so the reset screen is created directly.
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.setText(R.id.etEmail, "known@example.com")
        activity.click(R.id.btnReset)
        idleUntil("the check-mail dialog") { dialogMessage()?.startsWith("Проверьте почту") == true }
        // The same activity is reused, and the wait ends only when the newest dialog shows the
        // other message.
        activity.setText(R.id.etEmail, "nobody@example.com")
        activity.click(R.id.btnReset)
        idleUntil("the unknown-email dialog") { dialogMessage() == "Пользователь с такой почтой не найден" }
    }
}
