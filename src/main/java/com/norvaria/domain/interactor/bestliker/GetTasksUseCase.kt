/*
 * Adapts the gateway's getTasks call to the UseCase base class and emits the gateway's JsonObject
 * unparsed. The executors and disposable container go straight to the base class.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GetTasksUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<JsonObject, GetTasksUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    override fun buildUseCaseObservable(params: Params): Single<JsonObject> {
        // sn, type and id are read when this runs, not when Params is built, so reassigning the
        // var fields before execution changes the arguments sent. The order must stay sn, type,
        // id. Because sn and type are both Int, swapping them still compiles.
        return sferaGateway.getTasks(params.sn, params.type, params.id)
    }

    class Params(var sn: Int, var type: Int, var id: String)
}
