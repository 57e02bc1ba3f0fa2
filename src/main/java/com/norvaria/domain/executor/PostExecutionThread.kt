package com.norvaria.domain.executor

import io.reactivex.Scheduler

/**
 * Defines a [Scheduler] to be used.
 */
interface PostExecutionThread {

    /**
     * Every use case delivers its result on this scheduler through observeOn.
     */
    val scheduler: Scheduler

}
