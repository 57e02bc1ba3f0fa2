/*
 * Shows the user's own promo code and lets them copy it, share it or redeem someone else's code.
 * onCreateView injects and binds the presenter before inflating, and onViewCreated fills the code
 * from the stored profile and wires the three buttons. Redeeming sends the typed code through the
 * presenter, whose reply comes back as a toast via sendPromoSuccess or sendPromoFail.
 */
package com.norvaria.bestliker.ui.mainMenu.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseFragment
import com.norvaria.data.bestliker.storage.Pref
import javax.inject.Inject

class PromocodeFragment : BaseFragment(), PromocodeContract.View {


    @Inject
    lateinit var presenter: PromocodeContract.Presenter<PromocodeContract.View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before bindView, because presenter is lateinit and reading it first
        // throws UninitializedPropertyAccessException.
        fragmentComponent.inject(this)
        presenter.bindView(this)
        return inflater.inflate(R.layout.fragment_promocode, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profile = Pref.getInstance()?.getProfile(context!!)
        // The field is filled only for a non-null, non-empty code; otherwise the toast appears and
        // etPromo keeps whatever the layout gives it.
        if (profile != null && profile.user.promocode != null && profile.user.promocode!!.isNotEmpty()) {
            val et = requireView().findViewById<EditText>(R.id.etPromo)
            et.text = SpannableStringBuilder(profile.user.promocode)
        } else {
            Toast.makeText(context, getString(R.string.you_dont_have_promo), Toast.LENGTH_LONG).show()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnCopy).setOnClickListener {
            // Reads the field at click time, so whatever it currently holds is copied, even an
            // empty string.
            val et = requireView().findViewById<EditText>(R.id.etPromo)
            val text = et.text.toString()

            saveToClipboard(text)

            Toast.makeText(context, getString(R.string.promo_copy), Toast.LENGTH_LONG).show()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnShare).setOnClickListener {

            val shareIntent = Intent()

            shareIntent.action = Intent.ACTION_SEND
            val et = requireView().findViewById<EditText>(R.id.etPromo)
            val text = et.text.toString()
            // With code ABC the shared text is Promocode: ABC.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Promocode: $text")
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnInput).setOnClickListener {
            val body = hashMapOf<String, String>()
            // Redeeming reads etYourPromo, not the field showing the user's own code, and sends
            // its text as the promocode entry even when empty.
            val et = requireView().findViewById<EditText>(R.id.etYourPromo)
            val text = et.text.toString()
            body["promocode"] = text

            presenter.sendPromo(body)
        }
    }

    private fun saveToClipboard(message: String) {
        // context!! throws if the fragment is detached when the click arrives.
        val cm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("qqq", message)
        cm!!.primaryClip = clipData
    }

    override fun sendPromoSuccess(str: String) {
        Toast.makeText(context!!, str, Toast.LENGTH_LONG).show()


    }

    override fun sendPromoFail() {
        Toast.makeText(context!!, R.string.try_later, Toast.LENGTH_LONG).show()
    }
}
