/*
 * Sign-in and registration screen that also serves as the entry gate: a saved account goes
 * straight to MainActivity. Both buttons send the trimmed email and password to the presenter; a
 * successful login saves the account through Pref and opens the main screen, and failures show
 * dialogs.
 */
package com.norvaria.bestliker.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseActivity
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordActivity
import com.norvaria.bestliker.ui.mainMenu.MainActivity
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.LoginResponce
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginContract.View {

    @Inject
    lateinit var presenter: LoginContract.Presenter<LoginContract.View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved account skips the form.
        if (Pref.getInstance()!!.getAccountUser(this) != null) {
            openMain()
            return
        }
        // Reached only when the form is shown; the early return above skips injection, so
        // presenter stays uninitialised on that path.
        activityComponent.inject(this)
        presenter.bindView(this)
        setContentView(R.layout.activity_login)
        findViewById<android.view.View>(R.id.btnSignIn).setOnClickListener {
            presenter.signIn(text(R.id.etEmail), text(R.id.etPassword))
        }
        findViewById<android.view.View>(R.id.btnRegister).setOnClickListener {
            presenter.register(text(R.id.etEmail), text(R.id.etPassword))
        }
        findViewById<android.view.View>(R.id.tvForgot).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Reads a field and trims surrounding spaces before it is sent.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this screen, so Back from MainActivity does not return to the form.
        finish()
    }

    override fun loginSuccess(loginResponce: LoginResponce) {
        // Saved before leaving, since onCreate's check and the OkHttp interceptor both read the
        // account back through Pref.
        Pref.getInstance()!!.saveAccountInfo(this, loginResponce)
        openMain()
    }

    override fun loginFail() {
        showDialog(getString(R.string.sign_in), getString(R.string.wrong_login))
    }

    override fun registrationFail() {
        showDialog(getString(R.string.registration), getString(R.string.registration_fail))
    }
}
