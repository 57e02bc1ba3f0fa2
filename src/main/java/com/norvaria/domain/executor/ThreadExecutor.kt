/*
 * A plain Executor type that use cases wrap into their background scheduler.
 */
package com.norvaria.domain.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
