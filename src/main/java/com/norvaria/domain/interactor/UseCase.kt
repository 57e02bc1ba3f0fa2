package com.norvaria.domain.interactor

import com.norvaria.domain.executor.PostExecutionThread
import com.norvaria.domain.executor.ThreadExecutor

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * By convention each UseCase implementation will return the result using a [DisposableSingleObserver]
 * that will execute its job in a background thread and will post the result in the UI [Scheduler].
 */
abstract class UseCase<T, Params> constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val compositeDisposable: CompositeDisposable
) : Disposable {

    /**
     * Builds a [Single] which will be used when executing the current [UseCase].
     */
    abstract fun buildUseCaseObservable(params: Params): Single<T>

    /**
     * Executes the current use case.
     *
     * @param observer The guy who will be listen to the observable build
     * with [.buildUseCaseObservable].
     * @param params Parameters used to build/execute this use case.
     */
    fun execute(observer: DisposableSingleObserver<T>, params: Params, viewDomain: ViewDomain) {
        // showProgress(true) runs on the thread calling execute, because subscription reaches
        // doOnSubscribe before subscribeOn switches threads. showProgress(false) runs on the
        // post-execution scheduler after the observer is notified. Disposing before completion
        // skips showProgress(false).
        addDisposable(this.buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .doOnSubscribe { viewDomain.showProgress(true) }
            .doAfterTerminate { viewDomain.showProgress(false) }
            .subscribeWith(observer)
        )
    }

    fun execute(observer: DisposableSingleObserver<T>, params: Params) {
        addDisposable(this.buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
        )

    }

    protected fun loading(isLoading: Boolean) {

    }

    /**
     * Adds a disposable to the current [CompositeDisposable].
     */
    protected fun addDisposable(disposable: Disposable): Boolean {
        // Once the composite is disposed, add returns false and disposes the new subscription at
        // once, so a disposed use case cannot run again.
        return compositeDisposable.add(disposable)
    }

    // Override Disposable

    override fun dispose() {
        if (!compositeDisposable.isDisposed) {
            // This disposes the whole injected composite, including subscriptions added by
            // anything else sharing it.
            compositeDisposable.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        return compositeDisposable.isDisposed
    }
}
