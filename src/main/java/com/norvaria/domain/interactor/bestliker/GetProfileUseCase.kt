/*
 * Adapts the gateway's parameterless getProfile call to the UseCase base class and emits a
 * ProfileResponse. The executors and disposable container are forwarded unchanged, so this class
 * only selects the gateway method.
 */
package com.norvaria.domain.interactor.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor
import com.norvaria.domain.gateway.BestLikerGateway
import com.norvaria.domain.interactor.UseCase
import com.norvaria.domain.model.ProfileResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GetProfileUseCase @Inject internal constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        compositeDisposable: CompositeDisposable,
        private val sferaGateway: BestLikerGateway
) : UseCase<ProfileResponse, GetProfileUseCase.Params>(threadExecutor, postExecutionThread, compositeDisposable) {
    /**
     * params is never read; each execution calls getProfile() with no arguments.
     */
    override fun buildUseCaseObservable(params: Params): Single<ProfileResponse> {
        return sferaGateway.getProfile()
    }

    /**
     * Params has no fields, so any instance gives the same call.
     */
    class Params
}
