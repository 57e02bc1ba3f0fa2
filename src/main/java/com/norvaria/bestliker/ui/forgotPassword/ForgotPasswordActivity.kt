/*
 * Password reset screen: the button sends the trimmed email to the presenter, which answers
 * through resetPasswordSuccess or resetPasswordFail, each shown as a dialog.
 */
package com.norvaria.bestliker.ui.forgotPassword

import android.os.Bundle
import android.widget.EditText
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseActivity
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordContract.View {

    @Inject
    lateinit var presenter: ForgotPasswordContract.Presenter<ForgotPasswordContract.View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and binding come before any click can reach the presenter, since resetPassword
        // reads the bound view.
        activityComponent.inject(this)
        presenter.bindView(this)
        setContentView(R.layout.activity_forgot_password)
        findViewById<android.view.View>(R.id.btnReset).setOnClickListener {
            presenter.resetPassword(findViewById<EditText>(R.id.etEmail).text.toString().trim())
        }
    }

    override fun resetPasswordSuccess() {
        showDialog(getString(R.string.forgot_password), getString(R.string.check_mail))
    }

    override fun resetPasswordFail() {
        showDialog(getString(R.string.forgot_password), getString(R.string.email_not_found))
    }
}
