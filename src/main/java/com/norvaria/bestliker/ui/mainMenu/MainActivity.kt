/*
 * Hosts the main menu. Four tabs swap fragments into one container, and the profile is fetched
 * each time the screen starts. A fetched profile is saved to Pref and its balance is shown, and
 * the first tab opens if nothing is showing yet. A failed fetch only shows a dialog.
 */
package com.norvaria.bestliker.ui.mainMenu

import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.TextView
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseActivity
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsFragment
import com.norvaria.bestliker.ui.mainMenu.order.OrderFragment
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeFragment
import com.norvaria.bestliker.ui.mainMenu.setting.SettingFragment
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.ProfileResponse
import javax.inject.Inject

class MainActivity : BaseActivity(), MainContract.View {

    @Inject
    lateinit var presenter: MainContract.Presenter<MainContract.View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bindView, because presenter is lateinit and stays unset until
        // inject runs.
        activityComponent.inject(this)
        presenter.bindView(this)
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.tabEarn).setOnClickListener { show(EarnCoinsFragment()) }
        findViewById<TextView>(R.id.tabOrder).setOnClickListener { show(OrderFragment()) }
        findViewById<TextView>(R.id.tabPromo).setOnClickListener { show(PromocodeFragment()) }
        findViewById<TextView>(R.id.tabSetting).setOnClickListener { show(SettingFragment()) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen refreshes the stored profile and the
        // shown balance.
        presenter.getProfile()
    }

    private fun show(fragment: Fragment) {
        // replace drops whatever fragment the container holds, and no back stack entry is added,
        // so Back leaves the activity instead of returning to the previous tab.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * The first tab opens only once a profile is stored, since its queue needs the user id.
     */
    override fun getProfileSuccess(profileResponse: ProfileResponse) {
        Pref.getInstance()!!.saveProfile(this, profileResponse)
        findViewById<TextView>(R.id.tvBalance).text = profileResponse.user.cbalance
        // A repeated onStart keeps the tab the user picked instead of resetting it to the first
        // one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) show(EarnCoinsFragment())
    }

    override fun getProfileFail() {
        showDialog(getString(R.string.profile), getString(R.string.try_later))
    }
}
