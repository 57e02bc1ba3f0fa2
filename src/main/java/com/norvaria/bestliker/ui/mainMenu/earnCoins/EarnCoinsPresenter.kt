/*
 * Fetches a batch of tasks for a given social type, task type and id, and hands the parsed result
 * to the bound view. getTasks runs the use case; onSuccess then turns the JSON reply into a
 * TaskForMake with Gson and echoes the three request values back, while any request error goes to
 * getTasksFail.
 */
package com.norvaria.bestliker.ui.mainMenu.earnCoins

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase
import com.norvaria.domain.model.TaskForMake
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class EarnCoinsPresenter<V : EarnCoinsContract.View> @Inject constructor(

        val getTasksUseCase: GetTasksUseCase,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(compositeDisposable), EarnCoinsContract.Presenter<V> {

    override fun getTasks(typeSocial: Int, typeTasks: Int, id: String) {

        getTasksUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
            override fun onSuccess(t: JsonObject) {

                // If parsing throws, the view gets the failure callback.
                try {
                    val taskForMake = Gson().fromJson(t, TaskForMake::class.java)
                    view?.getTaskSuccess(taskForMake, typeSocial, typeTasks, id)
                } catch (e: Exception) {
                    // Only a JsonParseException reaches getTasksFail; any other exception,
                    // including one thrown by getTaskSuccess itself, stops here with no callback.
                    if (e is JsonParseException) view?.getTasksFail()
                }
            }

            override fun onError(e: Throwable) {
                view?.getTasksFail()
            }
        }, GetTasksUseCase.Params(typeSocial, typeTasks, id))

    }


}
