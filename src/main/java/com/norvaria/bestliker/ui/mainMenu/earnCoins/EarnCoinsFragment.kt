/*
 * Shows task buttons and, on each start, checks one pair of numbers after another against the
 * presenter. onStart rebuilds a fixed queue of ten pairs, hides every warning and site link, shows
 * progress and requests only the queue head. getTaskSuccess and getTasksFail both drop the head
 * and request the next pair, so the checks run in order and progress ends once the queue is empty.
 * A fail status with code 3 reveals the matching warning and link, while an ok status is stored
 * through savePref. Button clicks open TaskActivity with a fixed pair of numbers and the stored
 * user id.
 */
package com.norvaria.bestliker.ui.mainMenu.earnCoins

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norvaria.bestliker.R
import com.norvaria.bestliker.models.TaskModel
import com.norvaria.bestliker.ui.base.BaseFragment
import com.norvaria.bestliker.util.savePref
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.TaskForMake
import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity
import javax.inject.Inject

class EarnCoinsFragment : BaseFragment(),
    View.OnClickListener,
    EarnCoinsContract.View {


    @Inject
    lateinit var presenter: EarnCoinsContract.Presenter<EarnCoinsContract.View>
    /**
     * Queue of pending checks, with the head at index 0; both presenter callbacks consume it. It
     * stays null until the first onStart.
     */
    private var taskList: ArrayList<TaskModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Injection has to run before bindView, because presenter is lateinit and reading it
        // uninitialized throws.
        getFragmentComponent().inject(this)
        presenter.bindView(this)
        return inflater.inflate(R.layout.fragment_earn_coins, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every task button and site link goes to onClick, which tells them apart by view id; the
        // safe call skips any id missing from the layout.
        requireView().findViewById<LinearLayout>(R.id.btnLike)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnRepost)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnSub)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnDislike)?.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.btnSubscribe)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnYoutubeLike)?.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.btnInstaLike)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnInstaSub)?.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.btnTwitterLike)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnTwitterSub)?.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.btnTelegramSub)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnTelegramSubGroup)?.setOnClickListener(
            this
        )

        requireView().findViewById<TextView>(R.id.linkSiteIT)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.linkSiteYT)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.linkSiteVk)?.setOnClickListener(this)

        Log.e("!!!", "onViewCreated")

    }

    override fun onStart() {
        super.onStart()
        Log.e("!!!", "onStart")
        // The queue is rebuilt on every start, so returning to the screen repeats all ten checks
        // from the beginning.
        initList()
        // Warnings and links start hidden; only a code-3 result during this pass shows them again.
        requireView().findViewById<TextView>(R.id.nonActivatedIT).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.nonActivatedVK).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.nonActivatedYT).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.linkSiteVk).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.linkSiteIT).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.linkSiteYT).visibility = View.GONE
        showProgress(true)

        // initList has just filled the list, so index 0 exists; the callbacks request the
        // remaining entries.
        val model = taskList!![0]
        presenter.getTasks(model.sn, model.type, Pref.getInstance()!!.getProfile(context!!)!!.user.id!!)

    }


    override fun onClick(v: View?) {
        // The profile gates every click, including the site links: without one a dialog is shown
        // and nothing else runs.
        val profile = Pref.getInstance()?.getProfile(context!!)

        if (profile == null) {
            showDialog(
                "Выполнение заданий",
                "У вас не активирована ооц. сеть"
            )
            return
        }
        // Each task button sends its own fixed pair of numbers plus the profile's user id to
        // TaskActivity; an id that matches no branch does nothing.
        when (v?.id) {
            R.id.btnLike -> TaskActivity.start(context!!, 1, 1, profile.user.id!!)
            R.id.btnRepost -> TaskActivity.start(context!!, 1, 3, profile.user.id!!)
            R.id.btnSub -> TaskActivity.start(context!!, 1, 2, profile.user.id!!)
            R.id.btnDislike -> TaskActivity.start(context!!, 4, 5, profile.user.id!!)
            R.id.btnSubscribe -> TaskActivity.start(context!!, 4, 2, profile.user.id!!)
            R.id.btnYoutubeLike -> TaskActivity.start(context!!, 4, 1, profile.user.id!!)
            R.id.btnInstaLike -> TaskActivity.start(context!!, 2, 1, profile.user.id!!)
            R.id.btnInstaSub -> TaskActivity.start(context!!, 2, 2, profile.user.id!!)

            R.id.btnTwitterLike -> TaskActivity.start(context!!, 5, 2, profile.user.id!!)
            R.id.btnTwitterSub -> TaskActivity.start(context!!, 5, 3, profile.user.id!!)
            R.id.btnTelegramSub -> TaskActivity.start(context!!, 6, 1, profile.user.id!!)
            R.id.btnTelegramSubGroup -> TaskActivity.start(
                context!!,
                6,
                2,
                profile.user.id!!
            )
            // The three site links share one branch and open the same fixed address in whatever
            // app handles ACTION_VIEW.
            R.id.linkSiteVk, R.id.linkSiteIT, R.id.linkSiteYT -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://taskapp.example")
                )
            )
        }
    }

    override fun getTaskSuccess(taskForMake: TaskForMake, sn: Int, type: Int, id: String) {
        // Only a fail status with code 3 marks the sn as not activated; any other status or code
        // is skipped but still advances the queue.
        if (taskForMake.status == "fail" && taskForMake.code == 3) {
            showNonActivated(sn)
        } else if (taskForMake.status == "ok") {
            savePref(sn, type, context!!, taskForMake,false)
        }
        // Dropping the head moves index 0 to the next pair; with ten entries, the tenth callback
        // empties the list and hides progress instead of sending another request.
        taskList?.removeAt(0)
        if (taskList!!.isEmpty()) {
            showProgress(false)
        } else {
            val modelTask = taskList!![0]
            presenter.getTasks(modelTask.sn, modelTask.type, Pref.getInstance()!!.getProfile(context!!)!!.user.id!!)
        }
    }

    override fun getTasksFail() {
        // A failed request is not retried; it advances the queue exactly like a success, so a
        // failure does not leave progress showing.
        taskList?.removeAt(0)
        if (taskList!!.isEmpty()) {
            showProgress(false)
        } else {
            val modelTask = taskList!![0]
            presenter.getTasks(modelTask.sn, modelTask.type, Pref.getInstance()!!.getProfile(context!!)!!.user.id!!)
        }
    }

    /**
     * Builds a new list, discarding any entries left over from an earlier pass.
     */
    private fun initList() {
        taskList = ArrayList()
        taskList?.add(TaskModel(1, 1))
        taskList?.add(TaskModel(3, 1))
        taskList?.add(TaskModel(2, 1))
        taskList?.add(TaskModel(1, 4))
        taskList?.add(TaskModel(2, 4))
        taskList?.add(TaskModel(5, 4))
        taskList?.add(TaskModel(1, 2))
        taskList?.add(TaskModel(2, 2))
        taskList?.add(TaskModel(2, 5))
        taskList?.add(TaskModel(3, 5))
    }

    /**
     * Each warning is shown together with its site link, so the shared link branch in onClick can
     * only be reached after a code-3 result.
     */
    fun showNonActivated(sn: Int) {
        // VK (1), Instagram (2) and YouTube (4) have a warning to show. Any other value leaves
        // the view unchanged.
        when (sn) {
            1 -> {
                requireView().findViewById<TextView>(R.id.nonActivatedVK).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.linkSiteVk).visibility = View.VISIBLE
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.nonActivatedIT).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.linkSiteIT).visibility = View.VISIBLE
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.nonActivatedYT).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.linkSiteYT).visibility = View.VISIBLE
            }
        }
    }
}
