/*
 * Forwards each view request to one injected use case and turns its single result into a success
 * or fail callback on the attached view. Each call builds a Params object from its arguments and
 * subscribes a DisposableSingleObserver. Inside the callbacks the view is read with a safe call,
 * so a result that arrives after the view has detached is dropped. Every method except getTasks
 * passes view!! to execute, so those throw a NullPointerException before any request starts if no
 * view is attached. The VK and IT flows each have an activate step that returns a LinkActivate and
 * an activated step that takes an Int.
 */
package com.norvaria.bestliker.ui.makeTask

import com.norvaria.bestliker.ui.base.BasePresenter
import com.norvaria.bestliker.util.loge
import com.norvaria.domain.interactor.bestliker.ActivateITUseCase
import com.norvaria.domain.interactor.bestliker.ActivateVKUseCase
import com.norvaria.domain.interactor.bestliker.ActivatedITUseCase
import com.norvaria.domain.interactor.bestliker.ActivatedVKUseCase
import com.norvaria.domain.interactor.bestliker.CheckTaskUseCase
import com.norvaria.domain.interactor.bestliker.GetProfileUseCase
import com.norvaria.domain.interactor.bestliker.GetTasksUseCase
import com.norvaria.domain.interactor.bestliker.RegisterTgUseCase
import com.norvaria.domain.model.ActivateTG
import com.norvaria.domain.model.FailLoadTask
import com.norvaria.domain.model.LinkActivate
import com.norvaria.domain.model.ProfileResponse
import com.norvaria.domain.model.TaskForMake
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.HashMap
import javax.inject.Inject

/**
 * All use cases come from injection, and the CompositeDisposable is handed to BasePresenter.
 */
class TaskPresenter<V : TaskContract.View> @Inject
internal constructor(
        val getTasksUseCase: GetTasksUseCase,
        val checkTaskUseCase: CheckTaskUseCase,
        val getProfileUseCase: GetProfileUseCase,
        val registerTgUseCase: RegisterTgUseCase,
        val activateVKUseCase: ActivateVKUseCase,
        val activatedVKUseCase: ActivatedVKUseCase,
        val activateITUseCase: ActivateITUseCase,
        val activatedITUseCase: ActivatedITUseCase,
        compositeDisposable: CompositeDisposable) : BasePresenter<V>(compositeDisposable), TaskContract.Presenter<V> {

    override fun getTasks(typeSocial: Int, typeTasks: Int, id: String) {
        getTasksUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
            override fun onSuccess(t: JsonObject) {
                loge("!!!")
                loge(t.toString())
                try {
                    // The raw JSON is first parsed as TaskForMake; typeSocial, typeTasks and id
                    // are passed back with it so the view can match the result to its request.
                    val taskForMake = Gson().fromJson(t, TaskForMake::class.java)

                    view?.getTaskSuccess(taskForMake, typeSocial, typeTasks, id)
                } catch (ex : Exception) {
                    ex.message?.let { loge(it) }
                    val failLoadTask = Gson().fromJson(t, FailLoadTask::class.java)
                    view?.getTasksFail(failLoadTask)
                }
            }

            override fun onError(e: Throwable) {
                // Errors from the use case reach the no-argument getTasksFail, unlike the overload
                // above that carries a parsed FailLoadTask.
                view?.getTasksFail()
            }

        }, GetTasksUseCase.Params(typeSocial, typeTasks, id))
    }

    override fun checkTask(oid: String, orid: String) {
        checkTaskUseCase.execute(object : DisposableSingleObserver<Any>() {
            // The response value is ignored; the view only learns whether the check succeeded.
            override fun onSuccess(t: Any) {
                view?.taskCompleateSuccess()
            }

            override fun onError(e: Throwable) {
                view?.taskCompleateFail()
            }

        }, CheckTaskUseCase.Params(oid, orid), view!!)
    }

    override fun updateProfile() {
        getProfileUseCase.execute(object : DisposableSingleObserver<ProfileResponse>() {
            override fun onSuccess(t: ProfileResponse) {
                view?.updateProfileSuccess(t)
            }

            // Errors while refreshing the profile produce no view callback.
            override fun onError(e: Throwable) {
            }

        }, GetProfileUseCase.Params(), view!!)
    }

    override fun registerTg() {
        registerTgUseCase.execute(object : DisposableSingleObserver<ActivateTG>() {
            override fun onSuccess(t: ActivateTG) {

                view?.activateTGSuccess(t)
            }

            override fun onError(e: Throwable) {
                view?.activateTGFail()
            }

        }, RegisterTgUseCase.Params(), view!!)
    }

    override fun activateVK(body: HashMap<String, String>) {

        // The body map goes into ActivateVKUseCase.Params as given.
        activateVKUseCase.execute(object : DisposableSingleObserver<LinkActivate>() {
            override fun onSuccess(t: LinkActivate) {

                view?.getActivateLinkVKSuccess(t)
            }

            override fun onError(e: Throwable) {
                // The error message, when present, is logged before the fail callback.
                e.message?.let { loge(it) }
                view?.getActivateLinkVKFail()
            }

        }, ActivateVKUseCase.Params(body), view!!)

    }

    override fun activatedVK(after: Int) {
        activatedVKUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
            // The JsonObject body is not read; the view gets only the fact of success.
            override fun onSuccess(t: JsonObject) {
                view?.getActivatedVKSuccess()
            }

            override fun onError(e: Throwable) {
                view?.getActivatedVKFail()
            }

        }, ActivatedVKUseCase.Params(after), view!!)

    }

    override fun activateIT(body: HashMap<String, String>) {
        // Same flow as activateVK, but routed to the IT callbacks.
        activateITUseCase.execute(object : DisposableSingleObserver<LinkActivate>() {
            override fun onSuccess(t: LinkActivate) {
                view?.getActivateLinkITSuccess(t)
            }

            override fun onError(e: Throwable) {
                e.message?.let { loge(it) }
                view?.getActivateLinkITFail()
            }

        }, ActivateITUseCase.Params(body), view!!)

    }

    override fun activatedIT(after: Int) {
        activatedITUseCase.execute(object : DisposableSingleObserver<JsonObject>() {
            // As in activatedVK, the response content is discarded and only success is reported.
            override fun onSuccess(t: JsonObject) {
                view?.getActivatedITSuccess()
            }

            override fun onError(e: Throwable) {
                view?.getActivatedITFail()
            }

        }, ActivatedITUseCase.Params(after), view!!)

    }


}
