/*
 * Pairs a presenter that fetches tasks by social type, task type and user id with a view that
 * receives each result or a failure.
 */
package com.norvaria.bestliker.ui.mainMenu.earnCoins

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.TaskForMake

interface EarnCoinsContract {

    interface Presenter<V : EarnCoinsContract.View> : IPresenter<V> {
        fun getTasks(typeSocial: Int, typeTasks: Int, id: String)
    }

    interface View : IView {
        fun getTaskSuccess(taskForMake: TaskForMake, sn: Int, type: Int, id: String)
        fun getTasksFail()
    }
}
