/*
 * Shared base for the activities: builds a per-activity ActivityComponent on first use and
 * implements IView's progress and message dialogs.
 */
package com.norvaria.bestliker.ui.base

import android.app.AlertDialog
import android.app.ProgressDialog
import android.support.v7.app.AppCompatActivity
import com.norvaria.bestliker.BestLikerApp
import com.norvaria.bestliker.R
import com.norvaria.bestliker.di.component.ActivityComponent
import com.norvaria.bestliker.di.component.DaggerActivityComponent
import com.norvaria.bestliker.di.modul.ActivityModule

open class BaseActivity : AppCompatActivity(), IView {

    private var progress: ProgressDialog? = null

    /**
     * Lazy, so the component is built on first access, normally in onCreate once application is
     * available; each activity instance gets its own component and so its own presenters.
     */
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent((application as BestLikerApp).applicationComponent)
            .build()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // One non-cancelable ProgressDialog is created on the first show and reused; hiding
            // only dismisses it, so it can be shown again.
            if (progress == null) progress = ProgressDialog(this).apply {
                setMessage(getString(R.string.please_wait))
                setCancelable(false)
            }
            // Nothing is shown once the activity is finishing; showDialog below follows the same
            // rule.
            if (!isFinishing) progress!!.show()
        } else {
            progress?.dismiss()
        }
    }

    override fun showDialog(title: String, message: String) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
