/*
 * Full-screen dialog that loads an activation link in a WebView and reports the user's
 * confirmation to the hosting TaskActivity's presenter. newInstance packs the link and a VK flag
 * into the arguments. onActivityCreated reads them back, shows a progress dialog until the page
 * finishes loading, and wires the close and confirm buttons. Confirm calls activatedVK(1) or
 * activatedIT(1), depending on the flag, then dismisses. onStart stretches the dialog window to
 * match its parent.
 */
package com.norvaria.bestliker.ui.makeTask

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.norvaria.bestliker.R
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity

class ActivateDialogFragment : DialogFragment() {

    private var pd: ProgressDialog? = null
    private var style = DialogFragment.STYLE_NO_FRAME
    private var link = ""
    private var isVk = false

    /**
     * newInstance and onActivityCreated both use these argument keys. Changing the key on one side
     * only makes the values fall back to their defaults.
     */
    companion object {
        var LINK_ARG = "link"
        var IS_VK_ARG = "isVk"

        fun newInstance(link: String, isVk: Boolean): ActivateDialogFragment {
            val fragment = ActivateDialogFragment()
            val args = Bundle()
            args.putString(LINK_ARG, link)
            args.putBoolean(IS_VK_ARG, isVk)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(style, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_make_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The progress dialog is indeterminate and has an empty title. Only onPageFinished
        // dismisses it, so a page that never finishes loading leaves it showing.
        pd = ProgressDialog.show(context!!, "", getString(R.string.please_wait), true)

        // If the arguments are missing, the link falls back to empty and isVk to false.
        // Confirmation then goes to activatedIT.
        link = arguments?.getString(LINK_ARG) ?: ""
        isVk = arguments?.getBoolean(IS_VK_ARG) ?: false

        view!!.findViewById<WebView>(R.id.wvActivate).settings.javaScriptEnabled = true
        view!!.findViewById<WebView>(R.id.wvActivate).settings.userAgentString =
            "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0"

        view!!.findViewById<WebView>(R.id.wvActivate).loadUrl(link)
        // The isShowing check keeps a repeated onPageFinished call from dismissing the progress
        // dialog a second time.
        view!!.findViewById<WebView>(R.id.wvActivate).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (pd?.isShowing == true) {
                    pd!!.dismiss()
                }
            }
        }

        view!!.findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

        view!!.findViewById<AppCompatButton>(R.id.btnConfirm)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The cast assumes the host activity is TaskActivity. Any other host throws
                    // ClassCastException when Confirm is tapped.
                    if (isVk) {
                        (activity as TaskActivity).presenter.activatedVK(1)
                    } else {
                        (activity as TaskActivity).presenter.activatedIT(1)
                    }

                    dismiss()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog

        if (dialog != null) {
            // This runs in onStart, after the dialog and its window exist, so the dialog fills the
            // screen.
            dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
