// Stand-in for play-services-tasks (served only as .aar): the Task members that
// kotlinx-coroutines-play-services' await() calls, and one settable Task.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

public abstract class Task<TResult> {
    public abstract val isComplete: Boolean
    public abstract val isCanceled: Boolean
    public abstract val exception: Exception?
    public abstract val result: TResult

    public abstract fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TResult>): Task<TResult>
}

public fun interface OnCompleteListener<TResult> {
    public fun onComplete(task: Task<TResult>)
}

/**
 * A [Task] completed by [setResult] or [setException].
 */
public class SettableTask<TResult> : Task<TResult>() {
    private val listeners = mutableListOf<() -> Unit>()
    private var value: TResult? = null

    override var isComplete: Boolean = false
        private set
    override val isCanceled: Boolean = false
    override var exception: Exception? = null
        private set

    /**
     * Unlike Play services' Task, which throws when not complete or failed, this result returns
     * the stored value, null if none was set.
     */
    @Suppress("UNCHECKED_CAST")
    override val result: TResult
        get() = value as TResult

    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TResult>): Task<TResult> {
        val notify = { executor.execute { listener.onComplete(this) } }
        if (isComplete) notify() else listeners += notify
        return this
    }

    public fun setResult(result: TResult) {
        value = result
        complete()
    }

    public fun setException(exception: Exception) {
        this.exception = exception
        complete()
    }

    private fun complete() {
        isComplete = true
        listeners.forEach { it() }
    }
}
