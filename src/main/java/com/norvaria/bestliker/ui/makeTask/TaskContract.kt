package com.norvaria.bestliker.ui.makeTask

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.ActivateTG
import com.norvaria.domain.model.FailLoadTask
import com.norvaria.domain.model.LinkActivate
import com.norvaria.domain.model.ProfileResponse
import com.norvaria.domain.model.TaskForMake
import java.util.HashMap

/**
 * MVP contract for the task screen. The View calls Presenter methods to load and check tasks,
 * request activation links, confirm activation and refresh the profile. The Presenter answers
 * through paired Success and Fail callbacks on the View.
 */
interface TaskContract {
    /**
     * The type parameter is bounded by the View interface, so an attached view can receive every
     * callback below.
     */
    interface Presenter<V : TaskContract.View> : IPresenter<V> {
        fun getTasks(typeSocial: Int, typeTasks: Int, id: String)

        fun checkTask(
            oid: String,
            orid: String
        )

        fun activateVK(body: HashMap<String, String>)

        fun activateIT(body: HashMap<String, String>)

        fun registerTg()

        /**
         * ActivateDialogFragment calls this, and activatedIT, with 1 after the user confirms in
         * the web page. The result should come back as getActivatedVKSuccess or
         * getActivatedVKFail.
         */
        fun activatedVK(after: Int)

        fun activatedIT(after: Int)

        fun updateProfile()
    }


    interface View : IView {
        fun getTasksFail()

        fun getTaskSuccess(taskForMake: TaskForMake, sn: Int, type: Int, id: String)

        fun taskCompleateSuccess()

        fun taskCompleateFail()

        fun getActivateLinkVKSuccess(linkActivate: LinkActivate)

        fun getActivateLinkVKFail()

        fun getActivateLinkITSuccess(linkActivate: LinkActivate)

        fun getActivateLinkITFail()

        fun activateTGSuccess(activateTG: ActivateTG)

        fun activateTGFail()

        fun getActivatedVKSuccess()

        fun getActivatedVKFail()

        fun getActivatedITSuccess()

        fun getActivatedITFail()

        fun updateProfileSuccess(profileResponse: ProfileResponse)

        /**
         * This overload of getTasksFail carries a FailLoadTask, unlike the no-argument version
         * declared above.
         */
        fun getTasksFail(failLoadTask : FailLoadTask)
    }
}
