/*
 * Sends a login request body to the gateway and emits its LoginResponce as one result. The three
 * scheduling arguments pass straight to UseCase, and the gateway field is the only state this
 * class holds.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.LoginResponce

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<LoginResponce, LoginUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * The body map goes to the gateway as it is. No keys are added or checked here, so the gateway
     * call decides which keys are required.
     */
    override fun buildUseCaseObservable(params: Params): Single<LoginResponce> =
        sferaGateway.login(params.body)

    class Params(val body: HashMap<String, String>)
}
