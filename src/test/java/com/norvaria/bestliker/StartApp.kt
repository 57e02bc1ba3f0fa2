/*
 * Finds the launcher activity through the package manager and builds it with the same launch
 * intent. It then dumps every visible text on the screen, depth first, under the backend address
 * and the screen's class name.
 */
package com.norvaria.bestliker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command (see README): the backend replacement runs, the manifest's launcher activity
 * starts through the real Application, and the texts on its screen are printed. Not part of the
 * test suite (its name matches no test pattern); run it with -Dtest=StartApp.
 */
class StartApp : AppTest() {

    /**
     * EditText is matched before TextView because it is one, and it prints as "[hint] text". A
     * view that is not VISIBLE, INVISIBLE included, drops everything collected under it, so a text
     * is printed only when every view on its path is visible. Views that are neither text nor
     * group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> listOf("[${view.hint}] ${view.text}")
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() && view.visibility == View.VISIBLE }

    @Test
    fun start() {
        // The !! stops the run if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        println("backend: ${backend.url()}")
        println("screen: ${screen.simpleName}")
        texts(activity.findViewById(android.R.id.content)).forEach { println("  $it") }
    }
}
