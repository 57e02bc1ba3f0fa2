package com.norvaria.data

import com.norvaria.domain.executor.ThreadExecutor
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {

    /**
     * Names threads android_0, android_1 and so on, in the order the pool creates them.
     */
    private class JobThreadFactory : ThreadFactory {
        private var counter = 0

        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, THREAD_NAME + counter++)
        }
    }

    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()

    private val threadPoolExecutor: ThreadPoolExecutor

    init {
        // The work queue has no bound, so extra tasks wait in it instead of adding threads. The
        // pool therefore stays at three threads, and MAX_POOL_SIZE and the keep-alive time apply
        // only to threads above the core size.
        threadPoolExecutor = ThreadPoolExecutor(
            INITIAL_POOL_SIZE, MAX_POOL_SIZE,
            KEEP_ALIVE_TIME.toLong(), KEEP_ALIVE_TIME_UNIT, workQueue,
            JobThreadFactory()
        )
    }

    companion object {
        /*
     * Sets the amount of time an idle thread will wait for a task before terminating
     */
        private const val KEEP_ALIVE_TIME = 10

        /*
     * Sets the Time Unit  to seconds
     */
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS

        /*
     * Sets the initial threadpool size to 3
     */
        private const val INITIAL_POOL_SIZE = 3

        /*
     * Sets the maximum threadpool size to 5
     */
        private const val MAX_POOL_SIZE = 5

        /*
     * Thread name Prefix constant
     */
        private const val THREAD_NAME = "android_"
    }

    /**
     * Queues the task, which then runs on a pool thread, not on the caller's thread.
     */
    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }
}
