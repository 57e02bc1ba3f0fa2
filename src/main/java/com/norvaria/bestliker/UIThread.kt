/*
 * A singleton PostExecutionThread whose scheduler getter returns AndroidSchedulers.mainThread() on
 * every read; the graph exposes it through providePostExecutionThread.
 */
package com.norvaria.bestliker

import com.norvaria.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use cases deliver their results on Android's main thread.
 */
@Singleton
class UIThread @Inject constructor() : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
