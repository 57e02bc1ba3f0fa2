/*
 * Works through a queue of tasks stored in preferences for the sn and type passed in the intent.
 * showNextTask takes the first stored task, or asks the presenter for more when none is left;
 * getTaskSuccess saves the answer and shows its first task. A successful check removes the head of
 * the stored queue, refreshes the profile and moves on. When the server answers with code 3, fail
 * starts the linking steps, and once linking succeeds tasks are requested again. The presenter
 * answers only through the View callbacks below, so all screen updates happen there.
 */
package com.galderen.norvaria.bestliker.ui.makeTask

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.norvaria.bestliker.R
import com.norvaria.bestliker.ui.base.BaseActivity
import com.norvaria.bestliker.ui.makeTask.ActivateDialogFragment
import com.norvaria.bestliker.ui.makeTask.TaskContract
import com.norvaria.bestliker.util.getPref
import com.norvaria.bestliker.util.savePref
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.ActivateTG
import com.norvaria.domain.model.FailLoadTask
import com.norvaria.domain.model.LinkActivate
import com.norvaria.domain.model.ProfileResponse
import com.norvaria.domain.model.Task
import com.norvaria.domain.model.TaskForMake
import javax.inject.Inject

/**
 * Shows the stored tasks of one network and kind, one at a time, and links the network when the
 * server says it is not linked yet.
 */
class TaskActivity : BaseActivity(), TaskContract.View {

    @Inject
    lateinit var presenter: TaskContract.Presenter<TaskContract.View>

    /**
     * Read from the intent in onCreate and passed unchanged to every getTasks call and to the
     * stored-queue reads and writes; fail and activate branch on sn values 1, 2 and 6.
     */
    private var sn = 0
    private var type = 0
    private var id = ""
    /**
     * The task on screen, or null when none is shown; show() hides the open and check buttons
     * while it is null, and the click listeners do nothing then.
     */
    private var task: Task? = null
    /**
     * Set only by activateTGSuccess, just before the Telegram link opens, and read once in
     * onRestart.
     */
    private var waitingForTelegram = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and binding come before showNextTask, which may call the presenter straight
        // away.
        activityComponent.inject(this)
        presenter.bindView(this)
        setContentView(R.layout.activity_task)
        sn = intent.getIntExtra(SN, 0)
        type = intent.getIntExtra(TYPE, 0)
        // Without extras the fields default to 0, 0 and an empty id.
        id = intent.getStringExtra(ID) ?: ""
        findViewById<View>(R.id.btnOpen).setOnClickListener { task?.let { open(it.link) } }
        findViewById<View>(R.id.btnCheck).setOnClickListener { task?.let { presenter.checkTask(it.oid, it.orid) } }
        findViewById<View>(R.id.btnActivate).setOnClickListener { activate() }
        showNextTask()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the Telegram link: ask again, now that the network may be linked.
        if (waitingForTelegram) {
            // Cleared first so later restarts, such as returning from an opened task link, do not
            // fetch again.
            waitingForTelegram = false
            presenter.getTasks(sn, type, id)
        }
    }

    private fun showNextTask() {
        // Example: stored tasks [A, B] shows A's link with no network call; an empty or missing
        // list asks the server instead, and getTaskSuccess shows the result.
        task = getPref(sn, type, this)?.tasks?.firstOrNull()
        if (task == null) {
            presenter.getTasks(sn, type, id)
        } else {
            show(task!!.link)
        }
    }

    private fun show(text: String) {
        findViewById<View>(R.id.llActivate).visibility = View.GONE
        findViewById<TextView>(R.id.tvTask).text = text
        // Reads the task field, so callers must set task before calling show; fail clears it first
        // for this reason.
        val visibility = if (task == null) View.GONE else View.VISIBLE
        findViewById<View>(R.id.btnOpen).visibility = visibility
        findViewById<View>(R.id.btnCheck).visibility = visibility
    }

    private fun open(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun activate() {
        val addr = findViewById<EditText>(R.id.etAddress).text.toString().trim()
        // sn 1 sends the VK form field and every other sn the Instagram one; fail shows this form
        // only for sn 1 and 2.
        if (sn == 1) {
            presenter.activateVK(hashMapOf("VkAuthForm[addr]" to addr))
        } else {
            presenter.activateIT(hashMapOf("InstaAuthViaLinkForm[addr]" to addr))
        }
    }

    override fun getTaskSuccess(taskForMake: TaskForMake, sn: Int, type: Int, id: String) {
        if (taskForMake.status == "ok") {
            // The answer is saved first and then read back, so the screen shows the same head task
            // that taskCompleateSuccess later removes. With no tasks, task stays null and show
            // hides the buttons beside the no_tasks text.
            savePref(sn, type, this, taskForMake, false)
            task = getPref(sn, type, this)?.tasks?.firstOrNull()
            show(task?.link ?: getString(R.string.no_tasks))
        } else {
            fail(taskForMake.code, taskForMake.msg)
        }
    }

    override fun getTasksFail(failLoadTask: FailLoadTask) {
        fail(failLoadTask.code, failLoadTask.msg)
    }

    override fun getTasksFail() {
        show(getString(R.string.try_later))
    }

    /**
     * Code 3: the network is not linked. VK and Instagram are linked through a liked post,
     * Telegram through the link the server gives.
     */
    private fun fail(code: Int?, msg: String?) {
        // Cleared before show so the open and check buttons are hidden while the message is on
        // screen.
        task = null
        show(msg ?: getString(R.string.try_later))
        // Any other code only shows the message; for code 3, an sn other than 1, 2 or 6 also does
        // nothing more.
        if (code != 3) return
        when (sn) {
            1, 2 -> findViewById<View>(R.id.llActivate).visibility = View.VISIBLE
            6 -> presenter.registerTg()
        }
    }

    override fun taskCompleateSuccess() {
        // Drops the head of the stored queue, the task just checked. Example: [A, B] becomes [B]
        // and showNextTask shows B; [A] becomes empty and showNextTask fetches from the server. An
        // empty store skips the removal.
        val stored = getPref(sn, type, this)
        if (!stored?.tasks.isNullOrEmpty()) {
            stored!!.tasks!!.removeAt(0)
            savePref(sn, type, this, stored, true)
        }
        presenter.updateProfile()
        showNextTask()
    }

    override fun taskCompleateFail() {
        showDialog(getString(R.string.task), getString(R.string.task_not_done))
    }

    override fun getActivateLinkVKSuccess(linkActivate: LinkActivate) {
        // The first like URL of the answer goes to the dialog; true marks the VK case, and the
        // Instagram callback below passes false.
        ActivateDialogFragment.newInstance(linkActivate.vkauthformLikeurl!![0], true)
            .show(supportFragmentManager, "activate")
    }

    override fun getActivateLinkVKFail() {
        showDialog(getString(R.string.activation), getString(R.string.try_later))
    }

    override fun getActivateLinkITSuccess(linkActivate: LinkActivate) {
        ActivateDialogFragment.newInstance(linkActivate.instaauthvialinkformLikeurl!![0], false)
            .show(supportFragmentManager, "activate")
    }

    override fun getActivateLinkITFail() {
        showDialog(getString(R.string.activation), getString(R.string.try_later))
    }

    override fun activateTGSuccess(activateTG: ActivateTG) {
        // Set before the link opens, so coming back to this screen triggers onRestart's refetch.
        waitingForTelegram = true
        open(activateTG.link!!)
    }

    override fun activateTGFail() {
        showDialog(getString(R.string.activation), getString(R.string.try_later))
    }

    override fun getActivatedVKSuccess() {
        // Linked now, so tasks are fetched from the server rather than read from the store.
        presenter.getTasks(sn, type, id)
    }

    override fun getActivatedVKFail() {
        showDialog(getString(R.string.activation), getString(R.string.not_activated))
    }

    override fun getActivatedITSuccess() {
        presenter.getTasks(sn, type, id)
    }

    override fun getActivatedITFail() {
        showDialog(getString(R.string.activation), getString(R.string.not_activated))
    }

    override fun updateProfileSuccess(profileResponse: ProfileResponse) {
        // Stores the fresh profile and shows its cbalance.
        Pref.getInstance()!!.saveProfile(this, profileResponse)
        findViewById<TextView>(R.id.tvBalance).text = profileResponse.user.cbalance
    }

    companion object {
        private const val SN = "sn"
        private const val TYPE = "type"
        private const val ID = "id"

        /**
         * Puts the extras under the same keys onCreate reads back.
         */
        fun start(context: Context, sn: Int, type: Int, id: String) {
            context.startActivity(
                Intent(context, TaskActivity::class.java)
                    .putExtra(SN, sn)
                    .putExtra(TYPE, type)
                    .putExtra(ID, id)
            )
        }
    }
}
