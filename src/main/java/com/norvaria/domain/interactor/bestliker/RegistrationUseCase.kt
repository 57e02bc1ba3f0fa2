/*
 * Sends a registration body to the gateway and emits the single String that comes back. The
 * scheduling arguments pass straight to UseCase, and the gateway is the only dependency held.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

class RegistrationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<String, RegistrationUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * The result is a plain String rather than a model, and the body map is forwarded unchanged
     * with no keys checked here.
     */
    override fun buildUseCaseObservable(params: Params): Single<String> =
        sferaGateway.registration(params.body)

    class Params(val body: HashMap<String, String>)
}
