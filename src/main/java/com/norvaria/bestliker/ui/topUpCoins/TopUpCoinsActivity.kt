/*
 * Displays the coin balance saved with the profile in Pref, read once when the screen is created.
 */
package com.norvaria.bestliker.ui.topUpCoins

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.norvaria.bestliker.R
import com.norvaria.data.bestliker.storage.Pref

/**
 * Shows the balance of the stored profile.
 */
class TopUpCoinsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_coins)
        // Falls back to "0" when no profile is stored or its user or cbalance is null; the text
        // does not update while the screen stays open.
        findViewById<TextView>(R.id.tvBalance).text =
            Pref.getInstance()!!.getProfile(this)?.user?.cbalance ?: "0"
    }
}
