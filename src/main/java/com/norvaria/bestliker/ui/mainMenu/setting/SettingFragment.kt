/*
 * Settings screen with three cards: the order list, the coin top-up screen, and sign-out. The
 * fragment inflates its layout, registers itself as the click listener for each card in
 * onViewCreated, and onClick chooses an action from the clicked view's id.
 */
package com.norvaria.bestliker.ui.mainMenu.setting

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseFragment
import com.norvaria.bestliker.ui.login.LoginActivity
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity
import com.norvaria.bestliker.ui.topUpCoins.TopUpCoinsActivity
import com.norvaria.data.bestliker.storage.Pref

class SettingFragment : BaseFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view is non-null here because onCreateView returned the inflated layout. Each id must be
        // a CardView in fragment_setting, or the cast fails.
        this.view!!.findViewById<CardView>(R.id.llMyOrder).setOnClickListener(this)
        this.view!!.findViewById<CardView>(R.id.llTopUpCoins).setOnClickListener(this)
        this.view!!.findViewById<CardView>(R.id.llExit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or a view with any other id, matches no branch and is ignored.
        when (v?.id    ) {
            R.id.llMyOrder -> {
                startActivity(Intent(context, MyOrderActivity::class.java))
            }

            R.id.llTopUpCoins -> {
                startActivity(Intent(context, TopUpCoinsActivity::class.java))
            }

            R.id.llExit -> {
                // Saving null account info clears the stored session before LoginActivity opens.
                // Finishing the host activity removes it from the back stack, so Back does not
                // return to the signed-in screens.
                Pref.getInstance()?.saveAccountInfo(context!!, null)
                startActivity(Intent(context, LoginActivity::class.java))
                activity?.finish()
            }
        }
    }
}
