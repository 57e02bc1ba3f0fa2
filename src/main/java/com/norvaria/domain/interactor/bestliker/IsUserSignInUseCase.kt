/*
 * Asks the gateway whether a user is signed in, given an email, a password and client credentials,
 * and emits the answer as a single Boolean. The executor, the post-execution thread and the
 * composite disposable go unchanged to UseCase, and the gateway is the only dependency this class
 * keeps.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class IsUserSignInUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    compositeDisposable: CompositeDisposable,
    private val sferaGateway: BestLikerGateway
) : UseCase<Boolean, IsUserSignInUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * Each run builds a new Single from the four Params fields, passed to the gateway in the order
     * email, password, clientId, clientSecret.
     */
    override fun buildUseCaseObservable(params: Params): Single<Boolean> =
        sferaGateway.userIsSignIn(params.email, params.password, params.clientId, params.clientSecret)

    /**
     * All four values are non-null Strings, and nothing here rejects an empty one.
     */
    class Params(val email: String, val password: String, val clientId: String, val clientSecret: String)
}
