/*
 * Sends a promo request body to the gateway and emits the Gson JsonObject it returns, once. The
 * scheduling arguments pass straight to UseCase, and the gateway is the only held dependency.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

class SendPromoUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<JsonObject, SendPromoUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {

    /**
     * Because the result stays a JsonObject, no model class binds the response, and callers must
     * read fields by name and handle any that are absent.
     */
    override fun buildUseCaseObservable(params: Params): Single<JsonObject> = sferaGateway.sendPromo(params.body)

    class Params(val body: HashMap<String, String>)
}
